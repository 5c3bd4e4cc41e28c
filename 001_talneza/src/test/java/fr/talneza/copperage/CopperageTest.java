/*
 * Tests the copperage content on the shared test server and its overworld. It covers copper blocks
 * that age through stages and are waxed or scraped, copper chests that join into double chests,
 * and the copper golem with its oxidation, antenna, chest carrying and statue form. It also covers
 * shelves that swap with the hotbar, and the client renderers. The static helpers place blocks by
 * name, read back a block's name, and act as a player clicking blocks or golems; each test uses
 * its own coordinates.
 */
package fr.talneza.copperage;

import static org.junit.jupiter.api.Assertions.*;

import fr.talneza.TestStart;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.registry.FlammableBlockRegistry;
import net.fabricmc.fabric.api.registry.FuelRegistry;
import net.minecraft.*;
import java.util.List;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.Test;

class CopperageTest {
    static final MinecraftServer SERVER = TestStart.server();
    static final class_3218 WORLD = SERVER.method_30002();

    /**
     * Default state of a block looked up by name in Copperage.BLOCKS.
     */
    static class_2680 state(String id) { return Copperage.BLOCKS.get(id).method_9564(); }
    /**
     * Reverse lookup of the block at pos: the first Copperage.BLOCKS name whose block is there, or
     * ? when none matches, so blocks from outside that map read as ?.
     */
    static String id(class_2338 pos) { return Copperage.BLOCKS.entrySet().stream().filter(e -> WORLD.method_8320(pos).method_27852(e.getValue())).findFirst().map(e -> e.getKey()).orElse("?"); }
    static class_1799 axe() { return new class_1799(Copperage.ITEMS.get("copper_axe")); }

    static class_3222 player(String name) {
        class_3222 player = new class_3222(SERVER, WORLD, name);
        SERVER.method_3760().connect(player);
        return player;
    }

    /**
     * Puts the stack in the main hand and passes the same stack to a block interaction on pos, at
     * the given face and hit point.
     */
    static class_1269 use(class_3222 player, class_2338 pos, class_2350 side, class_243 at, class_1799 stack) {
        player.method_6122(class_1268.field_5808, stack);
        return player.field_13974.method_14262(player, WORLD, stack, class_1268.field_5808, new class_3965(at, side, pos, false));
    }

    /**
     * Short form: clicks face field_11036 at the point method_24953 makes from pos.
     */
    static class_1269 use(class_3222 player, class_2338 pos, class_1799 stack) { return use(player, pos, class_2350.field_11036, class_243.method_24953(pos), stack); }

    /**
     * Entity interaction on the golem with the given stack in the main hand.
     */
    static void hand(class_3222 player, CopperGolemEntity golem, class_1799 stack) {
        player.method_6122(class_1268.field_5808, stack);
        player.method_7287(golem, class_1268.field_5808);
    }

    @Test
    void copperBlocksAgeOnRandomTicksKeepingTheirState() {
        String[] kinds = {"bars", "chain", "lantern", "chest", "golem_statue"};
        // Each block gets a non-default property, so the check after aging shows the property
        // carried over.
        class_2680[] states = {state("copper_bars").method_11657(class_2741.field_12508, true), state("copper_chain").method_11657(class_2465.field_11459, class_2350.class_2351.field_11048),
                state("copper_lantern").method_11657(class_3749.field_16545, true), state("copper_chest").method_11657(class_2281.field_10768, class_2350.field_11034),
                state("copper_golem_statue").method_11657(StatueBlock.POSE, StatueBlock.Pose.STAR)};
        class_2338 chest = new class_2338(1030, 70, 0);
        // Placed 10 apart at x 1000 to 1040, so the chest is the fourth, at 1030, and gets 5
        // honeycomb in slot 4.
        for (int i = 0; i < 5; i++) WORLD.method_8652(new class_2338(1000 + 10 * i, 70, 0), states[i], 3);
        ((class_2595) WORLD.method_8321(chest)).method_5447(4, new class_1799(class_1802.field_20414, 5));
        var speed = WORLD.method_8450().method_20746(class_1928.field_19399);
        // At random tick speed 4096 the loop runs world ticks, up to 3000, until all five names
        // start with oxidized; finally puts the speed back to 3 even if ticking throws.
        speed.method_35236(4096, SERVER);
        try {
            for (int t = 0; t < 3000 && java.util.stream.IntStream.range(0, 5).anyMatch(i -> !id(new class_2338(1000 + 10 * i, 70, 0)).startsWith("oxidized")); t++)
                WORLD.method_18765(() -> true);
        } finally {
            speed.method_35236(3, SERVER);
        }
        for (int i = 0; i < 5; i++) {
            class_2680 now = WORLD.method_8320(new class_2338(1000 + 10 * i, 70, 0));
            // Each must be the oxidized block with the placed state's properties copied over by
            // method_34725, and the chest must keep its 5 items.
            assertEquals(Copperage.BLOCKS.get("oxidized_copper_" + kinds[i]).method_34725(states[i]), now);
        }
        assertEquals(5, ((class_2595) WORLD.method_8321(chest)).method_5438(4).method_7947());
    }

