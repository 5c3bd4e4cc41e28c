// Stand-in for Fabric API's FabricModelPredicateProviderRegistry, for the mods in this repository.
package net.fabricmc.fabric.api.object.builder.v1.client.model;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_6395;

/** Remembers the model predicates of each item, by id. */
public final class FabricModelPredicateProviderRegistry {
    private static final Map<class_1792, Map<class_2960, class_6395>> PROVIDERS = new HashMap<>();

    private FabricModelPredicateProviderRegistry() {}

    public static void register(class_1792 item, class_2960 id, class_6395 provider) {
        PROVIDERS.computeIfAbsent(item, i -> new HashMap<>()).put(id, provider);
    }

    public static class_6395 get(class_1792 item, class_2960 id) { return PROVIDERS.getOrDefault(item, Map.of()).get(id); }
}
