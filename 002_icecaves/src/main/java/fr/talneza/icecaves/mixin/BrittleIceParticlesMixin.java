/*
 * Intercepts client world events before the renderer handles them and replaces two vanilla
 * behaviours. For event 2014 whose data decodes to brittle ice, it spawns that block's break
 * particles and skips the vanilla handling. For event 1055 it plays the icicle landing sound at
 * the block centre, then cancels.
 */
package fr.talneza.icecaves.mixin;

import fr.talneza.icecaves.IceCaves;
import fr.talneza.icecaves.IceSounds;

import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_310;
import net.minecraft.class_3419;
import net.minecraft.class_638;
import net.minecraft.class_761;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_761.class)
public abstract class BrittleIceParticlesMixin {
    @Inject(method = "processWorldEvent", at = @At("HEAD"), cancellable = true)
    private void brittleIceCracking(int eventId, class_2338 pos, int data, CallbackInfo ci) {
        if (eventId == 2014 && class_2248.method_9531(data).method_27852(IceCaves.BRITTLE_ICE)) {
            class_310.method_1551().field_1713.method_3046(pos, class_2248.method_9531(data));
            ci.cancel();
        }
        if (eventId == 1055) {
            class_638 world = class_310.method_1551().field_1687;
            if (world != null) {
                // Volume is 2.0 and pitch falls between 0.9 and 1.0; for example, a random 0.5
                // gives 0.5 * 0.1 + 0.9 = 0.95.
                world.method_8486(pos.method_10263() + 0.5D, pos.method_10264() + 0.5D, pos.method_10260() + 0.5D, IceSounds.ICICLE_LAND, class_3419.field_15245, 2.0F, world.field_9229.method_43057() * 0.1F + 0.9F, false);
            }
            // Cancels even when there is no client world, so vanilla never handles event 1055.
            ci.cancel();
        }
    }
}
