package fr.talneza.palegarden;

import net.minecraft.class_1690;
import net.minecraft.class_2960;
import net.minecraft.class_5617;
import net.minecraft.class_897;

/** Draws pale oak boats and chest boats with the pale oak texture. */
public final class PaleBoatRenderer extends class_897<class_1690> {
    private final class_2960 texture;

    public PaleBoatRenderer(class_5617.class_5618 context, boolean chest) {
        super(context);
        this.field_4673 = 0.8F;
        this.texture = Palegarden.id(chest ? "textures/entity/chest_boat/pale_oak.png" : "textures/entity/boat/pale_oak.png");
    }

    @Override
    public class_2960 method_3931(class_1690 entity) {
        return this.texture;
    }
}
