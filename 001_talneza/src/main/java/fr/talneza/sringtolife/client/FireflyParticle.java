/*
 * Defines a sprite-based particle whose brightness and a second per-tick value both rise and fall
 * over its lifetime through one shared fade curve. The constructor picks a sprite and a random
 * lifetime, and the factory builds each particle with that sprite provider. Each tick, after the
 * base update, the particle removes itself when the block-position check fails. Otherwise it
 * recomputes the faded value and sometimes applies a small random triple.
 */
package fr.talneza.sringtolife.client;

import net.minecraft.class_2338;
import net.minecraft.class_2400;
import net.minecraft.class_3999;
import net.minecraft.class_4002;
import net.minecraft.class_4003;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_707;

public final class FireflyParticle extends class_4003 {

    private FireflyParticle(final class_638 world, final double x, final double y, final double z,
                            final class_4002 spriteProvider) {
        super(world, x, y, z);
        method_18141(spriteProvider.method_18139(field_3840));
        field_28786 = 0.96f;
        field_17867 *= 0.75f;
        // The lifetime is drawn between 200 and 300 and is the divisor for progress in both fade
        // calls.
        field_3847 = field_3840.method_39332(200, 300);
        // Starts at zero; method_3070 replaces it on each tick.
        method_3083(0f);
    }

    @Override
    public class_3999 method_18122() {
        return class_3999.field_17829;
    }

    // Linear ramp up over the first fadeIn fraction and down over the last fadeOut fraction
    static float fade(final float progress, final float fadeOut, final float fadeIn) {
        // Fade-out is tested first, so it wins if the windows overlap; progress 0.95 with fadeOut
        // 0.1 gives 0.5.
        if (progress >= 1f - fadeOut) {
            return (1f - progress) / fadeOut;
        }
        // Progress 0.15 with fadeIn 0.3 gives 0.5; between the windows the result is 1.
        if (progress <= fadeIn) {
            return progress / fadeIn;
        }
        return 1f;
    }

    @Override
    public int method_3068(final float tickDelta) {
        // tickDelta smooths progress between ticks; progress 0.5 gives 255, and 0.95 gives 127.
        return (int) (255f * fade(((float) field_3866 + tickDelta) / (float) field_3847, 0.1f, 0.3f));
    }

    @Override
    public void method_3070() {
        super.method_3070();
        if (!field_3851.method_22347(class_2338.method_49637(field_3874, field_3854, field_3871))) {
            method_3085();
            // Returning here skips the fade and random-motion steps for the removed particle.
            return;
        }
        // Uses wider windows than the brightness curve: progress 0.4 gives 0.8.
        method_3083(fade((float) field_3866 / (float) field_3847, 0.3f, 0.5f));
        if (field_3840.method_43057() > 0.95f || field_3866 == 1) {
            // Each of the three draws maps into [-0.05, 0.05).
            method_34753(-0.05f + 0.1f * field_3840.method_43057(), -0.05f + 0.1f * field_3840.method_43057(),
                    -0.05f + 0.1f * field_3840.method_43057());
        }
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
            return new FireflyParticle(world, x, y, z, spriteProvider);
        }
    }
}
