/*
 * Sets up client rendering: model layers and renderers for the two boat types and for cushions, a
 * particle factory for each of the three leaf particles, and render layers for signs, the straw
 * bed and the BLOCKS entries whose names mark them as having see-through pixels. Blocks are looked
 * up by name in Dappleforest.BLOCKS, so these names must match the ones passed to add in the
 * common initializer.
 */
package fr.talneza.dappleforest;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_1921;
import net.minecraft.class_554;
import net.minecraft.class_7752;

public final class DappleforestClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        StrawBedItemModel.register();
        PoplarSignModels.register();
        BlockRenderLayerMap.INSTANCE.putBlocks(class_1921.method_23581(),
                PoplarSigns.SIGN, PoplarSigns.WALL_SIGN, PoplarSigns.HANGING_SIGN, PoplarSigns.WALL_HANGING_SIGN);
        EntityModelLayerRegistry.registerModelLayer(PoplarBoatRenderer.BOAT_LAYER, class_554::method_31985);
        EntityModelLayerRegistry.registerModelLayer(PoplarBoatRenderer.CHEST_LAYER, class_7752::method_45708);
        // One renderer class serves both boat entity types; the boolean is true only for the chest
        // variant, matching the CHEST_LAYER registered above.
        EntityRendererRegistry.register(PoplarBoats.BOAT_TYPE,
                context -> new PoplarBoatRenderer(context, false));
        EntityRendererRegistry.register(PoplarBoats.CHEST_TYPE,
                context -> new PoplarBoatRenderer(context, true));
        EntityRendererRegistry.register(Cushions.TYPE, CushionRenderer::new);
        BlockRenderLayerMap.INSTANCE.putBlock(Dappleforest.BLOCKS.get("straw_bed"),
                class_1921.method_23581());
        // The same particle factory serves each leaf colour
        ParticleFactoryRegistry.getInstance().register(Dappleforest.RED_PARTICLE, PoplarLeafParticle.Factory::new);
        ParticleFactoryRegistry.getInstance().register(Dappleforest.ORANGE_PARTICLE, PoplarLeafParticle.Factory::new);
        ParticleFactoryRegistry.getInstance().register(Dappleforest.YELLOW_PARTICLE, PoplarLeafParticle.Factory::new);
        // The name tests decide membership: poplar_trapdoor ends with "door" and
        // potted_poplar_sapling contains "sapling", so both are included, while poplar_planks
        // matches no test and is left unassigned here.
        for (var entry : Dappleforest.BLOCKS.entrySet()) {
            String name = entry.getKey();
            // Leaves, plants and doors have see-through pixels, so they go in the cutout-mipped layer.
            if (name.contains("leaves") || name.contains("sapling") || name.equals("red_shrub")
                    || name.equals("closed_eyeblossom") || name.equals("pale_moss_carpet")
                    || name.equals("pale_hanging_moss") || name.equals("shelf_mushroom")
                    || name.endsWith("door")) {
                BlockRenderLayerMap.INSTANCE.putBlock(entry.getValue(), class_1921.method_23579());
            }
        }
    }
}
