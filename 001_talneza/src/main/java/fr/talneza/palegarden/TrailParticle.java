/*
 * Client particle that moves from its spawn point to the target of a TrailEffect in even steps,
 * then removes itself. The factory passes the effect and its sprite set to the private
 * constructor. The constructor tints the particle from the effect's colour and copies the target
 * and duration. The tick sets position directly and never uses velocity.
 */
package fr.talneza.palegarden;

import net.minecraft.class_243;
import net.minecraft.class_3532;
import net.minecraft.class_3999;
import net.minecraft.class_4002;
import net.minecraft.class_4003;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_707;

/** Particle that glides toward the target of its effect and reaches it when its life ends. */
public final class TrailParticle extends class_4003 {
    private final class_243 target;

    private TrailParticle(
        class_638 world,
        double x,
        double y,
        double z,
        double velocityX,
        double velocityY,
        double velocityZ,
        TrailEffect effect,
        class_4002 sprites
    ) {
        super(world, x, y, z, velocityX, velocityY, velocityZ);
        method_18141(sprites.method_18139(world.field_9229));
        int color = effect.color();
        // Each channel is taken from the packed colour, scaled by a random factor from 0.875 to
        // 1.125, capped at 255 and divided by 255. For 0x80FF20, red 128 lands between 112/255 and
        // 144/255, while green 255 ranges from 223/255 up to the 1.0 cap.
        field_3861 = Math.min(255, (int) (((color >> 16) & 0xFF) * (0.875F + field_3840.method_43057() * 0.25F))) / 255F;
        field_3842 = Math.min(255, (int) (((color >> 8) & 0xFF) * (0.875F + field_3840.method_43057() * 0.25F))) / 255F;
        field_3859 = Math.min(255, (int) ((color & 0xFF) * (0.875F + field_3840.method_43057() * 0.25F))) / 255F;
        field_17867 = 0.26F;
        target = effect.target();
        field_3847 = effect.duration();
    }

    @Override
    public class_3999 method_18122() {
        return class_3999.field_17828;
    }

    @Override
    public void method_3070() {
        field_3858 = field_3874;
        field_3838 = field_3854;
        field_3856 = field_3871;
        if (field_3866++ >= field_3847) {
            method_3085();
            return;
        }
        // Moving 1/remaining of the gap each tick gives even steps. With duration 4 the alphas are
        // 1/3, 1/2, 1, 1: the target is reached on the third tick, and the fourth holds it there
        // because max turns the zero remainder into 1. The fifth tick removes the particle.
        int remaining = Math.max(1, field_3847 - field_3866);
        double alpha = 1.0D / remaining;
        field_3874 = class_3532.method_16436(alpha, field_3874, target.field_1352);
        field_3854 = class_3532.method_16436(alpha, field_3854, target.field_1351);
        field_3871 = class_3532.method_16436(alpha, field_3871, target.field_1350);
    }

    @Override
    public int method_3068(float tickDelta) {
        return 15_728_880;
    }

    public static final class Factory implements class_707<TrailEffect> {
        private final class_4002 sprites;

        public Factory(class_4002 sprites) {
            this.sprites = sprites;
        }

        @Override
        public class_703 method_3090(
            TrailEffect effect,
            class_638 world,
            double x,
            double y,
            double z,
            double velocityX,
            double velocityY,
            double velocityZ
        ) {
            return new TrailParticle(world, x, y, z, velocityX, velocityY, velocityZ, effect, sprites);
        }
    }
}
