// Stand-in for Minecraft 1.21.1's Raid (class_3765), for the mods in this repository.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A raid around a centre: each wave spawns raiders by type (counts per wave below); when no raider of the current
 * wave is alive, the next wave comes, until all waves are done.
 */
public class class_3765 {
    /** Raider member types and their counts in waves 1..7 (index 0 unused). */
    private static final String[] MEMBERS = {"vindicator", "evoker", "pillager", "witch", "ravager"};
    private static final int[][] COUNTS = {
            {0, 0, 2, 0, 1, 4, 2, 5},
            {0, 0, 0, 0, 0, 1, 1, 2},
            {0, 4, 3, 3, 4, 4, 4, 2},
            {0, 0, 0, 0, 3, 0, 0, 1},
            {0, 0, 0, 0, 0, 0, 0, 1}};

    private final int id;
    private final class_3218 field_16619;
    private class_2338 field_16613;
    private final Set<class_3763> raiders = new HashSet<>();
    private int wavesSpawned;
    private final int waveCount;
    private boolean active = true;
    private long ticksActive;

    public class_3765(int id, class_3218 world, class_2338 center) { this(id, world, center, 3); }
    public class_3765(int id, class_3218 world, class_2338 center, int waveCount) {
        this.id = id;
        this.field_16619 = world;
        this.field_16613 = center;
        this.waveCount = waveCount;
    }

    public int method_16494() { return id; }
    public class_2338 method_16495() { return field_16613; }
    public boolean method_16504() { return active; }
    public int method_16490() { return wavesSpawned; }
    public Set<class_3763> stand$raiders() { return raiders; }

    /** tick: the next wave comes when the current one is gone. */
    public void method_16509() {
        if (!active) return;
        ticksActive++;
        raiders.removeIf(r -> !r.method_5805() || r.method_31481());
        if (raiders.isEmpty()) {
            if (wavesSpawned < waveCount) this.method_16522(field_16613);
            else this.active = false;
        }
    }

    /** spawnNextWave: creates this wave's raiders around {@code pos} and adds them to the world. */
    private void method_16522(class_2338 pos) {
        int wave = wavesSpawned + 1;
        List<class_3763> spawned = new ArrayList<>();
        for (int m = 0; m < MEMBERS.length; m++) {
            int count = COUNTS[m][Math.min(wave, 7)];
            class_1299<?> type = class_7923.field_41177.method_10223(class_2960.method_60656(MEMBERS[m]));
            for (int i = 0; i < count; i++) {
                class_1297 entity = type.method_5883(this.field_16619);
                if (!(entity instanceof class_3763 raider)) continue;
                raider.method_16476(this);
                raider.method_16477(wave);
                raider.method_16484(this.field_16619, wave, false);
                raider.method_5808(pos.method_10263() + 0.5, pos.method_10264() + 1.0, pos.method_10260() + 0.5, 0.0F, 0.0F);
                spawned.add(raider);
            }
        }
        for (class_3763 raider : spawned) {
            this.raiders.add(raider);
            this.field_16619.method_8649(raider);
        }
        this.wavesSpawned = wave;
    }
}
