// Stand-in for Minecraft 1.21.1's NoteBlock (class_2428), for the mods in this repository.
package net.minecraft;

public class class_2428 extends class_2248 {
    public static final class_2754<class_2766> field_11325 = class_2754.method_11850("instrument", class_2766.class);
    public static final class_2758 field_11324 = class_2758.method_11867("note", 0, 24);
    public static final class_2746 field_11326 = class_2741.field_12484;

    public class_2428(class_4970.class_2251 settings) {
        super(settings);
        method_9590(method_9564().method_11657(field_11325, class_2766.field_12648).method_11657(field_11324, 0).method_11657(field_11326, false));
    }

    public static float method_49818(int note) { return (float) Math.pow(2.0, (note - 12) / 12.0); }

    @Override protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) { builder.method_11667(field_11325, field_11324, field_11326); }

    @Override public class_2680 method_9605(class_1750 ctx) {
        // Reads only the block below; the game first checks the block above, for mob heads.
        class_2766 below = ctx.method_8045().method_8320(ctx.method_8037().method_10074()).method_26204().standInSettings().instrument();
        return method_9564().method_11657(field_11325, below);
    }

    @Override protected boolean method_9592(class_2680 state, class_1937 world, class_2338 pos, int type, int data) { return true; }
}
