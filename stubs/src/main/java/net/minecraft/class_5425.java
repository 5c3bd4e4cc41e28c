// Stand-in for Minecraft 1.21.1's ServerWorldAccess (class_5425), for the mods in this repository.
package net.minecraft;

public interface class_5425 extends class_1936 {
    default class_3218 method_8410() { return this instanceof class_3218 world ? world : null; }
}
