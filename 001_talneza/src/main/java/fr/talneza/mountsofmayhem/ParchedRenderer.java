/*
 * Renders ParchedEntity with a biped model baked from the MayhemClient.PARCHED layer, a 0.5
 * shadow, and one fixed texture for every entity.
 */
package fr.talneza.mountsofmayhem;

import net.minecraft.class_2960;
import net.minecraft.class_572;
import net.minecraft.class_5617;
import net.minecraft.class_927;

public final class ParchedRenderer extends class_927<ParchedEntity, class_572<ParchedEntity>> {
    public ParchedRenderer(class_5617.class_5618 context) {
        super(context, new class_572<>(context.method_32167(MayhemClient.PARCHED)), 0.5f);
    }

    @Override
    public class_2960 method_3931(ParchedEntity entity) {
        return Mountsofmayhem.id("textures/entity/skeleton/parched.png");
    }
}
