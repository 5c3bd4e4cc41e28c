// Stand-in for Minecraft 1.21.1's FenceBlock (class_2354), for the mods in this repository.
package net.minecraft;

/**
 * This stub defines no state properties, unlike the real fence block's connection and waterlogged
 * properties.
 */
public class class_2354 extends class_2248 {
    public class_2354(class_4970.class_2251 settings) { super(settings); }
}
