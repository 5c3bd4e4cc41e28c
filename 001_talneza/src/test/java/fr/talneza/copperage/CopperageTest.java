package fr.talneza.copperage;

import static org.junit.jupiter.api.Assertions.*;

import fr.talneza.TestStart;
import net.fabricmc.fabric.api.registry.FlammableBlockRegistry;
import net.fabricmc.fabric.api.registry.FuelRegistry;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1538;
import net.minecraft.class_1542;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1928;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2276;
import net.minecraft.class_2281;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2465;
import net.minecraft.class_2561;
import net.minecraft.class_2595;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_2745;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3749;
import net.minecraft.class_3965;
import net.minecraft.class_9334;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.Test;

class CopperageTest {
    static final MinecraftServer SERVER = TestStart.server();
    static final class_3218 WORLD = SERVER.method_30002();

    static class_2680 state(String id) { return Copperage.BLOCKS.get(id).method_9564(); }
    static String id(class_2338 pos) { return Copperage.BLOCKS.entrySet().stream().filter(e -> WORLD.method_8320(pos).method_27852(e.getValue())).findFirst().map(e -> e.getKey()).orElse("?"); }
    static class_1799 axe() { return new class_1799(Copperage.ITEMS.get("copper_axe")); }

    static class_3222 player(String name) {
        class_3222 player = new class_3222(SERVER, WORLD, name);
        SERVER.method_3760().connect(player);
        return player;
    }

    static class_1269 use(class_3222 player, class_2338 pos, class_2350 side, class_243 at, class_1799 stack) {
        player.method_6122(class_1268.field_5808, stack);
        return player.field_13974.method_14262(player, WORLD, stack, class_1268.field_5808, new class_3965(at, side, pos, false));
    }

    static class_1269 use(class_3222 player, class_2338 pos, class_1799 stack) { return use(player, pos, class_2350.field_11036, class_243.method_24953(pos), stack); }

    static boolean worldEvent(class_2338 pos, int id) {
        return WORLD.recorded.stream().anyMatch(r -> r.kind().equals("world_event") && r.what().equals(id) && r.x() == pos.method_10263() && r.z() == pos.method_10260());
    }

    @Test
    void copperBlocksAgeOnRandomTicksKeepingTheirState() {
        class_2338 bars = new class_2338(1000, 70, 0), chain = bars.method_10069(10, 0, 0), lantern = bars.method_10069(20, 0, 0),
                chest = bars.method_10069(30, 0, 0), statue = bars.method_10069(40, 0, 0);
        WORLD.method_8652(bars, state("copper_bars").method_11657(class_2741.field_12508, true), 3);
        WORLD.method_8652(chain, state("copper_chain").method_11657(class_2465.field_11459, class_2350.class_2351.field_11048), 3);
        WORLD.method_8652(lantern, state("copper_lantern").method_11657(class_3749.field_16545, true), 3);
        WORLD.method_8652(chest, state("copper_chest").method_11657(class_2281.field_10768, class_2350.field_11034), 3);
        ((class_2595) WORLD.method_8321(chest)).method_5447(4, new class_1799(class_1802.field_20414, 5));
        WORLD.method_8652(statue, state("copper_golem_statue").method_11657(StatueBlock.POSE, StatueBlock.Pose.STAR), 3);
        var speed = WORLD.method_8450().method_20746(class_1928.field_19399);
        speed.method_35236(4096, SERVER);
        try {
            for (int i = 0; i < 3000 && !(id(bars) + id(chain) + id(lantern) + id(chest) + id(statue)).equals(
                    "oxidized_copper_barsoxidized_copper_chainoxidized_copper_lanternoxidized_copper_chestoxidized_copper_golem_statue"); i++)
                WORLD.method_18765(() -> true);
        } finally {
            speed.method_35236(3, SERVER);
        }
        assertEquals("oxidized_copper_bars", id(bars));
        assertTrue(WORLD.method_8320(bars).method_11654(class_2741.field_12508));
        assertEquals(class_2350.class_2351.field_11048, WORLD.method_8320(chain).method_11654(class_2465.field_11459));
        assertTrue(WORLD.method_8320(lantern).method_11654(class_3749.field_16545));
        assertEquals("oxidized_copper_chest", id(chest));
        assertEquals(class_2350.field_11034, WORLD.method_8320(chest).method_11654(class_2281.field_10768));
        assertEquals(5, ((class_2595) WORLD.method_8321(chest)).method_5438(4).method_7947());
        assertEquals(StatueBlock.Pose.STAR, WORLD.method_8320(statue).method_11654(StatueBlock.POSE));
    }

