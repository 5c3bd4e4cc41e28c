/*
 * Makes protected class_1542 entities ignore damage. At the head of damage, when
 * Cushions.isLightningDropProtected accepts this entity, the method returns false at once and the
 * original damage handling is skipped; other entities take damage normally.
 */
package fr.talneza.dappleforest.mixin;

import fr.talneza.dappleforest.Cushions;

import net.minecraft.class_1282;
import net.minecraft.class_1542;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1542.class)
public abstract class CushionLightningDropMixin {
	@Inject(method = "damage", at = @At("HEAD"), cancellable = true)
	private void dappleforest$lightning(@SuppressWarnings("unused") class_1282 source,
			@SuppressWarnings("unused") float amount, CallbackInfoReturnable<Boolean> cir) {
		if (Cushions.isLightningDropProtected((class_1542) (Object) this)) {
			cir.setReturnValue(false);
		}
	}
}
