/*
 * Checks the mod's registrations, block behaviour, animal variants, trades, loot, world generation
 * and client hooks against one server world built by TestStart.server(). Every test writes into
 * that same WORLD, so each works in its own x range (9000s, 9200, 9300, 9600, 12000 and so on) to
 * keep its blocks and biomes apart from the others. The static helpers at, biome, spawn, sounds,
 * variant, sprites and count set up ground, biome entries, mobs and lookups that several tests
 * share. Because RANDOM is one shared sequence, what a test draws depends on which tests ran
 * first, which is why several tests loop until an outcome appears instead of trusting one roll.
 */
package fr.talneza.sringtolife;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonParser;
import com.mojang.serialization.JsonOps;

import fr.talneza.TestStart;
import fr.talneza.sringtolife.client.LeafLitterColors;
import fr.talneza.sringtolife.client.SpringClient;
import fr.talneza.sringtolife.client.SpringLeafParticle;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.client.particle.v1.FabricSpriteProvider;
import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.ColorProviderRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.registry.CompostingChanceRegistry;
import net.fabricmc.fabric.api.registry.FlammableBlockRegistry;
import net.fabricmc.fabric.api.registry.FuelRegistry;
import net.fabricmc.fabric.api.resource.ResourceManagerHelper;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.Test;

class SringtolifeTest {
    /**
     * Built once at class load; block, biome and entity state left by one test stays visible to
     * every later test.
     */
    static final MinecraftServer SERVER = TestStart.server();
    static final class_3218 WORLD = SERVER.method_30002();
    /**
     * Seed 9 fixes the sequence as a whole, but every test that uses RANDOM draws from it, so the
     * values a test sees shift with test order.
     */
    static final class_5819 RANDOM = class_5819.method_43049(9L);

    /**
     * Returns the position (x, 70, 900) after writing ground's default state at the position
     * method_10074 gives for it; the returned position itself is not written, so the caller can
     * place a plant there.
     */
    static class_2338 at(int x, class_2248 ground) {
        class_2338 pos = new class_2338(x, 70, 900);
        WORLD.method_8501(pos.method_10074(), ground.method_9564());
        return pos;
    }

    /**
     * Registers an empty class_1959 only when the name is absent, so repeated calls for the same
     * name (desert is asked for twice) reuse the first entry instead of registering a duplicate;
     * the holder is then fetched from the world by its registry key.
     */
    static class_6880<class_1959> biome(String name) {
        class_2378<class_1959> biomes = SERVER.method_30611().method_30530(class_7924.field_41236);
        if (!biomes.method_10250(class_2960.method_60656(name))) class_2378.method_10230(biomes, class_2960.method_60656(name), new class_1959());
        return WORLD.standInBiomeEntry(class_5321.method_29179(class_7924.field_41236, class_2960.method_60656(name)));
    }

    /**
     * Adds 0.5 to x and z, runs method_5943 with a class_1266 built from field_5802 and three
     * zeros, and only then adds the mob to WORLD, so the mob is set up before the world holds it.
     */
    static <T extends class_1308> T spawn(class_1299<T> type, class_2338 pos) {
        T mob = type.method_5883(WORLD);
        mob.method_5814(pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5);
        mob.method_5943(WORLD, new class_1266(class_1267.field_5802, 0, 0, 0), class_3730.field_16459, null);
        WORLD.method_8649(mob);
        return mob;
    }

    /**
     * Keeps only records of kind "sound" whose class_3414 id equals Spring.id(path); an empty
     * result means no matching sound was recorded, which the tests use as their failure signal.
     */
    static List<class_1937.Recorded> sounds(class_1937 world, String path) {
        return world.standInRecorded("sound").stream().filter(r -> ((class_3414) r.what()).method_14833().equals(Spring.id(path))).toList();
    }

    /**
     * The cast throws ClassCastException for any entity that does not implement Variant, which
     * fails the test before any assertion runs.
     */
    static String variant(Object entity) { return ((Variant) entity).spring$getVariant(); }

