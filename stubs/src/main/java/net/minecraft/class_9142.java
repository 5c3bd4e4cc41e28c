// Stand-in for Minecraft 1.21.1's PacketEncoder (class_9142), for the mods in this repository.
package net.minecraft;

@FunctionalInterface
public interface class_9142<O, T> {
    void encode(O buf, T value);
}