    @Test
    void honeycombWaxesAndAnAxeUnwaxesElseScrapes() {
        class_2338 pos = new class_2338(1000, 70, 100);
        WORLD.method_8652(pos, state("exposed_copper_lantern"), 3);
        class_3222 player = player("waxer");
        class_1799 comb = new class_1799(class_1802.field_20414, 2);
        // Honeycomb waxes the lantern and one is used, 2 down to 1.
        use(player, pos, comb);
        assertEquals("waxed_exposed_copper_lantern", id(pos));
        assertEquals(1, comb.method_7947());
        // The first axe use removes the wax without changing the stage, the second scrapes exposed
        // back to copper, and that scrape must record event 3005 at the block's x and z.
        use(player, pos, axe());
        assertEquals("exposed_copper_lantern", id(pos));
        use(player, pos, axe());
        assertEquals("copper_lantern", id(pos));
        assertTrue(WORLD.recorded.stream().anyMatch(r -> r.what().equals(3005) && r.x() == pos.method_10263() && r.z() == pos.method_10260()));
        // On copper_lantern, the first stage and unwaxed, the axe must return field_5811.
        assertEquals(class_1269.field_5811, use(player, pos, axe()));
    }

    /**
     * Lays stone under at and its right-hand neighbour from method_10078, places first and second
     * on top, checks both halves read as the same block, and returns that name.
     */
    static String placePair(class_2338 at, String first, String second) {
        class_3222 player = player("mason");
        for (class_2338 pos : new class_2338[]{at, at.method_10078()}) WORLD.method_8652(pos.method_10074(), class_2246.field_10340.method_9564(), 3);
        use(player, at.method_10074(), new class_1799(Copperage.ITEMS.get(first)));
        use(player, at.method_10078().method_10074(), new class_1799(Copperage.ITEMS.get(second)));
        assertEquals(id(at), id(at.method_10078()));
        return id(at);
    }

    @Test
    void copperChestsOfTwoStagesJoinAndKeepTheirContents() {
        class_2338 left = new class_2338(1000, 70, 200), right = left.method_10078();
        // A weathered chest joined by an exposed one makes both exposed, the less aged stage.
        assertEquals("exposed_copper_chest", placePair(left, "weathered_copper_chest", "exposed_copper_chest"));
        // The joined inventory has 54 slots, so slots 0 and 53 lie at opposite ends; waxing the
        // left half must wax the right too, and reading from the right must still count all 10
        // items.
        var inventory = class_2281.method_17458((class_2281) WORLD.method_8320(left).method_26204(), WORLD.method_8320(left), WORLD, left, true);
        inventory.method_5447(0, new class_1799(class_1802.field_8880, 3));
        inventory.method_5447(53, new class_1799(class_1802.field_20414, 7));
        use(player("chester"), left, new class_1799(class_1802.field_20414));
        assertEquals("waxed_exposed_copper_chest", id(right));
        inventory = class_2281.method_17458((class_2281) WORLD.method_8320(right).method_26204(), WORLD.method_8320(right), WORLD, right, true);
        int items = 0;
        for (int i = 0; i < 54; i++) items += inventory.method_5438(i).method_7947();
        assertEquals(10, items);
    }

    /**
     * First item entity of that item within 3 of near, as method_19771 measures, or the empty
     * stack when there is none, so callers test method_7960 and never get null.
     */
    static class_1799 dropped(class_2338 near, class_1792 item) {
        return WORLD.standInEntities().stream().filter(e -> e instanceof class_1542 i && i.method_6983().method_31574(item) && e.method_24515().method_19771(near, 3))
                .map(e -> ((class_1542) e).method_6983()).findFirst().orElse(class_1799.field_8037);
    }