    @Test
    void plantBlocksComeWithItemsTabCompostFlammabilityAndFuel() {
        // method_47306 is called with null before the entries are read; the expected 9 covers the
        // whole tab, more than the seven plants checked below.
        class_1761 tab = class_7923.field_44687.method_10223(Spring.id("spring"));
        tab.method_47306(null);
        assertEquals(9, tab.method_47313().size());
        // Each name must resolve to a block and to a class_1747 item whose method_7711 is that
        // same block instance; an item of another class fails with ClassCastException rather than
        // an assertion message.
        for (String name : List.of("bush", "firefly_bush", "wildflowers", "leaf_litter", "cactus_flower", "short_dry_grass", "tall_dry_grass")) {
            class_2248 block = class_7923.field_41175.method_10223(Spring.id(name));
            assertSame(block, ((class_1747) class_7923.field_41178.method_10223(Spring.id(name))).method_7711());
            assertEquals(60, FlammableBlockRegistry.getDefaultInstance().get(block).getBurnChance());
        }
        assertEquals(0.65F, CompostingChanceRegistry.INSTANCE.get(Spring.CACTUS_FLOWER));
        assertEquals(0.3F, CompostingChanceRegistry.INSTANCE.get(Spring.BUSH));
        assertEquals(100, FuelRegistry.INSTANCE.get(Spring.TALL_DRY_GRASS));
    }

    @Test
    void boneMealSpreadsBushesAndGrowsDryGrassAndFirefliesGlowAtNight() {
        class_2338 bush = at(9000, class_2246.field_28681);
        // Fills the nine positions method_10069(x, -1, z) for x and z in -1..1 with the same
        // ground block that at() laid, so every candidate spot around the bush has that block
        // under it.
        for (int x = -1; x <= 1; x++) for (int z = -1; z <= 1; z++) WORLD.method_8501(bush.method_10069(x, -1, z), class_2246.field_28681.method_9564());
        WORLD.method_8501(bush, Spring.BUSH.method_9564());
        ((class_2256) Spring.BUSH).method_9652(WORLD, RANDOM, bush, Spring.BUSH.method_9564());
        int spread = 0;
        // Counts the sides in field_11062 that now hold BUSH; the assertion of exactly 1 means one
        // bone-meal call spreads to one spot, not several.
        for (class_2350 side : class_2350.class_2353.field_11062) if (WORLD.method_8320(bush.method_10093(side)).method_27852(Spring.BUSH)) spread++;
        assertEquals(1, spread);

        // Adds the id "sand" to tag field_15466 before method_26184 is checked; the dry-grass spot
        // then accepts the plant while the bush spot, whose ground is field_28681, refuses it.
        class_7923.field_41175.standInAddToTag(class_3481.field_15466, List.of(class_2960.method_60656("sand")));
        class_2338 grass = at(9010, class_2246.field_10102);
        WORLD.method_8501(grass.method_10069(1, -1, 0), class_2246.field_10102.method_9564());
        assertTrue(Spring.SHORT_DRY_GRASS.method_9564().method_26184(WORLD, grass));
        assertFalse(Spring.SHORT_DRY_GRASS.method_9564().method_26184(WORLD, bush));
        WORLD.method_8501(grass, Spring.SHORT_DRY_GRASS.method_9564());
        ((class_2256) Spring.SHORT_DRY_GRASS).method_9652(WORLD, RANDOM, grass, Spring.SHORT_DRY_GRASS.method_9564());
        // One method_9652 call on short dry grass replaces it in place with TALL_DRY_GRASS rather
        // than spreading it.
        assertTrue(WORLD.method_8320(grass).method_27852(Spring.TALL_DRY_GRASS));
        ((class_2256) Spring.TALL_DRY_GRASS).method_9652(WORLD, RANDOM, grass, WORLD.method_8320(grass));
        // Tall dry grass does not grow further; method_9652 puts short dry grass at the
        // method_10078 neighbour, which then blocks another use, so method_9651 reports false.
        assertTrue(WORLD.method_8320(grass.method_10078()).method_27852(Spring.SHORT_DRY_GRASS));
        assertFalse(((class_2256) Spring.TALL_DRY_GRASS).method_9651(WORLD, grass, WORLD.method_8320(grass)));

        // A separate class_638 with method_29338(18000) is used, so firefly output is checked
        // without touching WORLD.
        class_638 client = new class_638();
        client.method_29338(18000);
        client.method_8501(bush, Spring.FIREFLY_BUSH.method_9564());
        for (int i = 0; i < 300; i++) Spring.FIREFLY_BUSH.method_9496(Spring.FIREFLY_BUSH.method_9564(), client, bush, RANDOM);
        assertFalse(sounds(client, "block.firefly_bush.idle").isEmpty());
        // Over 300 calls at least 151 must record a FIREFLY particle, so emission has to succeed
        // on more than half the calls at this setting.
        assertTrue(client.standInRecorded("particle").stream().filter(r -> r.what() == Spring.FIREFLY).count() > 150);
    }

