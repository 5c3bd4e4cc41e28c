// Stand-in for Minecraft 1.21.1's CarvedPumpkinBlock (class_2276), for the mods in this repository.
package net.minecraft;

public class class_2276 extends class_2248 {
    public static final class_2753 field_10748 = class_2741.field_12481;
    @Override protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) { builder.method_11667(field_10748); }
    @Override public class_2680 method_9605(class_1750 ctx) { return method_9564().method_11657(field_10748, ctx.method_8042().method_10153()); }
    /**
     * Empty, so no snow or iron golem forms, unlike Minecraft.
     */
    @Override protected void method_9615(class_2680 state, class_1937 world, class_2338 pos, class_2680 oldState, boolean notify) { }
    public class_2276(class_4970.class_2251 settings) {
        super(settings);
        method_9590(method_9564().method_11657(field_10748, class_2350.field_11043));
    }
}
