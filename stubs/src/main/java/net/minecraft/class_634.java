// Stand-in for Minecraft 1.21.1's ClientPlayNetworkHandler (class_634), for the mods in this repository.
package net.minecraft;

/** Only named by Fabric's ClientPlayConnectionEvents; the stand-in has no network connection. */
public class class_634 {
}