    @Test
    void aFullGrownCactusSproutsAFlower() {
        class_2338 cactus = at(9020, class_2246.field_10102);
        // Every attempt rewrites the cactus with field_10709 at 8 before method_26199, so each try
        // starts from the same state instead of whatever the last tick left.
        class_2680 state = class_2246.field_10029.method_9564().method_11657(class_2266.field_10709, 8);
        int tries = 0;
        // tries++ post-increments: a flower after the k-th pass exits on the first test with tries
        // = k, while 200 failed passes leave tries at 201, so the assertion below needs success
        // within 199 passes.
        while (!WORLD.method_8320(cactus.method_10084()).method_27852(Spring.CACTUS_FLOWER) && tries++ < 200) {
            WORLD.method_8501(cactus, state);
            state.method_26199(WORLD, cactus, RANDOM);
        }
        assertTrue(tries < 200);
        // The block left at cactus must hold 9 in field_10709, one above the 8 written before the
        // successful call.
        assertEquals(9, WORLD.method_8320(cactus).method_11654(class_2266.field_10709));
    }

    @Test
    void farmAnimalsTakeTheirBiomesVariantPassItOnAndSaveIt() {
        // The desert box spans x 9030 to 9040, so the cow at 9030, its mate at 9032, the hen at
        // 9034 and the egg thrown at 9034.5 all lie inside it, which is why warm is expected
        // throughout.
        WORLD.standInSetBiome(new class_2338(9030, 60, 890), new class_2338(9040, 80, 910), biome("desert"));
        class_1430 cow = spawn(class_1299.field_6085, at(9030, class_2246.field_28681));
        class_1430 mate = spawn(class_1299.field_6085, at(9032, class_2246.field_28681));
        assertEquals("warm", variant(cow));
        cow.method_6516(WORLD, mate);
        // The calf is taken as the last entity in the list, so this relies on method_6516 adding
        // the calf last.
        class_1430 calf = (class_1430) WORLD.standInEntities().getLast();
        assertEquals("warm", variant(calf));
        ((Variant) calf).spring$setVariant("cold");
        // The saved tag holds "minecraft:warm" while variant() returns the bare "warm"; loading
        // the cow's tag into the calf overwrites the "cold" just set, proving the value is read
        // back on load.
        class_2487 nbt = cow.method_5647(new class_2487());
        assertEquals("minecraft:warm", nbt.method_10558("variant"));
        calf.method_5651(nbt);
        assertEquals("warm", variant(calf));

        class_1428 hen = spawn(class_1299.field_6132, at(9034, class_2246.field_28681));
        ((Variant) hen).spring$setVariant("cold");
        // eggLayTime is set to 0 before method_6007 so the hen lays on this call; the item dropped
        // last must be BLUE_EGG for a cold hen.
        hen.eggLayTime = 0;
        hen.method_6007();
        assertTrue(((class_1542) WORLD.standInEntities().getLast()).method_6983().method_31574(Spring.BLUE_EGG));
        int before = WORLD.standInEntities().size();
        // Thrown brown eggs only hatch on some rolls, so up to 200 eggs are thrown, three ticks
        // each, stopping as soon as the entity count grows; the newest entity must then carry the
        // biome's warm variant.
        for (int i = 0; i < 200 && WORLD.standInEntities().size() == before; i++) {
            class_1681 egg = new class_1681(WORLD, hen);
            egg.method_16940(new class_1799(Spring.BROWN_EGG));
            egg.method_5814(9034.5, 70.5, 900.5);
            egg.method_18800(0, -1, 0);
            for (int t = 0; t < 3; t++) egg.method_5773();
        }
        assertEquals("warm", variant(WORLD.standInEntities().getLast()));
    }

    @Test
    void wolvesKeepTheirVoiceAndSheepEatDryGrass() {
        class_1493 wolf = class_1299.field_6055.method_5883(WORLD);
        class_2487 nbt = wolf.method_5647(new class_2487());
        // Writing "minecraft:grumpy" under sound_variant and reading it back checks that the value
        // survives a save and load.
        nbt.method_10582("sound_variant", "minecraft:grumpy");
        wolf.method_5651(nbt);
        assertEquals("minecraft:grumpy", wolf.method_5647(new class_2487()).method_10558("sound_variant"));
        WORLD.method_8649(wolf);
        // Clearing the records first makes the count of exactly one refer only to the single
        // method_5966 call below.
        WORLD.recorded.clear();
        wolf.method_5966();
        assertEquals(1, sounds(WORLD, "entity.wolf_grumpy.ambient").size());

        class_2338 pos = at(9050, class_2246.field_10102);
        WORLD.method_8501(pos, Spring.TALL_DRY_GRASS.method_9564());
        class_1472 sheep = spawn(class_1299.field_6115, pos);
        // method_6264 may refuse on any given call, so it is polled; the assertion inside fails
        // the test after 20000 refusals instead of looping forever.
        class_1345 goal = new class_1345(sheep);
        int tries = 0;
        while (!goal.method_6264()) assertTrue(tries++ < 20000);
        goal.method_6269();
        for (int i = 0; i < 40; i++) goal.method_6268();
        // Forty method_6268 calls after method_6269 must leave the dry-grass position empty
        // according to method_26215.
        assertTrue(WORLD.method_8320(pos).method_26215());
    }

