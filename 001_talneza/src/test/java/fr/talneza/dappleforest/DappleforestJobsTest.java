/*
 * Drives Dappleforest content against one server and world from TestStart: poplar wood, leaves and
 * shrub, sapling growth, cushions, the straw bed, poplar boats and signs, camp loot and maps, the
 * camp template, worldgen, the creative tab with client registrations, and rules for plain beds
 * and nether maps. Static helpers make connected named players, gather entities around a position
 * and pick out dropped items of one kind. Every test but the straw bed one writes into the shared
 * WORLD, each at its own coordinates, and blocks and drops a test leaves behind stay for later
 * tests.
 */
package fr.talneza.dappleforest;

import static org.junit.jupiter.api.Assertions.*;

import fr.talneza.TestStart;
import java.util.List;
import java.util.function.Predicate;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.particle.v1.FabricSpriteProvider;
import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.registry.CompostingChanceRegistry;
import net.fabricmc.fabric.api.registry.FlammableBlockRegistry;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.Test;

class DappleforestJobsTest {
    /**
     * Built once when the class loads; WORLD and every helper hang off this one server, so
     * game-rule changes must be undone by the test that makes them.
     */
    static final MinecraftServer SERVER = TestStart.server();
    static final class_3218 WORLD = SERVER.method_30002();
    static final class_2680 STONE = class_2246.field_10340.method_9564();

    /**
     * Each player is built in WORLD and handed to connect on the method_3760 result before use;
     * tests give each player a distinct name, and one name later shows up as a map decoration key.
     */
    static class_3222 player(String name) {
        class_3222 player = new class_3222(SERVER, WORLD, name);
        SERVER.method_3760().connect(player);
        return player;
    }

    /**
     * Queries WORLD through method_8390 for entities of the given type passing filter inside the
     * class_238 built from pos and widened by method_1014(4); callers that take getFirst need a
     * non-empty result or get NoSuchElementException.
     */
    static <T extends class_1297> List<T> near(Class<T> type, class_2338 pos, Predicate<T> filter) {
        return WORLD.method_8390(type, new class_238(pos).method_1014(4), filter);
    }

    /**
     * Counts from this helper add up over a test, because items dropped earlier at the same floor
     * are never cleared.
     */
    static List<class_1542> drops(class_2338 pos, class_1792 item) {
        return near(class_1542.class, pos, e -> e.method_6983().method_31574(item));
    }

    @Test
    void woodSetLeavesShrubAndShelfMushroom() {
        class_2338 log = new class_2338(0, 64, 20);
        class_2680 lying = Dappleforest.POPLAR_LOG.method_9564().method_11657(class_2465.field_11459, class_2350.class_2351.field_11048);
        WORLD.method_8501(log, lying);
        // The axe is looked up by the "mcport-copperage:copper_axe" id, so this test needs that
        // item registered.
        class_1799 axe = new class_1799(class_7923.field_41178.method_10223(class_2960.method_60655("mcport-copperage", "copper_axe")));
        class_3222 player = player("stripper");
        player.method_6122(class_1268.field_5808, axe);
        player.field_13974.method_14262(player, WORLD, axe, class_1268.field_5808, new class_3965(class_243.method_24953(log), class_2350.field_11036, log, false));
        assertEquals(Dappleforest.STRIPPED_POPLAR_LOG.method_34725(lying), WORLD.method_8320(log));
        // The burn chance of 30 and compost chance of 0.3F are the registered values this test
        // pins.
        assertEquals(30, FlammableBlockRegistry.getDefaultInstance().get(Dappleforest.YELLOW_LEAVES).getBurnChance());
        assertEquals(0.3F, CompostingChanceRegistry.INSTANCE.get(Dappleforest.RED_SHRUB));

        // The class_638 instance logs calls in recorded; 100 calls with a random seeded 1L give
        // many chances, and only one RED_PARTICLE entry is needed.
        class_638 client = new class_638();
        class_5819 random = class_5819.method_43049(1L);
        for (int i = 0; i < 100; i++) {
            Dappleforest.RED_LEAVES.method_9496(Dappleforest.RED_LEAVES.method_9564(), client, class_2338.field_10980, random);
        }
        assertTrue(client.recorded.stream().anyMatch(r -> r.kind().equals("particle") && r.what() == Dappleforest.RED_PARTICLE));

        // The log is reset to its default state before the shelf mushroom's placement check so the
        // support test does not depend on the lying axis.
        WORLD.method_8501(log, Dappleforest.POPLAR_LOG.method_9564());
        class_2680 shelf = Dappleforest.SHELF_MUSHROOM.method_9564().method_11657(ShelfMushroomBlock.FACING, class_2350.field_11034);
        assertTrue(shelf.method_26184(WORLD, log.method_10078()));
        WORLD.method_8501(log.method_10078(), shelf);
        WORLD.method_8501(log.method_10084(), Dappleforest.RED_SHRUB.method_9564());
        assertTrue(WORLD.method_8320(log.method_10084()).method_45474());
        // Replacing the supporting log must take both the shelf on its method_10078 side and the
        // shrub above with it.
        WORLD.method_8501(log, class_2246.field_10124.method_9564());
        assertTrue(WORLD.method_8320(log.method_10078()).method_26215());
        assertTrue(WORLD.method_8320(log.method_10084()).method_26215());
    }

