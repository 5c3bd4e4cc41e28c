// Stand-in for Minecraft 1.21.1's DimensionType (class_2874), for the mods in this repository.
package net.minecraft;

/** comp_645 natural, comp_643 hasCeiling, comp_642 hasSkyLight, comp_651 minY, comp_652 height. */
public record class_2874(boolean comp_645, boolean comp_643, boolean comp_642, int comp_651, int comp_652) {
    private static final class_2874 OVERWORLD = new class_2874(true, false, true, -64, 384);

    public static class_2874 standInOverworld() { return OVERWORLD; }
}
