/*
 * Shortens the wait between background music tracks according to ChaseMusic.frequency. It also
 * reports each newly started track to ChaseMusic for its toast.
 */
package fr.talneza.chasetheskies.mixin;

import fr.talneza.chasetheskies.client.ChaseMusic;

import net.minecraft.class_1113;
import net.minecraft.class_1142;
import net.minecraft.class_310;
import net.minecraft.class_5195;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1142.class)
public abstract class MusicTrackerMixin {
	@Shadow
	private class_1113 field_5574;

	@Redirect(method = "tick", at = @At(value = "INVOKE", target = "Lnet/minecraft/client/MinecraftClient;getMusicType()Lnet/minecraft/sound/MusicSound;"))
	private class_5195 chase$frequency(class_310 client) {
		var music = client.method_1544();
		// A setting of 0, or having no world loaded, leaves the vanilla delays untouched.
		if (client.field_1687 == null || ChaseMusic.frequency == 0) return music;
		// Delays are in ticks. Setting 1 caps both at 12000 (ten minutes at 20 ticks per second),
		// and any other nonzero setting caps them at 100. For example, min 12000 and max 24000
		// under setting 1 both become 12000.
		int cap = ChaseMusic.frequency == 1 ? 12000 : 100;
		return new class_5195(music.method_27279(), Math.min(music.method_27280(), cap), Math.min(music.method_27281(), cap), music.method_27282());
	}

	@Inject(method = "play", at = @At("TAIL"))
	private void chase$toast(class_5195 music, CallbackInfo ci) {
		// field_5574 holds the sound instance the tracker has just started.
		ChaseMusic.started(field_5574);
	}
}
