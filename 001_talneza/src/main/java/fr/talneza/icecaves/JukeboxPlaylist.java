/*
 * Provides a playlist mode: a boolean block property, a block tag for containers, a registered
 * screen handler type, and helpers for choosing disc slots. isInPlaylistMode tests the container
 * above a position, and findNextPosition scans a container's slots for music discs. delegate wraps
 * a getter and setter as one-value synced data, which Access implementers expose. initialize must
 * run before SCREEN_HANDLER is read.
 */
package fr.talneza.icecaves;

import java.util.OptionalInt;
import java.util.function.IntConsumer;
import java.util.function.IntSupplier;

import net.minecraft.class_1263;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_2248;
import net.minecraft.class_2281;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2745;
import net.minecraft.class_2746;
import net.minecraft.class_2960;
import net.minecraft.class_3913;
import net.minecraft.class_3917;
import net.minecraft.class_6862;
import net.minecraft.class_7701;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_9334;

public final class JukeboxPlaylist {
    public static final class_2746 PLAYLIST_MODE = class_2746.method_11825("playlist_mode");
    public static final class_6862<class_2248> CONTAINERS = class_6862.method_40092(class_7924.field_41254,
            class_2960.method_60655("mcport-icecaves", "jukebox_containers"));
    /**
     * Null until initialize assigns it the value returned by the registry call.
     */
    public static class_3917<JukeboxPlaylistScreenHandler> SCREEN_HANDLER;

    public static void initialize() {
        SCREEN_HANDLER = class_2378.method_10230(class_7923.field_41187,
                IceCaves.id("jukebox_playlist"),
                new class_3917<>(JukeboxPlaylistScreenHandler::new, class_7701.field_40182));
    }

    public static boolean isMusicDisc(class_1799 stack) {
        return stack.method_57826(class_9334.field_52175);
    }

    public static boolean isInPlaylistMode(class_1922 world, class_2338 pos) {
        var above = pos.method_10084();
        var state = world.method_8320(above);
        // The block in `above` must be in CONTAINERS and have a class_1263 block entity; only
        // class_2281 blocks must also have field_10770 equal to field_12569.
        return state.method_26164(CONTAINERS)
                && world.method_8321(above) instanceof class_1263
                && (!(state.method_26204() instanceof class_2281)
                || state.method_11654(class_2281.field_10770) == class_2745.field_12569);
    }

    public static OptionalInt findNextPosition(class_1263 inventory, int startPosition) {
        // Clamping to -1 makes any negative start scan from slot 0; with 5 slots and start 3,
        // slots 4, 0, 1, 2, 3 are checked in that order, so the start slot comes last.
        int startIndex = Math.max(-1, startPosition);
        // With zero slots the loop never runs and the result is empty.
        for (int offset = 1; offset <= inventory.method_5439(); offset++) {
            int slot = (startIndex + offset) % inventory.method_5439();
            if (isMusicDisc(inventory.method_5438(slot))) return OptionalInt.of(slot);
        }
        return OptionalInt.empty();
    }

    public static class_3913 delegate(IntSupplier get, IntConsumer set) {
        return new class_3913() {
            @Override
            public int method_17389() {
                return 1;
            }

            @Override
            public int method_17390(int index) {
                // Only index 0 is backed; other indices read 0, and writes to them are ignored.
                return index == 0 ? get.getAsInt() : 0;
            }

            @Override
            public void method_17391(int index, int value) {
                if (index == 0) set.accept(value);
            }
        };
    }

    public interface Access {
        void mcportIcecaves$advancePlaylist(boolean loop);

        class_3913 mcportIcecaves$playlistData();
    }
}
