// Stand-in for Minecraft 1.21.1's FlowerBlock (class_2356), for the mods in this repository.
package net.minecraft;

public class class_2356 extends class_2261 {
    /**
     * The stew effect and its length are dropped here, unlike the real flower block, which keeps
     * them.
     */
    public class_2356(class_6880<class_1291> stewEffect, float effectLengthInSeconds, class_4970.class_2251 settings) {
        super(settings);
    }
}
