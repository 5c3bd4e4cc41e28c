/*
 * Client entry point that wires up the mod's visuals: it registers model layer definitions keyed
 * by the static class_5601 constants, the screen factory for NAUTILUS_SCREEN, renderers for the
 * mod's entity types plus class_1299.field_6048, and an in_hand model predicate for spear items.
 */
package fr.talneza.mountsofmayhem;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.object.builder.v1.client.model.FabricModelPredicateProviderRegistry;
import net.minecraft.class_1299;
import net.minecraft.class_3929;
import net.minecraft.class_5601;

public final class MayhemClient implements ClientModInitializer {
    /**
     * Each layer pairs a mod identifier with the layer name main and is registered below with its
     * model-data factory, so these constants are the keys for those definitions.
     */
    public static final class_5601 PARCHED = new class_5601(Mountsofmayhem.id("parched"), "main");
    public static final class_5601 NAUTILUS = new class_5601(Mountsofmayhem.id("nautilus"), "main");
    public static final class_5601 BABY = new class_5601(Mountsofmayhem.id("nautilus_baby"), "main");
    public static final class_5601 CORAL = new class_5601(Mountsofmayhem.id("nautilus_coral"), "main");
    public static final class_5601 ARMOR = new class_5601(Mountsofmayhem.id("nautilus_armor"), "main");
    public static final class_5601 SADDLE = new class_5601(Mountsofmayhem.id("nautilus_saddle"), "main");


    @Override
    public void onInitializeClient() {
        EntityModelLayerRegistry.registerModelLayer(PARCHED, ParchedModel::data);
        class_3929.method_17542(Mountsofmayhem.NAUTILUS_SCREEN, NautilusScreen::new);

        EntityModelLayerRegistry.registerModelLayer(NAUTILUS, NautilusModel::adult);
        EntityModelLayerRegistry.registerModelLayer(BABY, NautilusModel::baby);
        EntityModelLayerRegistry.registerModelLayer(CORAL, NautilusModel::coral);
        EntityModelLayerRegistry.registerModelLayer(ARMOR, NautilusModel::armor);
        EntityModelLayerRegistry.registerModelLayer(SADDLE, NautilusModel::saddle);

        // Both nautilus types share one renderer class, each getting its own instance through the
        // constructor reference.
        EntityRendererRegistry.register(Mountsofmayhem.NAUTILUS, NautilusRenderer::new);
        EntityRendererRegistry.register(Mountsofmayhem.ZOMBIE_NAUTILUS, NautilusRenderer::new);

        EntityRendererRegistry.register(Mountsofmayhem.CAMEL_HUSK, MayhemCamelRenderer::new);
        // Registers a renderer for an entity type defined by the game itself rather than by
        // Mountsofmayhem.
        EntityRendererRegistry.register(class_1299.field_6048, MayhemZombieHorseRenderer::new);

        EntityRendererRegistry.register(Mountsofmayhem.PARCHED, ParchedRenderer::new);

        // Only items already in ITEMS when this runs get the predicate. It yields 1 when a
        // non-null entity holds this exact stack object, compared with ==, in method_6047 or
        // method_6079, and 0 otherwise, including when entity is null.
        Mountsofmayhem.ITEMS.values().stream().filter(i -> i instanceof SpearItem).forEach(item ->
                FabricModelPredicateProviderRegistry.register(item, Mountsofmayhem.id("in_hand"), (stack, world, entity, seed)
                        -> entity != null && (entity.method_6047() == stack || entity.method_6079() == stack) ? 1 : 0));
    }
}