    @Test
    void saplingGrowsAPoplar() {
        class_2338 pos = new class_2338(200, 64, 0);
        // A 7 by 7 stone layer sits one block below the sapling, offsets -3 to 3 on both
        // horizontal axes.
        for (class_2338 p : class_2338.method_10097(pos.method_10069(-3, -1, -3), pos.method_10069(3, -1, 3))) WORLD.method_8501(p, STONE);
        WORLD.method_8501(pos, Dappleforest.SAPLING.method_9564());
        // The rule value is raised to 4096 to hurry growth; the finally block puts it back to 3
        // even if ticking throws, since WORLD is shared.
        var speed = WORLD.method_8450().method_20746(class_1928.field_19399);
        speed.method_35236(4096, SERVER);
        try {
            // Ticks stop after 500 rounds or as soon as the sapling block is gone, whichever comes
            // first.
            for (int t = 0; t < 500 && WORLD.method_8320(pos).method_27852(Dappleforest.SAPLING); t++) WORLD.method_18765(() -> true);
        } finally {
            speed.method_35236(3, SERVER);
        }
        int height = 0;
        while (WORLD.method_8320(pos.method_10086(height)).method_27852(Dappleforest.POPLAR_LOG)) height++;
        assertTrue(height >= 7 && height <= 11);
        assertInstanceOf(PoplarLeavesBlock.class, WORLD.method_8320(pos.method_10086(height)).method_26204());
        assertInstanceOf(PoplarLeavesBlock.class, WORLD.method_8320(pos.method_10086(height - 2).method_10078()).method_26204());
        // The block under the sapling must have been swapped from stone to field_28681 by the
        // growth.
        assertTrue(WORLD.method_8320(pos.method_10074()).method_27852(class_2246.field_28681));
    }

    /**
     * Places a white cushion by using the item on the floor's top face with the hit point half a
     * block above its centre; the use must return field_21466, and the first live CushionEntity
     * near the floor is returned.
     */
    static CushionEntity place(class_3222 player, class_2338 floor) {
        class_1799 stack = new class_1799(Cushions.ITEMS.get(class_1767.field_7952));
        player.method_6122(class_1268.field_5808, stack);
        class_3965 hit = new class_3965(class_243.method_24953(floor).method_1031(0, 0.5, 0), class_2350.field_11036, floor, false);
        assertEquals(class_1269.field_21466, player.field_13974.method_14262(player, WORLD, stack, class_1268.field_5808, hit));
        return near(CushionEntity.class, floor, e -> !e.method_31481()).getFirst();
    }

