// Stand-in for Fabric Loader's client launch, for the mods in this repository: runs the mods' entrypoints on the
// stand-in host, builds a server, freezes the static registries and prints what each namespace but minecraft registered.
package net.fabricmc.loader.impl;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;

public final class Main {
    public static void main(String[] args) {
        FabricLoaderImpl.INSTANCE.start();
        new MinecraftServer();
        class_7923.method_40292();
        Map<String, Map<String, List<class_2960>>> byNamespace = new TreeMap<>();
        for (class_2378<?> registry : class_7923.standInAll()) collect(registry, byNamespace);
        byNamespace.forEach((namespace, registries) -> {
            List<String> counts = new ArrayList<>();
            registries.forEach((name, ids) -> counts.add(ids.size() + " " + name));
            System.out.println(namespace + ": " + String.join(", ", counts));
            registries.forEach((name, ids) -> System.out.println("  " + name + ": " + ids));
        });
    }

    private static <T> void collect(class_2378<T> registry, Map<String, Map<String, List<class_2960>>> byNamespace) {
        String name = registry.method_30517().method_29177().method_12832();
        for (T entry : registry) {
            class_2960 id = registry.method_10221(entry);
            if (!id.method_12836().equals("minecraft"))
                byNamespace.computeIfAbsent(id.method_12836(), n -> new TreeMap<>()).computeIfAbsent(name, n -> new ArrayList<>()).add(id);
        }
    }
}