    static CopperGolemEntity golem(class_2338 pos) {
        // A 13 by 13 stone floor one block below pos, centred on it, so the golem stands on ground
        // wherever it moves nearby.
        for (int x = -6; x <= 6; x++) for (int z = -6; z <= 6; z++) WORLD.method_8652(pos.method_10069(x, -1, z), class_2246.field_10340.method_9564(), 3);
        CopperGolemEntity golem = Copperage.GOLEM.method_5883(WORLD);
        // Centred in the block at pos before being added to the world.
        golem.method_5808(pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5, 0, 0);
        WORLD.method_8649(golem);
        return golem;
    }

    @Test
    void copperGolemAgesIsWaxedScrapedGivesItsItemLosesItsFlowerAndBecomesAStatue() {
        class_2338 pos = new class_2338(1000, 70, 300);
        CopperGolemEntity golem = golem(pos);
        golem.method_5977(true);
        // Ticks once before and once after moving the world time on by 552001; one stage of aging,
        // 0 to 1, must follow.
        golem.method_5773();
        WORLD.standInSetTime(WORLD.method_8510() + 552001, WORLD.method_8532());
        golem.method_5773();
        assertEquals(1, golem.oxidation());
        class_3222 player = player("golemist");
        // Once waxed, even 1200000 more time leaves it at 1.
        hand(player, golem, new class_1799(class_1802.field_20414));
        WORLD.standInSetTime(WORLD.method_8510() + 1200000, WORLD.method_8532());
        golem.method_5773();
        assertEquals(1, golem.oxidation());
        // The first axe use takes the wax, the second scrapes the stage down to 0.
        hand(player, golem, axe());
        assertEquals(1, golem.oxidation());
        hand(player, golem, axe());
        assertEquals(0, golem.oxidation());
        // An empty-hand click takes the held stack off the golem: all 4 honeycomb drop next to it
        // and its hand is empty.
        golem.method_5673(class_1304.field_6173, new class_1799(class_1802.field_20414, 4));
        hand(player, golem, class_1799.field_8037);
        assertTrue(golem.method_6047().method_7960());
        assertEquals(4, dropped(pos, class_1802.field_20414).method_7947());
        golem.antenna(new class_1799(class_1802.field_8880));
        // Shears take the flower off the antenna and drop it.
        hand(player, golem, new class_1799(class_1802.field_8868));
        assertTrue(golem.antenna().method_7960());
        assertFalse(dropped(pos, class_1802.field_8880).method_7960());
        // At stage 3 the golem, ticked up to 5000 times, turns into an oxidized statue in its
        // block and is removed.
        golem.oxidation(3);
        for (int i = 0; i < 5000 && !golem.method_31481(); i++) golem.method_5773();
        assertEquals("oxidized_copper_golem_statue", id(golem.method_24515()));
        // A lightning bolt ticked at a stage-2 golem 5 east of the first takes it back one stage,
        // to 1.
        CopperGolemEntity struck = golem(pos.method_10069(5, 0, 0));
        struck.oxidation(2);
        class_1538 bolt = class_1299.field_6112.method_5883(WORLD);
        bolt.method_5814(struck.method_23317(), struck.method_23318(), struck.method_23321());
        WORLD.method_8649(bolt);
        for (int i = 0; i < 5; i++) bolt.method_5773();
        assertEquals(1, struck.oxidation());
    }

    @Test
    void carvedPumpkinOnACopperBlockSummonsAGolem() {
        class_2338 pos = new class_2338(1000, 70, 400);
        // A pumpkin placed facing field_11034 on the copper block spawns a golem in the pumpkin's
        // block and clears it, and turns the copper below into an exposed copper chest facing the
        // same way; the golem starts at stage 1, matching the chest.
        WORLD.method_8652(pos, class_2246.field_27118.method_9564(), 3);
        WORLD.method_8652(pos.method_10084(), class_2246.field_10147.method_9564().method_11657(class_2276.field_10748, class_2350.field_11034), 3);
        CopperGolemEntity golem = (CopperGolemEntity) WORLD.standInEntities().stream().filter(e -> e instanceof CopperGolemEntity && e.method_24515().equals(pos.method_10084())).findFirst().orElseThrow();
        assertEquals(1, golem.oxidation());
        assertEquals("exposed_copper_chest", id(pos));
        assertEquals(class_2350.field_11034, WORLD.method_8320(pos).method_11654(class_2281.field_10768));
        assertTrue(WORLD.method_8320(pos.method_10084()).method_26215());
    }

