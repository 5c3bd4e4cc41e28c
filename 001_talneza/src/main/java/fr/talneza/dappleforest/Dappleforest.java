/*
 * Registers the pack's common content. Static fields create the wood, leaf, shrub, mushroom and
 * sapling blocks through add, which records each one in BLOCKS and, unless its name starts with
 * potted_, also registers an item under the same id. onInitialize then adds the remaining building
 * blocks and registers particle types, worldgen types, loot types and sleep rules. It also walks
 * BLOCKS to set flammability and compost chances by name. BLOCKS is shared state: the client
 * initializer and the creative tab later read it by name, so its keys double as lookup strings.
 */
package fr.talneza.dappleforest;

import fr.talneza.dappleforest.worldgen.BelowHeightmapPredicate;
import fr.talneza.dappleforest.worldgen.ForestFeature;
import fr.talneza.dappleforest.worldgen.GroundDecorator;
import fr.talneza.dappleforest.worldgen.OffsetPlacement;
import fr.talneza.dappleforest.worldgen.PoplarFoliagePlacer;
import fr.talneza.dappleforest.worldgen.PoplarTrunkPlacer;
import fr.talneza.dappleforest.worldgen.ShelfDecorator;
import fr.talneza.dappleforest.worldgen.SpringLitterProvider;
import fr.talneza.dappleforest.worldgen.TrapezoidIntProvider;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.entity.event.v1.EntitySleepEvents;
import net.fabricmc.fabric.api.particle.v1.FabricParticleTypes;
import net.fabricmc.fabric.api.registry.CompostingChanceRegistry;
import net.fabricmc.fabric.api.registry.FlammableBlockRegistry;
import net.fabricmc.fabric.api.registry.StrippableBlockRegistry;
import net.minecraft.class_1269;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_1959;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2269;
import net.minecraft.class_2323;
import net.minecraft.class_2349;
import net.minecraft.class_2354;
import net.minecraft.class_2362;
import net.minecraft.class_2378;
import net.minecraft.class_2400;
import net.minecraft.class_2440;
import net.minecraft.class_2465;
import net.minecraft.class_2473;
import net.minecraft.class_2482;
import net.minecraft.class_2510;
import net.minecraft.class_2533;
import net.minecraft.class_2960;
import net.minecraft.class_2975;
import net.minecraft.class_4719;
import net.minecraft.class_4970;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_8177;
import net.minecraft.class_8813;

/**
 * Common-side registration for the Dappled Forest biome pack.
 */
public final class Dappleforest implements ModInitializer {
    public static final String ID = "mcport-dappleforest";

    /**
     * Every id in the pack goes through here, pairing the namespace ID with a path; for example,
     * id("poplar_log") names both the log block and its item.
     */
    public static class_2960 id(String path) {
        return class_2960.method_60655(ID, path);
    }

    public static final class_5321<class_1959> BIOME = class_5321.method_29179(
            class_7924.field_41236, id("dappled_forest"));

    /** Every block of the pack, in registration order. */
    public static final Map<String, class_2248> BLOCKS = new LinkedHashMap<>();

    /**
     * Registers the block under id(name) and records it in BLOCKS in insertion order. For any name
     * not starting with potted_, it then registers a class_1747 item that wraps the block under
     * the same id. A repeated name would replace the earlier BLOCKS entry. The block is returned
     * so static fields can be assigned straight from the call.
     */
    static class_2248 add(String name, class_2248 block) {
        class_2378.method_10230(class_7923.field_41175, id(name), block);
        BLOCKS.put(name, block);
        if (!name.startsWith("potted_")) {
            class_2378.method_10230(class_7923.field_41178, id(name),
                    new class_1747(block, new class_1792.class_1793()));
        }
        return block;
    }

    /**
     * Static fields are initialized top to bottom, and BLOCKS is declared above this first add
     * call; if it were moved below, it would still be null here. The same rule requires the
     * particle fields to come before the leaves that take them.
     */
    public static final class_2248 POPLAR_LOG = add("poplar_log", new class_2465(
            class_4970.class_2251.method_9630(class_2246.field_10431)));
    public static final class_2248 STRIPPED_POPLAR_LOG = add("stripped_poplar_log", new class_2465(
            class_4970.class_2251.method_9630(class_2246.field_10519)));
    public static final class_2248 POPLAR_WOOD = add("poplar_wood", new class_2465(
            class_4970.class_2251.method_9630(class_2246.field_10126)));
    public static final class_2248 STRIPPED_POPLAR_WOOD = add("stripped_poplar_wood", new class_2465(
            class_4970.class_2251.method_9630(class_2246.field_10250)));
    public static final class_2248 PLANKS = add("poplar_planks", new class_2248(
            class_4970.class_2251.method_9630(class_2246.field_10161)));
    // One falling-leaf particle type per leaf colour.
    public static final class_2400 RED_PARTICLE = FabricParticleTypes.simple();
    public static final class_2400 ORANGE_PARTICLE = FabricParticleTypes.simple();
    public static final class_2400 YELLOW_PARTICLE = FabricParticleTypes.simple();

