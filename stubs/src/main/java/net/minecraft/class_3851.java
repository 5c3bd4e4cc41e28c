// Stand-in for Minecraft 1.21.1's VillagerDataContainer (class_3851), for the mods in this repository.
package net.minecraft;

public interface class_3851 {
    class_3850 method_7231();
}