    @Test
    void statueCyclesItsPoseKeepsItsNameAndAnAxeRevivesIt() {
        class_2338 pos = new class_2338(1000, 70, 450);
        WORLD.method_8652(pos.method_10074(), class_2246.field_10340.method_9564(), 3);
        class_3222 player = player("sculptor");
        class_1799 item = new class_1799(Copperage.ITEMS.get("copper_golem_statue"));
        item.method_57379(class_9334.field_49631, class_2561.method_43470("Rusty"));
        use(player, pos.method_10074(), item);
        // An empty-hand click cycles the pose: one click after placing gives SITTING, and
        // method_26176 then reads 2.
        use(player, pos, class_1799.field_8037);
        class_2680 state = WORLD.method_8320(pos);
        assertEquals(StatueBlock.Pose.SITTING, state.method_11654(StatueBlock.POSE));
        assertEquals(2, state.method_26176(WORLD, pos));
        // The picked stack keeps the custom name and the pose, as the copper_golem_pose block
        // state value sitting.
        class_1799 pick = state.method_26204().method_9574(WORLD, pos, state);
        assertEquals("Rusty", pick.method_57824(class_9334.field_49631).getString());
        assertEquals("sitting", pick.method_57824(class_9334.field_49623).comp_2381().get("copper_golem_pose"));
        // An axe turns the statue back into a live golem in the same block, named Rusty, and
        // leaves air.
        use(player, pos, axe());
        assertTrue(WORLD.method_8320(pos).method_26215());
        assertTrue(WORLD.standInEntities().stream().anyMatch(e -> e instanceof CopperGolemEntity && e.method_24515().equals(pos) && e.method_5797().getString().equals("Rusty")));
    }

    @Test
    void aBrokenStatueKeepsItsNameAndPoseWhenPlacedAgainAndACopperWallTorchDropsACopperTorch() {
        class_2338 pos = new class_2338(1000, 70, 1100), torch = pos.method_10069(4, 0, 0);
        WORLD.method_8652(pos.method_10074(), class_2246.field_10340.method_9564(), 3);
        class_3222 player = player("breaker");
        class_1799 item = new class_1799(Copperage.ITEMS.get("copper_golem_statue"));
        item.method_57379(class_9334.field_49631, class_2561.method_43470("Star"));
        use(player, pos.method_10074(), item);
        // Three clicks reach STAR; the player then breaks the block, and the dropped item placed
        // again must restore both pose and name.
        for (int i = 0; i < 3; i++) use(player, pos, class_1799.field_8037);
        player.field_13974.method_14266(pos);
        class_1799 drop = dropped(pos, Copperage.ITEMS.get("copper_golem_statue")).method_7972();
        use(player, pos.method_10074(), drop);
        assertEquals(StatueBlock.Pose.STAR, WORLD.method_8320(pos).method_11654(StatueBlock.POSE));
        assertEquals("Star", ((StatueEntity) WORLD.method_8321(pos)).statueName().getString());
        // A copper wall torch broken by the player must drop one copper_torch and no field_10336
        // item.
        WORLD.method_8652(torch, state("copper_wall_torch"), 3);
        player.field_13974.method_14266(torch);
        assertEquals(List.of(1, true), List.of(dropped(torch, Copperage.ITEMS.get("copper_torch")).method_7947(), dropped(torch, class_2246.field_10336.method_8389()).method_7960()));
    }

