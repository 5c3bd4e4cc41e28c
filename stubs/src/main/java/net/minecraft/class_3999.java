// Stand-in for Minecraft 1.21.1's ParticleTextureSheet (class_3999), for the mods in this repository.
package net.minecraft;

public record class_3999(String name) {
    public static final class_3999 field_17827 = new class_3999("TERRAIN_SHEET");
    public static final class_3999 field_17828 = new class_3999("PARTICLE_SHEET_OPAQUE");
    public static final class_3999 field_17829 = new class_3999("PARTICLE_SHEET_TRANSLUCENT");
}
