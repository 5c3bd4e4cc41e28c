// Stand-in for Minecraft 1.21.1's CamelEntityModel (class_7751), for the mods in this repository.
package net.minecraft;

public class class_7751<T extends class_7689> extends class_5597<T> {
    private final class_630 root;

    public class_7751(class_630 root) { this.root = root; }

    @Override
    public class_630 method_32008() { return root; }
}
