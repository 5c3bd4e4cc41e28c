// Stand-in for Minecraft 1.21.1's WorldProperties (class_5217), for the mods in this repository.
package net.minecraft;

public interface class_5217 {
    long method_188();
}