    @Test
    void shelvesSwapWithTheHandChainWhenPoweredAndBurn() {
        class_2338 pos = new class_2338(1000, 70, 500);
        class_3222 player = player("shelver");
        // Three oak shelves in a row at x offsets 0 to 2, each placed on stone; at first only the
        // stones under the second and third are powered.
        for (int i = 0; i < 3; i++) {
            class_2338 at = pos.method_10069(i, 0, 0);
            WORLD.method_8652(at.method_10074(), class_2246.field_10340.method_9564(), 3);
            WORLD.standInSetPowered(at.method_10074(), i > 0);
            use(player, at.method_10074(), new class_1799(Copperage.ITEMS.get("oak_shelf")));
        }
        ShelfEntity shelf = (ShelfEntity) WORLD.method_8321(pos);
        // A hit 0.9 along x on face field_11043 lands in slot 0.
        class_243 left = new class_243(pos.method_10263() + 0.9, pos.method_10264() + 0.5, pos.method_10260());
        // Clicking with 3 items swaps them into slot 0 and leaves the hand empty; clicking again
        // with an empty hand swaps them back.
        use(player, pos, class_2350.field_11043, left, new class_1799(class_1802.field_8880, 3));
        assertEquals(3, shelf.method_5438(0).method_7947());
        assertTrue(player.method_6047().method_7960());
        use(player, pos, class_2350.field_11043, left, class_1799.field_8037);
        assertTrue(shelf.method_5438(0).method_7960());
        assertEquals(3, player.method_6047().method_7947());
        // Powering the first shelf's base and notifying neighbours links all three; hotbar slots 0
        // to 8 then hold 1 to 9 honeycomb.
        WORLD.standInSetPowered(pos.method_10074(), true);
        WORLD.method_8408(pos.method_10074(), class_2246.field_10340);
        for (int i = 0; i < 9; i++) player.method_31548().method_5447(i, new class_1799(class_1802.field_20414, i + 1));
        // One click swaps the whole hotbar into the chain: the 1 from hotbar slot 0 ends in slot 0
        // of the shelf at +2, the 9 from slot 8 ends in slot 2 of the first shelf, and hotbar slot
        // 8 comes back empty.
        use(player, pos, class_2350.field_11043, left, player.method_6047());
        assertEquals(1, ((ShelfEntity) WORLD.method_8321(pos.method_10069(2, 0, 0))).method_5438(0).method_7947());
        assertEquals(9, shelf.method_5438(2).method_7947());
        assertTrue(player.method_31548().method_5438(8).method_7960());
        // Oak shelves count as fuel for 300 and have a burn chance of 30; warped shelves have no
        // fuel entry.
        assertEquals(300, FuelRegistry.INSTANCE.get(Copperage.BLOCKS.get("oak_shelf")));
        assertNull(FuelRegistry.INSTANCE.get(Copperage.BLOCKS.get("warped_shelf")));
        assertEquals(30, FlammableBlockRegistry.getDefaultInstance().get(Copperage.BLOCKS.get("oak_shelf")).getBurnChance());
    }

    @Test
    void golemCarriesItemsFromACopperChestToAChestNearby() {
        class_2338 pos = new class_2338(1000, 70, 700), target = pos.method_10069(4, 0, 0);
        WORLD.method_8652(pos, state("copper_chest"), 3);
        WORLD.method_8652(target, class_2246.field_10034.method_9564(), 3);
        ((class_2595) WORLD.method_8321(pos)).method_5447(0, new class_1799(class_1802.field_8880, 20));
        CopperGolemEntity golem = golem(pos.method_10069(2, 0, 2));
        class_2595 chest = (class_2595) WORLD.method_8321(target);
        // Ticks only the golem, up to 3000 times, until the plain chest 4 blocks away holds
        // anything; one trip must carry 16 of the 20, leaving 4.
        for (int i = 0; i < 3000 && chest.method_5442(); i++) golem.method_5773();
        assertEquals(16, chest.method_5438(0).method_7947());
        assertEquals(4, ((class_2595) WORLD.method_8321(pos)).method_5438(0).method_7947());
    }

    @Test
    void ironGolemOffersAPoppyToACopperGolemWithABareAntenna() {
        class_2338 pos = new class_2338(1000, 70, 800);
        CopperGolemEntity copper = golem(pos);
        class_1439 iron = class_1299.field_6147.method_5883(WORLD);
        iron.method_5808(pos.method_10263() + 2.5, pos.method_10264(), pos.method_10260() + 0.5, 0, 0);
        // Keeps the first time value and sets the second to 1000, then ticks only the iron golem,
        // up to 300000 times, until the copper golem's antenna holds something, which must be the
        // poppy.
        WORLD.standInSetTime(WORLD.method_8510(), 1000);
        for (int i = 0; i < 300000 && copper.antenna().method_7960(); i++) iron.method_5773();
        assertTrue(copper.antenna().method_31574(class_1802.field_8880));
    }

