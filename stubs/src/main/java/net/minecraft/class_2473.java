// Stand-in for Minecraft 1.21.1's SaplingBlock (class_2473), for the mods in this repository.
package net.minecraft;

public class class_2473 extends class_2261 {
    public static final class_2758 field_10937 = class_2758.method_11867("stage", 0, 1);
    protected final class_8813 field_11476;
    @Override protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) { builder.method_11667(field_10937); }
    public class_2473(class_8813 generator, class_4970.class_2251 settings) {
        super(settings);
        this.field_11476 = generator;
        method_9590(method_9564().method_11657(field_10937, 0));
    }
}
