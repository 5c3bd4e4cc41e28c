/*
 * Adds falling-leaf particles to class_2397 blocks after their normal display tick;
 * class_2246.field_42731 is skipped entirely. A particle has a 1% chance per call when the
 * collision shape of the block below has no full face on side class_2350.field_11036. It appears
 * at a random spot across the block's width and depth, just under its bottom, with a tint passed
 * as three channel values.
 */
package fr.talneza.sringtolife.mixin;

import fr.talneza.sringtolife.Spring;

import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2397;
import net.minecraft.class_2680;
import net.minecraft.class_5819;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_2397.class)
public abstract class LeavesMixin {
    @Inject(method = "randomDisplayTick", at = @At("TAIL"))
    private void leaves(class_2680 state, class_1937 world, class_2338 pos, class_5819 random, CallbackInfo callbackInfo) {
        if (state.method_27852(class_2246.field_42731)) return;
        class_2338 below = pos.method_10074();
        // Rarely drop a leaf particle when the block below leaves room for it to fall
        if (random.method_43057() < 0.01F && !class_2248.method_9501(world.method_8320(below).method_26220(world, below), class_2350.field_11036)) {
            // Particle tint: fixed colors for two leaf types, otherwise the biome's foliage color
            int color = state.method_27852(class_2246.field_9988) ? 0x619961 : (state.method_27852(class_2246.field_10539) ? 0x80a755 : world.method_23753(pos).comp_349().method_8698());
            // The packed color is split into channels scaled to 0..1 and passed as the three speed
            // arguments. Example: 0x619961 gives 97/255, 153/255 and 97/255. The y offset of -0.05
            // starts the particle just below the leaf block.
            world.method_8406(Spring.LEAF, pos.method_10263() + random.method_43058(), pos.method_10264() - 0.05D, pos.method_10260() + random.method_43058(), (color >> 16 & 0xFF) / 255.0, (color >> 8 & 0xFF) / 255.0, (color & 0xFF) / 255.0);
        }
    }
}