    @Test
    void copperTorchFlamesAndToolsArmorAndTabHoldTheItems() {
        class_2338 pos = new class_2338(1000, 70, 900);
        class_2248 torch = Copperage.BLOCKS.get("copper_torch");
        // One display tick on the torch must record a FLAME particle above pos.
        torch.method_9496(torch.method_9564(), WORLD, pos, WORLD.field_9229);
        assertTrue(WORLD.recorded.stream().anyMatch(r -> r.kind().equals("particle") && r.what() == Copperage.FLAME && r.y() > pos.method_10264()));
        // method_7936 of a copper pickaxe stack is 190, method_7687 is 4 for both the chestplate
        // and the horse armor, and the tab must list exactly the items in Copperage.ITEMS.
        assertEquals(190, new class_1799(Copperage.ITEMS.get("copper_pickaxe")).method_7936());
        assertEquals(4, ((class_1738) Copperage.ITEMS.get("copper_chestplate")).method_7687());
        assertEquals(4, ((class_4059) Copperage.ITEMS.get("copper_horse_armor")).method_7687());
        class_1761 tab = class_7923.field_44687.method_10223(Copperage.id("copperage"));
        tab.method_47306(new class_1761.class_8128(null, false, null));
        assertEquals(Copperage.ITEMS.size(), tab.method_47313().size());
    }

    @Test
    void golemShelfChestAndStatueRenderersDrawAndTheShelfUsesItsTransforms() {
        CopperGolemEntity golem = Copperage.GOLEM.method_5883(WORLD);
        // Stage 2 selects the weathered texture; the held honeycomb and the antenna flower must
        // each be drawn as items, each in its own display mode.
        golem.oxidation(2);
        golem.method_5673(class_1304.field_6173, new class_1799(class_1802.field_20414));
        golem.antenna(new class_1799(class_1802.field_8880));
        class_4597.Recording buffers = new class_4597.Recording();
        EntityRendererRegistry.get(Copperage.GOLEM).create(new class_5617.class_5618()).method_3936(golem, 0, 0, new class_4587(), buffers, 15);
        assertTrue(buffers.requested.stream().anyMatch(l -> String.valueOf(l.texture).endsWith("/weathered_copper_golem.png")));
        List<class_918.Rendered> items = class_310.method_1551().method_1480().rendered;
        assertTrue(items.stream().anyMatch(r -> r.stack().method_31574(class_1802.field_20414) && r.mode() == class_811.field_4320));
        assertTrue(items.stream().anyMatch(r -> r.stack().method_31574(class_1802.field_8880) && r.mode() == class_811.field_4319));
        // Block entity renderers come from the registered factories: the copper chest uses
        // class_826 and the statue draws the oxidized golem texture.
        var renderers = class_5616.method_32145(new class_5614.class_5615());
        assertInstanceOf(class_826.class, renderers.get(Copperage.CHEST_ENTITY));
        class_2338 pos = new class_2338(1000, 70, 950);
        WORLD.method_8652(pos, state("oxidized_copper_golem_statue"), 3);
        ((class_827<class_2586>) renderers.get(Copperage.STATUE_ENTITY)).method_3569(WORLD.method_8321(pos), 0, new class_4587(), buffers, 15, 0);
        assertTrue(buffers.requested.stream().anyMatch(l -> String.valueOf(l.texture).endsWith("/oxidized_copper_golem.png")));
        WORLD.method_8652(pos.method_10084(), state("oak_shelf"), 3);
        ShelfEntity shelf = (ShelfEntity) WORLD.method_8321(pos.method_10084());
        // A torch in shelf slot 1 is the last item rendered, and its model's transform for that
        // display mode must move it 3/16 on y.
        shelf.method_5447(1, new class_1799(Copperage.ITEMS.get("copper_torch")));
        ((class_827<ShelfEntity>) renderers.get(Copperage.SHELF_ENTITY)).method_3569(shelf, 0, new class_4587(), buffers, 15, 0);
        class_918.Rendered drawn = class_310.method_1551().method_1480().rendered.getLast();
        assertEquals(3 / 16F, drawn.model().method_4709().method_3503(drawn.mode()).field_4286.y(), 1e-6);
    }