    @Test
    void desertBlocksPlayIdleSoundsAndLeavesDropTintedParticles() {
        class_638 client = new class_638();
        class_2338 bush = new class_2338(0, 64, 0);
        // Uses its own class_638 near the origin, with field_10534 placed at method_10074 of the
        // dead-bush position.
        client.method_8501(bush.method_10074(), class_2246.field_10534.method_9564());
        client.method_8501(bush, class_2246.field_10428.method_9564());
        for (int i = 0; i < 3000; i++) class_2246.field_10428.method_9496(class_2246.field_10428.method_9564(), client, bush, RANDOM);
        assertFalse(sounds(client, "block.deadbush.idle").isEmpty());
        class_2338 sand = new class_2338(5, 64, 0);
        client.method_8501(sand, class_2246.field_10102.method_9564());
        // Sand gets 30000 calls against the bush's 3000, so its idle sound only has to appear at a
        // far lower rate per call.
        for (int i = 0; i < 30000; i++) class_2246.field_10102.method_9496(class_2246.field_10102.method_9564(), client, sand, RANDOM);
        assertFalse(sounds(client, "block.sand.idle").isEmpty());

        List<double[]> tints = new ArrayList<>();
        // Each particle the leaves emit is rebuilt through the factory registered for Spring.LEAF
        // with sprites(); the result must be a SpringLeafParticle, and its r, g, b arguments are
        // kept for the check below.
        class_638 leaves = new class_638() {
            @Override public void method_8406(class_2394 particle, double x, double y, double z, double r, double g, double b) {
                assertInstanceOf(SpringLeafParticle.class, ParticleFactoryRegistry.getInstance().get(Spring.LEAF, sprites()).method_3090((class_2400) particle, this, x, y, z, r, g, b));
                tints.add(new double[]{r, g, b});
            }
        };
        class_2338 birch = new class_2338(0, 80, 0);
        // No block is written at (0, 80, 0) in this client; only the state passed to method_9496
        // is used.
        for (int i = 0; i < 2000; i++) class_2246.field_10539.method_9496(class_2246.field_10539.method_9564(), leaves, birch, RANDOM);
        assertFalse(tints.isEmpty());
        // The first tint must be 0x80, 0xa7, 0x55 scaled to 0..1, that is about 0.502, 0.655 and
        // 0.333, within 1e-9.
        assertArrayEquals(new double[]{0x80 / 255.0, 0xa7 / 255.0, 0x55 / 255.0}, tints.getFirst(), 1e-9);
    }

    static FabricSpriteProvider sprites() {
        // One class_1058 is shared, so both lookups return it whatever age, maxAge or random value
        // is passed.
        class_1058 sprite = new class_1058(class_2960.method_60656("particles"), null);
        return new FabricSpriteProvider() {
            @Override public class_1058 method_18138(int age, int maxAge) { return sprite; }
            @Override public class_1058 method_18139(class_5819 random) { return sprite; }
        };
    }

