// Stand-in for Minecraft 1.21.1's EquipmentHolder (class_9460), for the mods in this repository.
package net.minecraft;

public interface class_9460 {
    void method_5673(class_1304 slot, class_1799 stack);
    class_1799 method_6118(class_1304 slot);
    default void method_5946(class_1304 slot, float chance) {}
}
