/*
 * Registers one model layer: a single 16 by 4 by 16 box named "mattress" at the origin, on a 64 by
 * 32 texture.
 */
package fr.talneza.dappleforest;

import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.minecraft.class_5601;
import net.minecraft.class_5603;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;

/** The straw bed's model layer, a flat mattress. */
public final class StrawBedItemModel {
    public static final class_5601 LAYER = new class_5601(Dappleforest.id("straw_bed"), "main");

    private StrawBedItemModel() {}

    public static void register() {
        // The supplier builds the model only when the layer is requested.
        EntityModelLayerRegistry.registerModelLayer(LAYER, () -> {
            class_5609 data = new class_5609();
            data.method_32111().method_32117("mattress",
                    class_5606.method_32108().method_32101(0, 0).method_32097(0.0F, 0.0F, 0.0F, 16.0F, 4.0F, 16.0F),
                    class_5603.field_27701);
            return class_5607.method_32110(data, 64, 32);
        });
    }
}
