// Stand-in for Minecraft 1.21.1's AbstractTeam (class_270), for the mods in this repository.
package net.minecraft;

public abstract class class_270 {
    public abstract class_124 method_1202();
}
