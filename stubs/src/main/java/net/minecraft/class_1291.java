// Stand-in for Minecraft 1.21.1's StatusEffect (class_1291), for the mods in this repository.
package net.minecraft;

public class class_1291 {
    private final class_4081 category;
    private final int color;

    public class_1291(class_4081 category, int color) { this.category = category; this.color = color; }

    public boolean method_5552(int duration, int amplifier) { return false; }
    public boolean method_5572(class_1309 entity, int amplifier) { return true; }
    public void method_5555(class_1309 entity, int amplifier) {}
}
