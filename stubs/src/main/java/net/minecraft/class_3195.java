// Stand-in for Minecraft 1.21.1's Structure (class_3195), for the mods in this repository.
package net.minecraft;

/** A structure as data (looked up by key); placement is not simulated. */
public class class_3195 {
}
