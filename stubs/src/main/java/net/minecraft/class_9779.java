// Stand-in for Minecraft 1.21.1's RenderTickCounter (class_9779), for the mods in this repository.
package net.minecraft;

/** Only named by Fabric's HudRenderCallback; nothing is rendered. */
public interface class_9779 {
}
