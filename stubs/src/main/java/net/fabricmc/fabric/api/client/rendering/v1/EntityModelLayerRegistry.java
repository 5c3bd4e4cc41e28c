// Stand-in for Fabric API's EntityModelLayerRegistry, for the mods in this repository.
package net.fabricmc.fabric.api.client.rendering.v1;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.class_5601;
import net.minecraft.class_5607;

/** Remembers how to build each model layer. */
public final class EntityModelLayerRegistry {
    private static final Map<class_5601, TexturedModelDataProvider> PROVIDERS = new LinkedHashMap<>();

    private EntityModelLayerRegistry() {}

    public static void registerModelLayer(class_5601 modelLayer, TexturedModelDataProvider provider) {
        PROVIDERS.put(modelLayer, provider);
        net.minecraft.class_5599.standInRegister(modelLayer, provider::createModelData);
    }
    public static Map<class_5601, TexturedModelDataProvider> getProviders() { return Map.copyOf(PROVIDERS); }

    @FunctionalInterface
    public interface TexturedModelDataProvider { class_5607 createModelData(); }
}
