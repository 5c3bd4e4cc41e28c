/*
 * Menu that pairs a 27-slot inventory with the player's inventory and a one-value property holding
 * the playlist position. The four-argument constructor takes the real inventory and property; the
 * two-argument one builds a blank 27-slot inventory and a local property that the added property
 * sync then fills in. Slot order is 0 to 26 for the chest, 27 to 53 for the main inventory and 54
 * to 62 for the hotbar, and quick moving depends on that order.
 */
package fr.talneza.icecaves;

import net.minecraft.class_1263;
import net.minecraft.class_1277;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_3913;

/** the chest above a jukebox, shown with the playlist position (the slot now playing, -1 when none) */
public final class JukeboxPlaylistScreenHandler extends class_1703 {
    private final class_1263 inventory;
    private final class_3913 playlist;

    public JukeboxPlaylistScreenHandler(int syncId, class_1661 playerInventory) {
        this(syncId, playerInventory, new class_1277(27), clientPlaylist());
    }

    public JukeboxPlaylistScreenHandler(int syncId, class_1661 playerInventory, class_1263 inventory, class_3913 playlist) {
        super(JukeboxPlaylist.SCREEN_HANDLER, syncId);
        this.inventory = inventory;
        this.playlist = playlist;
        for (int row = 0; row < 3; row++) {
            // A grid of 18-pixel cells starting at x = 8, y = 18; slot index 13, for example, is
            // row 1, column 4, drawn at (80, 36).
            for (int col = 0; col < 9; col++)
                this.method_7621(new class_1735(inventory, col + row * 9, 8 + col * 18, 18 + row * 18));
        }
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 9; col++)
                this.method_7621(new class_1735(playerInventory, col + row * 9 + 9, 8 + col * 18, 85 + row * 18));
        }
        for (int col = 0; col < 9; col++)
            this.method_7621(new class_1735(playerInventory, col, 8 + col * 18, 143));
        // Without this the client's property would stay at -1.
        this.method_17360(playlist);
        inventory.method_5435(playerInventory.field_7546);
    }

    private static class_3913 clientPlaylist() {
        // A one-element array lets the setter lambda write the value; it starts at -1, meaning
        // nothing plays.
        int[] position = {-1};
        return JukeboxPlaylist.delegate(() -> position[0], value -> position[0] = value);
    }

    public int getPlaylistPosition() {
        // The position is the property's only value, index 0.
        return this.playlist.method_17390(0);
    }

    public void method_7595(class_1657 player) {
        super.method_7595(player);
        this.inventory.method_5432(player);
    }

    public boolean method_7597(class_1657 player) {
        return this.inventory.method_5443(player);
    }

    /**
     * Quick move: a chest stack goes to the player slots, filled from the end, and a player stack
     * goes to the chest. Returning the empty stack when nothing moved ends the caller's repeat
     * loop; otherwise the copy from before the move is returned.
     */
    public class_1799 method_7601(class_1657 player, int index) {
        class_1735 slot = this.field_7761.get(index);
        if (!slot.method_7681())
            return class_1799.field_8037;
        class_1799 stack = slot.method_7677();
        class_1799 copy = stack.method_7972();
        // Both ranges exclude their end, so 27 to 63 covers every player slot.
        if (index < 27 ? !this.method_7616(stack, 27, 63, true) : !this.method_7616(stack, 0, 27, false))
            return class_1799.field_8037;
        if (stack.method_7960())
            slot.method_53512(class_1799.field_8037);
        else
            slot.method_7668();
        return copy;
    }
}
