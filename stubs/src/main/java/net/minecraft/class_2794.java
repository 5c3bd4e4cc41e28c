// Stand-in for Minecraft 1.21.1's ChunkGenerator (class_2794), for the mods in this repository.
package net.minecraft;

/** A chunk generator: no terrain is generated here; it answers spawn lists from the biome's spawn settings. */
public class class_2794 {
    public class_6012<class_5483.class_1964> method_12113(class_6880<class_1959> biome, class_5138 accessor, class_1311 group, class_2338 pos) {
        return biome.comp_349().method_30966().method_31004(group);
    }

}