    @Test
    void cushionsSitAndBreak() {
        // Four cushions are placed in turn on the same floor; since drops pile up, the expected
        // white-item count rises 1, 2, 3 across the steps.
        class_2338 floor = new class_2338(300, 64, 0);
        WORLD.method_8501(floor, STONE);
        class_3222 player = player("sitter");
        class_1792 white = Cushions.ITEMS.get(class_1767.field_7952);

        CushionEntity cushion = place(player, floor);
        // Interacting must succeed with field_5812 and leave the player riding this very cushion.
        assertEquals(class_1269.field_5812, player.method_7287(cushion, class_1268.field_5808));
        assertSame(cushion, player.method_5854());
        player.method_7324(cushion);
        assertTrue(cushion.method_31481());
        assertEquals(1, drops(floor, white).size());

        CushionEntity unsupported = place(player, floor);
        WORLD.method_8501(floor, class_2246.field_10124.method_9564());
        // The loop runs 101 ticks, 0 through 100 inclusive, which must be enough for the cushion
        // to notice its floor is gone and break.
        for (int i = 0; i <= 100; i++) unsupported.method_5773();
        assertTrue(unsupported.method_31481());
        assertEquals(2, drops(floor, white).size());

        WORLD.method_8501(floor, STONE);
        CushionEntity burnt = place(player, floor);
        // The block placed above the floor occupies the cushion's own space; after 101 ticks the
        // cushion must be removed with reason field_26998 and still drop its item.
        WORLD.method_8501(floor.method_10084(), class_2246.field_10164.method_9564());
        for (int i = 0; i <= 100; i++) burnt.method_5773();
        assertEquals(class_1297.class_5529.field_26998, burnt.method_35049());
        assertEquals(3, drops(floor, white).size());

        // Cleared again so the next cushion is placed into an empty space.
        WORLD.method_8501(floor.method_10084(), class_2246.field_10124.method_9564());
        CushionEntity struck = place(player, floor);
        // The bolt is set on the cushion's exact coordinates and ticked once by hand after
        // spawning.
        class_1538 bolt = class_1299.field_6112.method_5883(WORLD);
        bolt.method_5814(struck.method_23317(), struck.method_23318(), struck.method_23321());
        WORLD.method_8649(bolt);
        bolt.method_5773();
        assertTrue(struck.method_31481());
        // The drop left by the strike carries the protection flag, so damage from the method_48794
        // source is refused; 20 server ticks later the flag must be gone.
        class_1542 drop = drops(floor, white).stream().filter(Cushions::isLightningDropProtected).findFirst().orElseThrow();
        assertFalse(drop.method_5643(WORLD.method_48963().method_48794(), 1));
        for (int i = 0; i < 20; i++) SERVER.method_3748(() -> true);
        assertFalse(Cushions.isLightningDropProtected(drop));
    }

    @Test
    void strawBedSleepsAtNightSetsNoSpawnAndIsSpentOnWaking() {
        // The straw bed runs in its own class_3218 for field_25179, so changing the time here
        // leaves WORLD untouched.
        class_3218 world = new class_3218(SERVER, class_1937.field_25179);
        class_2338 bed = new class_2338(400, 64, 0);
        world.method_8501(bed, Dappleforest.BLOCKS.get("straw_bed").method_9564());
        class_3222 player = new class_3222(SERVER, world, "sleeper");
        world.method_8649(player);
        player.method_5814(400.5, 64, 1.5);
        class_3965 hit = new class_3965(class_243.method_24953(bed), class_2350.field_11036, bed, false);
        // At time 1000 the use must not start sleep; at 13000 it must succeed and leave the spawn
        // point null.
        world.method_29338(1000);
        player.field_13974.method_14262(player, world, class_1799.field_8037, class_1268.field_5808, hit);
        assertFalse(player.method_6113(), "refused by day");
        world.method_29338(13000);
        assertEquals(class_1269.field_5812, player.field_13974.method_14262(player, world, class_1799.field_8037, class_1268.field_5808, hit));
        assertTrue(player.method_6113());
        assertNull(player.method_26280());
        // Up to 120 ticks are allowed for waking; afterwards the time must have advanced and the
        // bed block must be gone.
        for (int t = 0; t < 120 && player.method_6113(); t++) world.method_18765(() -> true);
        assertFalse(player.method_6113());
        assertTrue(world.method_8530(), "the night passed");
        assertTrue(world.method_8320(bed).method_26215());
    }

