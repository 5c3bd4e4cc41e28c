// Stand-in for Minecraft 1.21.1's AbstractTeam (class_270), for the mods in this repository.
package net.minecraft;

public class class_270 {
    private final String name;
    private class_124 color = class_124.field_1070;

    public class_270(String name) { this.name = name; }

    public class_124 method_1202() { return color; }
}
