// Stand-in for Minecraft 1.21.1's CaveSurface (class_5721), for the mods in this repository.
package net.minecraft;

import java.util.Optional;
import java.util.OptionalInt;
import java.util.function.Predicate;

/** The floor and/or ceiling found above and below a position in a cave. */
public abstract class class_5721 {
    public abstract OptionalInt method_32985();

    public abstract OptionalInt method_32987();

    public abstract OptionalInt method_33385();

    public class_5721 method_32983(OptionalInt floor) { return method_32984(floor, method_32985()); }

    public static class_5721 method_32984(OptionalInt floor, OptionalInt ceiling) {
        if (floor.isPresent() && ceiling.isPresent()) return new class_5723(floor.getAsInt(), ceiling.getAsInt());
        if (ceiling.isPresent()) return new Half(ceiling.getAsInt(), true);
        if (floor.isPresent()) return new Half(floor.getAsInt(), false);
        // With neither bound found, this returns a Half flagged as wall, which reports no floor,
        // ceiling or height; the game returns its own Wall type here.
        return new Half(0, false, true);
    }

    /**
     * From pos (which must pass canGenerate), scans up to height blocks up and down for the first block that fails
     * canGenerate; it is the ceiling/floor if it passes canReplace.
     */
    public static Optional<class_5721> method_32982(class_3746 world, class_2338 pos, int height, Predicate<class_2680> canGenerate,
            Predicate<class_2680> canReplace) {
        if (!world.method_16358(pos, canGenerate)) return Optional.empty();
        return Optional.of(method_32984(scan(world, pos, height, -1, canGenerate, canReplace), scan(world, pos, height, 1, canGenerate, canReplace)));
    }

    private static OptionalInt scan(class_3746 world, class_2338 pos, int height, int step, Predicate<class_2680> canGenerate, Predicate<class_2680> canReplace) {
        class_2338.class_2339 cursor = pos.method_25503();
        for (int i = 1; i <= height; i++) {
            cursor.method_10103(pos.method_10263(), pos.method_10264() + i * step, pos.method_10260());
            if (!world.method_16358(cursor, canGenerate)) {
                return world.method_16358(cursor, canReplace) ? OptionalInt.of(cursor.method_10264()) : OptionalInt.empty();
            }
        }
        return OptionalInt.empty();
    }

    public static final class class_5723 extends class_5721 {
        private final int floor;
        private final int ceiling;

        public class_5723(int floor, int ceiling) {
            this.floor = floor;
            this.ceiling = ceiling;
        }

        public int method_32990() { return ceiling; }

        public int method_32991() { return floor; }

        public int method_32992() { return ceiling - floor - 1; }

        @Override public OptionalInt method_32985() { return OptionalInt.of(ceiling); }

        @Override public OptionalInt method_32987() { return OptionalInt.of(floor); }

        @Override public OptionalInt method_33385() { return OptionalInt.of(method_32992()); }

        @Override public String toString() { return "C: " + ceiling + ", F: " + floor; }
    }

    /** A surface with only a floor or only a ceiling, or (wall) neither. */
    static final class Half extends class_5721 {
        private final int height;
        private final boolean ceiling;
        private final boolean wall;

        Half(int height, boolean ceiling) { this(height, ceiling, false); }

        Half(int height, boolean ceiling, boolean wall) {
            this.height = height;
            this.ceiling = ceiling;
            this.wall = wall;
        }

        @Override public OptionalInt method_32985() { return !wall && ceiling ? OptionalInt.of(height) : OptionalInt.empty(); }

        @Override public OptionalInt method_32987() { return !wall && !ceiling ? OptionalInt.of(height) : OptionalInt.empty(); }

        @Override public OptionalInt method_33385() { return OptionalInt.empty(); }
    }
}
