// Stand-in for Minecraft 1.21.1's RegistryOps (class_6903), for the mods in this repository.
package net.minecraft;

import com.mojang.serialization.DynamicOps;

/** DynamicOps that also carry the registries; obtained from class_7225.class_7874.method_57093. */
public interface class_6903<T> extends DynamicOps<T> {
    class_7225.class_7874 standInLookup();
}
