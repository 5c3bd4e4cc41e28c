// Stand-in for Minecraft 1.21.1's LichenGrower (class_7118), for the mods in this repository.
package net.minecraft;

public class class_7118 {
    private final class_5778 block;

    public class_7118(class_5778 block) { this.block = block; }

    public class_5778 block() { return block; }
}
