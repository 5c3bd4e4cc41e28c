// Stand-in for Fabric API's ModificationPhase, for the mods in this repository.
package net.fabricmc.fabric.api.biome.v1;

/** Biome modifications run phase by phase, in this order. */
public enum ModificationPhase {
    ADDITIONS, REMOVALS, REPLACEMENTS, POST_PROCESSING
}
