// Stand-in for Fabric API's ColorResolverRegistry, for the mods in this repository.
package net.fabricmc.fabric.api.client.rendering.v1;

import java.util.LinkedHashSet;
import java.util.Set;
import net.minecraft.class_6539;

public final class ColorResolverRegistry {
    private static final Set<class_6539> RESOLVERS = new LinkedHashSet<>();

    private ColorResolverRegistry() {}

    public static void register(class_6539 resolver) { RESOLVERS.add(resolver); }
    public static Set<class_6539> getCustomResolvers() { return Set.copyOf(RESOLVERS); }
}
