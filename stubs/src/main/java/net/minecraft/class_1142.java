// Stand-in for Minecraft 1.21.1's MusicTracker (class_1142), for the mods in this repository.
package net.minecraft;

import java.util.Random;

public class class_1142 {
    private final Random random = new Random(0L);
    private final class_310 client;
    private class_1113 field_5574;
    private int timeUntilNextSong = 100;

    public class_1142(class_310 client) { this.client = client; }

    /** Per client tick: drop a finished or replaced song, then start the next one when its delay has run out. */
    public void method_18669() {
        class_5195 music = client.method_1544();
        class_2960 wanted = music.method_27279().comp_349().method_14833();
        if (field_5574 != null) {
            if (!wanted.equals(field_5574.method_4775()) && music.method_27282()) {
                client.method_1483().method_4870(field_5574);
                timeUntilNextSong = random.nextInt(Math.max(1, music.method_27280() / 2));
            }
            if (!client.method_1483().method_4877(field_5574)) {
                field_5574 = null;
                timeUntilNextSong = Math.min(timeUntilNextSong, music.method_27280() + random.nextInt(Math.max(1, music.method_27281() - music.method_27280() + 1)));
            }
        }
        timeUntilNextSong = Math.min(timeUntilNextSong, music.method_27281());
        if (field_5574 == null && timeUntilNextSong-- <= 0) method_4858(music);
    }

    public void method_4858(class_5195 music) {
        field_5574 = new class_1113.Simple(music.method_27279().comp_349().method_14833(), class_3419.field_15253);
        client.method_1483().method_4873(field_5574);
        timeUntilNextSong = Integer.MAX_VALUE;
    }

    public class_1113 standInCurrent() { return field_5574; }
}
