// Stand-in for Minecraft 1.21.1's BeeEntity (class_4466), for the mods in this repository.
package net.minecraft;

public class class_4466 extends class_1429 {
    public class_4466(class_1299<? extends class_4466> type, class_1937 world) { super(type, world); }
    private boolean stung;
    public boolean method_21785() { return stung; }
    /**
     * A fixed name list replacing vanilla's flowers item tag, which also holds wither_rose.
     */
    @Override public boolean method_6481(class_1799 stack) { return stand$isItem(stack, "dandelion", "poppy", "blue_orchid", "allium", "azure_bluet", "red_tulip", "orange_tulip", "white_tulip", "pink_tulip", "oxeye_daisy", "cornflower", "lily_of_the_valley", "torchflower", "sunflower", "lilac", "rose_bush", "peony"); }
    @Override public class_1296 method_5613(class_3218 world, class_1296 entity) { return (class_4466) this.method_5864().method_5883(world); }
    @Override public void method_5652(class_2487 nbt) { super.method_5652(nbt); nbt.method_10556("HasStung", stung); }
    @Override public void method_5749(class_2487 nbt) { super.method_5749(nbt); stung = nbt.method_10577("HasStung"); }
}
