// Stand-in for Minecraft 1.21.1's ParticleEffect (class_2394), for the mods in this repository.
package net.minecraft;

public interface class_2394 {
    class_2396<?> method_10295();
}
