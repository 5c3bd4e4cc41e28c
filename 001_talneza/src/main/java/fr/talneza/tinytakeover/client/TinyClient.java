/*
 * Sets up the client side: the golden dandelion and its potted form go into one block render
 * layer, and the PAUSE and RESET particle types get factories that each build a GrowthParticle,
 * differing only in the sign of its drift.
 */
package fr.talneza.tinytakeover.client;

import fr.talneza.tinytakeover.TinyParticles;
import fr.talneza.tinytakeover.Tinytakeover;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;
import net.minecraft.class_1921;
import net.minecraft.class_3999;
import net.minecraft.class_4002;
import net.minecraft.class_4003;
import net.minecraft.class_638;

public final class TinyClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        BlockRenderLayerMap.INSTANCE.putBlocks(class_1921.method_23581(), Tinytakeover.GOLDEN_DANDELION, Tinytakeover.POTTED_GOLDEN_DANDELION);
        // The factory ignores the dx, dy and dz it is given; PAUSE drifts at -0.03 and RESET at
        // +0.03.
        ParticleFactoryRegistry.getInstance().register(TinyParticles.PAUSE, sprites -> (parameters, world, x, y, z, dx, dy, dz) -> new GrowthParticle(world, x, y, z, sprites, -0.03));
        ParticleFactoryRegistry.getInstance().register(TinyParticles.RESET, sprites -> (parameters, world, x, y, z, dx, dy, dz) -> new GrowthParticle(world, x, y, z, sprites, 0.03));
    }

    /**
     * Starts with zero velocity except the given direction on its second component, and a value of
     * 8 in field_3847.
     */
    private static final class GrowthParticle extends class_4003 {
        GrowthParticle(class_638 world, double x, double y, double z, class_4002 sprites, double direction) {
            super(world, x, y, z, 0.0, 0.0, 0.0);
            field_3852 = 0.0;
            field_3869 = direction;
            field_3850 = 0.0;
            field_3847 = 8;
            // Multiplies the size by 0.6 times a random value plus 0.5, so a random value of 0.5
            // gives 0.8.
            field_17867 *= field_3840.method_43057() * 0.6F + 0.5F;
            field_3844 = 0.0F;
            method_18140(sprites);
        }

        @Override
        public class_3999 method_18122() {
            return class_3999.field_17828;
        }
    }
}
