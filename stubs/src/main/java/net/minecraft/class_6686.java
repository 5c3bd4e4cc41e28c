// Stand-in for Minecraft 1.21.1's MaterialRules (class_6686), for the mods in this repository.
package net.minecraft;

import java.util.List;
import java.util.function.Function;
import java.util.function.Supplier;

/**
 * Surface rules: a rule, given a context, gives a block-state rule for positions (null = no opinion); conditions
 * are tested against the context's current position.
 */
public final class class_6686 {
    /** True at the floor: the first block under air or fluid (stone depth above = 0). */
    public static final class_6693 field_35222 = context -> context.standInStoneDepthAbove <= 0;

    private class_6686() {}

    public static class_6693 method_39473() { return context -> context.standInAboveSurface; }

    @SafeVarargs
    public static class_6693 method_39055(class_5321<class_1959>... biomes) {
        List<class_5321<class_1959>> keys = List.of(biomes);
        return context -> {
            class_6880<class_1959> biome = context.field_35614 == null ? null : context.field_35614.get();
            if (biome == null) return false;
            for (class_5321<class_1959> key : keys) if (biome.method_40225(key)) return true;
            return false;
        };
    }

    public static class_6708 method_39047(class_2680 state) { return new Rule(context -> (x, y, z) -> state); }

    public static class_6708 method_39049(class_6693 condition, class_6708 rule) {
        return new Rule(context -> {
            class_6715 inner = rule.apply(context);
            return (x, y, z) -> condition.test(context) ? inner.tryApply(x, y, z) : null;
        });
    }

    public static class_6708 method_39050(class_6708... rules) {
        List<class_6708> list = List.of(rules);
        return new Rule(context -> {
            List<class_6715> applied = list.stream().map(rule -> rule.apply(context)).toList();
            return (x, y, z) -> {
                for (class_6715 rule : applied) {
                    class_2680 state = rule.tryApply(x, y, z);
                    if (state != null) return state;
                }
                return null;
            };
        });
    }

    /** The stand-in's own block, condition and sequence rules; nothing here encodes them, so they have no codec. */
    private record Rule(Function<class_6694, class_6715> body) implements class_6708 {
        @Override public class_6715 apply(class_6694 context) { return body.apply(context); }
        /**
         * Minecraft's own material rules each return their codec here. These throw instead, so
         * encoding any rule tree built with this class fails.
         */
        @Override public class_7243<? extends class_6708> method_39061() { throw new UnsupportedOperationException("the stand-in encodes none of its own material rules"); }
    }

    /** A condition on the context's current position. */
    @FunctionalInterface
    public interface class_6693 {
        boolean test(class_6694 context);
    }

    /** A rule: for a context, the state rule of its positions, and the codec that writes it. */
    public interface class_6708 extends Function<class_6694, class_6715> {
        class_7243<? extends class_6708> method_39061();
    }

    /** The state at x, y, z, or null when the rule has no opinion. */
    @FunctionalInterface
    public interface class_6715 {
        class_2680 tryApply(int x, int y, int z);
    }

    /** Where the surface builder is: position, stone depth above/below, whether above the surface line, biome, noise. */
    public static final class class_6694 {
        private final class_7138 field_37703;
        private final Supplier<class_6880<class_1959>> field_35614;
        public int standInX;
        public int standInY;
        public int standInZ;
        public int standInStoneDepthAbove;
        public int standInStoneDepthBelow;
        public boolean standInAboveSurface;

        public class_6694(class_7138 noiseConfig, Supplier<class_6880<class_1959>> biomeSupplier) {
            this.field_37703 = noiseConfig;
            this.field_35614 = biomeSupplier;
        }

        public class_7138 standInNoiseConfig() { return field_37703; }

        public void standInMove(int x, int y, int z, int stoneDepthAbove, int stoneDepthBelow, boolean aboveSurface) {
            standInX = x;
            standInY = y;
            standInZ = z;
            standInStoneDepthAbove = stoneDepthAbove;
            standInStoneDepthBelow = stoneDepthBelow;
            standInAboveSurface = aboveSurface;
        }
    }
}
