// Stand-in for Minecraft 1.21.1's CactusBlock (class_2266), for the mods in this repository.
package net.minecraft;

public class class_2266 extends class_2248 {
    public static final class_2758 field_10709 = class_2741.field_12556;
    @Override protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) { builder.method_11667(field_10709); }
    @Override protected void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        class_2338 up = pos.method_10084();
        if (!world.method_8320(up).method_26215()) return;
        int height = 1;
        while (world.method_8320(pos.method_10087(height)).method_27852(this)) height++;
        if (height >= 3) return;
        int age = state.method_11654(field_10709);
        if (age == 15) {
            world.method_8501(up, method_9564());
            world.method_8652(pos, state.method_11657(field_10709, 0), 4);
        } else {
            world.method_8652(pos, state.method_11657(field_10709, age + 1), 4);
        }
    }
    /**
     * Ignores adjacent lava, a liquid above, and sand-tagged blocks other than sand and red sand,
     * all of which Minecraft checks.
     */
    @Override protected boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
        for (class_2350 d : class_2350.values()) {
            if (d.method_10166() != class_2350.class_2351.field_11052 && world.method_8320(pos.method_10093(d)).method_51367()) return false;
        }
        class_2680 below = world.method_8320(pos.method_10074());
        return below.method_27852(this) || below.method_27852(class_2246.field_10102) || below.method_27852(class_2246.field_10534);
    }
    public class_2266(class_4970.class_2251 settings) {
        super(settings);
        method_9590(method_9564().method_11657(field_10709, 0));
    }
}