    @Test
    void doubleChestsAreWaxedOnlyIfBothHalvesAreAndAgeFromTheirLeftHalfWhenUnused() {
        class_2338 pos = new class_2338(1100, 70, 0);
        // Waxed weathered beside unwaxed copper joins as unwaxed copper_chest, since only one half
        // was waxed; two waxed halves stay waxed, at the less aged exposed stage.
        assertEquals("copper_chest", placePair(pos, "waxed_weathered_copper_chest", "copper_chest"));
        assertEquals("waxed_exposed_copper_chest", placePair(pos.method_10069(0, 0, 5), "waxed_oxidized_copper_chest", "waxed_exposed_copper_chest"));
        class_2338 left = pos, right = pos.method_10078();
        assertEquals(class_2745.field_12571, WORLD.method_8320(right).method_11654(class_2281.field_10770));
        // 500 random ticks on the right half, whose field_10770 is field_12571, change nothing,
        // since aging runs from the left half.
        for (int i = 0; i < 500; i++) WORLD.method_8320(right).method_26199(WORLD, right, WORLD.field_9229);
        assertEquals("copper_chest", id(pos));
        CopperGolemEntity golem = golem(pos.method_10069(0, 0, 2));
        // While a golem holds the left half open its random ticks change nothing either; once
        // closed, ticks age both halves together to exposed.
        golem.openChest(left);
        for (int i = 0; i < 500; i++) WORLD.method_8320(left).method_26199(WORLD, left, WORLD.field_9229);
        assertEquals("copper_chest", id(pos));
        golem.closeChest();
        for (int i = 0; i < 3000 && id(pos).equals("copper_chest"); i++) WORLD.method_8320(left).method_26199(WORLD, left, WORLD.field_9229);
        assertEquals("exposed_copper_chest", id(left));
        assertEquals("exposed_copper_chest", id(right));
    }

    @Test
    void poweredShelvesChainAtMostThreeAndSplitWhenOneLosesPower() {
        class_2338 pos = new class_2338(1100, 70, 100);
        // Four powered birch shelves in a row: only three may link, as RIGHT, CENTER, LEFT,
        // leaving the fourth UNCONNECTED.
        for (int i = 0; i < 4; i++) {
            WORLD.standInSetPowered(pos.method_10069(i, -1, 0), true);
            WORLD.method_8652(pos.method_10069(i, 0, 0), state("birch_shelf").method_11657(ShelfBlock.POWERED, true), 3);
        }
        StringBuilder sides = new StringBuilder();
        for (int i = 0; i < 4; i++) sides.append(WORLD.method_8320(pos.method_10069(i, 0, 0)).method_11654(ShelfBlock.SIDE)).append(' ');
        assertEquals("RIGHT CENTER LEFT UNCONNECTED ", sides.toString());
        // Unpowering the second shelf's base and notifying neighbours turns its POWERED off and
        // leaves both of its neighbours unconnected.
        WORLD.standInSetPowered(pos.method_10069(1, -1, 0), false);
        WORLD.method_8408(pos.method_10069(1, -1, 0), class_2246.field_10340);
        assertFalse(WORLD.method_8320(pos.method_10069(1, 0, 0)).method_11654(ShelfBlock.POWERED));
        assertEquals(ShelfBlock.Side.UNCONNECTED, WORLD.method_8320(pos).method_11654(ShelfBlock.SIDE));
        assertEquals(ShelfBlock.Side.UNCONNECTED, WORLD.method_8320(pos.method_10069(2, 0, 0)).method_11654(ShelfBlock.SIDE));
        ((ShelfEntity) WORLD.method_8321(pos)).method_5447(2, new class_1799(class_1802.field_8880));
        // Removing the block with method_8650 must still drop what the shelf held in slot 2.
        WORLD.method_8650(pos, false);
        assertFalse(dropped(pos, class_1802.field_8880).method_7960());
    }

    @Test
    void golemNbtKeepsItsStageWaxAndAntenna() {
        CopperGolemEntity golem = golem(new class_2338(1100, 70, 200));
        golem.oxidation(2);
        golem.antenna(new class_1799(class_1802.field_8880));
        // Stage 2, the antenna flower and wax are written with method_5652, the stage as the
        // weather_state string weathered.
        hand(player("keeper"), golem, new class_1799(class_1802.field_20414));
        class_2487 nbt = new class_2487();
        golem.method_5652(nbt);
        assertEquals("weathered", nbt.method_10558("weather_state"));
        CopperGolemEntity loaded = Copperage.GOLEM.method_5883(WORLD);
        loaded.method_5749(nbt);
        // The loaded golem, given 1200000 more time, stays at 2 because the wax was loaded with
        // it, and keeps its antenna flower.
        loaded.method_5977(true);
        WORLD.standInSetTime(WORLD.method_8510() + 1200000, WORLD.method_8532());
        loaded.method_5773();
        assertEquals(2, loaded.oxidation());
        assertTrue(loaded.antenna().method_31574(class_1802.field_8880));
    }
}
