// Stand-in for Minecraft 1.21.1's MultiNoiseUtil (class_6544), for the mods in this repository.
package net.minecraft;

import com.mojang.datafixers.util.Pair;
import java.util.List;

/** Six-dimensional climate points and boxes; values are fixed-point longs (x 10000). */
public final class class_6544 {
    private class_6544() {}

    public static long method_38665(float value) { return (long) (value * 10000.0F); }

    public static class_4762 method_38118(class_6546 temperature, class_6546 humidity, class_6546 continentalness, class_6546 erosion,
            class_6546 depth, class_6546 weirdness, float offset) {
        return new class_4762(temperature, humidity, continentalness, erosion, depth, weirdness, method_38665(offset));
    }

    public static class_6553 method_38666(float temperature, float humidity, float continentalness, float erosion, float depth, float weirdness) {
        return new class_6553(method_38665(temperature), method_38665(humidity), method_38665(continentalness), method_38665(erosion),
                method_38665(depth), method_38665(weirdness));
    }

    /** A closed range of one climate parameter. */
    public record class_6546(long comp_104, long comp_105) {
        public static class_6546 method_38120(float point) { return method_38121(point, point); }

        public static class_6546 method_38121(float min, float max) {
            if (min > max) throw new IllegalArgumentException("min > max: " + min + " " + max);
            return new class_6546(method_38665(min), method_38665(max));
        }

        long distance(long value) {
            if (value > comp_105) return value - comp_105;
            if (value < comp_104) return comp_104 - value;
            return 0L;
        }
    }

    /** A climate box: six ranges and an offset. */
    public record class_4762(class_6546 comp_103, class_6546 comp_104, class_6546 comp_105, class_6546 comp_106, class_6546 comp_107,
            class_6546 comp_108, long comp_109) {
        long squaredDistance(class_6553 point) {
            long a = comp_103.distance(point.comp_112()), b = comp_104.distance(point.comp_113()), c = comp_105.distance(point.comp_114());
            long d = comp_106.distance(point.comp_115()), e = comp_107.distance(point.comp_116()), f = comp_108.distance(point.comp_117());
            return a * a + b * b + c * c + d * d + e * e + f * f + comp_109 * comp_109;
        }
    }

    /** A climate point: temperature, humidity, continentalness, erosion, depth, weirdness. */
    public record class_6553(long comp_112, long comp_113, long comp_114, long comp_115, long comp_116, long comp_117) {}

    /** Climate boxes with their values; getValue answers the nearest box. */
    public static class class_6547<T> {
        private final List<Pair<class_4762, T>> entries;

        public class_6547(List<Pair<class_4762, T>> entries) {
            if (entries.isEmpty()) throw new IllegalArgumentException("Need at least one value");
            this.entries = List.copyOf(entries);
        }

        public List<Pair<class_4762, T>> method_38128() { return entries; }

        /**
         * Scans every box and keeps the first one at the smallest squared distance. Minecraft
         * answers this query through a search tree instead.
         */
        public T method_39527(class_6553 point) {
            Pair<class_4762, T> best = null;
            long bestDistance = Long.MAX_VALUE;
            for (Pair<class_4762, T> entry : entries) {
                long d = entry.getFirst().squaredDistance(point);
                if (d < bestDistance) {
                    bestDistance = d;
                    best = entry;
                }
            }
            return best.getSecond();
        }
    }
}
