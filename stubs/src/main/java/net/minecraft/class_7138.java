// Stand-in for Minecraft 1.21.1's NoiseConfig (class_7138), for the mods in this repository.
package net.minecraft;

/** Per-world noise setup; the stand-in keeps only the seeded random deriver. */
public final class class_7138 {
    private final class_6574 field_38254;
    private final long seed;

    public class_7138(long seed) {
        this.seed = seed;
        this.field_38254 = class_5819.method_43049(seed).method_38421();
    }

    public long standInSeed() { return seed; }
}
