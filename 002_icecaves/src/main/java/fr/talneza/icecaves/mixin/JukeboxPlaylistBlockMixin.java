/*
 * Gives this block a PLAYLIST_MODE boolean state and keeps it in line with
 * JukeboxPlaylist.isInPlaylistMode. The state is registered in appendProperties and defaults to
 * false. It is computed when the block is placed and recomputed on neighbour updates. While it is
 * true, the server gets a ticker even when the normal code would return none, so the block entity
 * can keep advancing its playlist.
 */
package fr.talneza.icecaves.mixin;

import fr.talneza.icecaves.JukeboxPlaylist;

import net.minecraft.class_1750;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2387;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_4970;
import net.minecraft.class_5558;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_2387.class)
public abstract class JukeboxPlaylistBlockMixin extends class_2237 {
    protected JukeboxPlaylistBlockMixin(class_4970.class_2251 settings) {
        super(settings);
    }

    // A jukebox set without getPlacementState (commands, structures, old chunks) is not in playlist mode.
    @Inject(method = "<init>", at = @At("TAIL"))
    private void mcportIcecaves$defaultPlaylistOff(class_4970.class_2251 settings, CallbackInfo ci) {
        // appendProperties has already added PLAYLIST_MODE during the super constructor, so the
        // property exists and can be set on the default state here.
        this.method_9590(this.method_9564().method_11657(JukeboxPlaylist.PLAYLIST_MODE, false));
    }

    @Inject(method = "appendProperties", at = @At("TAIL"))
    private void mcportIcecaves$addPlaylistState(class_2689.class_2690<class_2248, class_2680> builder, CallbackInfo ci) {
        builder.method_11667(JukeboxPlaylist.PLAYLIST_MODE);
    }

    @Override
    public class_2680 method_9605(class_1750 context) {
        // The placement state from the superclass is kept, and only PLAYLIST_MODE is overwritten
        // from the surroundings at the placement position.
        return super.method_9605(context).method_11657(JukeboxPlaylist.PLAYLIST_MODE, JukeboxPlaylist.isInPlaylistMode(context.method_8045(), context.method_8037()));
    }

    protected void method_9612(class_2680 state, class_1937 world, class_2338 pos, class_2248 sourceBlock, class_2338 sourcePos, boolean notify) {
        // Runs on each neighbour update and writes a new state only when the stored value differs.
        // Flag 2 updates listeners without sending further neighbour updates.
        boolean playlist = JukeboxPlaylist.isInPlaylistMode(world, pos);
        if (state.method_11654(JukeboxPlaylist.PLAYLIST_MODE) != playlist) {
            world.method_8652(pos, state.method_11657(JukeboxPlaylist.PLAYLIST_MODE, playlist), 2);
        }
    }

    // Keeps an empty jukebox in playlist mode ticking so it can pull the next record.
    @Inject(method = "getTicker", at = @At("RETURN"), cancellable = true)
    private <T extends class_2586> void mcportIcecaves$emptyPlaylistTick(class_1937 world, class_2680 state, class_2591<T> type, CallbackInfoReturnable<class_5558<T>> cir) {
        // Acts only on the server (world.field_9236 false), only for block entity type
        // class_2591.field_11907, and only when no ticker was returned, so an existing ticker is
        // never replaced.
        if (!world.field_9236 && type.equals(class_2591.field_11907) && cir.getReturnValue() == null && Boolean.TRUE.equals(state.method_11654(JukeboxPlaylist.PLAYLIST_MODE))) {
            // The cast needs the ticking block entity to implement JukeboxPlaylist.Access. Passing
            // false asks it to advance the playlist from the tick path.
            cir.setReturnValue((level, pos, blockState, entity) -> ((JukeboxPlaylist.Access) entity).mcportIcecaves$advancePlaylist(false));
        }
    }
}
