// Stand-in for Minecraft 1.21.1's DataTracked (class_9221), for the mods in this repository.
package net.minecraft;

public interface class_9221 {
    void method_5674(class_2940<?> data);
}
