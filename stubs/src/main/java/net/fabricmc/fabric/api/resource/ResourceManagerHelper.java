// Stand-in for Fabric API's ResourceManagerHelper, for the mods in this repository.
package net.fabricmc.fabric.api.resource;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import net.fabricmc.loader.api.ModContainer;
import net.minecraft.class_2960;
import net.minecraft.class_3264;
import net.minecraft.class_3300;
import net.minecraft.class_4013;

/** Reload listeners per resource type, and the built-in packs mods declare. */
public final class ResourceManagerHelper {
    private static final Map<class_3264, ResourceManagerHelper> HELPERS = new EnumMap<>(class_3264.class);
    private static final List<BuiltinPack> PACKS = new ArrayList<>();

    private final List<IdentifiableResourceReloadListener> listeners = new ArrayList<>();

    private ResourceManagerHelper() {}

    public static synchronized ResourceManagerHelper get(class_3264 type) { return HELPERS.computeIfAbsent(type, t -> new ResourceManagerHelper()); }

    public void registerReloadListener(IdentifiableResourceReloadListener listener) {
        for (IdentifiableResourceReloadListener l : listeners) {
            if (l.getFabricId().equals(listener.getFabricId())) throw new IllegalStateException("Tried to register resource reload listener " + listener.getFabricId() + " twice!");
        }
        listeners.add(listener);
    }

    /** Stand-in: a resource (re)load, running each synchronous listener in registration order. */
    public void reload(class_3300 manager) {
        for (IdentifiableResourceReloadListener l : listeners) if (l instanceof class_4013 sync) sync.method_14491(manager);
    }

    /** Declares the pack under {@code resourcepacks/<id path>} of the mod container; an always enabled one is loaded with the mods' data. */
    public static synchronized boolean registerBuiltinResourcePack(class_2960 id, ModContainer container, ResourcePackActivationType activationType) {
        Optional<Path> root = container.findPath("resourcepacks/" + id.method_12832());
        if (root.isEmpty()) return false;
        PACKS.add(new BuiltinPack(id, container, activationType));
        if (activationType == ResourcePackActivationType.ALWAYS_ENABLED) class_3300.ClassPath.standInAddPack(root.get());
        return true;
    }

    public static synchronized List<BuiltinPack> getBuiltinPacks() { return List.copyOf(PACKS); }

    public record BuiltinPack(class_2960 id, ModContainer container, ResourcePackActivationType activationType) {}
}
