// Stand-in for Minecraft 1.21.1's WorldRenderer (class_761), for the mods in this repository.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_761 {
    public record WorldEvent(int eventId, class_2338 pos, int data) {}

    public final List<WorldEvent> worldEvents = new ArrayList<>();
    private int reloads;

    public void method_3279() { reloads++; }

    public int standInReloads() { return reloads; }

    /** A world event the client shows (sounds and particles); the stand-in records it. */
    public void method_8567(int eventId, class_2338 pos, int data) { worldEvents.add(new WorldEvent(eventId, pos, data)); }
}
