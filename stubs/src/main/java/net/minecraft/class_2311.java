// Stand-in for Minecraft 1.21.1's DeadBushBlock (class_2311), for the mods in this repository.
package net.minecraft;

public class class_2311 extends class_2261 {
    public class_2311(class_4970.class_2251 settings) { super(settings); }
}
