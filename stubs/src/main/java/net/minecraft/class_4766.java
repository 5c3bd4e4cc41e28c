// Stand-in for Minecraft 1.21.1's MultiNoiseBiomeSource (class_4766), for the mods in this repository.
package net.minecraft;

/** Picks the biome whose climate box is nearest to a climate point. */
public class class_4766 {
    private final class_6544.class_6547<class_6880<class_1959>> entries;

    public class_4766(class_6544.class_6547<class_6880<class_1959>> entries) { this.entries = entries; }

    private class_6544.class_6547<class_6880<class_1959>> method_49506() { return entries; }

    public class_6880<class_1959> method_38167(class_6544.class_6553 point) { return method_49506().method_39527(point); }
}