    @Test
    void cartographersAndWanderingTradersTradeFromTradesJson() {
        class_1646 cartographer = class_1299.field_6077.method_5883(WORLD);
        cartographer.method_7195(new class_3850(class_3854.field_17073, class_3852.field_17054, 1));
        Set<String> sold = new HashSet<>();
        // Items are compared through their string forms, so the set must equal exactly these two
        // entries with nothing extra.
        cartographer.method_8264().forEach(offer -> sold.add(offer.method_8250().method_7909() + ""));
        assertEquals(Set.of(class_1802.field_8687 + "", class_7923.field_41178.method_10223(class_2960.method_60656("map")) + ""), sold);
        class_2378<class_3195> structures = SERVER.method_30611().method_30530(class_7924.field_41246);
        class_2960 village = class_2960.method_60656("village_desert");
        if (!structures.method_10250(village)) class_2378.method_10230(structures, village, new class_3195());
        // The village_desert structure sits at x 9500 and the villager at x 9400, 100 blocks away,
        // on the same z of 900.
        WORLD.standInStructures.put(new class_2338(9500, 64, 900), village);
        class_1646 desert = class_1299.field_6077.method_5883(WORLD);
        desert.method_5814(9400, 70, 900);
        desert.method_7195(new class_3850(class_3854.field_17071, class_3852.field_17054, 2));
        // The offer is found by a method_8246 count of 14; orElseThrow fails the test if no such
        // offer exists.
        class_1799 map = desert.method_8264().stream().filter(o -> o.method_8246().method_7947() == 14).findFirst().orElseThrow().method_8250();
        assertTrue(map.method_31574(class_1802.field_8204));
        assertEquals("filled_map.village_desert", ((class_5250) map.method_57824(class_9334.field_49631)).standInKey());
        class_1916 offers = class_1299.field_17713.method_5883(WORLD).method_8264();
        // The trader's 9 offers split as 2 that sell field_8687 and 7 that take it in method_8246.
        assertEquals(9, offers.size());
        assertTrue(offers.stream().limit(2).allMatch(o -> o.method_8250().method_31574(class_1802.field_8687)));
        assertTrue(offers.stream().skip(2).allMatch(o -> o.method_8246().method_31574(class_1802.field_8687)));
    }

    @Test
    void chestsGainLodestonesAndBundlesAndBundlesNeedNoExperiment() {
        class_52 portal = SERVER.standInLootTable(class_2960.method_60656("chests/ruined_portal"));
        class_52 tannery = SERVER.standInLootTable(class_2960.method_60656("chests/village/village_tannery"));
        Set<class_1792> rolled = new HashSet<>();
        // Both tables are generated 50 times each, 100 rolls in all, and the union of items must
        // include both expected items.
        for (int i = 0; i < 50; i++) for (class_52 table : List.of(portal, tannery)) table.standInGenerate(new class_47(WORLD, RANDOM)).forEach(s -> rolled.add(s.method_7909()));
        assertTrue(rolled.containsAll(Set.of(class_1802.field_23256, class_1802.field_27023)));
        // field_27023 must pass method_45382 with field_40182 enabled.
        assertTrue(class_1802.field_27023.method_45382(class_7701.field_40182));
    }

    @Test
    void worldgenAddsSpawnsReplacesFeaturesAndPlacesFallenTrees() {
        // Each check looks at the recorded modifications for a biome key: the vanilla tree feature
        // is removed and the mod's feature of the same path is added under field_13178.
        var plains = BiomeModifications.apply(class_5321.method_29179(class_7924.field_41236, class_2960.method_60656("plains")));
        assertTrue(plains.removedFeatures.contains(class_5321.method_29179(class_7924.field_41245, class_2960.method_60656("trees_plains"))));
        assertTrue(plains.addedFeatures.get(class_2893.class_2895.field_13178).contains(class_5321.method_29179(class_7924.field_41245, Spring.id("trees_plains"))));
        var badlands = BiomeModifications.apply(class_5321.method_29179(class_7924.field_41236, class_2960.method_60656("badlands")));
        assertTrue(badlands.removedFeatures.contains(class_5321.method_29179(class_7924.field_41245, class_2960.method_60656("patch_cactus_decorated"))));
        assertTrue(badlands.addedSpawns.get(class_1311.field_6294).stream().anyMatch(e -> e.field_9389 == class_1299.field_6132));
        assertNotNull(SERVER.method_30611().method_30530(class_7924.field_41245).method_10223(Spring.id("trees_plains")));

        class_2338 origin = new class_2338(9200, 70, 900);
        // Lays field_28681 at the positions method_10069(x, -1, z) for x and z in -12..12, a 25 by
        // 25 square around origin.
        for (int x = -12; x <= 12; x++) for (int z = -12; z <= 12; z++) WORLD.method_8501(origin.method_10069(x, -1, z), class_2246.field_28681.method_9564());
        String block = "{\"type\": \"minecraft:simple_state_provider\", \"state\": {\"Name\": \"%s\"}}";
        // log_length has min and max both 5 with plateau 0, so the length is fixed; probability
        // 1.0 puts a mushroom on every log, making the counts below exact.
        class_6796 fallen = class_6796.standInDecode(JsonParser.parseString(("""
            {"feature": {"type": "mcport-sringtolife:fallen_tree", "config": {"trunk_provider": %s,
              "log_length": {"type": "mcport-sringtolife:trapezoid", "min": 5, "max": 5, "plateau": 0},
              "stump_decorators": [{"type": "mcport-sringtolife:place_on_ground", "block_state_provider": %s}],
              "log_decorators": [{"type": "mcport-sringtolife:attached_to_logs", "probability": 1.0, "directions": ["up"], "block_provider": %s}]}},
             "placement": [{"type": "mcport-sringtolife:offset", "x": 3, "y": 0, "z": 0}]}""").formatted(block.formatted("minecraft:oak_log"),
                block.formatted("mcport-sringtolife:leaf_litter"), block.formatted("minecraft:brown_mushroom"))));
        assertTrue(fallen.method_39644(WORLD, null, RANDOM, origin));
        class_2338 stump = origin.method_10069(3, 0, 0);
        assertEquals(class_2350.class_2351.field_11052, WORLD.method_8320(stump).method_11654(class_2465.field_11459));
        // Logs are looked for at y 70 within 7 blocks of the stump at (9203, 900), leaving out the
        // stump itself; exactly three must be found.
        List<class_2338> logs = WORLD.standInBlockStates().keySet().stream().filter(p -> p.method_10264() == 70 && !p.equals(stump)
                && Math.abs(p.method_10263() - 9203) < 8 && Math.abs(p.method_10260() - 900) < 8 && WORLD.method_8320(p).method_27852(class_2246.field_10431)).toList();
        assertEquals(3, logs.size());
        assertTrue(logs.stream().allMatch(p -> WORLD.method_8320(p.method_10084()).method_27852(class_2246.field_10251)));
        assertTrue(WORLD.standInBlockStates().values().stream().anyMatch(s -> s.method_27852(Spring.LEAF_LITTER)));
        // The parsed class_6646 must pass for the ground position at offset (-12, -1, -12) and
        // fail for the position method_10084 gives for it.
        class_6646 below = class_6646.field_35054.parse(JsonOps.INSTANCE,
            JsonParser.parseString("{\"type\": \"mcport-sringtolife:below_heightmap\", \"heightmap\": \"WORLD_SURFACE\"}")).getOrThrow();
        class_2338 ground = origin.method_10069(-12, -1, -12);
        assertTrue(below.test(WORLD, ground) && !below.test(WORLD, ground.method_10084()));
    }

