/*
 * Mod entry point that sets up all of the ice-cave content. Its static fields register blocks,
 * items, entity types, an effect, two potions, a particle type and a placement modifier type while
 * the class is initialised, before onInitialize runs. onInitialize then registers what refers to
 * those objects: block items, a creative tab, the worldgen features and a surface-rule codec, mob
 * attributes, spawn rules, brewing recipes and entries in existing item groups. Other classes read
 * the public constants, for example IceCaveFeature checks BIOME and places ICICLE.
 */
package fr.talneza.icecaves;

import java.util.List;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.fabricmc.fabric.api.particle.v1.FabricParticleTypes;
import net.fabricmc.fabric.api.registry.FabricBrewingRecipeRegistryBuilder;
import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1317;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1826;
import net.minecraft.class_1842;
import net.minecraft.class_1844;
import net.minecraft.class_1847;
import net.minecraft.class_1959;
import net.minecraft.class_1972;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2400;
import net.minecraft.class_2561;
import net.minecraft.class_2766;
import net.minecraft.class_2902;
import net.minecraft.class_2960;
import net.minecraft.class_3619;
import net.minecraft.class_3620;
import net.minecraft.class_3732;
import net.minecraft.class_4970;
import net.minecraft.class_5321;
import net.minecraft.class_5542;
import net.minecraft.class_6798;
import net.minecraft.class_6880;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_9169;
import net.minecraft.class_9334;

public final class IceCaves implements ModInitializer {
    /**
     * Namespace for every identifier made by id, and the prefix of the creative tab's translation
     * key.
     */
    public static final String MOD_ID = "mcport-icecaves";

    /**
     * Registers a supplier that returns SnapshotOffsetPlacementModifier.CODEC, so data-driven
     * placements can refer to snapshot_offset.
     */
    public static final class_6798<SnapshotOffsetPlacementModifier> SNAPSHOT_OFFSET = class_2378.method_10230(class_7923.field_41148, id("snapshot_offset"), () -> SnapshotOffsetPlacementModifier.CODEC);
    /**
     * Only a registry key is created here; the biome itself is not registered in this class, and
     * IceCaveFeature matches blocks against this key.
     */
    public static final class_5321<class_1959> BIOME = class_5321.method_29179(class_7924.field_41236, id("ice_caves"));

    /**
     * The lambda returns 9 for every state of the block, whatever its properties.
     */
    public static final class_2248 ICE_CRYSTAL = class_2378.method_10230(class_7923.field_41175, id("ice_crystal"), new class_5542(7f, 3f, class_4970.class_2251.method_9630(class_2246.field_27161).method_9626(IceSounds.ICE_CRYSTAL).method_9631(state -> 9)));
    /**
     * The final predicate returns false for every state, position and world.
     */
    public static final class_2248 ICICLE = class_2378.method_10230(class_7923.field_41175, id("icicle"), new IcicleBlock(class_4970.class_2251.method_9637().method_31710(class_3620.field_16024).method_51369().method_51368(class_2766.field_12647).method_9629(0.5f, 0.5f).method_9626(IceSounds.ICICLE).method_22488().method_9640().method_9624().method_50012(class_3619.field_15971).method_26236((state, world, pos) -> false)));
    public static final class_1792 ICE_BALL = class_2378.method_10230(class_7923.field_41178, id("ice_ball"), new IceBallItem(new class_1792.class_1793().method_7889(16)));
    /**
     * The entity-type predicate is true only for class_1299.field_6042, so just that entity type
     * passes it.
     */
    public static final class_2248 BRITTLE_ICE = class_2378.method_10230(class_7923.field_41175, id("brittle_ice"), new BrittleIceBlock(class_4970.class_2251.method_9637().method_31710(class_3620.field_16016).method_9628(0.98f).method_9632(0.5f).method_9626(IceSounds.BRITTLE_ICE).method_22488().method_51368(class_2766.field_12647).method_26235((state, world, pos, type) -> type == class_1299.field_6042).method_26236((state, world, pos) -> false).method_50012(class_3619.field_15971)));
    public static final class_2400 FREEZING_PARTICLE = class_2378.method_10230(class_7923.field_41180, id("freezing"), FabricParticleTypes.simple());
    /**
     * method_47985 returns a registry entry, which the potion definitions below need in order to
     * refer to the effect.
     */
    public static final class_6880<class_1291> FREEZING = class_2378.method_47985(class_7923.field_41174, id("freezing"), new FreezingEffect());

