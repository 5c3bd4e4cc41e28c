// Stand-in for Minecraft 1.21.1's ChunkGeneratorSettings (class_5284), for the mods in this repository.
package net.minecraft;

/** comp_475 defaultBlock, comp_478 surfaceRule (other settings are not modelled). */
public record class_5284(class_2680 comp_475, class_6686.class_6708 comp_478) {
}
