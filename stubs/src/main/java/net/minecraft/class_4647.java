// Stand-in for Minecraft 1.21.1's FoliagePlacer (class_4647), for the mods in this repository.
package net.minecraft;

/** Places leaves around each trunk attachment point: a rounded blob of the node's radius plus the placer's radius. */
public class class_4647 {
    protected final int standInRadius;

    /** Dispatches on "type" through the FOLIAGE_PLACER_TYPE registry. */
    public static final com.mojang.serialization.Codec<class_4647> field_24931 = class_2960.field_25139
            .<class_4648<?>>xmap(id -> class_7923.field_41150.method_10223(id), type -> class_7923.field_41150.method_10221(type))
            .dispatch(class_4647::method_28843, class_4648::method_28849);

    public class_4647(int radius) { this.standInRadius = radius; }

    protected class_4648<?> method_28843() { return null; }

    public void method_23448(class_3746 world, class_8179 placer, class_5819 random, class_4643 config, int trunkHeight, class_5208 node,
            int foliageHeight, int radius) {
        method_23448(world, placer, random, config, trunkHeight, node, foliageHeight, radius, 0);
    }

    protected void method_23448(class_3746 world, class_8179 placer, class_5819 random, class_4643 config, int trunkHeight, class_5208 node,
            int foliageHeight, int radius, int offset) {
        int r = radius + node.method_27389();
        class_2338 center = node.method_27388();
        for (int dy = offset - foliageHeight + 1; dy <= offset; dy++) {
            int layer = dy == offset ? Math.max(0, r - 1) : r;
            for (int dx = -layer; dx <= layer; dx++) {
                for (int dz = -layer; dz <= layer; dz++) {
                    if (layer > 0 && Math.abs(dx) == layer && Math.abs(dz) == layer) continue;
                    class_2338 pos = center.method_10069(dx, dy, dz);
                    if (!class_2944.method_27371(world, pos) || placer.method_49239(pos)) continue;
                    placer.method_49240(pos, config.field_21288.method_23455(random, pos));
                }
            }
        }
    }

    public int method_26989(class_5819 random, int trunkHeight, class_4643 config) { return 3; }

    public int method_27386(class_5819 random, int baseHeight) { return standInRadius; }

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
