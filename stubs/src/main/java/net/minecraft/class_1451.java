// Stand-in for Minecraft 1.21.1's CatEntity (class_1451), for the mods in this repository.
package net.minecraft;

public class class_1451 extends class_1321 {
    private class_1767 collarColor = class_1767.method_7791(14);
    public class_1451(class_1299<? extends class_1451> type, class_1937 world) { super(type, world); }
    public class_1767 method_16096() { return collarColor; }
    @Override public boolean method_6481(class_1799 stack) { return stand$isItem(stack, "cod", "salmon"); }
    /**
     * Gives a plain kitten; Minecraft also passes on the owner and picks variant and collar from
     * the parents.
     */
    @Override public class_1296 method_5613(class_3218 world, class_1296 entity) { return (class_1451) this.method_5864().method_5883(world); }
    @Override public void method_5652(class_2487 nbt) { super.method_5652(nbt); nbt.method_10569("CollarColor", collarColor.method_7789()); }
    @Override public void method_5749(class_2487 nbt) { super.method_5749(nbt); if (nbt.method_10545("CollarColor")) collarColor = class_1767.method_7791(nbt.method_10550("CollarColor")); }
}
