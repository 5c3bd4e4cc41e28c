/*
 * An entity renderer for pale oak boats that chooses the chest or plain model and texture once, at
 * construction. Each frame it transforms the pose stack and draws the boat body with that texture.
 * It then draws the model's water-mask part unless the boat is submerged in water, and restores
 * the pose before the inherited rendering runs. The shadow radius is 0.8.
 */
package fr.talneza.palegarden;

import net.minecraft.class_1690;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_3486;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_554;
import net.minecraft.class_5601;
import net.minecraft.class_5617;
import net.minecraft.class_7752;
import net.minecraft.class_7833;
import net.minecraft.class_897;

/** Draws pale oak boats and chest boats with the pale oak texture. */
public final class PaleBoatRenderer extends class_897<class_1690> {
    public static final class_5601 BOAT_LAYER = new class_5601(Palegarden.id("boat/pale_oak"), "main");
    public static final class_5601 CHEST_LAYER = new class_5601(Palegarden.id("chest_boat/pale_oak"), "main");
    private final class_2960 texture;
    private final class_554 model;

    public PaleBoatRenderer(class_5617.class_5618 context, boolean chest) {
        super(context);
        this.field_4673 = 0.8F;
        this.texture = Palegarden.id(chest ? "textures/entity/chest_boat/pale_oak.png" : "textures/entity/boat/pale_oak.png");
        // A chest boat uses the chest model baked from CHEST_LAYER; any other boat uses the plain
        // model baked from BOAT_LAYER.
        this.model = chest ? new class_7752(context.method_32167(CHEST_LAYER)) : new class_554(context.method_32167(BOAT_LAYER));
    }

    @Override
    public class_2960 method_3931(class_1690 entity) {
        return this.texture;
    }

    @Override
    public void method_3936(class_1690 boat, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        matrices.method_22903();
        // Raises the boat 0.375, turns it to face the yaw, flips x and y, then adds a quarter
        // turn; each step applies to the ones after it, so the order matters.
        matrices.method_46416(0.0F, 0.375F, 0.0F);
        matrices.method_22907(class_7833.field_40716.rotationDegrees(180.0F - yaw));
        matrices.method_22905(-1.0F, -1.0F, 1.0F);
        matrices.method_22907(class_7833.field_40716.rotationDegrees(90.0F));
        // Sets the model's part angles for this frame from tickDelta and a fixed -0.1 argument.
        this.model.method_2819(boat, tickDelta, 0.0F, -0.1F, 0.0F, 0.0F);
        this.model.method_60879(matrices, vertexConsumers.getBuffer(this.model.method_23500(this.texture)), light, class_4608.field_21444);
        // The water-mask part uses its own render layer and is skipped while the boat is submerged
        // in water.
        if (!boat.method_5777(class_3486.field_15517)) {
            this.model.method_22954().method_22698(matrices, vertexConsumers.getBuffer(class_1921.method_23589()), light, class_4608.field_21444);
        }
        // Pops the pose before the inherited rendering runs, so that rendering does not inherit
        // the boat's transforms.
        matrices.method_22909();
        super.method_3936(boat, yaw, tickDelta, matrices, vertexConsumers, light);
    }
}
