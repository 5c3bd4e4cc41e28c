/*
 * After each constructor finishes, slot [1][0] of the shadowed field_34520 table is overwritten
 * with Dappleforest.BIOME. Injecting at RETURN makes the write land after the constructor's own
 * code, so whatever value that code put there is replaced.
 */
package fr.talneza.dappleforest.mixin;

import fr.talneza.dappleforest.Dappleforest;

import net.minecraft.class_1959;
import net.minecraft.class_5321;
import net.minecraft.class_6554;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_6554.class)
public class VanillaBiomeParametersMixin {
	@Shadow
	@Final
	private class_5321<class_1959>[][] field_34520;

	@Inject(method = "<init>", at = @At("RETURN"))
	private void dappleforest$variant(@SuppressWarnings("unused") CallbackInfo ci) {
		this.field_34520[1][0] = Dappleforest.BIOME;
	}
}
