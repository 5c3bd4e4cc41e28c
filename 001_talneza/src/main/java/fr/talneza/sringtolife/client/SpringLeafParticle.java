/*
 * Client particle that takes one sprite from its provider, chosen with the particle's random, and
 * tints itself with red, green and blue values. It then sinks under weak gravity while swaying
 * along one horizontal axis. Factory turns each spawn request into a particle and passes the three
 * velocity arguments through as the color, so they never act as motion.
 */
package fr.talneza.sringtolife.client;

import net.minecraft.class_2400;
import net.minecraft.class_3999;
import net.minecraft.class_4002;
import net.minecraft.class_4003;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_707;

// A leaf drifting down for up to 300 ticks, tinted by the color passed as its velocity
public final class SpringLeafParticle extends class_4003 {

    private SpringLeafParticle(final class_638 world, final double x, final double y, final double z,
                               final float red, final float green, final float blue, final class_4002 spriteProvider) {
        super(world, x, y, z);
        method_18141(spriteProvider.method_18139(field_3840));
        method_3084(red, green, blue);
        // Lifetime of 300 ticks, gravity of 0.0025 and a velocity multiplier of 1, so the drift is
        // not damped.
        field_3847 = 300;
        field_3844 = 0.0025f;
        field_28786 = 1f;
        method_34753(0, 0, 0);
    }

    @Override
    public class_3999 method_18122() {
        return class_3999.field_17829;
    }

    @Override
    public void method_3070() {
        super.method_3070();
        // The push follows sin(age * 0.1) scaled by 0.001, so its direction reverses about every
        // 31 ticks and a full swing takes about 63.
        field_3852 += Math.sin(field_3866 * 0.1) * 0.001;
    }

    public static final class Factory implements class_707<class_2400> {

        final class_4002 spriteProvider;

        public Factory(final class_4002 spriteProvider) {
            this.spriteProvider = spriteProvider;
        }

        @Override
        public class_703 method_3090(final class_2400 parameters, final class_638 world,
                                     final double x, final double y, final double z, final double velocityX,
                                     final double velocityY, final double velocityZ) {
            return new SpringLeafParticle(world, x, y, z, (float) velocityX, (float) velocityY, (float) velocityZ, spriteProvider);
        }
    }
}
