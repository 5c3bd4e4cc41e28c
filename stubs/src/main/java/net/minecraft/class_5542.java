// Stand-in for Minecraft 1.21.1's AmethystClusterBlock (class_5542), for the mods in this repository.
package net.minecraft;

public class class_5542 extends class_2248 {
    @Override protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) { builder.method_11667(class_2741.field_12508, class_2741.field_12525); }
    @Override public class_2680 method_9605(class_1750 ctx) { return method_9564().method_11657(class_2741.field_12525, ctx.method_8038()).method_11657(class_2741.field_12508, ctx.method_8045().method_8316(ctx.method_8037()).method_39360(class_3612.field_15910)); }
    @Override protected class_3610 method_9545(class_2680 state) { return state.method_11654(class_2741.field_12508) ? class_3612.field_15910.method_15729(false) : super.method_9545(state); }
    /**
     * height and xzOffset are ignored, so no outline shapes per facing are built from them as in
     * Minecraft.
     */
    public class_5542(float height, float xzOffset, class_4970.class_2251 settings) {
        super(settings);
        method_9590(method_9564().method_11657(class_2741.field_12508, false).method_11657(class_2741.field_12525, class_2350.field_11036));
    }
}
