// Stand-in for Minecraft 1.21.1's SnowBlock (class_2488), for the mods in this repository.
package net.minecraft;

public class class_2488 extends class_2248 {
    public static final class_2758 field_11518 = class_2758.method_11867("layers", 1, 8);
    public class_2488(class_4970.class_2251 settings) { super(settings); method_9590(method_9564().method_11657(field_11518, 1)); }
    @Override protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) { builder.method_11667(field_11518); }
    @Override protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) { return class_2248.method_9541(0, 0, 0, 16, state.method_11654(field_11518) * 2, 16); }
}