    @Test
    void honeycombWaxesAndAnAxeUnwaxesElseScrapes() {
        class_2338 pos = new class_2338(1000, 70, 100);
        WORLD.method_8652(pos, state("exposed_copper_lantern"), 3);
        class_3222 player = player("waxer");
        class_1799 comb = new class_1799(class_1802.field_20414, 2);
        use(player, pos, comb);
        assertEquals("waxed_exposed_copper_lantern", id(pos));
        assertEquals(1, comb.method_7947());
        assertTrue(worldEvent(pos, 3003));
        use(player, pos, axe());
        assertEquals("exposed_copper_lantern", id(pos));
        assertTrue(worldEvent(pos, 3004));
        use(player, pos, axe());
        assertEquals("copper_lantern", id(pos));
        assertTrue(worldEvent(pos, 3005));
        assertEquals(class_1269.field_5811, use(player, pos, axe()));
        assertEquals("copper_lantern", id(pos));
    }

    @Test
    void copperChestsOfTwoStagesJoinAndKeepTheirContents() {
        class_2338 left = new class_2338(1000, 70, 200), right = left.method_10078();
        WORLD.method_8652(left.method_10074(), class_2246.field_10340.method_9564(), 3);
        WORLD.method_8652(right.method_10074(), class_2246.field_10340.method_9564(), 3);
        class_3222 player = player("chester");
        use(player, left.method_10074(), new class_1799(Copperage.ITEMS.get("weathered_copper_chest")));
        use(player, right.method_10074(), new class_1799(Copperage.ITEMS.get("exposed_copper_chest")));
        assertEquals("exposed_copper_chest", id(left));
        assertEquals("exposed_copper_chest", id(right));
        assertNotEquals(class_2745.field_12569, WORLD.method_8320(left).method_11654(class_2281.field_10770));
        var inventory = class_2281.method_17458((class_2281) WORLD.method_8320(left).method_26204(), WORLD.method_8320(left), WORLD, left, true);
        assertEquals(54, inventory.method_5439());
        inventory.method_5447(0, new class_1799(class_1802.field_8880, 3));
        inventory.method_5447(53, new class_1799(class_1802.field_20414, 7));
        use(player, left, new class_1799(class_1802.field_20414));
        assertEquals("waxed_exposed_copper_chest", id(left));
        assertEquals("waxed_exposed_copper_chest", id(right));
        inventory = class_2281.method_17458((class_2281) WORLD.method_8320(right).method_26204(), WORLD.method_8320(right), WORLD, right, true);
        int items = 0;
        for (int i = 0; i < 54; i++) items += inventory.method_5438(i).method_7947();
        assertEquals(10, items);
    }

    static class_1799 dropped(class_2338 near, class_1792 item) {
        return WORLD.standInEntities().stream().filter(e -> e instanceof class_1542 i && i.method_6983().method_31574(item) && e.method_24515().method_19771(near, 3))
                .map(e -> ((class_1542) e).method_6983()).findFirst().orElse(class_1799.field_8037);
    }

    static CopperGolemEntity golem(class_2338 pos) {
        WORLD.method_8652(pos.method_10074(), class_2246.field_10340.method_9564(), 3);
        CopperGolemEntity golem = Copperage.GOLEM.method_5883(WORLD);
        golem.method_5808(pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5, 0, 0);
        WORLD.method_8649(golem);
        return golem;
    }

    @Test
    void copperGolemAgesIsWaxedScrapedGivesItsItemLosesItsFlowerAndBecomesAStatue() {
        class_2338 pos = new class_2338(1000, 70, 300);
        CopperGolemEntity golem = golem(pos);
        golem.method_5977(true);
        golem.method_5773();
        WORLD.standInSetTime(WORLD.method_8510() + 552001, WORLD.method_8532());
        golem.method_5773();
        assertEquals(1, golem.oxidation());
        class_3222 player = player("golemist");
        player.method_6122(class_1268.field_5808, new class_1799(class_1802.field_20414));
        player.method_7287(golem, class_1268.field_5808);
        WORLD.standInSetTime(WORLD.method_8510() + 1200000, WORLD.method_8532());
        golem.method_5773();
        assertEquals(1, golem.oxidation());
        player.method_6122(class_1268.field_5808, axe());
        player.method_7287(golem, class_1268.field_5808);
        assertEquals(1, golem.oxidation());
        player.method_7287(golem, class_1268.field_5808);
        assertEquals(0, golem.oxidation());
        golem.method_5673(class_1304.field_6173, new class_1799(class_1802.field_20414, 4));
        player.method_6122(class_1268.field_5808, class_1799.field_8037);
        player.method_7287(golem, class_1268.field_5808);
        assertTrue(golem.method_6047().method_7960());
        assertEquals(4, dropped(pos, class_1802.field_20414).method_7947());
        golem.antenna(new class_1799(class_1802.field_8880));
        player.method_6122(class_1268.field_5808, new class_1799(class_1802.field_8868));
        player.method_7287(golem, class_1268.field_5808);
        assertTrue(golem.antenna().method_7960());
        assertFalse(dropped(pos, class_1802.field_8880).method_7960());
        golem.oxidation(3);
        for (int i = 0; i < 5000 && !golem.method_31481(); i++) golem.method_5773();
        assertEquals("oxidized_copper_golem_statue", id(golem.method_24515()));
        CopperGolemEntity struck = golem(pos.method_10069(5, 0, 0));
        struck.oxidation(2);
        class_1538 bolt = class_1299.field_6112.method_5883(WORLD);
        struck.method_5800(WORLD, bolt);
        struck.method_5800(WORLD, bolt);
        assertEquals(1, struck.oxidation());
    }

