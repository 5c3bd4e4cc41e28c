// Stand-in for Minecraft 1.21.1's FenceGateBlock (class_2349), for the mods in this repository.
package net.minecraft;

/**
 * The wood type is ignored here; the real fence gate takes its open and close sounds from it.
 */
public class class_2349 extends class_2248 {
    public class_2349(class_4719 type, class_4970.class_2251 settings) {
        super(settings);
    }
}
