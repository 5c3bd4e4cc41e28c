// Stand-in for Minecraft 1.21.1's PlayerManager (class_3324), for the mods in this repository.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import net.minecraft.server.MinecraftServer;

/** The connected players. */
public class class_3324 {
    private final MinecraftServer server;
    private final List<class_3222> players = new ArrayList<>();

    public class_3324(MinecraftServer server) { this.server = server; }

    /** Stand-in: connects the player: spawns it in its world and lists it. */
    public void connect(class_3222 player) {
        if (players.contains(player)) return;
        players.add(player);
        player.method_37908().method_8649(player);
    }

    /** Stand-in: disconnects the player (removed from the list and its world). */
    public void method_14611(class_3222 player) {
        players.remove(player);
        player.method_31472();
    }

    public List<class_3222> method_14571() { return players; }

}
