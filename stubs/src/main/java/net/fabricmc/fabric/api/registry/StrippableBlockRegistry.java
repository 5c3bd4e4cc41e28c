// Stand-in for Fabric API's StrippableBlockRegistry, for the mods in this repository.
package net.fabricmc.fabric.api.registry;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.class_2248;

/** What an axe strips each block into (read by the axe). */
public final class StrippableBlockRegistry {
    private static final Map<class_2248, class_2248> STRIPPED = new HashMap<>();

    private StrippableBlockRegistry() {}

    public static void register(class_2248 input, class_2248 stripped) { STRIPPED.put(input, stripped); }
    public static class_2248 get(class_2248 input) { return STRIPPED.get(input); }
}
