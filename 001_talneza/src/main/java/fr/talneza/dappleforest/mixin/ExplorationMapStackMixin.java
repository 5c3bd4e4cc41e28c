/*
 * Makes an isOf check on a class_1799 answer true for class_1802.field_8204 whenever the stack's
 * item, read through method_7909, is a CampMaps.ExplorationMapItem.
 */
package fr.talneza.dappleforest.mixin;

import fr.talneza.dappleforest.CampMaps;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1799.class)
public abstract class ExplorationMapStackMixin {
	@Inject(method = "isOf", at = @At("HEAD"), cancellable = true)
	private void dappleforest$filledMap(class_1792 item, CallbackInfoReturnable<Boolean> cir) {
		// Only this one item is overridden; leaving the return value unset lets the original
		// comparison decide every other case.
		if (item == class_1802.field_8204
				&& ((class_1799) (Object) this).method_7909() instanceof CampMaps.ExplorationMapItem) {
			cir.setReturnValue(true);
		}
	}
}
