// Stand-in for Minecraft 1.21.1's StriderEntity (class_4985), for the mods in this repository.
package net.minecraft;

public class class_4985 extends class_1429 implements class_5146 {
    private static final class_2940<Boolean> SADDLED = class_2945.method_12791(class_4985.class, class_2943.field_13323);
    private static final class_2940<Integer> BOOST_TIME = class_2945.method_12791(class_4985.class, class_2943.field_13327);
    private final class_4980 field_23240;

    public class_4985(class_1299<? extends class_4985> type, class_1937 world) {
        super(type, world);
        this.field_23240 = new class_4980(this.field_6011, BOOST_TIME, SADDLED);
    }
    @Override protected void method_5693(class_2945.class_9222 builder) {
        super.method_5693(builder);
        builder.method_56912(SADDLED, false);
        builder.method_56912(BOOST_TIME, 0);
    }
    @Override public boolean method_6481(class_1799 stack) { return stand$isItem(stack, "warped_fungus"); }
    @Override public boolean method_6725() { return this.field_23240.method_26483(); }
    @Override public boolean method_6765() { return this.method_5805() && !this.method_6109(); }
    /**
     * Only marks the strider saddled and ignores both arguments; Minecraft's strider also plays
     * the saddle sound when the category is not null.
     */
    @Override public void method_6576(class_1799 stack, class_3419 category) { this.field_23240.method_26310(true); }
    @Override public class_1296 method_5613(class_3218 world, class_1296 entity) {
        return (class_4985) this.method_5864().method_5883(world);
    }
    @Override public void method_5652(class_2487 nbt) { super.method_5652(nbt); nbt.method_10556("Saddle", this.method_6725()); }
    @Override public void method_5749(class_2487 nbt) { super.method_5749(nbt); this.field_23240.method_26310(nbt.method_10577("Saddle")); }
}