    /**
     * Counts the positions from method_10097(a, b) whose state in WORLD is block; it always reads
     * WORLD, never a client.
     */
    static long count(class_2338 a, class_2338 b, class_2248 block) {
        return java.util.stream.StreamSupport.stream(class_2338.method_10097(a, b).spliterator(), false).filter(p -> WORLD.method_8320(p).method_27852(block)).count();
    }

    @Test
    void shippedPlacedFeaturesPlaceFallenTreesLeafLitterAndFloweringCacti() {
        class_2378<?> registry = SERVER.method_30611().method_30530(class_7924.field_41245);
        int bottom = WORLD.method_31607();
        class_5819 random = class_5819.method_43049(3L);
        class_2338 tree = new class_2338(9600, 69, 1600), litter = tree.method_10069(16, 0, 0), desert = tree.method_10069(32, 0, 0);
        // One call covers both the tree and litter areas with field_10566 at y 69, since the
        // litter corner is offset 16 from tree and the box extends 15 further.
        for (class_2338 p : class_2338.method_10097(tree, litter.method_10069(15, 0, 15))) WORLD.method_8501(p, class_2246.field_10566.method_9564());
        // The layer of field_10503 at y 71 gives the litter patch something above it to stay off.
        for (class_2338 p : class_2338.method_10097(litter.method_10069(0, 2, 0), litter.method_10069(15, 2, 15))) WORLD.method_8501(p, class_2246.field_10503.method_9564());
        for (class_2338 p : class_2338.method_10097(desert, desert.method_10069(15, 0, 15))) WORLD.method_8501(p, class_2246.field_10102.method_9564());
        WORLD.standInSetBiome(desert, desert.method_10069(15, 8, 15), WORLD.standInBiomeEntry(class_1972.field_9424));
        WORLD.standInSetBiome(litter, litter.method_10069(15, 8, 15), biome("dark_forest"));

        // Each placement starts from method_10086(bottom - 69) on a y-69 position, so the shipped
        // feature's own placement rules must locate the ground from there.
        assertTrue(((class_6796) registry.method_10223(Spring.id("fallen_spruce_tree"))).method_39650(WORLD, null, random, tree.method_10086(bottom - 69)));
        assertTrue(count(tree.method_10069(-8, 1, -8), tree.method_10069(23, 2, 23), class_2246.field_10037) >= 4);
        assertTrue(((class_6796) registry.method_10223(Spring.id("patch_leaf_litter"))).method_39650(WORLD, null, random, litter.method_10086(bottom - 69)));
        // Counting y 69 to 71 against y 70 alone and getting the same number means all leaf litter
        // is at y 70, none below the ground or on the y-71 layer.
        assertEquals(count(litter, litter.method_10069(15, 2, 15), Spring.LEAF_LITTER), count(litter.method_10084(), litter.method_10069(15, 1, 15), Spring.LEAF_LITTER));
        assertTrue(count(litter, litter.method_10069(15, 2, 15), Spring.LEAF_LITTER) > 0);

        class_6796 cacti = (class_6796) registry.method_10223(Spring.id("patch_cactus_desert"));
        // Up to 300 runs stop at the first flower; the next checks require cactus one layer up,
        // none at the layer method_10086(4) gives, and every flower resting on cactus.
        for (int i = 0; i < 300 && count(desert, desert.method_10069(15, 5, 15), Spring.CACTUS_FLOWER) == 0; i++) cacti.method_39650(WORLD, null, random, desert.method_10086(bottom - 69));
        assertTrue(count(desert.method_10084(), desert.method_10069(15, 1, 15), class_2246.field_10029) > 0);
        assertEquals(0, count(desert.method_10086(4), desert.method_10069(15, 4, 15), class_2246.field_10029));
        for (class_2338 p : class_2338.method_10097(desert.method_10084(), desert.method_10069(15, 4, 15)))
            if (WORLD.method_8320(p).method_27852(Spring.CACTUS_FLOWER)) assertTrue(WORLD.method_8320(p.method_10074()).method_27852(class_2246.field_10029));
        assertTrue(count(desert.method_10084(), desert.method_10069(15, 4, 15), Spring.CACTUS_FLOWER) > 0);

        class_2338 pond = tree.method_10069(48, 0, 0);
        // Even x gets field_10566 and odd x gets field_10382, so every column lies next to the
        // other kind.
        for (class_2338 p : class_2338.method_10097(pond, pond.method_10069(15, 0, 15))) WORLD.method_8501(p, ((p.method_10263() & 1) == 0 ? class_2246.field_10566 : class_2246.field_10382).method_9564());
        class_6796 fireflies = (class_6796) registry.method_10223(Spring.id("patch_firefly_bush_near_water"));
        for (int i = 0; i < 20 && count(pond.method_10084(), pond.method_10069(15, 1, 15), Spring.FIREFLY_BUSH) == 0; i++) fireflies.method_39650(WORLD, null, random, pond.method_10086(bottom - 69));
        assertTrue(count(pond.method_10084(), pond.method_10069(15, 1, 15), Spring.FIREFLY_BUSH) > 0);
    }

