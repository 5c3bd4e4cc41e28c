// Stand-in for Minecraft 1.21.1's MooshroomEntity (class_1438), for the mods in this repository.
package net.minecraft;

public class class_1438 extends class_1430 implements class_5147 {
    private class_4053 variant = class_4053.field_18109;
    private boolean sheared;
    public class_1438(class_1299<? extends class_1438> type, class_1937 world) { super(type, world); }
    public class_4053 method_47847() { return variant; }
    public void setVariant(class_4053 variant) { this.variant = variant; }
    /**
     * Only sets a flag; Minecraft replaces a sheared mooshroom with a cow and drops five
     * mushrooms.
     */
    @Override public void method_6636(class_3419 category) { this.sheared = true; }
    @Override public boolean method_27072() { return this.method_5805() && !this.method_6109() && !sheared; }
    @Override public void method_5652(class_2487 nbt) { super.method_5652(nbt); nbt.method_10582("Type", variant.name); }
    @Override public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        this.variant = "brown".equals(nbt.method_10558("Type")) ? class_4053.BROWN : class_4053.field_18109;
    }

    public enum class_4053 {
        field_18109("red"), BROWN("brown");
        final String name;
        class_4053(String name) { this.name = name; }
    }
}
