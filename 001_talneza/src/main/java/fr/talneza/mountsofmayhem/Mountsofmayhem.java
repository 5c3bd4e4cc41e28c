/*
 * Registers the mod's content when the game runs this initializer. Static fields register a screen
 * handler type, four entity types and a status effect as soon as the class loads. onInitialize
 * then registers attributes, spears, nautilus armor, spawn eggs, an item group, spawn rules, biome
 * spawn entries and a client-to-server payload handler. The item and sound helpers share two
 * insertion-ordered maps that later steps read by name, so each lookup must come after that name's
 * registration.
 */
package fr.talneza.mountsofmayhem;

import java.util.LinkedHashMap;
import java.util.Map;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.fabricmc.fabric.api.biome.v1.ModificationPhase;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.fabricmc.fabric.api.registry.FuelRegistry;
import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerType;
import net.minecraft.class_1267;
import net.minecraft.class_1291;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1311;
import net.minecraft.class_1317;
import net.minecraft.class_1547;
import net.minecraft.class_1588;
import net.minecraft.class_1792;
import net.minecraft.class_1826;
import net.minecraft.class_1972;
import net.minecraft.class_2246;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2902;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_3414;
import net.minecraft.class_3486;
import net.minecraft.class_3917;
import net.minecraft.class_4081;
import net.minecraft.class_5134;
import net.minecraft.class_5321;
import net.minecraft.class_5483;
import net.minecraft.class_6880;
import net.minecraft.class_7689;
import net.minecraft.class_7923;
import net.minecraft.class_9135;
import net.minecraft.class_9169;

public final class Mountsofmayhem implements ModInitializer {
    /**
     * Namespace for every identifier built by id(); the entity type builders below also
     * concatenate it by hand, so changing it here changes both.
     */
    public static final String NS = "mcport-mountsofmayhem";
    /**
     * The factory unboxes the extra data as an Integer for NautilusScreenHandler, so the codec
     * given second must yield an Integer or the cast fails when the screen opens.
     */
    public static final class_3917<NautilusScreenHandler> NAUTILUS_SCREEN = (class_3917) class_2378.method_10230(class_7923.field_41187, id("nautilus"), new ExtendedScreenHandlerType((sync, inv, parcel) -> new NautilusScreenHandler(sync, inv, ((Integer) parcel).intValue()), class_9135.field_48550.method_56430()));
    /**
     * Filled by item() in registration order; the item group lists entries in this order, and
     * onInitialize fetches items back by name, where an unregistered name gives null.
     */
    public static final Map<String, class_1792> ITEMS = new LinkedHashMap();
    /**
     * Cache for sound(); a name is registered only on its first request.
     */
    public static final Map<String, class_3414> SOUNDS = new LinkedHashMap();

    /**
     * Both nautilus types share size, builder settings and the NautilusEntity constructor; they
     * differ only in the class_1311 group, field_6300 here and field_6302 for the zombie variant.
     */
    public static final class_1299<NautilusEntity> NAUTILUS = class_2378.method_10230(class_7923.field_41177, id("nautilus"), class_1299.class_1300.method_5903(NautilusEntity::new, class_1311.field_6300).method_17687(0.875F, 0.95F).method_55687(0.2751f).method_27299(10).method_5905(NS + ":nautilus"));
    public static final class_1299<NautilusEntity> ZOMBIE_NAUTILUS = class_2378.method_10230(class_7923.field_41177, id("zombie_nautilus"), class_1299.class_1300.method_5903(NautilusEntity::new, class_1311.field_6302).method_17687(0.875F, 0.95F).method_55687(0.2751f).method_27299(10).method_5905(NS + ":zombie_nautilus"));
    public static final class_1299<CamelHuskEntity> CAMEL_HUSK = class_2378.method_10230(class_7923.field_41177, id("camel_husk"), class_1299.class_1300.method_5903(CamelHuskEntity::new, class_1311.field_6302).method_17687(1.7f, 2.375f).method_27299(10).method_5905(NS + ":camel_husk"));
    public static final class_1299<ParchedEntity> PARCHED = class_2378.method_10230(class_7923.field_41177, id("parched"), class_1299.class_1300.method_5903(ParchedEntity::new, class_1311.field_6302).method_17687(0.6f, 1.99f).method_27299(8).method_5905(NS + ":parched"));
    /**
     * Registered through method_47985, which returns a class_6880 holder rather than the bare
     * effect.
     */
    public static final class_6880<class_1291> BREATH = class_2378.method_47985(class_7923.field_41174, id("breath_of_the_nautilus"), new class_1291(class_4081.field_18271, 7854288) {});
    