    @Test
    void poplarBoatsAndSigns() {
        class_2338 ground = new class_2338(500, 64, 0);
        WORLD.method_8501(ground, STONE);
        class_3222 player = player("sailor");
        player.method_5814(500.5, 65, 0.5);
        player.method_36457(90.0F);
        // Boat runs before chest boat; near finds the right boat each round because the previous
        // one is destroyed before the next spawns.
        for (class_1792 item : new class_1792[] {PoplarBoats.BOAT, PoplarBoats.CHEST_BOAT}) {
            player.method_6122(class_1268.field_5808, new class_1799(item));
            item.method_7836(WORLD, player, class_1268.field_5808);
            class_1690 boat = near(class_1690.class, ground, e -> !e.method_31481()).getFirst();
            assertSame(item == PoplarBoats.BOAT ? PoplarBoats.Boat.class : PoplarBoats.ChestBoat.class, boat.getClass());
            assertEquals(item == PoplarBoats.CHEST_BOAT, boat instanceof class_7264);
            // Only the chest boat: a sneaking use must open its menu, three field_8175 items go
            // into menu slot 0, and saving then loading into a fresh CHEST_TYPE entity must keep
            // that count of 3.
            if (boat instanceof class_7264) {
                player.method_5660(true);
                assertTrue(player.method_7287(boat, class_1268.field_5808).method_23665());
                player.method_5660(false);
                ((class_1707) player.field_7512).method_7611(0).method_53512(new class_1799(class_1802.field_8175, 3));
                class_2487 saved = boat.method_5647(new class_2487());
                boat.method_5650(class_1297.class_5529.field_27000);
                boat = PoplarBoats.CHEST_TYPE.method_5883(WORLD);
                boat.method_5651(saved);
                WORLD.method_8649(boat);
                assertEquals(3, ((class_7264) boat).method_5438(0).method_7947());
            }
            // Damage of 50 from the player must destroy the boat and leave exactly one boat item
            // of this kind.
            boat.method_5643(WORLD.method_48963().method_48802(player), 50);
            assertTrue(boat.method_31481());
            assertEquals(1, drops(ground, item).size());
        }
        // The three items stored in the chest boat must drop too when it breaks.
        assertEquals(3, drops(ground, class_1802.field_8175).getFirst().method_6983().method_7947());
        assertTrue(class_2591.field_11911.method_20526(PoplarSigns.WALL_SIGN.method_9564()));
        assertTrue(class_2591.field_40330.method_20526(PoplarSigns.HANGING_SIGN.method_9564()));
        // The screen is drawn on a 320 by 240 context, and the first argument of its last recorded
        // draw must be the poplar hanging sign texture.
        class_332 context = new class_332(320, 240);
        new class_7744(PoplarSigns.HANGING_SIGN.method_9564()).method_25394(context, 0, 0, 0F);
        assertEquals(Dappleforest.id("textures/gui/hanging_signs/poplar.png"), context.drawn.getLast().args().getFirst());
    }