    @Test
    void carvedPumpkinOnACopperBlockSummonsAGolem() {
        class_2338 pos = new class_2338(1000, 70, 400);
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
        use(player, pos, class_1799.field_8037);
        class_2680 state = WORLD.method_8320(pos);
        assertEquals(StatueBlock.Pose.SITTING, state.method_11654(StatueBlock.POSE));
        assertEquals(2, state.method_26176(WORLD, pos));
        class_1799 pick = state.method_26204().method_9574(WORLD, pos, state);
        assertEquals("Rusty", pick.method_57824(class_9334.field_49631).getString());
        assertEquals("sitting", pick.method_57824(class_9334.field_49623).comp_2381().get("copper_golem_pose"));
        use(player, pos, axe());
        assertTrue(WORLD.method_8320(pos).method_26215());
        assertTrue(WORLD.standInEntities().stream().anyMatch(e -> e instanceof CopperGolemEntity && e.method_24515().equals(pos) && e.method_5797().getString().equals("Rusty")));
    }

    @Test
    void shelvesSwapWithTheHandChainWhenPoweredAndBurn() {
        class_2338 pos = new class_2338(1000, 70, 500);
        class_3222 player = player("shelver");
        for (int i = 0; i < 3; i++) {
            class_2338 at = pos.method_10069(i, 0, 0);
            WORLD.method_8652(at.method_10074(), class_2246.field_10340.method_9564(), 3);
            WORLD.standInSetPowered(at.method_10074(), i > 0);
            use(player, at.method_10074(), new class_1799(Copperage.ITEMS.get("oak_shelf")));
        }
        ShelfEntity shelf = (ShelfEntity) WORLD.method_8321(pos);
        class_243 left = new class_243(pos.method_10263() + 0.9, pos.method_10264() + 0.5, pos.method_10260());
        use(player, pos, class_2350.field_11043, left, new class_1799(class_1802.field_8880, 3));
        assertEquals(3, shelf.method_5438(0).method_7947());
        assertTrue(player.method_6047().method_7960());
        use(player, pos, class_2350.field_11043, left, class_1799.field_8037);
        assertTrue(shelf.method_5438(0).method_7960());
        assertEquals(3, player.method_6047().method_7947());
        WORLD.standInSetPowered(pos.method_10074(), true);
        WORLD.method_8408(pos.method_10074(), class_2246.field_10340);
        assertEquals(ShelfBlock.Side.RIGHT, WORLD.method_8320(pos).method_11654(ShelfBlock.SIDE));
        assertEquals(ShelfBlock.Side.CENTER, WORLD.method_8320(pos.method_10078()).method_11654(ShelfBlock.SIDE));
        for (int i = 0; i < 9; i++) player.method_31548().method_5447(i, new class_1799(class_1802.field_20414, i + 1));
        use(player, pos, class_2350.field_11043, left, player.method_6047());
        assertEquals(1, ((ShelfEntity) WORLD.method_8321(pos.method_10069(2, 0, 0))).method_5438(0).method_7947());
        assertEquals(9, shelf.method_5438(2).method_7947());
        assertTrue(player.method_31548().method_5438(8).method_7960());
        assertEquals(300, FuelRegistry.INSTANCE.get(Copperage.BLOCKS.get("oak_shelf")));
        assertNull(FuelRegistry.INSTANCE.get(Copperage.BLOCKS.get("warped_shelf")));
        assertEquals(30, FlammableBlockRegistry.getDefaultInstance().get(Copperage.BLOCKS.get("oak_shelf")).getBurnChance());
    }
}
