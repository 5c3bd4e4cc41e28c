// Stand-in for Minecraft 1.21.1's ToggleableFeature (class_7695), for the mods in this repository.
package net.minecraft;

public interface class_7695 {
    default class_7699 method_45322() { return class_7701.field_40182; }

    default boolean method_45382(class_7699 enabled) { return method_45322().method_45400(enabled); }
}
