// Stand-in for Minecraft 1.21.1's PistonBehavior (class_3619), for the mods in this repository.
package net.minecraft;

public enum class_3619 {
    field_15974, field_15970, field_15971, field_15972, field_15975;
}
