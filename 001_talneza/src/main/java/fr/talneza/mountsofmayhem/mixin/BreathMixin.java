/*
 * Runs at the start of getNextAirUnderwater on class_1309. When method_6059 reports true for
 * Mountsofmayhem.BREATH, it returns the incoming air value unchanged, so the vanilla calculation
 * is skipped.
 */
package fr.talneza.mountsofmayhem.mixin;

import fr.talneza.mountsofmayhem.Mountsofmayhem;

import net.minecraft.class_1309;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1309.class)
public class BreathMixin {
    @Inject(method = "getNextAirUnderwater", at = @At("HEAD"), cancellable = true)
    private void mayhem$breath(int air, CallbackInfoReturnable<Integer> ci) {
        if (((class_1309) (Object) this).method_6059(Mountsofmayhem.BREATH)) {
            // Setting a return value on the cancellable callback ends the target method here, so
            // the air amount stays where it was.
            ci.setReturnValue(air);
        }
    }
}