    /**
     * Frostbite and Iceologer share the 0.6 by 1.95 dimensions and tracking value 8; Frostbite
     * also sets 1.74 through method_55687.
     */
    public static final class_1299<FrostbiteEntity> FROSTBITE = class_2378.method_10230(class_7923.field_41177, id("frostbite"), class_1299.class_1300.method_5903(FrostbiteEntity::new, class_1311.field_6302).method_17687(0.6f, 1.95f).method_55687(1.74f).method_27299(8).method_5905("zombie"));
    public static final class_1299<IceBallEntity> ICE_BALL_ENTITY = class_2378.method_10230(class_7923.field_41177, id("ice_ball"), class_1299.class_1300.method_5903(IceBallEntity::new, class_1311.field_17715).method_17687(0.25f, 0.25f).method_27299(4).method_27300(10).method_5905("snowball"));
    /**
     * Spawn eggs are declared after their entity types because static fields initialise in order
     * and FROSTBITE must already be set.
     */
    public static final class_1792 FROSTBITE_EGG = class_2378.method_10230(class_7923.field_41178, id("frostbite_spawn_egg"), new class_1826(FROSTBITE, 0x97b8c9, 0x315e7b, new class_1792.class_1793()));
    public static final class_1299<IceologerEntity> ICEOLOGER = class_2378.method_10230(class_7923.field_41177, id("iceologer"), class_1299.class_1300.method_5903(IceologerEntity::new, class_1311.field_6302).method_17687(0.6f, 1.95f).method_27299(8).method_5905("iceologer"));
    public static final class_1299<IceologerIceChunkEntity> ICEOLOGER_ICE_CHUNK = class_2378.method_10230(class_7923.field_41177, id("ice_chunk"), class_1299.class_1300.method_5903(IceologerIceChunkEntity::new, class_1311.field_17715).method_19947().method_17687(2.5f, 1f).method_27299(6).method_5905("ice_chunk"));
    public static final class_1792 ICEOLOGER_EGG = class_2378.method_10230(class_7923.field_41178, id("iceologer_spawn_egg"), new class_1826(ICEOLOGER, 0x91bdd2, 0x26394c, new class_1792.class_1793()));

    /**
     * Durations are in ticks, so the long version, at 1800, lasts twice as long as the base one at
     * 900.
     */
    public static final class_6880<class_1842> FREEZING_POTION = class_2378.method_47985(class_7923.field_41179, id("freezing"), new class_1842(new class_1293(FREEZING, 900)));
    /**
     * Passing "freezing" as the name gives the long potion the same base name as the plain one.
     */
    public static final class_6880<class_1842> LONG_FREEZING_POTION = class_2378.method_47985(class_7923.field_41179, id("long_freezing"), new class_1842("freezing", new class_1293(FREEZING, 1800)));
    /**
     * Private item with a stack size of 1, used only as the icon of the mod's creative tab.
     */
    private static final class_1792 CREATIVE_TAB_ICON = class_2378.method_10230(class_7923.field_41178, id("ice_caves_tab_icon"), new class_1792(new class_1792.class_1793().method_7889(1)));

    /**
     * Builds every identifier in MOD_ID's namespace, for example id("icicle") gives
     * mcport-icecaves:icicle.
     */
    public static class_2960 id(String path) {
        return class_2960.method_60655(MOD_ID, path);
    }

