// Stand-in for Minecraft 1.21.1's Team (class_268), for the mods in this repository.
package net.minecraft;

public class class_268 extends class_270 {
    public class_268(String name) { super(name); }
}