    @Test
    void campChestMapsACampAndGivesTheCopperageItem() {
        // A forest_camp structure is recorded at (600, 64, 40), then the camp chest table is
        // rolled with seed 3 from an origin at (620, 64, 0).
        WORLD.standInStructures.put(new class_2338(600, 64, 40), Dappleforest.id("forest_camp"));
        class_52 table = SERVER.standInLootTable(Dappleforest.id("chests/forest_camp"));
        List<class_1799> loot = table.standInGenerate(new class_47(WORLD, class_5819.method_43049(3L)).standInOrigin(new class_243(620, 64, 0)));
        class_1799 map = loot.stream().filter(s -> s.method_7909() instanceof CampMaps.ExplorationMapItem).findFirst().orElseThrow();
        assertTrue(map.method_31574(class_1802.field_8204));
        class_22 state = WORLD.method_17891(map.method_57824(class_9334.field_49646));
        assertEquals(704, state.field_116);
        assertSame(class_21.field_110, map.method_57824(class_9334.field_50239).decorations().get("+").type());
        WORLD.method_8501(new class_2338(620, 63, 0), STONE);
        class_3222 holder = player("mapper");
        holder.method_5814(620.5, 64, 0.5);
        holder.method_6122(class_1268.field_5808, map);
        // One tick with the map held must add the holder's name beside "+" and draw the stone
        // under the holder: index 43 + 16 * 128 = 2091 must hold 11 * 4 + 1 = 45.
        holder.method_5773();
        assertEquals(java.util.Set.of("+", "mapper"), state.decorations.keySet());
        assertEquals(11 * 4 + 1, state.field_122[43 + 16 * 128], "the stone under the holder is drawn");
        class_2960 copper = class_2960.method_60655("mcport-copperage", "copper_torch");
        // Falls back to the plain torch id when the copperage copper_torch id is not registered.
        class_1792 expected = class_7923.field_41178.method_10250(copper) ? class_7923.field_41178.method_10223(copper) : class_7923.field_41178.method_10223(class_2960.method_60656("torch"));
        assertTrue(loot.stream().anyMatch(s -> s.method_31574(expected)));

        // Rolling the same seed from x 9000 must yield no exploration map.
        List<class_1799> far = table.standInGenerate(new class_47(WORLD, class_5819.method_43049(3L)).standInOrigin(new class_243(9000, 64, 0)));
        assertTrue(far.stream().noneMatch(s -> s.method_7909() instanceof CampMaps.ExplorationMapItem));
    }

    @Test
    void campTemplateLoadsWithPiecesSentToTheirModsAndFillsItsChest() {
        class_3499 template = SERVER.method_27727().method_15091(Dappleforest.id("forest_camp"));
        class_2338 at = new class_2338(600, 64, 80);
        // The template is placed at (600, 64, 80) with seed 1 and flag value 2, and the call must
        // report success.
        assertTrue(template.method_15172(WORLD, at, at, new class_3492(), class_5819.method_43049(1L), 2));
        class_2680 statue = WORLD.method_8320(at.method_10069(2, 0, 0));
        assertEquals(class_2960.method_60655("mcport-copperage", "oxidized_copper_golem_statue"), class_7923.field_41175.method_10221(statue.method_26204()));
        assertEquals(fr.talneza.copperage.StatueBlock.Pose.SITTING, statue.method_11654(fr.talneza.copperage.StatueBlock.POSE));
        // Leaf litter is expected only when the "mcport-sringtolife" block is registered;
        // otherwise that spot must read as minecraft:air.
        boolean spring = class_7923.field_41175.method_10250(class_2960.method_60655("mcport-sringtolife", "leaf_litter"));
        assertEquals(spring ? "mcport-sringtolife:leaf_litter" : "minecraft:air", class_7923.field_41175.method_10221(WORLD.method_8320(at.method_10069(0, 0, 1)).method_26204()).toString());
        class_1263 chest = (class_1263) WORLD.method_8321(at);
        assertEquals(class_2960.method_60655("mcport-copperage", "oxidized_copper_chest"), class_7923.field_41175.method_10221(WORLD.method_8320(at).method_26204()));
        assertFalse(chest.method_5442());
        List<class_1792> camp = List.of(Dappleforest.BLOCKS.get("straw_bed").method_8389(), Cushions.ITEMS.get(class_1767.field_7952), CampMaps.ITEMS.get("forest_camp"),
                class_7923.field_41178.method_10223(class_2960.method_60655("mcport-copperage", "copper_torch")));
        // Each of the first 27 slots must be empty or hold one of the four camp items.
        for (int i = 0; i < 27; i++) assertTrue(chest.method_5438(i).method_7960() || camp.contains(chest.method_5438(i).method_7909()));
    }

