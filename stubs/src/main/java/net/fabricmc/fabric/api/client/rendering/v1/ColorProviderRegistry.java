// Stand-in for Fabric API's ColorProviderRegistry, for the mods in this repository.
package net.fabricmc.fabric.api.client.rendering.v1;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1935;
import net.minecraft.class_2248;
import net.minecraft.class_322;
import net.minecraft.class_326;

/** Remembers the colour provider given to each block or item. */
public final class ColorProviderRegistry<T, Provider> {
    public static final ColorProviderRegistry<class_2248, class_322> BLOCK = new ColorProviderRegistry<>();
    public static final ColorProviderRegistry<class_1935, class_326> ITEM = new ColorProviderRegistry<>();

    private final Map<Object, Provider> providers = new HashMap<>();

    private ColorProviderRegistry() {}

    @SafeVarargs
    public final void register(Provider provider, T... objects) {
        for (T object : objects) providers.put(object instanceof class_1935 item && !(object instanceof class_2248) ? asItem(item) : object, provider);
    }

    public Provider get(T object) { return providers.get(object instanceof class_1935 item && !(object instanceof class_2248) ? asItem(item) : object); }

    private static class_1792 asItem(class_1935 item) { return item.method_8389(); }
}
