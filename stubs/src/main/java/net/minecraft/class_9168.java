// Stand-in for Minecraft 1.21.1's SpawnLocation (class_9168), for the mods in this repository.
package net.minecraft;

public interface class_9168 {
    boolean method_56156(class_4538 world, class_2338 pos, class_1299<?> entityType);
}
