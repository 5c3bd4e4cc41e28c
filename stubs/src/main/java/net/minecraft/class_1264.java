// Stand-in for Minecraft 1.21.1's ItemScatterer (class_1264), for the mods in this repository.
package net.minecraft;

public class class_1264 {
    public static void method_5451(class_1937 world, class_2338 pos, class_1263 inventory) {
        // This drops copies, so the slots keep their items, while the game's scatterer empties
        // them.
        for (int i = 0; i < inventory.method_5439(); i++) if (!inventory.method_5438(i).method_7960()) class_2248.method_9577(world, pos, inventory.method_5438(i).method_7972());
    }

    public static void method_5452(class_1937 world, class_1297 entity, class_1263 inventory) {
        for (int i = 0; i < inventory.method_5439(); i++) {
            if (!inventory.method_5438(i).method_7960()) world.method_8649(new class_1542(world, entity.method_23317(), entity.method_23318(), entity.method_23321(), inventory.method_5441(i)));
        }
    }
}
