/*
 * Client-side factories for the two geyser particle types. Each registration maps a type to a
 * particle built from the spawn position and the type's sprite set. The gas cloud ignores the
 * spawn velocity and drifts slowly upward. The geyser particle reads the x velocity as a water
 * depth and turns it into a steady rise over a fixed lifetime.
 */
package fr.talneza.sulfurcaves;

import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;
import net.minecraft.class_2400;
import net.minecraft.class_3999;
import net.minecraft.class_4002;
import net.minecraft.class_4003;
import net.minecraft.class_638;

final class GeyserParticleFactories {
    static void register() {
        ParticleFactoryRegistry.getInstance().register(GeyserParticles.GAS_CLOUD, (ParticleFactoryRegistry.PendingParticleFactory<class_2400>) sprites -> (effect, world, x, y, z, vx, vy, vz) -> new GasCloudParticle(world, x, y, z, sprites));
        // Only vx is passed on, as the depth; vy and vz are dropped, which matches GeyserParticles
        // carrying the column depth in velocity x.
        ParticleFactoryRegistry.getInstance().register(GeyserParticles.GEYSER, (ParticleFactoryRegistry.PendingParticleFactory<class_2400>) sprites -> (effect, world, x, y, z, vx, vy, vz) -> new GeyserParticle(world, x, y, z, vx, sprites));
    }

    static final class GasCloudParticle extends class_4003 {
        GasCloudParticle(class_638 world, double x, double y, double z, class_4002 sprites) {
            super(world, x, y, z, 0.0, 0.01, 0.0);
            method_18140(sprites);
            // A random float in [0, 1) gives a size from 0.5 up to just under 1.0.
            field_17867 = 0.5F + field_3840.method_43057() * 0.5F;
            // The lifetime is 40 to 59 ticks, so clouds spawned together fade at different times.
            field_3847 = 40 + field_3840.method_43048(20);
            field_3844 = 0.0F;
        }

        @Override
        public class_3999 method_18122() {
            return class_3999.field_17829;
        }
    }

    // Rises through a water column of the given depth and a little above it.
    static final class GeyserParticle extends class_4003 {
        GeyserParticle(class_638 world, double x, double y, double z, double depth, class_4002 sprites) {
            super(world, x, y, z, 0.0, 0.0, 0.0);
            method_18140(sprites);
            field_3847 = 20;
            field_3844 = 0.0F;
            field_28786 = 1.0F;
            // The particle covers depth plus 2 blocks over its 20-tick life. Example: depth 6
            // gives 8 / 20 = 0.4 per tick, ending 2 blocks above the water.
            field_3869 = (depth + 2.0) / field_3847;
            field_17867 = 0.3F;
        }

        @Override
        public class_3999 method_18122() {
            return class_3999.field_17829;
        }
    }
}
