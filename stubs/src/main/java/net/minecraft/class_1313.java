// Stand-in for Minecraft 1.21.1's MovementType (class_1313), for the mods in this repository.
package net.minecraft;

public enum class_1313 { field_6308, field_6305, field_6306, field_6309, field_6307 }