    @Test
    void worldgenBiomeSurfaceAndForest() {
        List<Object> biomes = new java.util.ArrayList<>();
        new class_6554().method_38185(pair -> biomes.add(pair.getSecond()));
        assertTrue(biomes.contains(Dappleforest.BIOME));

        class_2338 origin = new class_2338(704, 64, 0);
        // A 17 by 17 stone layer at y 63, offsets -8 to 8, is laid under the area the surface pass
        // will touch.
        for (class_2338 p : class_2338.method_10097(origin.method_10069(-8, -1, -8), origin.method_10069(8, -1, 8))) WORLD.method_8501(p, STONE);
        class_6880<class_1959> dappled = SERVER.method_30611().method_30530(class_7924.field_41236).method_55841(Dappleforest.id("dappled_forest")).orElseThrow();
        // The surface pass runs with seed 5 over the method_21730(44, 0) chunk, using a lookup
        // that answers the dappled biome for every position.
        new class_6724().method_39106(new class_7138(5L), new class_4543(p -> dappled), null, false, new class_5868(60, 8),
                WORLD.method_14178().method_21730(44, 0), null, class_6686.method_39050());
        int patched = 0;
        for (class_2338 p : class_2338.method_10097(new class_2338(704, 63, 0), new class_2338(719, 63, 15))) {
            if (!WORLD.method_8320(p).method_27852(class_2246.field_10340)) patched++;
        }
        // The scan covers 16 by 16 = 256 blocks, so the count must show some blocks changed but
        // not all of them.
        assertTrue(patched > 0 && patched < 256);

        class_6796 trees = (class_6796) SERVER.method_30611().method_30530(class_7924.field_41245).method_10223(Dappleforest.id("dappled_forest_trees"));
        java.util.Set<String> placed = new java.util.HashSet<>();
        // Two placements at z 0 and z 32 with seeds 11 and 18; the labels from both runs are
        // merged before the final check.
        for (int i = 0; i < 2; i++) {
            // Starts at the world's bottom height and lifts floor to y 63 by adding 63 minus the
            // bottom y.
            class_2338 at = new class_2338(704, WORLD.method_31607(), 32 * i), floor = at.method_10086(63 - at.method_10264());
            for (class_2338 p : class_2338.method_10097(floor, floor.method_10069(15, 0, 15))) if (WORLD.method_22347(p)) WORLD.method_8501(p, STONE);
            WORLD.standInSetBiome(floor, floor.method_10069(15, 16, 15), dappled);
            assertTrue(trees.method_39650(WORLD, WORLD.method_14178().method_12129(), class_5819.method_43049(11L + 7 * i), at));
            // Scans from 4 blocks beyond the 16 by 16 floor on each side and 1 to 15 blocks above
            // it, so features that spread past the floor are still counted.
            for (class_2338 p : class_2338.method_10097(floor.method_10069(-4, 1, -4), floor.method_10069(19, 15, 19))) {
                class_2680 state = WORLD.method_8320(p);
                if (state.method_27852(Dappleforest.POPLAR_LOG)) placed.add(state.method_11654(class_2465.field_11459) == class_2350.class_2351.field_11052 ? "upright" : "fallen");
                if (state.method_27852(Dappleforest.SHELF_MUSHROOM)) placed.add("shelf mushroom");
                if (state.method_27852(class_2246.field_28680) || class_7923.field_41175.method_10221(state.method_26204()).method_12832().equals("leaf_litter")) placed.add("ground cover");
            }
        }
        assertEquals(java.util.Set.of("upright", "fallen", "shelf mushroom", "ground cover"), placed);
    }

