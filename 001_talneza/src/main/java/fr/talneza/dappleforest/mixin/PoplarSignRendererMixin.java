/*
 * Skips sign board rendering for poplar wood. At the head of renderSign, a wood equal to
 * PoplarSigns.WOOD cancels the call, so none of the original drawing runs, while every other wood
 * type renders as before.
 */
package fr.talneza.dappleforest.mixin;

import fr.talneza.dappleforest.PoplarSigns;

import net.minecraft.class_3879;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_4719;
import net.minecraft.class_837;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_837.class)
public abstract class PoplarSignRendererMixin {
	@Inject(method = "renderSign", at = @At("HEAD"), cancellable = true)
	private void dappleforest$board(@SuppressWarnings("unused") class_4587 matrices,
			@SuppressWarnings("unused") class_4597 vertices, @SuppressWarnings("unused") int light,
			@SuppressWarnings("unused") int overlay, class_4719 wood, @SuppressWarnings("unused") class_3879 model,
			CallbackInfo ci) {
		if (wood == PoplarSigns.WOOD) {
			ci.cancel();
		}
	}
}