    @Test
    void swappedTreesAndPatchesGenerateOnlyInTheirBiomes() {
        class_2378<?> registry = SERVER.method_30611().method_30530(class_7924.field_41245);
        class_6796 trees = (class_6796) registry.method_10223(Spring.id("trees_birch")), bushes = (class_6796) registry.method_10223(Spring.id("patch_bush"));
        class_5819 random = class_5819.method_43049(5L);
        // Three 48 by 48 areas, 64 apart on x; only birch and desert get a biome set, plains keeps
        // whatever the world had.
        class_2338 birch = new class_2338(12000, 69, 2000), plains = birch.method_10069(64, 0, 0), desert = birch.method_10069(128, 0, 0);
        for (class_2338 area : List.of(birch, plains, desert))
            for (class_2338 p : class_2338.method_10097(area, area.method_10069(47, 0, 47))) WORLD.method_8501(p, class_2246.field_10566.method_9564());
        WORLD.standInSetBiome(birch, birch.method_10069(47, 8, 47), biome("birch_forest"));
        WORLD.standInSetBiome(desert, desert.method_10069(47, 8, 47), biome("desert"));
        // as chunk generation runs them: registered, from each chunk's bottom corner
        for (int round = 0; round < 25; round++)
            for (class_2338 area : List.of(birch, plains, desert))
                for (int x = 0; x < 32; x += 16) for (int z = 0; z < 32; z += 16) {
                    class_2338 corner = area.method_10069(x, WORLD.method_31607() - 69, z);
                    trees.method_39650(WORLD, null, random, corner);
                    bushes.method_39650(WORLD, null, random, corner);
                }
        assertTrue(count(birch.method_10084(), birch.method_10069(47, 2, 47), class_2246.field_10511) > 0);
        // The plains area must end with no field_10511 and the desert with no BUSH, proving each
        // feature checks the biome at the spot.
        assertEquals(0, count(plains.method_10084(), plains.method_10069(47, 2, 47), class_2246.field_10511));
        assertTrue(count(plains.method_10084(), plains.method_10069(47, 1, 47), Spring.BUSH) > 0);
        assertEquals(0, count(desert.method_10084(), desert.method_10069(47, 1, 47), Spring.BUSH));
    }

