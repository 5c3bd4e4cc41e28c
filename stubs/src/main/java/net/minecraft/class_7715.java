// Stand-in for Minecraft 1.21.1's WallHangingSignBlock (class_7715), for the mods in this repository.
package net.minecraft;

public class class_7715 extends class_2478 {
    public class_7715(class_4719 type, class_4970.class_2251 settings) {
        super(type, settings);
    }
}
