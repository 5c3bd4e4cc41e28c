// Stand-in for Minecraft 1.21.1's Arm (class_1306), for the mods in this repository.
package net.minecraft;

public enum class_1306 {
    field_6182, field_6183;

    public class_1306 method_5928() { return this == field_6182 ? field_6183 : field_6182; }
}