    public static class_2960 id(String path) { return class_2960.method_60655(NS, path); }
    /**
     * Registers under NS:name and records the same instance in ITEMS, returning it so callers can
     * keep a reference; a repeated name replaces the map entry.
     */
    public static class_1792 item(String name, class_1792 item) { class_2378.method_10230(class_7923.field_41178, id(name), item); ITEMS.put(name, item); return item; }
    /**
     * computeIfAbsent makes repeated calls with one name return the first registered instance
     * instead of registering again.
     */
    public static class_3414 sound(String name) { return SOUNDS.computeIfAbsent(name, n -> class_2378.method_10230(class_7923.field_41172, id(n), class_3414.method_47908(id(n)))); }
    /**
     * Builds a spawn egg from the entity type and the two int arguments, named name plus
     * _spawn_egg, so egg("parched", ...) registers parched_spawn_egg.
     */
    private static <T extends class_1308> void egg(String name, class_1299<T> type, int base, int spots) { item(name + "_spawn_egg", new class_1826(type, base, spots, new class_1792.class_1793())); }

    /**
     * Attributes come before items, and items before the fuel entry and item group, because those
     * later steps look items up in ITEMS by name.
     */
    public void onInitialize() {
        MayhemSounds.initialize();
        MotionTracker.initialize();
        FabricDefaultAttributeRegistry.register(NAUTILUS, NautilusEntity.attributes());
        // Starts from the same builder as the plain nautilus and overrides class_5134.field_23719
        // to 1.1, the only attribute difference between the two.
        FabricDefaultAttributeRegistry.register(ZOMBIE_NAUTILUS, NautilusEntity.attributes().method_26868(class_5134.field_23719, 1.1));
        FabricDefaultAttributeRegistry.register(CAMEL_HUSK, class_7689.method_45360());
        FabricDefaultAttributeRegistry.register(PARCHED, class_1547.method_26905().method_26868(class_5134.field_23716, 16.0));
        // The three arrays are parallel by index: spears[i], durability[i] and tuning[i] describe
        // one tier, and i itself is also passed to SpearItem, so reordering changes each tier's
        // index.
        String[] spears = {"wooden", "stone", "copper", "iron", "golden", "diamond", "netherite"};
        int[] durability = {59, 131, 190, 250, 32, 1561, 2031};
        float[][] tuning = {
            {0.65f, 0.70f, 0.75f, 5.0f, 14f, 10f, 5.1f, 15.0f, 4.6f},
            {0.75f, 0.82f, 0.70f, 4.5f, 13f, 9.0f, 5.1f, 13.75f, 4.6f},
            {0.85f, 0.82f, 0.65f, 4.0f, 12f, 8.25f, 5.1f, 12.5f, 4.6f},
            {0.95f, 0.95f, 0.60f, 2.5f, 11f, 6.75f, 5.1f, 11.25f, 4.6f},
            {0.95f, 0.70f, 0.70f, 3.5f, 13f, 8.5f, 5.1f, 13.75f, 4.6f},
            {1.05f, 1.075f, 0.50f, 3.0f, 10f, 6.5f, 5.1f, 10.0f, 4.6f},
            {1.15f, 1.20f, 0.40f, 2.5f, 9.0f, 5.5f, 5.1f, 8.75f, 4.6f}
        };
        for (int i = 0; i < spears.length; i++) {
            class_1792.class_1793 settings = new class_1792.class_1793().method_7895(durability[i]);
            // Only index 6, netherite, gets method_24359; inserting a tier before it would move
            // that call to the wrong spear.
            if (i == 6) {
                settings.method_24359();
            }
            item(spears[i] + "_spear", new SpearItem(settings, i, tuning[i]));
        }
        // Must follow the spear loop, since before wooden_spear is registered ITEMS.get returns
        // null; the Fabric fuel registry counts the 200 in ticks.
        FuelRegistry.INSTANCE.add(ITEMS.get("wooden_spear"), 200);
        
        // Parallel with armor: each metal name and its armor value go to NautilusArmorItem, and
        // only index 4, netherite, gets method_24359.
        String[] metals = {"copper", "iron", "golden", "diamond", "netherite"};
        int[] armor = {4, 5, 7, 11, 19};
        for (int i = 0; i < metals.length; i++) {
            class_1792.class_1793 settings = new class_1792.class_1793().method_7889(1);
            if (i == 4) {
                settings.method_24359();
            }
            item(metals[i] + "_nautilus_armor", new NautilusArmorItem(settings, metals[i], armor[i]));
        }
        item("netherite_horse_armor", new NetheriteHorseArmorItem());
        egg("nautilus", NAUTILUS, 13151619, 15258800);
        egg("zombie_nautilus", ZOMBIE_NAUTILUS, 4875079, 10919024);
        egg("camel_husk", CAMEL_HUSK, 9598554, 4997941);
        egg("parched", PARCHED, 13351317, 7826257);
        // The entries lambda reads ITEMS when the group's contents are built, not now, so every
        // item registered above appears in map order; the icon lambda likewise needs iron_spear
        // present.
        class_2378.method_10230(class_7923.field_44687, id("main"), FabricItemGroup.builder().method_47321(class_2561.method_43470("MCport Mountsofmayhem")).method_47320(() -> ITEMS.get("iron_spear").method_7854()).method_47317((context, entries) -> ITEMS.values().forEach(entries::method_45421)).method_47324());
        // y must lie between 25 and 5 below world.method_8410().method_8615(), inclusive; with 63
        // that is y 38 to 58. The fluid below must match the class_3486.field_15517 tag and the
        // block above must be class_2246.field_10382.
        class_1317.method_20637(NAUTILUS, class_9169.field_48743, class_2902.class_2903.field_13203, (type, world, reason, pos, random) -> pos.method_10264() >= world.method_8410().method_8615() - 25 && pos.method_10264() <= world.method_8410().method_8615() - 5 && world.method_8316(pos.method_10074()).method_15767(class_3486.field_15517) && world.method_8320(pos.method_10084()).method_27852(class_2246.field_10382));
        // Same depth and surroundings test as the plain nautilus, with the added rule that
        // world.method_8407() is not class_1267.field_5801.
        class_1317.method_20637(ZOMBIE_NAUTILUS, class_9169.field_48743, class_2902.class_2903.field_13203, (type, world, reason, pos, random) -> world.method_8407() != class_1267.field_5801 && pos.method_10264() >= world.method_8410().method_8615() - 25 && pos.method_10264() <= world.method_8410().method_8615() - 5 && world.method_8316(pos.method_10074()).method_15767(class_3486.field_15517) && world.method_8320(pos.method_10084()).method_27852(class_2246.field_10382));
        // Requires world.method_8311(pos), then defers the rest to class_1588.method_20680.
        class_1317.method_20637(PARCHED, class_9169.field_48745, class_2902.class_2903.field_13203, (type, world, reason, pos, random) -> world.method_8311(pos) && class_1588.method_20680(type, world, reason, pos, random));
        class_1317.method_20637(CAMEL_HUSK, class_9169.field_48745, class_2902.class_2903.field_13203, (type, world, reason, pos, random) -> world.method_8407() != class_1267.field_5801 && world.method_8311(pos) && class_1588.method_20679(world, pos, random));
        // After the group, Fabric addSpawn takes weight, minimum and maximum group size: weight 5
        // in these five biomes, weight 2 in the next four, one at a time.
        BiomeModifications.addSpawn(BiomeSelectors.includeByKey(new class_5321[]{class_1972.field_9423, class_1972.field_9446, class_1972.field_9441, class_1972.field_9439, class_1972.field_9408}), class_1311.field_6300, NAUTILUS, 5, 1, 1);
        BiomeModifications.addSpawn(BiomeSelectors.includeByKey(new class_5321[]{class_1972.field_9467, class_1972.field_9470, class_1972.field_9435, class_1972.field_9418}), class_1311.field_6300, NAUTILUS, 2, 1, 1);
        // Weight 50, always in groups of exactly four.
        BiomeModifications.addSpawn(BiomeSelectors.includeByKey(new class_5321[]{class_1972.field_9424}), class_1311.field_6302, PARCHED, 50, 4, 4);
        // Removing the existing class_1299.field_6051 entries first keeps the re-added weight-90
        // entry from sitting beside the biome's own; field_6048 is then added at weight 5, singly.
        BiomeModifications.create(id("zombie_horses")).add(ModificationPhase.ADDITIONS, BiomeSelectors.includeByKey(new class_5321[]{class_1972.field_9451, class_1972.field_9455, class_1972.field_35117, class_1972.field_9449, class_1972.field_9430, class_1972.field_35114}), context -> {
            context.getSpawnSettings().removeSpawnsOfEntityType(class_1299.field_6051);
            context.getSpawnSettings().addSpawn(class_1311.field_6302, new class_5483.class_1964(class_1299.field_6051, 90, 4, 4));
            context.getSpawnSettings().addSpawn(class_1311.field_6302, new class_5483.class_1964(class_1299.field_6048, 5, 1, 1));
        });
        // Registers the codec for client-to-server traffic, which the receiver below needs to
        // decode jab packets.
        PayloadTypeRegistry.playC2S().register(JabPayload.ID, JabPayload.CODEC);
        // The network callback runs off the server thread, so the work is queued with
        // server().execute. No payload data is read; jab runs only if the stack from method_6047
        // holds a SpearItem, otherwise the packet does nothing.
        ServerPlayNetworking.registerGlobalReceiver(JabPayload.ID, (payload, context) -> context.server().execute(() -> { class_3222 player = context.player(); class_1792 item = player.method_6047().method_7909(); if (item instanceof SpearItem spear) spear.jab(player, player.method_6047()); }));
    }
}
