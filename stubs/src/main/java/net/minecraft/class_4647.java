// Stand-in for Minecraft 1.21.1's FoliagePlacer (class_4647), for the mods in this repository.
package net.minecraft;

/** Places leaves around each trunk attachment point, within a radius and offset drawn from its int providers. */
public abstract class class_4647 {
    protected final class_6017 field_21296;
    protected final class_6017 field_23753;

    /** Dispatches on "type" through the FOLIAGE_PLACER_TYPE registry. */
    public static final com.mojang.serialization.Codec<class_4647> field_24931 = class_2960.field_25139
            .<class_4648<?>>xmap(id -> class_7923.field_41150.method_10223(id), type -> class_7923.field_41150.method_10221(type))
            .dispatch(class_4647::method_28843, class_4648::method_28849);

    public class_4647(class_6017 radius, class_6017 offset) { this.field_21296 = radius; this.field_23753 = offset; }

    protected abstract class_4648<?> method_28843();

    public void method_27385(class_3746 world, class_8179 placer, class_5819 random, class_4643 config, int trunkHeight, class_5208 node,
            int foliageHeight, int radius) {
        method_23448(world, placer, random, config, trunkHeight, node, foliageHeight, radius, method_27386(random));
    }

    protected abstract void method_23448(class_3746 world, class_8179 placer, class_5819 random, class_4643 config, int trunkHeight, class_5208 node,
            int foliageHeight, int radius, int offset);

    public abstract int method_26989(class_5819 random, int trunkHeight, class_4643 config);

    public int method_23452(class_5819 random, int baseHeight) { return field_21296.method_35008(random); }

    private int method_27386(class_5819 random) { return field_23753.method_35008(random); }

    protected abstract boolean method_23451(class_5819 random, int dx, int y, int dz, int radius, boolean giantTrunk);

    /** Where foliage attaches: center, extra radius, and whether it tops a 2x2 trunk. */
    public static final class class_5208 {
        private final class_2338 center;
        private final int foliageRadius;
        private final boolean giantTrunk;

        public class_5208(class_2338 center, int foliageRadius, boolean giantTrunk) {
            this.center = center;
            this.foliageRadius = foliageRadius;
            this.giantTrunk = giantTrunk;
        }

        public class_2338 method_27388() { return center; }

        public int method_27389() { return foliageRadius; }

        public boolean method_27390() { return giantTrunk; }
    }

    public interface class_8179 {
        void method_49240(class_2338 pos, class_2680 state);

        boolean method_49239(class_2338 pos);
    }
}
