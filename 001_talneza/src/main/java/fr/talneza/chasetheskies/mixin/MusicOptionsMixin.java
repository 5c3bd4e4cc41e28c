/*
 * Adds the music frequency and toast options from ChaseMusic to the sound options screen. The
 * injection runs after the screen has added its own options, so these two come last in the list.
 */
package fr.talneza.chasetheskies.mixin;

import fr.talneza.chasetheskies.client.ChaseMusic;

import net.minecraft.class_2561;
import net.minecraft.class_315;
import net.minecraft.class_437;
import net.minecraft.class_443;
import net.minecraft.class_4667;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_443.class)
public abstract class MusicOptionsMixin extends class_4667 {
	protected MusicOptionsMixin(class_437 parent, class_315 opts, class_2561 text) {
		super(parent, opts, text);
	}

	@Inject(method = "addOptions", at = @At("TAIL"))
	private void chase$controls(CallbackInfo ci) {
		field_51824.method_20408(ChaseMusic.frequencyOption(), ChaseMusic.toastOption());
	}
}
