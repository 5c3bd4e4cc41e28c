/*
 * Replaces the sound system's pause-all so that music keeps playing. The original method is always
 * cancelled. Then, only once the sound system has started, every source not in the music category
 * is paused.
 */
package fr.talneza.chasetheskies.mixin;

import java.util.Map;

import net.minecraft.class_1113;
import net.minecraft.class_1140;
import net.minecraft.class_3419;
import net.minecraft.class_4224;
import net.minecraft.class_4235;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1140.class)
public abstract class MusicPauseMixin {
	@Shadow
	private boolean field_5563;
	@Shadow
	@Final
	private Map<class_1113, class_4235.class_4236> field_18950;

	@Inject(method = "pauseAll", at = @At("HEAD"), cancellable = true)
	private void chase$keepMusic(CallbackInfo ci) {
		ci.cancel();
		if (field_5563) field_18950.forEach((sound, source) -> {
			// Each pause is run through the source's run call rather than on the source directly.
			if (sound.method_4774() != class_3419.field_15253) source.method_19735(class_4224::method_19653);
		});
	}
}
