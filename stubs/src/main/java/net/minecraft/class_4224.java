// Stand-in for Minecraft 1.21.1's Source (class_4224), for the mods in this repository.
package net.minecraft;

/** One playing sound's source; no audio, it only keeps whether it is paused or stopped. */
public class class_4224 {
    private boolean paused, stopped;

    public void method_19653() { paused = true; }

    public void method_19654() { paused = false; }

    public void method_19651() { stopped = true; }

    public boolean isPaused() { return paused; }

}
