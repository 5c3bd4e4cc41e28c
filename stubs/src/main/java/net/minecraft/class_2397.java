// Stand-in for Minecraft 1.21.1's LeavesBlock (class_2397), for the mods in this repository.
package net.minecraft;

/** Leaves keep their distance to the nearest block of #logs (7 = none within 6) and decay at 7 unless persistent. */
public class class_2397 extends class_2248 {
    public static final class_2758 field_11199 = class_2741.field_12541;
    public static final class_2746 field_11200 = class_2741.field_12514;

    public class_2397(class_4970.class_2251 settings) {
        super(settings);
        method_9590(method_9564().method_11657(field_11199, 7).method_11657(field_11200, false));
    }

    /**
     * Only distance and persistent are added; the game's leaves also have a waterlogged property.
     */
    @Override protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) { builder.method_11667(field_11199, field_11200); }

    @Override protected class_265 method_25959(class_2680 state, class_1922 world, class_2338 pos) { return class_259.method_1073(); }

    @Override public boolean method_9542(class_2680 state) { return method_42311(state); }

    protected boolean method_42311(class_2680 state) { return !state.method_11654(field_11200) && state.method_11654(field_11199) == 7; }

    @Override protected void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        if (method_42311(state)) {
            method_9511(state, world, pos, null, null, class_1799.field_8037);
            world.method_8650(pos, false);
        }
    }

    @Override protected void method_9588(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) { world.method_8652(pos, method_10300(state, world, pos), 3); }

    @Override protected class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 world, class_2338 pos, class_2338 neighborPos) {
        int distance = method_10302(neighborState) + 1;
        if (distance != 1 || state.method_11654(field_11199) != distance) world.method_39279(pos, this, 1);
        return state;
    }

    @Override public class_2680 method_9605(class_1750 context) { return method_10300(method_9564().method_11657(field_11200, true), context.method_8045(), context.method_8037()); }

    private static class_2680 method_10300(class_2680 state, class_1936 world, class_2338 pos) {
        int distance = 7;
        for (class_2350 direction : class_2350.values()) distance = Math.min(distance, method_10302(world.method_8320(pos.method_10093(direction))) + 1);
        return state.method_11657(field_11199, distance);
    }

    private static int method_10302(class_2680 state) {
        if (state.method_26164(class_3481.field_15475)) return 0;
        return state.method_28498(field_11199) ? state.method_11654(field_11199) : 7;
    }

    /**
     * Empty here; the game's version can spawn dripping water particles under leaves when it
     * rains.
     */
    @Override public void method_9496(class_2680 state, class_1937 world, class_2338 pos, class_5819 random) { }
}
