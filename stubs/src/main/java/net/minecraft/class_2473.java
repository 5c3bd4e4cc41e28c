// Stand-in for Minecraft 1.21.1's SaplingBlock (class_2473), for the mods in this repository.
package net.minecraft;

public class class_2473 extends class_2261 {
    public static final class_2758 field_10937 = class_2758.method_11867("stage", 0, 1);
    protected final class_8813 field_11476;
    @Override protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) { builder.method_11667(field_10937); }
    @Override protected void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        if (random.method_43048(7) == 0) method_10507(world, pos, state, random);
    }
    /** generate: the first call advances the stage, the next grows the tree. */
    public void method_10507(class_3218 world, class_2338 pos, class_2680 state, class_5819 random) {
        if (state.method_11654(field_10937) == 0) world.method_8652(pos, state.method_11657(field_10937, 1), 4);
        else field_11476.method_54021(world, world.method_14178().method_12129(), pos, state, random);
    }
    public class_2473(class_8813 generator, class_4970.class_2251 settings) {
        super(settings);
        this.field_11476 = generator;
        method_9590(method_9564().method_11657(field_10937, 0));
    }
}