    @Test
    void clientRegistersVariantRenderersUndercoatTintsAndParticles() {
        // The created renderer is cast to SpringClient.CowRenderer, so any other renderer class
        // fails with ClassCastException.
        var cows = (SpringClient.CowRenderer) EntityRendererRegistry.get(class_1299.field_6085).create(new class_5617.class_5618());
        class_1430 cow = class_1299.field_6085.method_5883(WORLD);
        ((Variant) cow).spring$setVariant("cold");
        assertEquals(Spring.id("textures/entity/cow/cow_cold.png"), cows.method_3895(cow));
        for (class_1299<?> type : List.of(class_1299.field_6132, class_1299.field_6093, class_1299.field_6115, class_1299.field_6143))
            assertTrue(EntityRendererRegistry.get(type).create(new class_5617.class_5618()).getClass().getName().contains("SpringClient"));
        assertNotNull(ParticleFactoryRegistry.getInstance().get(Spring.FIREFLY, sprites()).method_3090(Spring.FIREFLY, new class_638(), 0, 0, 0, 0, 0, 0));
        // The leaf-litter block colour is read with null arguments and index 0 and must equal
        // -10732494.
        assertEquals(-10732494, ColorProviderRegistry.BLOCK.get(Spring.LEAF_LITTER).method_1697(Spring.LEAF_LITTER.method_9564(), null, null, 0));
        // Assets are reloaded before the lookup so LeafColors can return 0xFF7B5334 for
        // dark_forest.
        ResourceManagerHelper.get(class_3264.field_14188).reload(class_3300.standInAssets());
        assertEquals(0xFF7B5334, LeafColors.color(new class_1959(), class_2960.method_60656("dark_forest")));
        class_1959 meadow = new class_1959(new class_1959.class_5482(true, 0.5F, 0.5F), -1, null);
        // The expected value is 0xFF000000 with 127, 191 and 40 packed in, 0xFF7FBF28.
        assertEquals(0xFF000000 | 127 << 16 | 191 << 8 | 40, LeafLitterColors.color(meadow));
    }

    @Test
    void leafLitterStacksToFourOnSolidGroundAndCactiGrowUpToThree() {
        class_2338 pos = at(9300, class_2246.field_28681);
        class_3965 hit = new class_3965(class_243.method_24953(pos), class_2350.field_11036, pos, false);
        class_3222 player = new class_3222(SERVER, WORLD, "raker");
        player.method_6122(class_1268.field_5808, new class_1799(Spring.LEAF_LITTER, 5));
        // Five uses on the same hit with a stack of five: segments stop at 4 and one item is left,
        // so the fifth use consumes nothing and places nothing above.
        for (int i = 0; i < 5; i++) player.field_13974.method_14262(player, WORLD, player.method_6047(), class_1268.field_5808, hit);
        assertEquals(4, WORLD.method_8320(pos).method_11654(LeafLitterBlock.SEGMENTS));
        assertTrue(WORLD.method_22347(pos.method_10084()) && player.method_6047().method_7947() == 1);
        // Writing field_10124 in place of the ground must leave the litter position empty by
        // method_26215.
        WORLD.method_8501(pos.method_10074(), class_2246.field_10124.method_9564());
        assertTrue(WORLD.method_8320(pos).method_26215());

        class_2338 base = at(9302, class_2246.field_10102);
        class_2680 grown = class_2246.field_10029.method_9564().method_11657(class_2266.field_10709, 15);
        WORLD.method_8501(base, class_2246.field_10029.method_9564());
        WORLD.method_8501(base.method_10084(), grown);
        // The tick on the state with field_10709 at 15 at base+1 leaves it at 0 there; whatever it
        // put at the position method_10086(2) gives is overwritten on the next line.
        grown.method_26199(WORLD, base.method_10084(), RANDOM);
        assertEquals(0, WORLD.method_8320(base.method_10084()).method_11654(class_2266.field_10709));
        WORLD.method_8501(base.method_10086(2), grown);
        grown.method_26199(WORLD, base.method_10086(2), RANDOM);
        // At the third block the age stays 15 and the position method_10086(3) gives stays empty,
        // so three blocks is the height limit.
        assertEquals(15, WORLD.method_8320(base.method_10086(2)).method_11654(class_2266.field_10709));
        assertTrue(WORLD.method_22347(base.method_10086(3)));
    }
}
