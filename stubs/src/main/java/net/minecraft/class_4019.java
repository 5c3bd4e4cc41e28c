// Stand-in for Minecraft 1.21.1's FoxEntity (class_4019), for the mods in this repository.
package net.minecraft;

public class class_4019 extends class_1429 {
    public class_4019(class_1299<? extends class_4019> type, class_1937 world) { super(type, world); }
    private boolean sitting;
    public boolean method_18272() { return sitting; }
    @Override public boolean method_6481(class_1799 stack) { return stand$isItem(stack, "sweet_berries", "glow_berries"); }
    /**
     * Unlike Minecraft, the child does not take either parent's variant.
     */
    @Override public class_1296 method_5613(class_3218 world, class_1296 entity) { return (class_4019) this.method_5864().method_5883(world); }
    @Override public void method_5652(class_2487 nbt) { super.method_5652(nbt); nbt.method_10556("Sitting", sitting); }
    @Override public void method_5749(class_2487 nbt) { super.method_5749(nbt); sitting = nbt.method_10577("Sitting"); }
}
