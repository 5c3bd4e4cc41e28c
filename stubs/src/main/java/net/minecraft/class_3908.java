// Stand-in for Minecraft 1.21.1's NamedScreenHandlerFactory (class_3908), for the mods in this repository.
package net.minecraft;

public interface class_3908 {
    class_2561 method_5476();

    class_1703 createMenu(int syncId, class_1661 playerInventory, class_1657 player);
}
