// Stand-in for Minecraft 1.21.1's StairsBlock (class_2510), for the mods in this repository.
package net.minecraft;

public class class_2510 extends class_2248 {
    public static final class_2753 field_11571 = class_2741.field_12481;
    protected final class_2680 field_11579;
    /**
     * Only facing and waterlogged exist in this stub, unlike the game's stairs, which also have
     * half and shape properties.
     */
    @Override protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) { builder.method_11667(field_11571, class_2741.field_12508); }
    @Override public class_2680 method_9605(class_1750 ctx) { return method_9564().method_11657(field_11571, ctx.method_8042()); }
    public class_2510(class_2680 baseBlockState, class_4970.class_2251 settings) {
        super(settings);
        this.field_11579 = baseBlockState;
        method_9590(method_9564().method_11657(field_11571, class_2350.field_11043).method_11657(class_2741.field_12508, false));
    }
}
