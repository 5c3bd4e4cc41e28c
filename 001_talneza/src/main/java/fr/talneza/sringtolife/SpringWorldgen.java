/*
 * Sets up the mod's world generation in one pass: it files six worldgen types under ids made by
 * Spring.id, then queues Fabric biome modifications that change biomes in the minecraft namespace.
 * The modifications are of three kinds: extra mob spawn entries for the desert and the three
 * badlands biomes, remove-then-add pairs that swap a minecraft placed-feature key for the key of
 * the same path under Spring.id, and plain additions of new placed-feature keys. Every selector
 * matches on the biome key's id, and nothing here keeps state. initialize has to run once, while
 * registries still accept entries and before biomes are built; a second call would try to file the
 * same ids again.
 */
package fr.talneza.sringtolife;

import fr.talneza.sringtolife.worldgen.BelowHeightmapPredicate;
import fr.talneza.sringtolife.worldgen.FallenFeature;
import fr.talneza.sringtolife.worldgen.GroundDecorator;
import fr.talneza.sringtolife.worldgen.LogDecorator;
import fr.talneza.sringtolife.worldgen.OffsetPlacement;
import fr.talneza.sringtolife.worldgen.TrapezoidIntProvider;

import java.util.Set;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.ModificationPhase;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2378;
import net.minecraft.class_2893;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

/**
 * Holds only the static initialize method and no fields, so no state carries over between calls.
 */
