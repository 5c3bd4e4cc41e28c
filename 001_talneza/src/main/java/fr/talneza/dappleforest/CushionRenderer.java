/*
 * Draws a cushion entity as one textured slab. The constructor bakes a 16×4×16 cuboid into a model
 * part once, and the texture is chosen from the entity's dye color name. Each render call turns
 * the matrix stack by the entity's snapped yaw, flips and shifts it, draws the slab, and then
 * hands off to the parent render.
 */
package fr.talneza.dappleforest;

import net.minecraft.class_1921;
import net.minecraft.class_2350;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_5603;
import net.minecraft.class_5605;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5617;
import net.minecraft.class_630;
import net.minecraft.class_7833;
import net.minecraft.class_897;

public final class CushionRenderer extends class_897<CushionEntity> {
    private final class_630 model;

    public CushionRenderer(class_5617.class_5618 ctx) {
        super(ctx);
        class_5609 data = new class_5609();
        // In the pivot's frame the box spans x −8..8, y 0..4 and z −8..8 (−31+23, −4+4, −1−7), a
        // 16×4×16 slab centred on the pivot; the −0.005 dilation shrinks it slightly.
        data.method_32111().method_32117("cushion",
                class_5606.method_32108().method_32101(0, 0).method_32098(
                        -31.0F, -4.0F, -1.0F, 16.0F, 4.0F, 16.0F, new class_5605(-0.005F)),
                class_5603.method_32090(23.0F, 4.0F, -7.0F));
        // UVs starting at (0,0) are computed against a 64×64 texture, so the texture files must
        // use that layout.
        this.model = class_5607.method_32110(data, 64, 64).method_32109();
    }

    @Override
    public class_2960 method_3931(CushionEntity entity) { // getTexture
        // Red gives textures/entity/cushion/red_cushion.png under the mod's namespace.
        return Dappleforest.id("textures/entity/cushion/" + entity.color().method_7792() + "_cushion.png");
    }

    @Override
    public void method_3936(CushionEntity entity, float yaw, float tickDelta, class_4587 matrices,
            class_4597 vertexConsumers, int light) {
        matrices.method_22903();
        // Yaw is snapped to the nearest horizontal facing, so the cushion only ever faces four
        // ways; for example, yaw 100 snaps to 90, giving a 90° turn.
        matrices.method_22907(class_7833.field_40716.rotationDegrees(
                180.0F - class_2350.method_10150(entity.method_36454()).method_10144()));
        matrices.method_22907(class_7833.field_40714.rotationDegrees(180.0F));
        // Because this follows the 180° X flip, the −0.25 shift is applied in the flipped frame.
        matrices.method_22904(0.0D, -0.25D, 0.0D);
        this.model.method_22698(matrices,
                vertexConsumers.getBuffer(class_1921.method_23576(this.method_3931(entity))),
                light, class_4608.field_21444);
        // The pop comes before the parent call, so the parent renders without this rotation and
        // shift.
        matrices.method_22909();
        super.method_3936(entity, yaw, tickDelta, matrices, vertexConsumers, light);
    }
}
