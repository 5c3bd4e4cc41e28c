// Stand-in for Minecraft 1.21.1's AxolotlEntity (class_5762), for the mods in this repository.
package net.minecraft;

public class class_5762 extends class_1429 {
    public class_5762(class_1299<? extends class_5762> type, class_1937 world) { super(type, world); }
    private boolean playingDead;
    public boolean method_33226() { return playingDead; }
    @Override public boolean method_6481(class_1799 stack) { return stand$isItem(stack, "tropical_fish_bucket"); }
    @Override public class_1296 method_5613(class_3218 world, class_1296 entity) { return (class_5762) this.method_5864().method_5883(world); }
}
