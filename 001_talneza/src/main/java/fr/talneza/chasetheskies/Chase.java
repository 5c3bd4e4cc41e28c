/*
 * Sets up the mod's content when the loader calls onInitialize: sounds first, then the Dried Ghast
 * block and its item, one harness per dye colour, a spawn egg, two music disc items, entity
 * attributes and a creative tab, and finally the gameplay and locator networking setup. The Happy
 * Ghast entity type is the exception, since it is registered in a static initializer when the
 * class loads. Every other static field stays null until onInitialize has run. The tab's icon and
 * entry lambdas read those fields, so they depend on that order.
 */
package fr.talneza.chasetheskies;

import java.util.LinkedHashMap;
import java.util.Map;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1747;
import net.minecraft.class_1767;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1814;
import net.minecraft.class_1826;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_4970;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

/**
 * Mod entry point: registers the Happy Ghast entity, the Dried Ghast block,
 * the harnesses, the spawn egg, the music discs and the creative tab.
 */
public final class Chase implements ModInitializer {
    /**
     * The same namespace is written out in full in the entity builder's type string below, so a
     * change here must be made there too.
     */
    public static final String NS = "mcport-chasetheskies";

    public static class_2960 id(String path) {
        return class_2960.method_60655(NS, path);
    }

    /**
     * One harness item per dye colour, keyed by dye name ("red_harness", ...).
     */
    public static final Map<String, HarnessItem> HARNESSES = new LinkedHashMap<>();

    /**
     * Built with a 4 by 4 size, an eye height of 2.6, and four points at height 4, each 1.7 from
     * the centre along +z, -x, -z and +x.
     */
    public static final class_1299<HappyGhastEntity> HAPPY_GHAST = class_2378.method_10230(
            class_7923.field_41177,
            id("happy_ghast"),
            class_1299.class_1300.method_5903(HappyGhastEntity::new, class_1311.field_6294)
                    .method_17687(4.0F, 4.0F)
                    .method_55687(2.6F)
                    .method_55690(new class_243[]{new class_243(0.0, 4.0, 1.7), new class_243(-1.7, 4.0, 0.0),
                            new class_243(0.0, 4.0, -1.7), new class_243(1.7, 4.0, 0.0)})
                    .method_55691(0.5F)
                    .method_27299(10)
                    .method_27300(1)
                    .method_5905("mcport-chasetheskies:happy_ghast"));

    /**
     * Null until onInitialize assigns it. Code that reads these fields before then gets null.
     */
    public static class_2248 DRIED_GHAST;
    public static class_1792 EGG;
    public static class_1792 TEARS;
    public static class_1792 LAVA_CHICKEN;

    /**
     * The Dennis painting item: the vanilla painting item carrying the
     * entity data that selects the {@code mcport-chasetheskies:dennis} variant.
     */
    public static class_1799 dennisPainting() {
        // Builds a new stack on every call, so each caller, such as the creative tab, gets its own
        // instance rather than a shared one. The tag names the painting entity and the variant id
        // that sets its data component.
        class_1799 stack = new class_1799(class_1802.field_8892);
        class_2487 tag = new class_2487();
        tag.method_10582("id", "minecraft:painting");
        tag.method_10582("variant", "mcport-chasetheskies:dennis");
        stack.method_57379(class_9334.field_49609, class_9279.method_57456(tag));
        return stack;
    }

    @Override
    public void onInitialize() {
        ChaseSounds.initialize();
        // Must follow ChaseSounds.initialize, because the block settings take their sound from
        // ChaseSounds.dried().
        DRIED_GHAST = class_2378.method_10230(
                class_7923.field_41175,
                id("dried_ghast"),
                new DriedGhastBlock(class_4970.class_2251.method_9637()
                        .method_9632(0.5F)
                        .method_22488()
                        .method_9640()
                        .method_9626(ChaseSounds.dried())));
        // Reuses the path "dried_ghast" in the item registry. This is allowed because ids only
        // have to be unique within one registry.
        class_2378.method_10230(
                class_7923.field_41178,
                id("dried_ghast"),
                new class_1747(DRIED_GHAST, new class_1792.class_1793()));

        // Every dye value produces one entry, with the map key equal to the registry path, for
        // example "red_harness". Because the map keeps insertion order, the tab lists the
        // harnesses in the dye enum's order.
        for (class_1767 dye : class_1767.values()) {
            HARNESSES.put(dye.method_7792() + "_harness", class_2378.method_10230(
                    class_7923.field_41178,
                    id(dye.method_7792() + "_harness"),
                    new HarnessItem(dye, new class_1792.class_1793().method_7889(1))));
        }

        EGG = class_2378.method_10230(
                class_7923.field_41178,
                id("happy_ghast_spawn_egg"),
                new class_1826(HAPPY_GHAST, 0xF4F0ED, 0xBBB3AB, new class_1792.class_1793()));

        // The disc points to a key with the path "tears", which is not the item's own path
        // "music_disc_tears".
        TEARS = class_2378.method_10230(
                class_7923.field_41178,
                id("music_disc_tears"),
                new class_1792(
                        new class_1792.class_1793()
                                .method_7889(1)
                                .method_7894(class_1814.field_8907)
                                .method_60745(class_5321.method_29179(class_7924.field_52176, id("tears")))));

        LAVA_CHICKEN = class_2378.method_10230(
                class_7923.field_41178,
                id("music_disc_lava_chicken"),
                new class_1792(
                        new class_1792.class_1793()
                                .method_7889(1)
                                .method_7894(class_1814.field_8903)
                                .method_60745(class_5321.method_29179(class_7924.field_52176, id("lava_chicken")))));


        FabricDefaultAttributeRegistry.register(HAPPY_GHAST, HappyGhastEntity.attributes());

        // The icon lambda creates its stack from EGG only when it is called. By then onInitialize
        // has already assigned EGG.
        class_2378.method_10230(
                class_7923.field_44687,
                id("chase"),
                FabricItemGroup.builder()
                        .method_47321(class_2561.method_43471("itemGroup.mcport-chasetheskies"))
                        .method_47320(() -> new class_1799(EGG))
                        .method_47317((params, output) -> {
                            output.method_45421(DRIED_GHAST);
                            output.method_45421(EGG);
                            HARNESSES.values().forEach(output::method_45421);
                            output.method_45421(TEARS);
                            output.method_45421(LAVA_CHICKEN);
                            // Added as a full stack instead of an item, so the painting keeps its
                            // variant data.
                            output.method_45420(dennisPainting());
                            output.method_45421(class_1802.field_8175);
                            output.method_45421(class_1802.field_8719);
                        })
                        .method_47324());

        // Runs last, after every field above has been assigned.
        ChaseGameplay.initialize();
        LocatorNetworking.initialize();
    }
}
