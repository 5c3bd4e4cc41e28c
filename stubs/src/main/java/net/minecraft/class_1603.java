// Stand-in for Minecraft 1.21.1's RangedAttackMob (class_1603), for the mods in this repository.
package net.minecraft;

public interface class_1603 {
    void method_7105(class_1309 target, float pullProgress);
}