    /**
     * Each leaf block copies the settings of field_10503, swaps in the pack's leaf sound and
     * carries its own particle type. Red, orange and yellow differ only in name and particle.
     */
    public static final class_2248 RED_LEAVES = add("red_poplar_leaves", new PoplarLeavesBlock(
            class_4970.class_2251.method_9630(class_2246.field_10503)
                    .method_9626(ForestSounds.POPLAR_LEAVES),
            RED_PARTICLE));
    public static final class_2248 ORANGE_LEAVES = add("orange_poplar_leaves", new PoplarLeavesBlock(
            class_4970.class_2251.method_9630(class_2246.field_10503)
                    .method_9626(ForestSounds.POPLAR_LEAVES),
            ORANGE_PARTICLE));
    public static final class_2248 YELLOW_LEAVES = add("yellow_poplar_leaves", new PoplarLeavesBlock(
            class_4970.class_2251.method_9630(class_2246.field_10503)
                    .method_9626(ForestSounds.POPLAR_LEAVES),
            YELLOW_PARTICLE));
    public static final class_2248 RED_SHRUB = add("red_shrub", new RedShrubBlock(
            class_4970.class_2251.method_9637().method_9634().method_9618().method_51371()
                    .method_9626(ForestSounds.RED_SHRUB)));
    public static final class_2248 SHELF_MUSHROOM = add("shelf_mushroom", new ShelfMushroomBlock(
            class_4970.class_2251.method_9630(class_2246.field_10580).method_9632(0.0F)
                    .method_9626(ForestSounds.SHELF_MUSHROOM).method_22488()));

    /**
     * Only builds a key in the field_41239 registry from the pack namespace; nothing is looked up
     * at this point.
     */
    static class_5321<class_2975<?, ?>> tree(String name) {
        return class_5321.method_29179(class_7924.field_41239, id(name));
    }

    /**
     * The class_8813 receives a string equal to ID, 0.0F, and the key from tree("poplar_sapling")
     * in the third of its six Optional slots; the other five slots are empty.
     */
    public static final class_2248 SAPLING = add("poplar_sapling", new class_2473(
            new class_8813("mcport-dappleforest", 0.0F, Optional.empty(), Optional.empty(),
                    Optional.of(tree("poplar_sapling")), Optional.empty(), Optional.empty(), Optional.empty()),
            class_4970.class_2251.method_9630(class_2246.field_10394)));

