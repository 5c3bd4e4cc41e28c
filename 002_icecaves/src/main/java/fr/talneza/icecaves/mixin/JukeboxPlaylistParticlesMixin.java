/*
 * Intercepts the start of class_9794's spawnNoteParticles. When the world is a class_3218, the
 * block entity at pos is a class_2619 whose method_54079 item passes JukeboxPlaylist.isMusicDisc,
 * and JukeboxPlaylist.isInPlaylistMode holds for that position, it spawns one particle of its own
 * and cancels the original. In every other case the original method runs unchanged.
 */
package fr.talneza.icecaves.mixin;

import fr.talneza.icecaves.JukeboxPlaylist;

import net.minecraft.class_1936;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2619;
import net.minecraft.class_3218;
import net.minecraft.class_9794;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_9794.class)
public abstract class JukeboxPlaylistParticlesMixin {
    @Inject(method = "spawnNoteParticles", at = @At("HEAD"), cancellable = true)
    private static void mcportIcecaves$raiseNotes(class_1936 world, class_2338 pos, CallbackInfo ci) {
        if (world instanceof class_3218 server
                && server.method_8321(pos) instanceof class_2619 jukebox
                && JukeboxPlaylist.isMusicDisc(jukebox.method_54079())
                && JukeboxPlaylist.isInPlaylistMode(server, pos)) {
            class_243 location = class_243.method_24955(pos).method_1031(0.0D, 2.200000047683716D, 0.0D);
            // The random integer divided by 24 becomes the particle's color argument, so a result
            // of 3 gives 0.125.
            float color = world.method_8409().method_43048(4) / 24.0F;
            server.method_14199(class_2398.field_11224, location.field_1352, location.field_1351, location.field_1350, 0, color, 0.0D, 0.0D, 1.0D);
            ci.cancel();
        }
    }
}
