// Stand-in for Minecraft 1.21.1's EntityPose (class_4050), for the mods in this repository.
package net.minecraft;

public enum class_4050 {
    field_18076, field_18077, field_18078, field_18079, field_18080, field_18081, field_19806, field_30095, field_37420, field_38097, field_40118, field_42971, field_43227, field_47757, field_47758, field_49825
}
