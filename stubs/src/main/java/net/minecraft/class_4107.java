// Stand-in for Minecraft 1.21.1's OpenDoorsTask (class_4107), for the mods in this repository.
package net.minecraft;

/** The stand-in world has no door logic for mobs: the task never starts. */
public class class_4107 {
    public static class_7893<class_1309> method_46964() { return class_7894.stand$of((world, entity, time) -> false); }
}
