/*
 * Swaps this container's menu for a JukeboxPlaylistScreenHandler when a class_2619 block entity
 * sits at field_11867.method_10074(). That handler is built from this container and the block
 * entity's playlist data. Otherwise the normal screen handler is created.
 */
package fr.talneza.icecaves.mixin;

import fr.talneza.icecaves.JukeboxPlaylist;
import fr.talneza.icecaves.JukeboxPlaylistScreenHandler;

import net.minecraft.class_1263;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2595;
import net.minecraft.class_2619;
import net.minecraft.class_2680;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_2595.class)
public abstract class JukeboxPlaylistChestMixin extends class_2586 {
    protected JukeboxPlaylistChestMixin(class_2591<?> type, class_2338 pos, class_2680 state) {
        super(type, pos, state);
    }

    @Inject(method = "createScreenHandler", at = @At("HEAD"), cancellable = true)
    private void mcportIcecaves$playlistMenu(int syncId, class_1661 inventory, CallbackInfoReturnable<class_1703> ci) {
        // A null world skips the lookup, and any other block entity at that position leaves the
        // normal menu in place.
        if (field_11863 != null && field_11863.method_8321(field_11867.method_10074()) instanceof class_2619 jukebox) {
            // The cast to class_1263 relies on this container being that type. The block entity
            // must implement JukeboxPlaylist.Access for the playlist data to be read.
            ci.setReturnValue(new JukeboxPlaylistScreenHandler(syncId, inventory, (class_1263) this, ((JukeboxPlaylist.Access) jukebox).mcportIcecaves$playlistData()));
        }
    }
}
