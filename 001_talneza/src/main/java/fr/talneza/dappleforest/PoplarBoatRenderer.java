package fr.talneza.dappleforest;

import net.minecraft.class_1690;
import net.minecraft.class_2960;
import net.minecraft.class_5617;
import net.minecraft.class_897;

/** Draws poplar boats and chest boats with the poplar texture. */
public final class PoplarBoatRenderer extends class_897<class_1690> {
    private final class_2960 texture;

    public PoplarBoatRenderer(class_5617.class_5618 context, boolean chest) {
        super(context);
        this.field_4673 = 0.8F;
        this.texture = Dappleforest.id(chest ? "textures/entity/chest_boat/poplar.png" : "textures/entity/boat/poplar.png");
    }

    @Override
    public class_2960 method_3931(class_1690 entity) { // getTexture
        return this.texture;
    }
}
