// Stand-in for Minecraft 1.21.1's BiomeAccess (class_4543), for the mods in this repository.
package net.minecraft;

import java.util.function.Function;

public class class_4543 {
    private final Function<class_2338, class_6880<class_1959>> biomes;

    public class_4543(Function<class_2338, class_6880<class_1959>> biomes) { this.biomes = biomes; }

    public class_6880<class_1959> method_22393(class_2338 pos) { return biomes.apply(pos); }
}