    @Override
    public void onInitialize() {
        IceologerSounds.initialize();
        JukeboxPlaylist.initialize();
        // Block items reuse the block ids so each placed block and its item share one identifier.
        class_2378.method_10230(class_7923.field_41178, id("ice_crystal"), new class_1747(ICE_CRYSTAL, new class_1792.class_1793()));
        class_2378.method_10230(class_7923.field_41178, id("icicle"), new class_1747(ICICLE, new class_1792.class_1793()));
        class_2378.method_10230(class_7923.field_41178, id("brittle_ice"), new class_1747(BRITTLE_ICE, new class_1792.class_1793()));
        class_2378.method_10230(class_7923.field_44687, id("ice_caves"), FabricItemGroup.builder().method_47321(class_2561.method_43471("itemGroup.mcport-icecaves.ice_caves")).method_47320(() -> new class_1799(CREATIVE_TAB_ICON)).method_47317((context, entries) -> {
            entries.method_45421(ICE_CRYSTAL); entries.method_45421(ICICLE); entries.method_45421(BRITTLE_ICE);
            entries.method_45421(ICE_BALL); entries.method_45421(FROSTBITE_EGG); entries.method_45421(ICEOLOGER_EGG);
            // Both potions are put into each of the four listed items, giving eight stacks; each
            // carries its potion through the class_9334.field_49651 component.
            for (class_6880<class_1842> potion : List.of(FREEZING_POTION, LONG_FREEZING_POTION))
                for (class_1792 item : List.of(class_1802.field_8574, class_1802.field_8436, class_1802.field_8150, class_1802.field_8087)) {
                    class_1799 stack = new class_1799(item);
                    stack.method_57379(class_9334.field_49651, new class_1844(potion));
                    entries.method_45420(stack);
                }
        }).method_47324());

        // Only the CAVE_SHELL and SNOW_PATCH modes of IceCaveFeature are registered; the
        // icicle_cluster and large_icicle ids are bound to separate Snapshot classes instead.
        class_2378.method_10230(class_7923.field_41144, id("cave_shell"), new IceCaveFeature(IceCaveFeature.Kind.CAVE_SHELL));
        class_2378.method_10230(class_7923.field_41144, id("snow_patch"), new IceCaveFeature(IceCaveFeature.Kind.SNOW_PATCH));
        class_2378.method_10230(class_7923.field_41144, id("icicle_cluster"), new SnapshotIcicleClusterFeature());
        class_2378.method_10230(class_7923.field_41144, id("large_icicle"), new SnapshotLargeIcicleFeature());
        class_2378.method_10230(class_7923.field_41144, id("ice_ore"), new IceOreFeature());
        class_2378.method_10230(class_7923.field_41144, id("snapshot_ore_sequence"), new SnapshotOreSequenceFeature());
        class_2378.method_10230(class_7923.field_41144, id("ice_crevasse"), new IceCrevasseFeature());
        // Registers a codec in the field_41159 registry, not a feature, so snapshot_ice_bands is
        // referred to by surface rule data.
        class_2378.method_10230(class_7923.field_41159, id("snapshot_ice_bands"), SnapshotIceMaterialRule.CODEC);

        // Each mob type needs default attributes registered before an instance of it can be
        // created.
        FabricDefaultAttributeRegistry.register(FROSTBITE, FrostbiteEntity.createFrostbiteAttributes());
        FabricDefaultAttributeRegistry.register(ICEOLOGER, IceologerEntity.createIceologerAttributes());
        // Frostbite can appear in the seven listed biomes with weight 50 and a group size of
        // exactly 4, since minimum and maximum are both 4.
        BiomeModifications.addSpawn(BiomeSelectors.includeByKey(class_1972.field_35117, class_1972.field_9453, class_1972.field_9454, class_1972.field_35115, class_1972.field_34474, class_1972.field_34472, class_1972.field_34471), class_1311.field_6302, FROSTBITE, 50, 4, 4);
        class_1317.method_20637(FROSTBITE, class_9169.field_48745, class_2902.class_2903.field_13203, FrostbiteEntity::canSpawn);
        // Iceologers use the shared class_3732 spawn predicate, while Frostbite uses its own
        // canSpawn check.
        class_1317.method_20637(ICEOLOGER, class_9169.field_48745, class_2902.class_2903.field_13203, class_3732::method_20739);
        FabricBrewingRecipeRegistryBuilder.BUILD.register(builder -> {
            // The long potion can only be brewed from the freezing potion, so making it takes two
            // brewing steps.
            builder.method_59705(class_1847.field_8999, ICE_BALL, FREEZING_POTION);
            builder.method_59705(FREEZING_POTION, class_1802.field_8725, LONG_FREEZING_POTION);
        });
        // The three ice blocks are also added to an existing tab, so they show up there as well as
        // in the mod's own tab.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40743).register(entries -> {
            entries.method_45421(ICE_CRYSTAL); entries.method_45421(ICICLE); entries.method_45421(BRITTLE_ICE);
        });
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).register(entries -> entries.method_45421(ICE_BALL));
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40205).register(entries -> entries.method_45421(FROSTBITE_EGG));
        // The two eggs are added to the same tab by separate listeners; they are appended in
        // registration order, Frostbite first.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40205).register(entries -> entries.method_45421(ICEOLOGER_EGG));
    }
}
