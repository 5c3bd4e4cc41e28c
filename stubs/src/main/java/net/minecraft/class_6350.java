// Stand-in for Minecraft 1.21.1's AquiferSampler (class_6350), for the mods in this repository.
package net.minecraft;

/** Decides the fluid at a carved position; the stand-in's default leaves air (lava below the lava level). */
public interface class_6350 {
    static class_6350 standInDry() { return new class_6350() {}; }

    default class_2680 standInFluidAt(int y, int lavaLevel) {
        return y <= lavaLevel ? class_2246.field_10164.method_9564() : class_2246.field_10543.method_9564();
    }
}