    @Test
    void creativeTabAndClientGlue() {
        class_1761 tab = class_7923.field_44687.method_10223(Dappleforest.id("main"));
        // The tab's items are filled by method_47306 before being read.
        tab.method_47306(new class_1761.class_8128(null, false, null));
        List<class_1792> items = tab.method_47313().stream().map(class_1799::method_7909).toList();
        assertSame(Dappleforest.SAPLING.method_8389(), items.getFirst());
        assertTrue(items.containsAll(List.of(PoplarSigns.SIGN_ITEM, PoplarBoats.CHEST_BOAT, CampMaps.ITEMS.get("forest_camp"))));
        assertTrue(items.containsAll(Cushions.ITEMS.values()));

        assertSame(class_1921.method_23579(), BlockRenderLayerMap.INSTANCE.get(Dappleforest.ORANGE_LEAVES));
        assertSame(class_1921.method_23581(), BlockRenderLayerMap.INSTANCE.get(PoplarSigns.WALL_HANGING_SIGN));
        // Both sprite lookups return null; the particle is expected to tick without a sprite.
        class_707<class_2400> factory = ParticleFactoryRegistry.getInstance().get(Dappleforest.YELLOW_PARTICLE, new FabricSpriteProvider() {
            @Override public class_1058 method_18138(int age, int maxAge) { return null; }
            @Override public class_1058 method_18139(class_5819 random) { return null; }
        });
        // The particle starts at y 100 and after 40 ticks method_3086 must report true.
        class_703 leaf = factory.method_3090(Dappleforest.YELLOW_PARTICLE, new class_638(), 0, 100, 0, 0, 0, 0);
        for (int i = 0; i < 40; i++) leaf.method_3070();
        assertInstanceOf(PoplarLeafParticle.class, leaf);
        assertTrue(leaf.method_3086());
        class_5617.class_5618 context = new class_5617.class_5618();
        class_4597.Recording drawn = new class_4597.Recording();
        ((class_897<class_1690>) (Object) EntityRendererRegistry.get(PoplarBoats.CHEST_TYPE).create(context)).method_3936(PoplarBoats.CHEST_TYPE.method_5883(WORLD), 0F, 0F, new class_4587(), drawn, 15);
        assertEquals(List.of(class_1921.method_23578(Dappleforest.id("textures/entity/chest_boat/poplar.png")), class_1921.method_23589()), drawn.requested);
    }

    @Test
    void rulesPlainBedsCushionsAndNetherMaps() {
        // A plain bed in WORLD at (400, 64, 4) must set the spawn point and, unlike the straw bed,
        // survive waking.
        class_2338 bed = new class_2338(400, 64, 4);
        WORLD.method_8501(bed, class_2246.field_10356.method_9564());
        class_3222 player = player("camper");
        player.method_5814(400.5, 64, 5.5);
        player.method_7269(bed);
        assertEquals(bed, player.method_26280());
        player.method_7358(true, true);
        assertFalse(WORLD.method_8320(bed).method_26215());

        WORLD.method_8501(bed, STONE);
        class_1799 stack = new class_1799(Cushions.ITEMS.get(class_1767.field_7952));
        // Using the cushion on the field_11043 face returns field_5814 instead of the field_21466
        // given for the top face.
        class_3965 side = new class_3965(class_243.method_24953(bed), class_2350.field_11043, bed, false);
        assertEquals(class_1269.field_5814, stack.method_7909().method_7884(new class_1838(player, class_1268.field_5808, side)));
        player.method_5660(true);
        // A sneaking player's interaction with a placed cushion must return field_5811.
        assertEquals(class_1269.field_5811, place(player, bed).method_5688(player, class_1268.field_5808));

        class_22 map = new class_22(0, 0, (byte) 0, class_1937.field_25180);
        // The decoration is added in a field_25180 world with rotation 90, but the stored rotation
        // must read 0.
        map.addDecoration(class_21.field_87, new class_3218(SERVER, class_1937.field_25180), "p", 500, 0, 90, null);
        assertEquals(0, map.decorations.get("p").comp_586(), "spins with the time in the nether");
    }
}
