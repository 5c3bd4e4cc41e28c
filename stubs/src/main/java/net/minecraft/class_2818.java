// Stand-in for Minecraft 1.21.1's WorldChunk (class_2818), for the mods in this repository.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2818 extends class_2791 {
    private final class_1937 world;

    public class_2818(class_1937 world, class_1923 pos) {
        super(pos, world);
        this.world = world;
    }

    private boolean inside(class_2338 pos) {
        return (pos.method_10263() >> 4) == field_34538.field_9181 && (pos.method_10260() >> 4) == field_34538.field_9180;
    }

    /**
     * Reads any position from the world, even outside this chunk, where the game's chunk reads its
     * own sections.
     */
    @Override public class_2680 method_8320(class_2338 pos) { return world.method_8320(pos); }

    @Override public class_3610 method_8316(class_2338 pos) { return world.method_8316(pos); }

    @Override public class_2586 method_8321(class_2338 pos) { return inside(pos) ? world.method_8321(pos) : null; }

    @Override
    public class_2680 method_12010(class_2338 pos, class_2680 state, boolean moved) {
        class_2680 old = world.method_8320(pos);
        if (old == state) return null;
        world.method_30092(pos, state, 2 | 16 | (moved ? 64 : 0), 0);
        return old;
    }

    /** The world's block entities inside this chunk. */
    public Map<class_2338, class_2586> method_12214() {
        Map<class_2338, class_2586> inChunk = new LinkedHashMap<>();
        for (Map.Entry<class_2338, class_2586> e : world.standInBlockEntities().entrySet()) {
            if (inside(e.getKey())) inChunk.put(e.getKey(), e.getValue());
        }
        return inChunk;
    }
}
