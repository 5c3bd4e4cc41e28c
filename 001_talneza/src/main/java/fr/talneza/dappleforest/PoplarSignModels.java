/*
 * Registers the model layers for the two poplar sign kinds. Each layer is built by board as a
 * single box named "board" on a 64 by 32 texture. The suppliers build the model only when the
 * layer is baked.
 */
package fr.talneza.dappleforest;

import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.minecraft.class_5601;
import net.minecraft.class_5603;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;

/** Model layers of the poplar signs, looked up by the sign renderers. */
public final class PoplarSignModels {
    public static final class_5601 SIGN = new class_5601(Dappleforest.id("sign/poplar"), "main");
    public static final class_5601 HANGING_SIGN = new class_5601(Dappleforest.id("hanging_sign/poplar"), "main");

    private PoplarSignModels() {}

    public static void register() {
        // The standing sign board is 24 wide and 12 tall from x -12, y -14; the hanging sign board
        // is 14 by 10 from x -7, y 0.
        EntityModelLayerRegistry.registerModelLayer(SIGN, () -> board(-12.0F, -14.0F, 24.0F, 12.0F));
        EntityModelLayerRegistry.registerModelLayer(HANGING_SIGN, () -> board(-7.0F, 0.0F, 14.0F, 10.0F));
    }

    private static class_5607 board(float x, float y, float width, float height) {
        class_5609 data = new class_5609();
        // The box is 2 deep, from z -1 to 1. Its UV starts at texture corner 0,0, and it keeps the
        // default part transform.
        data.method_32111().method_32117("board",
                class_5606.method_32108().method_32101(0, 0).method_32097(x, y, -1.0F, width, height, 2.0F),
                class_5603.field_27701);
        return class_5607.method_32110(data, 64, 32);
    }
}