    @Override
    public void onInitialize() {
        // Blocks added from here on land in BLOCKS after the static ones, which fixes their order
        // in the creative tab's leftover section. The wool stairs use the default state of
        // field_10446 as their base.
        add("white_wool_stairs", new class_2510(class_2246.field_10446.method_9564(),
                class_4970.class_2251.method_9630(class_2246.field_10446)));
        add("straw_bed", new StrawBedBlock(
                class_4970.class_2251.method_9630(class_2246.field_10356)
                        .method_9626(ForestSounds.STRAW_BED)
                        .method_22488()));
        // The particle types are created during static init because the leaf constructors need
        // them, but they enter the registry only here, each under the same id as its leaf block.
        class_2378.method_10230(class_7923.field_41180, id("red_poplar_leaves"), RED_PARTICLE);
        class_2378.method_10230(class_7923.field_41180, id("orange_poplar_leaves"), ORANGE_PARTICLE);
        class_2378.method_10230(class_7923.field_41180, id("yellow_poplar_leaves"), YELLOW_PARTICLE);
        ForestSounds.initialize();
        // Sleeping in a straw bed never sets the spawn point.
        EntitySleepEvents.ALLOW_SETTING_SPAWN.register((player, pos) ->
                !(player.method_37908().method_8320(pos).method_26204() instanceof StrawBedBlock));
        // A straw bed is not a BedBlock, yet it may be slept in.
        EntitySleepEvents.ALLOW_BED.register((entity, pos, state, vanillaResult) ->
                state.method_26204() instanceof StrawBedBlock ? class_1269.field_5812 : class_1269.field_5811);
        // The potted_ prefix makes add skip the item, and the pot holds the SAPLING instance
        // created during static init.
        add("potted_poplar_sapling", new class_2362(SAPLING,
                class_4970.class_2251.method_9630(class_2246.field_10468)));
        // These stairs are built on the default state of PLANKS, which as a static field already
        // exists when onInitialize runs.
        add("poplar_stairs", new class_2510(PLANKS.method_9564(),
                class_4970.class_2251.method_9630(class_2246.field_10563)));
        add("poplar_slab", new class_2482(class_4970.class_2251.method_9630(class_2246.field_10119)));
        add("poplar_fence", new class_2354(class_4970.class_2251.method_9630(class_2246.field_10620)));
        add("poplar_fence_gate", new class_2349(class_4719.field_21676,
                class_4970.class_2251.method_9630(class_2246.field_10188)));
        add("poplar_door", new class_2323(class_8177.field_42823,
                class_4970.class_2251.method_9630(class_2246.field_10149)));
        add("poplar_trapdoor", new class_2533(class_8177.field_42823,
                class_4970.class_2251.method_9630(class_2246.field_10137)));
        add("poplar_button", new class_2269(class_8177.field_42823, 30,
                class_4970.class_2251.method_9630(class_2246.field_10057)));
        add("poplar_pressure_plate", new class_2440(class_8177.field_42823,
                class_4970.class_2251.method_9630(class_2246.field_10484)));

        // Two ids share ForestFeature and differ only in the constructor flag: false for
        // weighted_random_selector and true for fallen_tree.
        class_2378.method_10230(class_7923.field_41151, id("poplar_trunk_placer"), PoplarTrunkPlacer.TYPE);
        class_2378.method_10230(class_7923.field_41150, id("poplar_foliage_placer"), PoplarFoliagePlacer.TYPE);
        class_2378.method_10230(class_7923.field_41153, id("place_on_ground"), GroundDecorator.TYPE);
        class_2378.method_10230(class_7923.field_41153, id("shelf_mushroom"), ShelfDecorator.TYPE);
        class_2378.method_10230(class_7923.field_41144, id("weighted_random_selector"), new ForestFeature(false));
        class_2378.method_10230(class_7923.field_41144, id("fallen_tree"), new ForestFeature(true));
        class_2378.method_10230(class_7923.field_41148, id("offset"), OffsetPlacement.TYPE);
        class_2378.method_10230(class_7923.field_41140, id("trapezoid"), TrapezoidIntProvider.TYPE);
        class_2378.method_10230(class_7923.field_41142, id("below_heightmap"), BelowHeightmapPredicate.TYPE);

        // Leaves and ground cover burn fast and can be composted; poplar wood blocks burn slowly.
        StrippableBlockRegistry.register(POPLAR_LOG, STRIPPED_POPLAR_LOG);
        StrippableBlockRegistry.register(POPLAR_WOOD, STRIPPED_POPLAR_WOOD);
        // Traced by name: red_shrub matches the first branch and gets burn 30, spread 60 and a 0.3
        // compost chance. stripped_poplar_log and poplar_sapling match the second branch and get 5
        // and 20. red_poplar_leaves contains "leaves", so it takes the first branch even though it
        // doesn't start with poplar_. potted_poplar_sapling and white_wool_stairs match neither
        // branch.
        for (var entry : BLOCKS.entrySet()) {
            String name = entry.getKey();
            class_2248 block = entry.getValue();
            if (name.contains("leaves") || name.equals("leaf_litter") || name.equals("red_shrub")) {
                FlammableBlockRegistry.getDefaultInstance().add(block, 30, 60);
                CompostingChanceRegistry.INSTANCE.add(block, 0.3F);
            } else if (name.startsWith("poplar_") || name.startsWith("stripped_poplar_")) {
                FlammableBlockRegistry.getDefaultInstance().add(block, 5, 20);
            }
        }
        // These calls run after the flammability loop, so any block they add to BLOCKS gets no
        // burn or compost values from it.
        Cushions.register();
        CampMaps.register();
        class_2378.method_10230(class_7923.field_41134, id("exploration_map"), CampExplorationMapFunction.TYPE);
        class_2378.method_10230(class_7923.field_41134, id("discard_unresolved_map"), DiscardUnresolvedMapFunction.TYPE);
        PoplarBoats.register();
        PoplarSigns.register();

        class_2378.method_10230(class_7923.field_41149, id("spring_litter"), SpringLitterProvider.TYPE);
        class_2378.method_10230(class_7923.field_41134, id("copperage_item"), CopperageLootFunction.TYPE);
        class_2378.method_10230(class_7923.field_41135, id("pale_garden_camp_available"),
                PaleGardenCampLootCondition.TYPE);

        // Registered last; the tab's entry lambda reads BLOCKS when the tab is filled, not at this
        // call.
        DappleforestCreativeTab.register();
    }
}
