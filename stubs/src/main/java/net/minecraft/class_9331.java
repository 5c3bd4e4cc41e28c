// Stand-in for Minecraft 1.21.1's ComponentType (class_9331), for the mods in this repository.
package net.minecraft;

public class class_9331<T> {
    private final String name;

    public class_9331(String name) { this.name = name; }

    public String name() { return name; }

    @Override public String toString() { return "ComponentType{" + name + "}"; }
}
