// Stand-in for Minecraft 1.21.1's Direction (class_2350), for the mods in this repository.
package net.minecraft;

import java.util.Iterator;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Stream;

public enum class_2350 implements class_3542 {
    field_11033("down", 0, -1, 0, -1),
    field_11036("up", 0, 1, 0, -1),
    field_11043("north", 0, 0, -1, 2),
    field_11035("south", 0, 0, 1, 0),
    field_11039("west", -1, 0, 0, 1),
    field_11034("east", 1, 0, 0, 3);

    public static final class_3542.class_7292<class_2350> field_29502 = class_3542.method_28140(class_2350::values);
    private static final class_2350[] HORIZONTAL = {field_11035, field_11039, field_11043, field_11034};

    private final String name;
    private final int dx, dy, dz, horizontal;

    class_2350(String name, int dx, int dy, int dz, int horizontal) {
        this.name = name; this.dx = dx; this.dy = dy; this.dz = dz; this.horizontal = horizontal;
    }

    public int method_10148() { return dx; }
    public int method_10164() { return dy; }
    public int method_10165() { return dz; }
    @Override public String method_15434() { return name; }
    @Override public String toString() { return name; }

    public class_2350.class_2351 method_10166() {
        return dx != 0 ? class_2351.field_11048 : dy != 0 ? class_2351.field_11052 : class_2351.field_11051;
    }
    public class_2350 method_10153() {
        return switch (this) {
            case field_11033 -> field_11036; case field_11036 -> field_11033;
            case field_11043 -> field_11035; case field_11035 -> field_11043;
            case field_11039 -> field_11034; case field_11034 -> field_11039;
        };
    }
    public class_2350 method_10170() {
        return switch (this) {
            case field_11043 -> field_11034; case field_11034 -> field_11035;
            case field_11035 -> field_11039; case field_11039 -> field_11043;
            default -> throw new IllegalStateException("Unable to get Y-rotated facing of " + this);
        };
    }
    public class_2350 method_10160() { return method_10170().method_10153(); }
    public float method_10144() { return (horizontal & 3) * 90.0F; }

    /**
     * Negative indices wrap with floorMod here, so -1 gives east; the game takes the absolute
     * remainder, so -1 gives west.
     */
    public static class_2350 method_10139(int index) { return HORIZONTAL[Math.floorMod(index, 4)]; }
    public static class_2350 method_10150(double rotation) { return method_10139((int) Math.floor(rotation / 90.0 + 0.5) & 3); }
    public static class_2350 method_10162(class_5819 random) { return values()[random.method_43048(6)]; }
    /**
     * A zero vector gives down here, because any dot product beats negative infinity; the game
     * starts from the smallest positive float, so a zero vector keeps north.
     */
    public static class_2350 method_10142(double x, double y, double z) {
        class_2350 best = field_11043;
        double max = Double.NEGATIVE_INFINITY;
        for (class_2350 d : values()) {
            double dot = x * d.dx + y * d.dy + z * d.dz;
            if (dot > max) { max = dot; best = d; }
        }
        return best;
    }

    public enum class_2351 implements class_3542, Predicate<class_2350> {
        field_11048("x"), field_11052("y"), field_11051("z");

        private final String name;
        class_2351(String name) { this.name = name; }

        @Override public String method_15434() { return name; }
        @Override public String toString() { return name; }
        public boolean method_10178() { return this == field_11052; }
        public double method_10172(double x, double y, double z) { return this == field_11048 ? x : this == field_11052 ? y : z; }
        @Override public boolean test(class_2350 d) { return d != null && d.method_10166() == this; }
    }

    public enum class_2352 {
        field_11056, field_11060;
    }

    public enum class_2353 implements Iterable<class_2350>, Predicate<class_2350> {
        field_11062(new class_2350[]{field_11043, field_11034, field_11035, field_11039}),
        field_11064(new class_2350[]{field_11036, field_11033});

        private final class_2350[] facings;
        class_2353(class_2350[] facings) { this.facings = facings; }

        public class_2350 method_10183(class_5819 random) { return facings[random.method_43048(facings.length)]; }
        @Override public boolean test(class_2350 d) { return d != null && List.of(facings).contains(d); }
        @Override public Iterator<class_2350> iterator() { return List.of(facings).iterator(); }
    }
}
