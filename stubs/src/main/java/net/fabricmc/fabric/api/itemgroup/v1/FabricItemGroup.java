// Stand-in for Fabric API's FabricItemGroup, for the mods in this repository.
package net.fabricmc.fabric.api.itemgroup.v1;

import net.minecraft.class_1761;

public final class FabricItemGroup {
    private FabricItemGroup() {}

    /** A builder for a mod's own item group (no fixed row or column). */
    public static class_1761.class_7913 builder() { return class_1761.method_47307(null, -1); }
}
