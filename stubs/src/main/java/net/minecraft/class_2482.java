// Stand-in for Minecraft 1.21.1's SlabBlock (class_2482), for the mods in this repository.
package net.minecraft;

/**
 * This stub has no type or waterlogged state properties, unlike the real slab block.
 */
public class class_2482 extends class_2248 {
    public class_2482(class_4970.class_2251 settings) { super(settings); }
}
