// Stand-in for Minecraft 1.21.1's WallBlock (class_2544), for the mods in this repository.
package net.minecraft;

/**
 * This stub defines no state properties, unlike the real wall's side, up and waterlogged
 * properties.
 */
public class class_2544 extends class_2248 {
    public class_2544(class_4970.class_2251 settings) { super(settings); }
}