public final class SpringWorldgen {
    /**
     * The registrations take effect at once, but the Fabric calls only record selectors and
     * modifiers. Fabric runs those lambdas later, once for each candidate biome, so they run long
     * after this method returns.
     */
    public static void initialize() {
        // Each call takes a target registry from class_7923, an id, and the value to file under
        // that id; the id path, here offset, trapezoid and below_heightmap, is the name that data
        // must use to refer to the type.
        class_2378.method_10230(class_7923.field_41148, Spring.id("offset"), OffsetPlacement.TYPE);
        class_2378.method_10230(class_7923.field_41140, Spring.id("trapezoid"), TrapezoidIntProvider.TYPE);
        class_2378.method_10230(class_7923.field_41142, Spring.id("below_heightmap"), BelowHeightmapPredicate.TYPE);

        // Both decorators go into the same registry field, field_41153, so each needs its own
        // path, place_on_ground and attached_to_logs.
        class_2378.method_10230(class_7923.field_41153, Spring.id("place_on_ground"), GroundDecorator.TYPE);
        class_2378.method_10230(class_7923.field_41153, Spring.id("attached_to_logs"), LogDecorator.TYPE);
        // Unlike the other five, which file a static TYPE constant, this files a fresh
        // FallenFeature instance, so that one object serves every use of the fallen_tree id.
        class_2378.method_10230(class_7923.field_41144, Spring.id("fallen_tree"), new FallenFeature());
        // Fabric's addSpawn takes a biome selector, a spawn group, an entity type, then weight,
        // minimum and maximum group size; here weight 1 and group size 1 to 1 add a single
        // individual at a low weight. These spawn selectors compare the full key id with
        // class_2960.method_60656 of a path, unlike the feature selectors below, which test path
        // and namespace separately.
        BiomeModifications.addSpawn(ctx -> ctx.getBiomeKey().method_29177().equals(class_2960.method_60656("desert")), class_1311.field_6294, class_1299.field_40116, 1, 1, 1);
        // Each badlands biome gets the same four entries, with weights 12, 10, 10 and 8 and groups
        // of exactly 4. Weights count relative to every other entry in the same spawn group, so
        // the four add 40 of weight in total, and among them the first type is chosen 12 times for
        // every 8 times the last is.
        BiomeModifications.addSpawn(ctx -> ctx.getBiomeKey().method_29177().equals(class_2960.method_60656("badlands")), class_1311.field_6294, class_1299.field_6115, 12, 4, 4);
        BiomeModifications.addSpawn(ctx -> ctx.getBiomeKey().method_29177().equals(class_2960.method_60656("badlands")), class_1311.field_6294, class_1299.field_6093, 10, 4, 4);
        BiomeModifications.addSpawn(ctx -> ctx.getBiomeKey().method_29177().equals(class_2960.method_60656("badlands")), class_1311.field_6294, class_1299.field_6132, 10, 4, 4);
        BiomeModifications.addSpawn(ctx -> ctx.getBiomeKey().method_29177().equals(class_2960.method_60656("badlands")), class_1311.field_6294, class_1299.field_6085, 8, 4, 4);
        // eroded_badlands repeats the badlands entries one for one; a change to any weight or
        // group size has to be made in all three biome blocks if they are to stay alike.
        BiomeModifications.addSpawn(ctx -> ctx.getBiomeKey().method_29177().equals(class_2960.method_60656("eroded_badlands")), class_1311.field_6294, class_1299.field_6115, 12, 4, 4);
        BiomeModifications.addSpawn(ctx -> ctx.getBiomeKey().method_29177().equals(class_2960.method_60656("eroded_badlands")), class_1311.field_6294, class_1299.field_6093, 10, 4, 4);
        BiomeModifications.addSpawn(ctx -> ctx.getBiomeKey().method_29177().equals(class_2960.method_60656("eroded_badlands")), class_1311.field_6294, class_1299.field_6132, 10, 4, 4);
        BiomeModifications.addSpawn(ctx -> ctx.getBiomeKey().method_29177().equals(class_2960.method_60656("eroded_badlands")), class_1311.field_6294, class_1299.field_6085, 8, 4, 4);
        // wooded_badlands repeats the same four entries again; the three blocks differ only in the
        // path passed to method_60656.
        BiomeModifications.addSpawn(ctx -> ctx.getBiomeKey().method_29177().equals(class_2960.method_60656("wooded_badlands")), class_1311.field_6294, class_1299.field_6115, 12, 4, 4);
        BiomeModifications.addSpawn(ctx -> ctx.getBiomeKey().method_29177().equals(class_2960.method_60656("wooded_badlands")), class_1311.field_6294, class_1299.field_6093, 10, 4, 4);
        BiomeModifications.addSpawn(ctx -> ctx.getBiomeKey().method_29177().equals(class_2960.method_60656("wooded_badlands")), class_1311.field_6294, class_1299.field_6132, 10, 4, 4);
        BiomeModifications.addSpawn(ctx -> ctx.getBiomeKey().method_29177().equals(class_2960.method_60656("wooded_badlands")), class_1311.field_6294, class_1299.field_6085, 8, 4, 4);

        // Swap pattern used from here on. create makes a named modification whose REMOVALS-phase
        // modifier drops the key birch_tall, built from class_2960.method_60656 and
        // class_5321.method_29179; the addFeature call after it adds the key of the same path
        // built from Spring.id. The id given to create only names the modification. The selector
        // limits it to old_growth_birch_forest, and the namespace test skips a biome from another
        // namespace that reuses the path.
        BiomeModifications.create(Spring.id("replace_birch_tall"))
            .add(ModificationPhase.REMOVALS,
                ctx -> Set.of("old_growth_birch_forest").contains(ctx.getBiomeKey().method_29177().method_12832()) && ctx.getBiomeKey().method_29177().method_12836().equals("minecraft"),
                ctx -> ctx.getGenerationSettings().removeFeature(class_5321.method_29179(class_7924.field_41245, class_2960.method_60656("birch_tall")))
            );
        // Fabric applies modifications grouped by phase, not in the order of the calls here, so
        // the addition does not depend on following the removal; the removal names its key through
        // method_60656 and the addition through Spring.id. Every addition in this method uses the
        // same generation step, class_2893.class_2895.field_13178.
        BiomeModifications.addFeature(
            ctx -> Set.of("old_growth_birch_forest").contains(ctx.getBiomeKey().method_29177().method_12832()) && ctx.getBiomeKey().method_29177().method_12836().equals("minecraft"),
            class_2893.class_2895.field_13178,
            class_5321.method_29179(class_7924.field_41245, Spring.id("birch_tall"))
        );
        // Same swap for dark_forest_vegetation, confined to dark_forest.
        BiomeModifications.create(Spring.id("replace_dark_forest_vegetation"))
            .add(ModificationPhase.REMOVALS,
                ctx -> Set.of("dark_forest").contains(ctx.getBiomeKey().method_29177().method_12832()) && ctx.getBiomeKey().method_29177().method_12836().equals("minecraft"),
                ctx -> ctx.getGenerationSettings().removeFeature(class_5321.method_29179(class_7924.field_41245, class_2960.method_60656("dark_forest_vegetation")))
            );
        // Addition half of the dark_forest_vegetation swap; its selector lists the same single
        // path as the removal.
        BiomeModifications.addFeature(
            ctx -> Set.of("dark_forest").contains(ctx.getBiomeKey().method_29177().method_12832()) && ctx.getBiomeKey().method_29177().method_12836().equals("minecraft"),
            class_2893.class_2895.field_13178,
            class_5321.method_29179(class_7924.field_41245, Spring.id("dark_forest_vegetation"))
        );
        // Pure addition with no removal: patch_bush joins nine biomes. Set.of runs inside the
        // lambda, so a new set is built on every selector call, and a duplicated name in the list
        // would throw IllegalArgumentException only when Fabric first runs the selector, not
        // during initialize.
        BiomeModifications.addFeature(
            ctx -> Set.of("birch_forest", "forest", "frozen_river", "old_growth_birch_forest", "plains", "river", "windswept_forest", "windswept_gravelly_hills", "windswept_hills").contains(ctx.getBiomeKey().method_29177().method_12832()) && ctx.getBiomeKey().method_29177().method_12836().equals("minecraft"),
            class_2893.class_2895.field_13178,
            class_5321.method_29179(class_7924.field_41245, Spring.id("patch_bush"))
        );
        // The code swaps two different cactus keys in two modifications: patch_cactus_decorated
        // for the three badlands biomes here, and patch_cactus_desert for desert further on.
        BiomeModifications.create(Spring.id("replace_patch_cactus_decorated"))
            .add(ModificationPhase.REMOVALS,
                ctx -> Set.of("badlands", "eroded_badlands", "wooded_badlands").contains(ctx.getBiomeKey().method_29177().method_12832()) && ctx.getBiomeKey().method_29177().method_12836().equals("minecraft"),
                ctx -> ctx.getGenerationSettings().removeFeature(class_5321.method_29179(class_7924.field_41245, class_2960.method_60656("patch_cactus_decorated")))
            );
        // Addition half of the badlands cactus swap; it lists the same three paths as the removal,
        // so each of those biomes trades one key for the other.
        BiomeModifications.addFeature(
            ctx -> Set.of("badlands", "eroded_badlands", "wooded_badlands").contains(ctx.getBiomeKey().method_29177().method_12832()) && ctx.getBiomeKey().method_29177().method_12836().equals("minecraft"),
            class_2893.class_2895.field_13178,
            class_5321.method_29179(class_7924.field_41245, Spring.id("patch_cactus_decorated"))
        );
        // Desert swap for patch_cactus_desert, kept apart from the badlands swap because the
        // removed key differs.
        BiomeModifications.create(Spring.id("replace_patch_cactus_desert"))
            .add(ModificationPhase.REMOVALS,
                ctx -> Set.of("desert").contains(ctx.getBiomeKey().method_29177().method_12832()) && ctx.getBiomeKey().method_29177().method_12836().equals("minecraft"),
                ctx -> ctx.getGenerationSettings().removeFeature(class_5321.method_29179(class_7924.field_41245, class_2960.method_60656("patch_cactus_desert")))
            );
        // Addition half of the desert cactus swap.
        BiomeModifications.addFeature(
            ctx -> Set.of("desert").contains(ctx.getBiomeKey().method_29177().method_12832()) && ctx.getBiomeKey().method_29177().method_12836().equals("minecraft"),
            class_2893.class_2895.field_13178,
            class_5321.method_29179(class_7924.field_41245, Spring.id("patch_cactus_desert"))
        );
        // Dry grass is added, not swapped: the badlands biomes get patch_dry_grass_badlands and
        // desert gets patch_dry_grass_desert, with no removal paired to either.
        BiomeModifications.addFeature(
            ctx -> Set.of("badlands", "eroded_badlands", "wooded_badlands").contains(ctx.getBiomeKey().method_29177().method_12832()) && ctx.getBiomeKey().method_29177().method_12836().equals("minecraft"),
            class_2893.class_2895.field_13178,
            class_5321.method_29179(class_7924.field_41245, Spring.id("patch_dry_grass_badlands"))
        );
        // Desert counterpart of the badlands dry grass addition.
        BiomeModifications.addFeature(
            ctx -> Set.of("desert").contains(ctx.getBiomeKey().method_29177().method_12832()) && ctx.getBiomeKey().method_29177().method_12836().equals("minecraft"),
            class_2893.class_2895.field_13178,
            class_5321.method_29179(class_7924.field_41245, Spring.id("patch_dry_grass_desert"))
        );
        // The longest selector lists 41 biome paths. swamp is not among them; it gets its own
        // near-water and general firefly bush keys in the next two calls, so adding swamp here
        // would give it both near-water keys.
        BiomeModifications.addFeature(
            ctx -> Set.of(
                "badlands",
                "bamboo_jungle",
                "beach",
                "birch_forest",
                "cold_ocean",
                "dark_forest",
                "deep_cold_ocean",
                "deep_frozen_ocean",
                "deep_lukewarm_ocean",
                "deep_ocean",
                "eroded_badlands",
                "flower_forest",
                "forest",
                "frozen_ocean",
                "frozen_river",
                "ice_spikes",
                "jungle",
                "lukewarm_ocean",
                "mangrove_swamp",
                "mushroom_fields",
                "ocean",
                "old_growth_birch_forest",
                "old_growth_pine_taiga",
                "old_growth_spruce_taiga",
                "plains",
                "river",
                "savanna",
                "savanna_plateau",
                "snowy_beach",
                "snowy_plains",
                "snowy_taiga",
                "sparse_jungle",
                "stony_shore",
                "sunflower_plains",
                "taiga",
                "warm_ocean",
                "windswept_forest",
                "windswept_gravelly_hills",
                "windswept_hills",
                "windswept_savanna",
                "wooded_badlands"
            ).contains(ctx.getBiomeKey().method_29177().method_12832()) && ctx.getBiomeKey().method_29177().method_12836().equals("minecraft"),
            class_2893.class_2895.field_13178,
            class_5321.method_29179(class_7924.field_41245, Spring.id("patch_firefly_bush_near_water"))
        );
        // Swamp gets two firefly additions with separate keys, one near water and one general, so
        // both apply there.
        BiomeModifications.addFeature(
            ctx -> Set.of("swamp").contains(ctx.getBiomeKey().method_29177().method_12832()) && ctx.getBiomeKey().method_29177().method_12836().equals("minecraft"),
            class_2893.class_2895.field_13178,
            class_5321.method_29179(class_7924.field_41245, Spring.id("patch_firefly_bush_near_water_swamp"))
        );
        // Second swamp firefly addition; its selector matches only swamp.
        BiomeModifications.addFeature(
            ctx -> Set.of("swamp").contains(ctx.getBiomeKey().method_29177().method_12832()) && ctx.getBiomeKey().method_29177().method_12836().equals("minecraft"),
            class_2893.class_2895.field_13178,
            class_5321.method_29179(class_7924.field_41245, Spring.id("patch_firefly_bush_swamp"))
        );
        // Leaf litter is added to dark_forest on top of the swapped dark_forest_vegetation; no
        // removal is paired with it.
        BiomeModifications.addFeature(
            ctx -> Set.of("dark_forest").contains(ctx.getBiomeKey().method_29177().method_12832()) && ctx.getBiomeKey().method_29177().method_12836().equals("minecraft"),
            class_2893.class_2895.field_13178,
            class_5321.method_29179(class_7924.field_41245, Spring.id("patch_leaf_litter"))
        );
        // From here each trees_ key from the minecraft namespace is swapped for the Spring.id key
        // of the same path. The removal and its addition must list the same paths, or a biome
        // would lose its trees without getting the new ones, or keep both.
        BiomeModifications.create(Spring.id("replace_trees_badlands"))
            .add(ModificationPhase.REMOVALS,
                ctx -> Set.of("wooded_badlands").contains(ctx.getBiomeKey().method_29177().method_12832()) && ctx.getBiomeKey().method_29177().method_12836().equals("minecraft"),
                ctx -> ctx.getGenerationSettings().removeFeature(class_5321.method_29179(class_7924.field_41245, class_2960.method_60656("trees_badlands")))
            );
        // Addition half of the wooded_badlands tree swap.
        BiomeModifications.addFeature(
            ctx -> Set.of("wooded_badlands").contains(ctx.getBiomeKey().method_29177().method_12832()) && ctx.getBiomeKey().method_29177().method_12836().equals("minecraft"),
            class_2893.class_2895.field_13178,
            class_5321.method_29179(class_7924.field_41245, Spring.id("trees_badlands"))
        );
        // Tree swap for birch_forest only; old_growth_birch_forest was handled by the birch_tall
        // swap above.
        BiomeModifications.create(Spring.id("replace_trees_birch"))
            .add(ModificationPhase.REMOVALS,
                ctx -> Set.of("birch_forest").contains(ctx.getBiomeKey().method_29177().method_12832()) && ctx.getBiomeKey().method_29177().method_12836().equals("minecraft"),
                ctx -> ctx.getGenerationSettings().removeFeature(class_5321.method_29179(class_7924.field_41245, class_2960.method_60656("trees_birch")))
            );
        // Addition half of the birch_forest tree swap.
        BiomeModifications.addFeature(
            ctx -> Set.of("birch_forest").contains(ctx.getBiomeKey().method_29177().method_12832()) && ctx.getBiomeKey().method_29177().method_12836().equals("minecraft"),
            class_2893.class_2895.field_13178,
            class_5321.method_29179(class_7924.field_41245, Spring.id("trees_birch"))
        );
        // Here the paths differ: the removal drops trees_birch_and_oak, while the addition brings
        // in trees_birch_and_oak_leaf_litter, and the modification id follows the added path.
        BiomeModifications.create(Spring.id("replace_trees_birch_and_oak_leaf_litter"))
            .add(ModificationPhase.REMOVALS,
                ctx -> Set.of("forest").contains(ctx.getBiomeKey().method_29177().method_12832()) && ctx.getBiomeKey().method_29177().method_12836().equals("minecraft"),
                ctx -> ctx.getGenerationSettings().removeFeature(class_5321.method_29179(class_7924.field_41245, class_2960.method_60656("trees_birch_and_oak")))
            );
        // Adds the leaf-litter tree key to forest, matching the single path in the removal above.
        BiomeModifications.addFeature(
            ctx -> Set.of("forest").contains(ctx.getBiomeKey().method_29177().method_12832()) && ctx.getBiomeKey().method_29177().method_12836().equals("minecraft"),
            class_2893.class_2895.field_13178,
            class_5321.method_29179(class_7924.field_41245, Spring.id("trees_birch_and_oak_leaf_litter"))
        );
        // Tree swap limited to flower_forest.
        BiomeModifications.create(Spring.id("replace_trees_flower_forest"))
            .add(ModificationPhase.REMOVALS,
                ctx -> Set.of("flower_forest").contains(ctx.getBiomeKey().method_29177().method_12832()) && ctx.getBiomeKey().method_29177().method_12836().equals("minecraft"),
                ctx -> ctx.getGenerationSettings().removeFeature(class_5321.method_29179(class_7924.field_41245, class_2960.method_60656("trees_flower_forest")))
            );
        // Addition half of the flower_forest tree swap.
        BiomeModifications.addFeature(
            ctx -> Set.of("flower_forest").contains(ctx.getBiomeKey().method_29177().method_12832()) && ctx.getBiomeKey().method_29177().method_12836().equals("minecraft"),
            class_2893.class_2895.field_13178,
            class_5321.method_29179(class_7924.field_41245, Spring.id("trees_flower_forest"))
        );
        // Tree swap for jungle; sparse_jungle has its own swap further on.
        BiomeModifications.create(Spring.id("replace_trees_jungle"))
            .add(ModificationPhase.REMOVALS,
                ctx -> Set.of("jungle").contains(ctx.getBiomeKey().method_29177().method_12832()) && ctx.getBiomeKey().method_29177().method_12836().equals("minecraft"),
                ctx -> ctx.getGenerationSettings().removeFeature(class_5321.method_29179(class_7924.field_41245, class_2960.method_60656("trees_jungle")))
            );
        // Addition half of the jungle tree swap.
        BiomeModifications.addFeature(
            ctx -> Set.of("jungle").contains(ctx.getBiomeKey().method_29177().method_12832()) && ctx.getBiomeKey().method_29177().method_12836().equals("minecraft"),
            class_2893.class_2895.field_13178,
            class_5321.method_29179(class_7924.field_41245, Spring.id("trees_jungle"))
        );
        // Tree swap for old_growth_pine_taiga; the spruce variant is a separate swap with its own
        // key.
        BiomeModifications.create(Spring.id("replace_trees_old_growth_pine_taiga"))
            .add(ModificationPhase.REMOVALS,
                ctx -> Set.of("old_growth_pine_taiga").contains(ctx.getBiomeKey().method_29177().method_12832()) && ctx.getBiomeKey().method_29177().method_12836().equals("minecraft"),
                ctx -> ctx.getGenerationSettings().removeFeature(class_5321.method_29179(class_7924.field_41245, class_2960.method_60656("trees_old_growth_pine_taiga")))
            );
        // Addition half of the pine taiga tree swap.
        BiomeModifications.addFeature(
            ctx -> Set.of("old_growth_pine_taiga").contains(ctx.getBiomeKey().method_29177().method_12832()) && ctx.getBiomeKey().method_29177().method_12836().equals("minecraft"),
            class_2893.class_2895.field_13178,
            class_5321.method_29179(class_7924.field_41245, Spring.id("trees_old_growth_pine_taiga"))
        );
        // Tree swap for old_growth_spruce_taiga.
        BiomeModifications.create(Spring.id("replace_trees_old_growth_spruce_taiga"))
            .add(ModificationPhase.REMOVALS,
                ctx -> Set.of("old_growth_spruce_taiga").contains(ctx.getBiomeKey().method_29177().method_12832()) && ctx.getBiomeKey().method_29177().method_12836().equals("minecraft"),
                ctx -> ctx.getGenerationSettings().removeFeature(class_5321.method_29179(class_7924.field_41245, class_2960.method_60656("trees_old_growth_spruce_taiga")))
            );
        // Addition half of the spruce taiga tree swap.
        BiomeModifications.addFeature(
            ctx -> Set.of("old_growth_spruce_taiga").contains(ctx.getBiomeKey().method_29177().method_12832()) && ctx.getBiomeKey().method_29177().method_12836().equals("minecraft"),
            class_2893.class_2895.field_13178,
            class_5321.method_29179(class_7924.field_41245, Spring.id("trees_old_growth_spruce_taiga"))
        );
        // This selector reaches past plains and sunflower_plains into deep_dark and
        // dripstone_caves; removal and addition list the same four paths, so each of those biomes
        // trades trees_plains for the Spring.id key.
        BiomeModifications.create(Spring.id("replace_trees_plains"))
            .add(ModificationPhase.REMOVALS,
                ctx -> Set.of("deep_dark", "dripstone_caves", "plains", "sunflower_plains").contains(ctx.getBiomeKey().method_29177().method_12832()) && ctx.getBiomeKey().method_29177().method_12836().equals("minecraft"),
                ctx -> ctx.getGenerationSettings().removeFeature(class_5321.method_29179(class_7924.field_41245, class_2960.method_60656("trees_plains")))
            );
        // Addition half of the trees_plains swap, with the same four paths.
        BiomeModifications.addFeature(
            ctx -> Set.of("deep_dark", "dripstone_caves", "plains", "sunflower_plains").contains(ctx.getBiomeKey().method_29177().method_12832()) && ctx.getBiomeKey().method_29177().method_12836().equals("minecraft"),
            class_2893.class_2895.field_13178,
            class_5321.method_29179(class_7924.field_41245, Spring.id("trees_plains"))
        );
        // One swap covers savanna and savanna_plateau, because both use the trees_savanna key
        // here.
        BiomeModifications.create(Spring.id("replace_trees_savanna"))
            .add(ModificationPhase.REMOVALS,
                ctx -> Set.of("savanna", "savanna_plateau").contains(ctx.getBiomeKey().method_29177().method_12832()) && ctx.getBiomeKey().method_29177().method_12836().equals("minecraft"),
                ctx -> ctx.getGenerationSettings().removeFeature(class_5321.method_29179(class_7924.field_41245, class_2960.method_60656("trees_savanna")))
            );
        // Addition half of the savanna tree swap.
        BiomeModifications.addFeature(
            ctx -> Set.of("savanna", "savanna_plateau").contains(ctx.getBiomeKey().method_29177().method_12832()) && ctx.getBiomeKey().method_29177().method_12836().equals("minecraft"),
            class_2893.class_2895.field_13178,
            class_5321.method_29179(class_7924.field_41245, Spring.id("trees_savanna"))
        );
        // ice_spikes and snowy_plains share the trees_snowy swap.
        BiomeModifications.create(Spring.id("replace_trees_snowy"))
            .add(ModificationPhase.REMOVALS,
                ctx -> Set.of("ice_spikes", "snowy_plains").contains(ctx.getBiomeKey().method_29177().method_12832()) && ctx.getBiomeKey().method_29177().method_12836().equals("minecraft"),
                ctx -> ctx.getGenerationSettings().removeFeature(class_5321.method_29179(class_7924.field_41245, class_2960.method_60656("trees_snowy")))
            );
        // Addition half of the snowy tree swap.
        BiomeModifications.addFeature(
            ctx -> Set.of("ice_spikes", "snowy_plains").contains(ctx.getBiomeKey().method_29177().method_12832()) && ctx.getBiomeKey().method_29177().method_12836().equals("minecraft"),
            class_2893.class_2895.field_13178,
            class_5321.method_29179(class_7924.field_41245, Spring.id("trees_snowy"))
        );
        // Tree swap for sparse_jungle alone.
        BiomeModifications.create(Spring.id("replace_trees_sparse_jungle"))
            .add(ModificationPhase.REMOVALS,
                ctx -> Set.of("sparse_jungle").contains(ctx.getBiomeKey().method_29177().method_12832()) && ctx.getBiomeKey().method_29177().method_12836().equals("minecraft"),
                ctx -> ctx.getGenerationSettings().removeFeature(class_5321.method_29179(class_7924.field_41245, class_2960.method_60656("trees_sparse_jungle")))
            );
        // Addition half of the sparse_jungle tree swap.
        BiomeModifications.addFeature(
            ctx -> Set.of("sparse_jungle").contains(ctx.getBiomeKey().method_29177().method_12832()) && ctx.getBiomeKey().method_29177().method_12836().equals("minecraft"),
            class_2893.class_2895.field_13178,
            class_5321.method_29179(class_7924.field_41245, Spring.id("trees_sparse_jungle"))
        );
        // snowy_taiga and taiga share the trees_taiga swap.
        BiomeModifications.create(Spring.id("replace_trees_taiga"))
            .add(ModificationPhase.REMOVALS,
                ctx -> Set.of("snowy_taiga", "taiga").contains(ctx.getBiomeKey().method_29177().method_12832()) && ctx.getBiomeKey().method_29177().method_12836().equals("minecraft"),
                ctx -> ctx.getGenerationSettings().removeFeature(class_5321.method_29179(class_7924.field_41245, class_2960.method_60656("trees_taiga")))
            );
        // Addition half of the taiga tree swap.
        BiomeModifications.addFeature(
            ctx -> Set.of("snowy_taiga", "taiga").contains(ctx.getBiomeKey().method_29177().method_12832()) && ctx.getBiomeKey().method_29177().method_12836().equals("minecraft"),
            class_2893.class_2895.field_13178,
            class_5321.method_29179(class_7924.field_41245, Spring.id("trees_taiga"))
        );
        // The eleven ocean and river paths are written out in full in both the removal and the
        // addition, so any edit to one list needs the same edit to the other.
        BiomeModifications.create(Spring.id("replace_trees_water"))
            .add(ModificationPhase.REMOVALS,
                ctx -> Set.of("cold_ocean",
                    "deep_cold_ocean",
                    "deep_frozen_ocean",
                    "deep_lukewarm_ocean",
                    "deep_ocean",
                    "frozen_ocean",
                    "frozen_river",
                    "lukewarm_ocean",
                    "ocean",
                    "river",
                    "warm_ocean"
                ).contains(ctx.getBiomeKey().method_29177().method_12832()) && ctx.getBiomeKey().method_29177().method_12836().equals("minecraft"),
                ctx -> ctx.getGenerationSettings().removeFeature(class_5321.method_29179(class_7924.field_41245, class_2960.method_60656("trees_water")))
            );
        // Addition half of the trees_water swap, with the same eleven paths as the removal.
        BiomeModifications.addFeature(
            ctx -> Set.of("cold_ocean",
                "deep_cold_ocean",
                "deep_frozen_ocean",
                "deep_lukewarm_ocean",
                "deep_ocean",
                "frozen_ocean",
                "frozen_river",
                "lukewarm_ocean",
                "ocean",
                "river",
                "warm_ocean"
            ).contains(ctx.getBiomeKey().method_29177().method_12832()) && ctx.getBiomeKey().method_29177().method_12836().equals("minecraft"),
            class_2893.class_2895.field_13178,
            class_5321.method_29179(class_7924.field_41245, Spring.id("trees_water"))
        );
        // Swap shared by windswept_gravelly_hills and windswept_hills; windswept_forest is not
        // included here.
        BiomeModifications.create(Spring.id("replace_trees_windswept_hills"))
            .add(ModificationPhase.REMOVALS,
                ctx -> Set.of("windswept_gravelly_hills", "windswept_hills").contains(ctx.getBiomeKey().method_29177().method_12832()) && ctx.getBiomeKey().method_29177().method_12836().equals("minecraft"),
                ctx -> ctx.getGenerationSettings().removeFeature(class_5321.method_29179(class_7924.field_41245, class_2960.method_60656("trees_windswept_hills")))
            );
        // Addition half of the windswept hills tree swap.
        BiomeModifications.addFeature(
            ctx -> Set.of("windswept_gravelly_hills", "windswept_hills").contains(ctx.getBiomeKey().method_29177().method_12832()) && ctx.getBiomeKey().method_29177().method_12836().equals("minecraft"),
            class_2893.class_2895.field_13178,
            class_5321.method_29179(class_7924.field_41245, Spring.id("trees_windswept_hills"))
        );
        // Wildflowers are pure additions: this one goes to both birch forest biomes.
        BiomeModifications.addFeature(
            ctx -> Set.of("birch_forest", "old_growth_birch_forest").contains(ctx.getBiomeKey().method_29177().method_12832()) && ctx.getBiomeKey().method_29177().method_12836().equals("minecraft"),
            class_2893.class_2895.field_13178,
            class_5321.method_29179(class_7924.field_41245, Spring.id("wildflowers_birch_forest"))
        );
        // Last addition: meadow gets its own wildflower key, and no removal is paired with it.
        BiomeModifications.addFeature(
            ctx -> Set.of("meadow").contains(ctx.getBiomeKey().method_29177().method_12832()) && ctx.getBiomeKey().method_29177().method_12836().equals("minecraft"),
            class_2893.class_2895.field_13178,
            class_5321.method_29179(class_7924.field_41245, Spring.id("wildflowers_meadow"))
        );
    }
}
