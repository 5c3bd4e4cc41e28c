// Stand-in for Minecraft 1.21.1's HoeItem (class_1794), for the mods in this repository.
package net.minecraft;

public class class_1794 extends class_1766 {
    public class_1794(class_1832 material, class_1792.class_1793 settings) { super(material, material.method_58419(), settings); }
}
