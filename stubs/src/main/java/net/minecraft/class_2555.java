// Stand-in for Minecraft 1.21.1's WallTorchBlock (class_2555), for the mods in this repository.
package net.minecraft;

public class class_2555 extends class_2527 {
    public static final class_2753 field_10905 = class_2741.field_12481;
    public class_2555(class_2400 particle, class_4970.class_2251 settings) {
        super(particle, settings);
        method_9590(method_9564().method_11657(field_10905, class_2350.field_11043));
    }
    @Override protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) { builder.method_11667(field_10905); }
}
