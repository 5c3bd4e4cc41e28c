// Stand-in for Fabric API's IdentifiableResourceReloadListener, for the mods in this repository.
package net.fabricmc.fabric.api.resource;

import net.minecraft.class_2960;

public interface IdentifiableResourceReloadListener {
    class_2960 getFabricId();
}
