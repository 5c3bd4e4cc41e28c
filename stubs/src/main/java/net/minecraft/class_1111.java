// Stand-in for Minecraft 1.21.1's Sound (class_1111), for the mods in this repository.
package net.minecraft;

public class class_1111 {
    private final class_2960 id;

    public class_1111(class_2960 id) { this.id = id; }

    public class_2960 method_4767() { return id; }
}
