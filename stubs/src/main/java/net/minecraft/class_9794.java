// Stand-in for Minecraft 1.21.1's JukeboxManager (class_9794), for the mods in this repository.
package net.minecraft;

public final class class_9794 {
    private final class_9795 changeNotifier;
    private final class_2338 pos;
    private long ticksSinceSongStarted;
    private long songTicks = Long.MAX_VALUE;

    public class_9794(class_9795 changeNotifier, class_2338 pos) { this.changeNotifier = changeNotifier; this.pos = pos; }

    public boolean method_60754() { return playing != null; }

    /** Stand-in: the song ends after this many ticks (its jukebox_song length). */
    public void startPlaying(class_1936 world, Object song, long songTicks) {
        this.songTicks = songTicks;
        startPlaying(world, song);
    }

    public void startPlaying(class_1936 world, Object song) {
        this.playing = song;
        this.ticksSinceSongStarted = 0;
        changeNotifier.method_60787();
    }

    private Object playing;

    public boolean playing() { return playing != null; }

    public void method_60755(class_1936 world, class_2680 state) {
        if (playing == null) return;
        playing = null;
        ticksSinceSongStarted = 0;
        changeNotifier.method_60787();
    }

    public void method_60757(class_1936 world, class_2680 state) {
        if (playing == null) return;
        ticksSinceSongStarted++;
        if (ticksSinceSongStarted >= songTicks) { method_60755(world, state); return; }
        if (ticksSinceSongStarted % 20 == 0) method_60756(world, pos);
    }

    /**
     * The body is empty, while vanilla spawns note particles above the jukebox each time this
     * runs.
     */
    private static void method_60756(class_1936 world, class_2338 pos) { }

    @FunctionalInterface
    public interface class_9795 {
        void method_60787();
    }
}
