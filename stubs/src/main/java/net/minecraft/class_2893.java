// Stand-in for Minecraft 1.21.1's GenerationStep (class_2893), for the mods in this repository.
package net.minecraft;

public class class_2893 {
    public enum class_2894 {
        field_13169, // AIR
        field_13166  // LIQUID
    }

    public enum class_2895 {
        field_13174, // RAW_GENERATION
        field_25186, // LAKES
        field_13173, // LOCAL_MODIFICATIONS
        field_13172, // UNDERGROUND_STRUCTURES
        field_13171, // SURFACE_STRUCTURES
        field_13182, // STRONGHOLDS
        field_13176, // UNDERGROUND_ORES
        field_13177, // UNDERGROUND_DECORATION
        field_28285, // FLUID_SPRINGS
        field_13178, // VEGETAL_DECORATION
        field_13179  // TOP_LAYER_MODIFICATION
    }
}
