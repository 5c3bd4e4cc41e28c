// Stand-in for Minecraft 1.21.1's HorseMarking (class_5148), for the mods in this repository.
package net.minecraft;

public enum class_5148 {
    field_23808, field_23809, field_23810, field_23811, field_23812;

    public int method_27078() { return ordinal(); }
}
