// Stand-in for Minecraft 1.21.1's Team (class_268), for the mods in this repository: only its color is kept.
package net.minecraft;

public class class_268 extends class_270 {
    private class_124 color = class_124.field_1070;

    public class_268(class_269 scoreboard, String name) { }

    public void method_1141(class_124 color) { this.color = color; }
    @Override public class_124 method_1202() { return color; }
}
