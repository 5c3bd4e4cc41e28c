/*
 * Adjusts getSoundPitch's result after vanilla computes it, subtracting 0.5 when method_6109 is
 * true and the registry id string is one of five listed names.
 */
package fr.talneza.tinytakeover.mixin;

import java.util.Set;

import net.minecraft.class_1309;
import net.minecraft.class_7923;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Lowers the sound pitch of baby wolves, cats, pigs, horses and chickens by 0.5.
 */
@Mixin(class_1309.class)
public abstract class VoicePitchMixin {
    @Inject(method = "getSoundPitch", at = @At("RETURN"), cancellable = true)
    private void tiny$naturalVoice(CallbackInfoReturnable<Float> cir) {
        class_1309 self = (class_1309) (Object) this;
        // A new Set is built on each call, and the id check runs only when method_6109 is true.
        if (self.method_6109() && Set.of("wolf", "cat", "pig", "horse", "chicken")
                .contains(class_7923.field_41177.method_10221(self.method_5864()).method_12832())) {
            // A returned pitch of 1.3 becomes 0.8.
            cir.setReturnValue(cir.getReturnValue() - 0.5f);
        }
    }
}
