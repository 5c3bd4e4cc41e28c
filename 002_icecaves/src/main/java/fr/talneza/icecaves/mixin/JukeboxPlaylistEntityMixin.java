/*
 * Adds a playlist mode to jukebox block entities, drawing records from the inventory directly
 * above. A stored playlist position marks the slot last swapped in; it is exposed through a
 * property delegate and saved in NBT. On the server, when nothing is playing in playlist mode, the
 * current disc trades places with the next one found in that inventory, or is set again if none is
 * found. A loading flag is raised at the start of NBT reading and cleared at its end, so song
 * changes during loading do not advance the playlist.
 */
package fr.talneza.icecaves.mixin;

import fr.talneza.icecaves.JukeboxPlaylist;

import java.util.OptionalInt;

import net.minecraft.class_1263;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2619;
import net.minecraft.class_2680;
import net.minecraft.class_3913;
import net.minecraft.class_7225;
import net.minecraft.class_9794;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_2619.class)
public abstract class JukeboxPlaylistEntityMixin extends class_2586 implements JukeboxPlaylist.Access {
    @Unique
    private int mcportIcecaves$playlistPosition = -1;
    @Unique
    private final class_3913 mcportIcecaves$data = JukeboxPlaylist.delegate(() -> mcportIcecaves$playlistPosition, value -> mcportIcecaves$playlistPosition = value);
    // While data loads, a stopped song must not pull the next disc: the loaded record replaces it
    @Unique
    private boolean mcportIcecaves$loading;

    @Shadow
    public abstract class_1799 method_54079();

    @Shadow
    public abstract void method_54077(class_1799 stack);

    @Shadow
    public abstract class_9794 method_60784();

    @Shadow
    public abstract void method_60785();

    protected JukeboxPlaylistEntityMixin(class_2591<?> type, class_2338 pos, class_2680 state) {
        super(type, pos, state);
    }

    @Override
    public class_3913 mcportIcecaves$playlistData() {
        return mcportIcecaves$data;
    }

    @Override
    public void mcportIcecaves$advancePlaylist(boolean replayCurrentOtherwise) {
        // Acts only on the server and only when the block entity above is an inventory; otherwise
        // the position is left unchanged.
        if (field_11863 == null || field_11863.field_9236 || !(field_11863.method_8321(field_11867.method_10084()) instanceof class_1263 inventory)) return;
        OptionalInt next = JukeboxPlaylist.findNextPosition(inventory, mcportIcecaves$playlistPosition);
        // Becomes -1 when no next slot is found.
        mcportIcecaves$playlistPosition = next.orElse(-1);
        if (next.isPresent()) {
            // Swap the playing record with the next one from the chest above.
            class_1799 record = inventory.method_5438(next.getAsInt());
            // The chest slot takes the playing record before the jukebox takes the new one, so the
            // two stacks trade places.
            inventory.method_5447(next.getAsInt(), method_54079());
            method_54077(record);
        } else if (replayCurrentOtherwise) {
            // With no next disc, the current record is set again only when the caller asked for a
            // replay.
            method_54077(method_54079());
        }
    }

    @Inject(method = "onManagerChange", at = @At("HEAD"))
    private void mcportIcecaves$onSongChanged(CallbackInfo ci) {
        // Advances only when not loading, on the server, with nothing playing, a music disc
        // inserted and playlist mode active at this position.
        if (!mcportIcecaves$loading && field_11863 != null && !field_11863.field_9236 && !method_60784().method_60754() && JukeboxPlaylist.isMusicDisc(method_54079()) && JukeboxPlaylist.isInPlaylistMode(field_11863, field_11867)) {
            mcportIcecaves$advancePlaylist(true);
        }
    }

    @Inject(method = "dropRecord", at = @At("TAIL"))
    private void mcportIcecaves$notifyEjection(CallbackInfo ci) {
        if (field_11863 != null && !field_11863.field_9236) {
            method_60785();
        }
    }

    @Inject(method = "readNbt", at = @At("TAIL"))
    private void mcportIcecaves$readPlaylist(class_2487 nbt, class_7225.class_7874 registries, CallbackInfo ci) {
        // Falls back to -1 when the key is absent or holds a different tag type.
        mcportIcecaves$playlistPosition = nbt.method_10573("playlist_position", 3) ? nbt.method_10550("playlist_position") : -1;
        mcportIcecaves$loading = false;
    }

    @Inject(method = "readNbt", at = @At("HEAD"))
    private void mcportIcecaves$stopChangedRecord(class_2487 nbt, class_7225.class_7874 registries, CallbackInfo ci) {
        // Raised before vanilla reads the data, so song changes triggered while loading skip the
        // playlist advance; the tail injection clears it.
        mcportIcecaves$loading = true;
        // A missing or unparsable record tag counts as an empty stack.
        class_1799 replacement = nbt.method_10573("RecordItem", 10) ? class_1799.method_57360(registries, nbt.method_10562("RecordItem")).orElse(class_1799.field_8037) : class_1799.field_8037;
        // Stops the song only when a non-empty record is about to be replaced by a stack that
        // differs in item or components.
        if (field_11863 != null && !method_54079().method_7960() && !class_1799.method_31577(replacement, method_54079())) {
            method_60784().method_60755(field_11863, method_11010());
        }
    }

    @Inject(method = "writeNbt", at = @At("TAIL"))
    private void mcportIcecaves$writePlaylist(class_2487 nbt, class_7225.class_7874 registries, CallbackInfo ci) {
        // Omitting -1 keeps the saved data unchanged for jukeboxes without a playlist position.
        if (mcportIcecaves$playlistPosition != -1) nbt.method_10569("playlist_position", mcportIcecaves$playlistPosition);
    }
}
