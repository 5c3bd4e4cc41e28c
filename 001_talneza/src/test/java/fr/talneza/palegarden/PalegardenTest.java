/*
 * Tests the pale garden content against one server and its world, which every test shares. Each
 * test builds a small scene with set(), steers the time of day with time() and advances the game
 * with tick(). It then checks block states, entities, drops and the recorded sounds and particles.
 * Blocks, the time of day and the seeded RANDOM all carry over from one test to the next, so
 * outcomes can depend on which tests ran before. Some tests also check registries, loot, worldgen
 * features and client-side rendering.
 */
package fr.talneza.palegarden;

import static org.junit.jupiter.api.Assertions.*;

import fr.talneza.TestStart;
import fr.talneza.dappleforest.CampMaps;
import fr.talneza.dappleforest.Dappleforest;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.registry.CompostingChanceRegistry;
import net.fabricmc.fabric.api.registry.FlammableBlockRegistry;
import net.fabricmc.fabric.api.registry.FuelRegistry;
import net.fabricmc.fabric.api.registry.StrippableBlockRegistry;
import net.fabricmc.fabric.api.resource.ResourceManagerHelper;
import net.minecraft.class_1268;
import net.minecraft.class_1542;
import net.minecraft.class_1690;
import net.minecraft.class_1761;
import net.minecraft.class_1921;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1959;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2256;
import net.minecraft.class_2315;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2342;
import net.minecraft.class_2350;
import net.minecraft.class_2362;
import net.minecraft.class_2397;
import net.minecraft.class_243;
import net.minecraft.class_2465;
import net.minecraft.class_2473;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_2960;
import net.minecraft.class_2975;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3173;
import net.minecraft.class_3175;
import net.minecraft.class_3222;
import net.minecraft.class_332;
import net.minecraft.class_4587;
import net.minecraft.class_4643;
import net.minecraft.class_4651;
import net.minecraft.class_4597;
import net.minecraft.class_47;
import net.minecraft.class_498;
import net.minecraft.class_5321;
import net.minecraft.class_5617;
import net.minecraft.class_5778;
import net.minecraft.class_5819;
import net.minecraft.class_6554;
import net.minecraft.class_638;
import net.minecraft.class_746;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_9334;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.Test;

/**
 * Every test places its scene through at(), so each one picks its own x or z offsets inside the
 * same shifted region.
 */
class PalegardenTest {
    /**
     * Created when the class loads, before any test runs. All tests then reuse this one server.
     */
    private static final MinecraftServer SERVER = TestStart.server();
    private static final class_3218 WORLD = SERVER.method_30002();
    /**
     * Times of day fed to time(). The GardenTime test below shows the active window runs from
     * 12600 to 23400 inclusive, so NIGHT (18000) falls inside it and DAY (1000) falls outside.
     */
    private static final long NIGHT = 18_000L, DAY = 1_000L;
    /**
     * Seeded with 8 so that runs repeat. Every test draws from this same generator, so the values
     * one test sees depend on how many draws the tests before it made.
     */
    private static final class_5819 RANDOM = class_5819.method_43049(8L);

    /**
     * Shifts y up by 80 and z by 60000 so scenes stay clear of the origin. For example, at(40, 0,
     * 0) gives (40, 80, 60000).
     */
    private static class_2338 at(int x, int y, int z) {
        return new class_2338(x, 80 + y, 60_000 + z);
    }

    /**
     * Passes the world's current method_8510 value back unchanged, so only the time of day moves.
     */
    private static void time(long timeOfDay) {
        WORLD.standInSetTime(WORLD.method_8510(), timeOfDay);
    }

    /**
     * Runs n server ticks back to back. The supplier always returns true.
     */
    private static void tick(int n) {
        for (int i = 0; i < n; i++) SERVER.method_3748(() -> true);
    }

    private static void set(class_2338 pos, class_2680 state) {
        WORLD.method_8501(pos, state);
    }

    /**
     * Helper for the log blocks around a creaking heart. The GardenTime test shows that an upper
     * log with a different axis makes CreakingHeartBlock.logs fail.
     */
    private static class_2680 log() {
        return Palegarden.LOG.method_9564().method_11657(class_2465.field_11459, class_2350.class_2351.field_11052);
    }

    @Test
    void paleOakWoodSetStripsBurnsAndComposts() {
        // Stripping maps each pale log and wood block to its stripped form.
        assertSame(Palegarden.STRIPPED_LOG, StrippableBlockRegistry.get(Palegarden.LOG));
        assertSame(Palegarden.STRIPPED_WOOD, StrippableBlockRegistry.get(Palegarden.WOOD));
        var leaves = FlammableBlockRegistry.getDefaultInstance().get(Palegarden.LEAVES);
        // The leaves must have burn chance 30 and spread chance 60, compared in that order.
        assertEquals(List.of(30, 60), List.of(leaves.getBurnChance(), leaves.getSpreadChance()));
        assertEquals(0.3F, CompostingChanceRegistry.INSTANCE.get(Palegarden.LEAVES));
        assertEquals(0.65F, CompostingChanceRegistry.INSTANCE.get(Palegarden.OPEN_EYEBLOSSOM));
        // The potted block registered under that name must hold the pale oak sapling.
        assertSame(Palegarden.SAPLING, ((class_2362) Palegarden.BLOCKS.get("potted_pale_oak_sapling")).method_16231());
        assertTrue(class_7923.field_41178.method_10250(Palegarden.id("resin_brick")));
        class_2338 sapling = at(40, 0, 0);
        // A 6x6 dirt floor from -2 to 3 leaves a margin of two blocks around the 2x2 sapling
        // square.
        for (int x = -2; x <= 3; x++) for (int z = -2; z <= 3; z++) set(sapling.method_10069(x, -1, z), class_2246.field_10566.method_9564());
        // Four saplings fill a 2x2 square, each with its class_2473.field_10937 property set to 1.
        for (int x = 0; x < 2; x++) for (int z = 0; z < 2; z++) set(sapling.method_10069(x, 0, z), Palegarden.SAPLING.method_9564().method_11657(class_2473.field_10937, 1));
        // Random-ticks the corner sapling until it is replaced. The cap of 200 tries keeps a
        // failed growth from looping forever.
        for (int i = 0; i < 200 && WORLD.method_8320(sapling).method_27852(Palegarden.SAPLING); i++) WORLD.method_8320(sapling).method_26199(WORLD, sapling, RANDOM);
        // The grown tree must put a log one block up over all four sapling spots.
        for (int x = 0; x < 2; x++) for (int z = 0; z < 2; z++) assertTrue(WORLD.method_8320(sapling.method_10069(x, 1, z)).method_27852(Palegarden.LOG));
    }

    @Test
    void hangingMossHangsUnderLeavesGrowsDownAndFallsWithoutSupport() {
        class_2338 top = at(0, 10, 0);
        set(top, Palegarden.LEAVES.method_9564());
        set(top.method_10074(), Palegarden.HANGING_MOSS.method_9564());
        // The moss block is cast to the bone-meal interface so that method_9651 and method_9652
        // can be called on it directly.
        class_2256 moss = (class_2256) Palegarden.HANGING_MOSS;
        // A single moss hanging under leaves must report that it can still grow.
        assertTrue(moss.method_9651(WORLD, top.method_10074(), WORLD.method_8320(top.method_10074())));
        moss.method_9652(WORLD, RANDOM, top.method_10074(), WORLD.method_8320(top.method_10074()));
        // Growing adds a block two below the leaves, which becomes the new tip. The old block
        // loses its TIP flag.
        assertTrue(WORLD.method_8320(top.method_10087(2)).method_11654(HangingMossBlock.TIP));
        assertFalse(WORLD.method_8320(top.method_10074()).method_11654(HangingMossBlock.TIP));
        // While the leaves are there, three ticks must leave the moss in place.
        tick(3);
        assertTrue(WORLD.method_8320(top.method_10074()).method_27852(Palegarden.HANGING_MOSS));
        set(top, class_2246.field_10124.method_9564());
        tick(3);
        assertTrue(WORLD.method_8320(top.method_10074()).method_26215());
        assertTrue(WORLD.method_8320(top.method_10087(2)).method_26215());
    }

    @Test
    void paleMossSpreadsAPatchOfMossAndCarpetWithBoneMeal() {
        class_2338 moss = at(60, 0, 0);
        // An 11x11 stone floor gives the bone meal spread something to convert. The moss sits at
        // its centre.
        for (int x = -5; x <= 5; x++) for (int z = -5; z <= 5; z++) set(moss.method_10069(x, 0, z), class_2246.field_10340.method_9564());
        set(moss, Palegarden.MOSS.method_9564());
        ((class_2256) Palegarden.MOSS).method_9652(WORLD, class_5819.method_43049(2L), moss, WORLD.method_8320(moss));
        // Counts moss on the stone layer and carpet one layer above it, over the whole 11x11
        // square.
        long ground = 0, carpets = 0;
        for (int x = -5; x <= 5; x++) for (int z = -5; z <= 5; z++) {
            ground += WORLD.method_8320(moss.method_10069(x, 0, z)).method_27852(Palegarden.MOSS) ? 1 : 0;
            carpets += WORLD.method_8320(moss.method_10069(x, 1, z)).method_27852(Palegarden.CARPET) ? 1 : 0;
        }
        // The patch must turn more than 8 floor blocks to moss and place at least one carpet. The
        // message reports both counts.
        assertTrue(ground > 8 && carpets > 0, ground + " moss, " + carpets + " carpets");
    }

    @Test
    void mossCarpetClimbsTheWallsBesideItAndCarriesOnAbove() {
        class_2338 pos = at(4, 0, 0);
        // Walls stand on every side in SIDES, two layers high, so the carpet and the block above
        // it both have walls to climb.
        for (int y = 0; y < 2; y++) {
            for (class_2350 side : PaleMossCarpetBlock.SIDES.keySet()) set(pos.method_10086(y).method_10093(side), class_2246.field_10340.method_9564());
        }
        set(pos.method_10074(), Palegarden.MOSS.method_9564());
        // Uses seed 3 and passes 3 as the last argument.
        PaleMossCarpetBlock.placeAt(WORLD, pos, class_5819.method_43049(3L), 3);
        class_2680 carpet = WORLD.method_8320(pos), above = WORLD.method_8320(pos.method_10084());
        // With moss below, the placed carpet keeps its bottom face. It also climbs at least one
        // wall.
        assertTrue(carpet.method_11654(PaleMossCarpetBlock.BOTTOM));
        assertTrue(PaleMossCarpetBlock.SIDES.values().stream().anyMatch(carpet::method_11654));
        // The carpet one block up has no bottom face and copies each side flag from the carpet
        // below, side by side.
        assertTrue(above.method_27852(Palegarden.CARPET) && !above.method_11654(PaleMossCarpetBlock.BOTTOM));
        PaleMossCarpetBlock.SIDES.values().forEach(side -> assertEquals(carpet.method_11654(side), above.method_11654(side)));
        // The outline's maximum on that axis is 1.0, meaning the shape reaches the full block
        // height along the walls.
        assertEquals(1.0, carpet.method_26218(WORLD, pos).method_1105(class_2350.class_2351.field_11052), "the carpet's outline climbs its walls");
        assertFalse(above.method_26218(WORLD, pos.method_10084()).method_1110(), "the carpet above can be aimed at");
        // A second carpet is placed in the open on plain moss, with no walls around it.
        class_2338 open = at(8, 0, 0);
        set(open.method_10074(), Palegarden.MOSS.method_9564());
        PaleMossCarpetBlock.placeAt(WORLD, open, RANDOM, 3);
        // With no walls to climb, placeAt puts only the default carpet state.
        assertEquals(Palegarden.CARPET.method_9564(), WORLD.method_8320(open));
        set(open.method_10074(), class_2246.field_10124.method_9564());
        assertTrue(WORLD.method_8320(open).method_26215());
    }

    @Test
    void eyeblossomsOpenAtNightAndCloseByDayPassingItOnToTheirNeighbours() {
        class_2338 first = at(12, 0, 0);
        // Three closed eyeblossoms stand in a row along x, each on its own moss block.
        for (int x = 0; x < 3; x++) {
            set(first.method_10069(x, -1, 0), Palegarden.MOSS.method_9564());
            set(first.method_10069(x, 0, 0), Palegarden.CLOSED_EYEBLOSSOM.method_9564());
        }
        time(NIGHT);
        // Clearing the list first means the anyMatch checks below only see what the random tick on
        // the first flower recorded.
        WORLD.recorded.clear();
        WORLD.method_8320(first).method_26199(WORLD, first, RANDOM);
        assertTrue(WORLD.method_8320(first).method_27852(Palegarden.OPEN_EYEBLOSSOM));
        // Opening must record the long open sound and at least one TrailEffect.
        assertTrue(WORLD.recorded.stream().anyMatch(r -> r.what() == GardenSounds.sound("block.eyeblossom.open_long")));
        assertTrue(WORLD.recorded.stream().anyMatch(r -> r.what() instanceof TrailEffect));
        // The first flower hands the change on over the next ticks. Thirty ticks are enough for
        // both neighbours at x=1 and x=2 to open.
        tick(30);
        for (int x = 1; x < 3; x++) assertTrue(WORLD.method_8320(first.method_10069(x, 0, 0)).method_27852(Palegarden.OPEN_EYEBLOSSOM));
        time(DAY);
        // By day, random-ticking only the first flower must close it, and the closing reaches the
        // other two within 30 ticks.
        WORLD.method_8320(first).method_26199(WORLD, first, RANDOM);
        tick(30);
        for (int x = 0; x < 3; x++) assertTrue(WORLD.method_8320(first.method_10069(x, 0, 0)).method_27852(Palegarden.CLOSED_EYEBLOSSOM));
    }

    @Test
    void fireflyBushGlowsInTheDarkAndBoneMealCopiesIt() {
        class_2338 bush = at(20, 0, 0);
        set(bush.method_10074(), Palegarden.MOSS.method_9564());
        set(bush.method_10074().method_10078(), Palegarden.MOSS.method_9564());
        set(bush, Palegarden.FIREFLY_BUSH.method_9564());
        time(NIGHT);
        WORLD.recorded.clear();
        // Twenty display ticks at night must record at least one firefly particle.
        for (int i = 0; i < 20; i++) Palegarden.FIREFLY_BUSH.method_9496(WORLD.method_8320(bush), WORLD, bush, RANDOM);
        assertTrue(WORLD.recorded.stream().anyMatch(r -> r.what() == GardenParticles.FIREFLY));
        time(DAY);
        WORLD.recorded.clear();
        // Twenty display ticks by day must record none.
        for (int i = 0; i < 20; i++) Palegarden.FIREFLY_BUSH.method_9496(WORLD.method_8320(bush), WORLD, bush, RANDOM);
        assertTrue(WORLD.recorded.stream().noneMatch(r -> r.what() == GardenParticles.FIREFLY));
        class_2256 fertilizable = (class_2256) Palegarden.FIREFLY_BUSH;
        assertTrue(fertilizable.method_9651(WORLD, bush, WORLD.method_8320(bush)));
        // Bone meal copies the bush onto the moss-backed spot to the east.
        fertilizable.method_9652(WORLD, RANDOM, bush, WORLD.method_8320(bush));
        assertTrue(WORLD.method_8320(bush.method_10078()).method_27852(Palegarden.FIREFLY_BUSH));
        // Once that single spot is filled, method_9651 reports false.
        assertFalse(fertilizable.method_9651(WORLD, bush, WORLD.method_8320(bush)));
    }

    @Test
    void creakingHeartWakesAtNightSpawnsAFrozenWhenWatchedCreakingAndTearsItDown() {
        class_2338 heart = at(0, 0, 40);
        // A 35x35 stone floor, two blocks below the heart, reaching 17 blocks out in each
        // direction.
        for (int x = -17; x <= 17; x++) for (int z = -17; z <= 17; z++) set(heart.method_10069(x, -2, z), class_2246.field_10340.method_9564());
        time(DAY);
        set(heart, Palegarden.HEART.method_9564());
        set(heart.method_10074(), log());
        set(heart.method_10084(), log());
        // By day, three ticks must leave the heart DORMANT.
        tick(3);
        assertEquals(CreakingHeartBlock.HeartState.DORMANT, WORLD.method_8320(heart).method_11654(CreakingHeartBlock.STATE));
        time(NIGHT);
        class_3222 player = new class_3222(SERVER, WORLD, "walker");
        // The player stands 3 blocks east of the heart and one block lower.
        player.method_5814(heart.method_10263() + 3, heart.method_10264() - 1, heart.method_10260());
        SERVER.method_3760().connect(player);
        CreakingEntity creaking = null;
        // Ticks one at a time until a creaking appears, with at most 400 ticks, and keeps the
        // first one found.
        for (int i = 0; i < 400 && creaking == null; i++) {
            tick(1);
            creaking = WORLD.standInEntities().stream().filter(e -> e instanceof CreakingEntity).map(e -> (CreakingEntity) e).findFirst().orElse(null);
        }
        assertEquals(CreakingHeartBlock.HeartState.AWAKE, WORLD.method_8320(heart).method_11654(CreakingHeartBlock.STATE));
        assertNotNull(creaking);
        CreakingHeartBlock.HeartEntity heartEntity = (CreakingHeartBlock.HeartEntity) WORLD.method_8321(heart);
        // The heart's block entity must count the spawned creaking as one it protects.
        assertTrue(heartEntity.protects(creaking));
        tick(25);
        // After 25 ticks, method_26176 on the awake heart returns a value above zero.
        assertTrue(WORLD.method_8320(heart).method_26176(WORLD, heart) > 0);
        // Puts the creaking 8 blocks along z from the player. Setting the player's yaw to 0 then
        // turns the player toward it.
        creaking.method_5814(player.method_23317(), player.method_23318(), player.method_23321() + 8);
        player.method_36456(0F);
        tick(25);
        // While the player watches it, the creaking cannot move. Its position stays the same over
        // 20 more ticks.
        assertFalse(creaking.canMove());
        var frozen = creaking.method_19538();
        tick(20);
        assertEquals(frozen, creaking.method_19538());
        // Turning the player 180 degrees looks away, which lets the creaking move again within 25
        // ticks.
        player.method_36456(player.method_36454() + 180F);
        tick(25);
        assertTrue(creaking.canMove());
        assertTrue(creaking.isActive());
        // After the player's hit, method_6032 still equals method_6063. The hit must also leave a
        // resin clump placed within distance 3 of the heart, by method_19455.
        player.method_7324(creaking);
        assertEquals(creaking.method_6063(), creaking.method_6032());
        assertTrue(WORLD.standInBlockStates().entrySet().stream()
            .anyMatch(e -> e.getValue().method_27852(Palegarden.BLOCKS.get("resin_clump")) && e.getKey().method_19455(heart) <= 3));
        set(heart, class_2246.field_10124.method_9564());
        assertTrue(creaking.method_31481());
        // Disconnects the player so that later tests start without this player connected.
        SERVER.method_3760().method_14611(player);
    }

    @Test
    void resinClumpTakesWaterAndPaleBoatsComeFromTheItemAndADispenser() {
        // A resin clump with its down face set and the class_2741.field_12508 property true must
        // carry water in its fluid state.
        class_2680 clump = Palegarden.BLOCKS.get("resin_clump").method_9564().method_11657(class_5778.method_33374(class_2350.field_11033), true)
            .method_11657(class_2741.field_12508, true);
        assertTrue(clump.method_26227().method_39360(net.minecraft.class_3612.field_15910));
        class_2338 dispenser = at(28, 0, 0);
        set(dispenser.method_10078(), class_2246.field_10382.method_9564());
        class_2680 state = class_2246.field_10200.method_9564().method_11657(class_2315.field_10918, class_2350.field_11034);
        class_1799 stack = new class_1799(PaleBoats.CHEST_BOAT_ITEM, 2);
        // Dispensing from a stack of 2 uses one chest boat. The resulting entity must hand back
        // the chest boat item and lie east of x+1, over the water.
        class_2315.field_10919.get(PaleBoats.CHEST_BOAT_ITEM).dispense(new class_2342(WORLD, dispenser, state), stack);
        assertEquals(1, stack.method_7947());
        class_1690 boat = (class_1690) WORLD.standInEntities().stream().filter(e -> e.method_5864() == PaleBoats.CHEST_BOAT).findFirst().orElseThrow();
        assertSame(PaleBoats.CHEST_BOAT_ITEM, boat.method_7557());
        assertTrue(boat.method_23317() > dispenser.method_10263() + 1);
        class_2338 deck = at(28, 0, 6);
        set(deck, class_2246.field_10340.method_9564());
        class_3222 sailor = new class_3222(SERVER, WORLD, "sailor");
        sailor.method_5814(deck.method_10263() + 0.5, deck.method_10264() + 1, deck.method_10260() + 0.5);
        // A pitch of 90 aims the sailor down at the stone deck block under their feet.
        sailor.method_36457(90F);
        sailor.method_6122(class_1268.field_5808, new class_1799(PaleBoats.BOAT_ITEM));
        PaleBoats.BOAT_ITEM.method_7836(WORLD, sailor, class_1268.field_5808);
        // Using the boat empties the main hand and puts a pale boat on the block just above the
        // deck.
        assertTrue(sailor.method_6047().method_7960());
        assertTrue(WORLD.standInEntities().stream().anyMatch(e -> e.method_5864() == PaleBoats.BOAT && e.method_24515().equals(deck.method_10084())));
        // Each sign block entity type must accept the pale sign states, and the hanging sign item
        // must burn for 800.
        assertTrue(class_2591.field_11911.method_20526(PaleSigns.WALL_SIGN.method_9564()));
        assertTrue(class_2591.field_40330.method_20526(PaleSigns.HANGING_SIGN.method_9564()));
        assertEquals(800, FuelRegistry.INSTANCE.get(PaleSigns.HANGING_SIGN_ITEM));
    }

    @Test
    void particlesSoundsAndTheCampsPackAreRegistered() {
        assertSame(GardenParticles.TRAIL, class_7923.field_41180.method_10223(Palegarden.id("trail")));
        // Exactly 36 sound event ids must use the palegarden namespace.
        assertEquals(36, class_7923.field_41172.method_10235().stream().filter(id -> id.method_12836().equals(Palegarden.ID)).count());
        var pack = ResourceManagerHelper.getBuiltinPacks().stream().filter(p -> p.id().equals(Palegarden.id("palegarden_camps"))).findFirst().orElseThrow();
        // The built-in camps pack must be provided by the mod whose metadata id is
        // mcport-allupdate.
        assertEquals("mcport-allupdate", pack.container().getMetadata().getId());
        // A pale garden camp is registered at z 400. The loot origin, 20 blocks away at z 380,
        // gives the map a structure to point at.
        WORLD.standInStructures.put(at(0, 0, 400), Dappleforest.id("pale_garden_camp"));
        var loot = SERVER.standInLootTable(Dappleforest.id("chests/forest_camp")).standInGenerate(new class_47(WORLD, RANDOM).standInOrigin(class_243.method_24953(at(0, 0, 380))));
        class_1799 map = loot.stream().filter(s -> s.method_31574(CampMaps.ITEMS.get("pale_garden_camp"))).findFirst().orElseThrow();
        // The camp map's component must resolve to a map state in the world.
        assertNotNull(WORLD.method_17891(map.method_57824(class_9334.field_49646)));
    }

    @Test
    void grownPaleOaksAndPoplarsKeepTheirLeavesThroughRandomTicks() {
        // The pale oak feature is grown at x 140 and the poplar at x 170, each on its own 6x6 dirt
        // floor.
        for (class_2960 id : List.of(Palegarden.id("pale_oak_bonemeal"), Dappleforest.id("poplar_sapling"))) {
            class_2338 root = at(id.method_12836().equals(Palegarden.ID) ? 140 : 170, 0, 0);
            for (int x = -2; x <= 3; x++) for (int z = -2; z <= 3; z++) set(root.method_10069(x, -1, z), class_2246.field_10566.method_9564());
            var tree = (class_2975<?, ?>) WORLD.method_30349().method_30530(class_7924.field_41239).method_10223(id);
            // The tree feature is placed with seed 5 and must report success.
            assertTrue(tree.method_12862(WORLD, WORLD.method_14178().method_12129(), class_5819.method_43049(5L), root));
            tick(20);
            // Collects every leaves block within distance 12 of the root, with distance taken by
            // method_19455, once 20 ticks have run.
            var leaves = WORLD.standInBlockStates().entrySet().stream().filter(e -> e.getValue().method_26204() instanceof class_2397 && e.getKey().method_19455(root) < 12).toList();
            assertFalse(leaves.isEmpty());
            // One random tick on each collected leaf must not decay any of them. The failure
            // message names the feature.
            leaves.forEach(e -> WORLD.method_8320(e.getKey()).method_26199(WORLD, e.getKey(), RANDOM));
            assertTrue(leaves.stream().allMatch(e -> WORLD.method_8320(e.getKey()).method_26204() instanceof class_2397), id.toString());
        }
    }

    @Test
    void paleOakBranchFoliageRingsTheLeanedTrunkTop() {
        var config = (class_4643) ((class_2975<?, ?>) WORLD.method_30349().method_30530(class_7924.field_41239).method_10223(Palegarden.id("pale_oak_creaking"))).comp_333();
        var random = class_5819.method_43049(2L);
        class_2338 root = at(200, 0, 0);
        // Places only the trunk, using the trunk placer's own height draw, and keeps the foliage
        // nodes it returns.
        var nodes = config.field_24136.method_26991(WORLD, WORLD::method_8501, random, config.field_24136.method_26993(random), root, config);
        class_2338 top = nodes.getFirst().method_27388();
        // A different x+z sum at the top than at the root shows the trunk leaned away from the
        // root.
        assertNotEquals(root.method_10263() + root.method_10260(), top.method_10263() + top.method_10260());
        assertTrue(nodes.size() > 1);
        for (var node : nodes.subList(1, nodes.size())) {
            int dx = node.method_27388().method_10263() - top.method_10263(), dz = node.method_27388().method_10260() - top.method_10260();
            // Every node after the first must not carry the method_27390 flag. Each must lie
            // within -1..2 of the top on x and z but outside the inner 2x2 square from 0 to 1. For
            // example, dx=0, dz=0 fails the check, while dx=-1, dz=1 passes, so the nodes ring the
            // trunk top.
            assertTrue(!node.method_27390() && dx >= -1 && dx <= 2 && dz >= -1 && dz <= 2 && (dx < 0 || dx > 1 || dz < 0 || dz > 1), node.method_27388().toString());
        }
    }

    @Test
    void paleGardenGrowsItsTreesMossAndHeartsAndIsSilent() {
        List<class_5321<class_1959>> biomes = new ArrayList<>();
        // Gathers every biome key the class_6554 parameter list emits, to confirm the garden takes
        // part in biome placement.
        new class_6554().method_38185(pair -> biomes.add(pair.getSecond()));
        assertTrue(biomes.contains(Palegarden.BIOME));
        assertTrue(WORLD.method_30349().method_30530(class_7924.field_41236).method_10250(Palegarden.BIOME.method_29177()));
        class_2338 root = at(80, 0, 0);
        // A 17x17 dirt floor gives the creaking tree room for its moss and carpet.
        for (int x = -8; x <= 8; x++) for (int z = -8; z <= 8; z++) set(root.method_10069(x, -1, z), class_2246.field_10566.method_9564());
        var tree = (class_2975<?, ?>) WORLD.method_30349().method_30530(class_7924.field_41239).method_10223(Palegarden.id("pale_oak_creaking"));
        assertTrue(tree.method_12862(WORLD, WORLD.method_14178().method_12129(), class_5819.method_43049(5L), root));
        var placed = WORLD.standInBlockStates();
        assertTrue(placed.entrySet().stream().anyMatch(e -> e.getValue().method_27852(Palegarden.HANGING_MOSS) && e.getKey().method_19455(root) < 12));
        assertTrue(placed.entrySet().stream().anyMatch(e -> e.getValue().method_27852(Palegarden.CARPET) && e.getKey().method_19455(root) < 12));
        // The tree must place a heart within distance 12. That heart must be DORMANT and flagged
        // NATURAL.
        class_2680 heart = placed.entrySet().stream().filter(e -> e.getValue().method_27852(Palegarden.HEART) && e.getKey().method_19455(root) < 12)
            .findFirst().orElseThrow().getValue();
        assertEquals(CreakingHeartBlock.HeartState.DORMANT, heart.method_11654(CreakingHeartBlock.STATE));
        assertTrue(heart.method_11654(CreakingHeartBlock.NATURAL));
        class_2338 flower = at(104, 0, 0);
        set(flower.method_10074(), Palegarden.MOSS.method_9564());
        ((class_3173) class_7923.field_41144.method_10223(class_2960.method_60656("simple_block")))
            .method_13152(new class_3175(class_4651.method_38432(Palegarden.OPEN_EYEBLOSSOM)), WORLD, null, RANDOM, flower);
        assertTrue(WORLD.method_14196().method_8674(flower, Palegarden.OPEN_EYEBLOSSOM));
        class_310 client = class_310.method_1551();
        // Gives the client a world and a player, then sets the biome at the origin to the garden
        // so the music lookup sees it.
        client.field_1687 = new class_638();
        client.field_1724 = new class_746(client.field_1687, "listener");
        client.field_1687.standInSetBiome(class_2338.field_10980, class_2338.field_10980, client.field_1687.standInBiomeEntry(Palegarden.BIOME));
        try {
            // The music chosen in the garden must be the class_3417.field_42593 sound.
            assertTrue(client.method_1544().method_27279().comp_349() == net.minecraft.class_3417.field_42593);
        } finally {
            // Clears the client world and player even if the assertion fails, so later tests do
            // not find them.
            client.field_1724 = null;
            client.field_1687 = null;
        }
    }

    @Test
    void gardenTimeAndTheHeartsLogsAndBondDecideWhatHappens() {
        // Probes both edges of the active window: 12599 and 23401 are outside it, while 12600 and
        // 23400 are inside.
        for (long t : new long[] {12_599, 12_600, 23_400, 23_401}) {
            time(t);
            assertEquals(t == 12_600 || t == 23_400, GardenTime.active(WORLD), "time " + t);
        }
        class_2338 heart = at(120, 0, 0);
        class_2680 state = Palegarden.HEART.method_9564();
        set(heart.method_10074(), log());
        set(heart.method_10084(), log().method_11657(class_2465.field_11459, class_2350.class_2351.field_11048));
        assertFalse(CreakingHeartBlock.logs(state, WORLD, heart));
        set(heart.method_10084(), Palegarden.STRIPPED_WOOD.method_9564());
        assertTrue(CreakingHeartBlock.logs(state, WORLD, heart));
        assertFalse(CreakingHeartBlock.logs(state.method_11657(CreakingHeartBlock.AXIS, class_2350.class_2351.field_11048), WORLD, heart));
        CreakingEntity loose = CreakingEntity.TYPE.method_5883(WORLD);
        // A creaking with no home heart is killed by 5 damage.
        assertTrue(loose.method_5643(WORLD.method_48963().method_48830(), 5F));
        assertTrue(loose.method_29504());
        CreakingEntity bound = CreakingEntity.TYPE.method_5883(WORLD);
        // This creaking is given the heart's position as its home, the heart is set AWAKE, and the
        // creaking is spawned. One tick of it must end with it removed.
        bound.setHome(heart);
        set(heart, state.method_11657(CreakingHeartBlock.STATE, CreakingHeartBlock.HeartState.AWAKE));
        WORLD.method_8649(bound);
        bound.method_5773();
        assertTrue(bound.method_31481());
    }

    @Test
    void creativeTabListsTheGardenAndTheClientDrawsIt() {
        class_1761 tab = class_7923.field_44687.method_10223(Palegarden.id("garden"));
        // Fills the tab's entries before method_47313 reads them.
        tab.method_47306(new class_1761.class_8128(null, false, null));
        List<class_1799> stacks = List.copyOf(tab.method_47313());
        // The log item must come first in the tab, and the boat item must be listed.
        assertTrue(stacks.get(0).method_31574(Palegarden.LOG.method_8389()));
        assertTrue(stacks.stream().anyMatch(s -> s.method_31574(PaleBoats.BOAT_ITEM)));
        CreakingEntity creaking = CreakingEntity.TYPE.method_5883(WORLD);
        var renderer = EntityRendererRegistry.get(CreakingEntity.TYPE).create(new class_5617.class_5618());
        var consumers = new class_4597.Recording();
        // Rendering one creaking must request exactly one layer from the consumers.
        renderer.method_3936(creaking, 0F, 1F, new class_4587(), consumers, 15);
        assertEquals(1, consumers.requested.size());
        // Clears the requests so that getFirst below sees only the chest boat's layer.
        consumers.requested.clear();
        ((PaleBoatRenderer) EntityRendererRegistry.get(PaleBoats.CHEST_BOAT).create(new class_5617.class_5618())).method_3936(PaleBoats.CHEST_BOAT.method_5883(WORLD), 0F, 1F, new class_4587(), consumers, 15);
        // The chest boat renderer must ask for the pale oak chest boat texture first.
        assertEquals(class_1921.method_23578(Palegarden.id("textures/entity/chest_boat/pale_oak.png")), consumers.requested.getFirst());
        assertInstanceOf(PaleLeafParticle.Factory.class, ParticleFactoryRegistry.getInstance().get(GardenParticles.LEAF, null));
        class_332 context = new class_332(320, 240);
        new class_498(PaleSigns.SIGN.method_9564()).method_25394(context, 0, 0, 0F);
        // Drawing the sign screen must end with a drawTexture call.
        assertEquals("drawTexture", context.drawn.getLast().method());
    }

    /**
     * Sums the stack counts of dropped item entities within one block around pos that match item.
     */
    private static int dropped(class_2338 pos, class_1792 item) {
        return WORLD.method_8390(class_1542.class, new class_238(pos).method_1014(1), e -> e.method_6983().method_31574(item)).stream().mapToInt(e -> e.method_6983().method_7947()).sum();
    }

    @Test
    void leavesDropThemselvesOnlyToShearsAndAResinClumpOnePerFace() {
        class_3222 player = new class_3222(SERVER, WORLD, "gatherer");
        SERVER.method_3760().connect(player);
        class_2338 sheared = at(40, 0, 0), plucked = at(44, 0, 0), clump = at(48, 0, 0);
        set(sheared, Palegarden.LEAVES.method_9564());
        set(plucked, Palegarden.LEAVES.method_9564());
        class_2248 resin = Palegarden.BLOCKS.get("resin_clump");
        set(clump, resin.method_9564().method_11657(class_5778.method_33374(class_2350.field_11033), true).method_11657(class_5778.method_33374(class_2350.field_11043), true));
        // The plucked leaves are broken first, with an empty hand. Shears go in the hand only
        // afterward, for the other two blocks.
        player.field_13974.method_14266(plucked);
        player.method_6122(class_1268.field_5808, new class_1799(class_1802.field_8868));
        player.field_13974.method_14266(sheared);
        player.field_13974.method_14266(clump);
        // Expected drops in order: sheared leaves 1, plucked leaves 0, and the two-faced resin
        // clump 2, one per face.
        assertEquals(List.of(1, 0, 2), List.of(dropped(sheared, Palegarden.LEAVES.method_8389()), dropped(plucked, Palegarden.LEAVES.method_8389()), dropped(clump, resin.method_8389())));
        // Disconnects the gatherer so the player does not carry over into later tests.
        SERVER.method_3760().method_14611(player);
    }

    @Test
    void everyBlockOfTheNineModsShipsItsLootTable() {
        for (class_2248 block : class_7923.field_41175) {
            class_2960 id = class_7923.field_41175.method_10221(block), table = block.method_26162().method_29177();
            // Only blocks whose namespace starts with mcport- are checked. Each must have its loot
            // table JSON under /data/<namespace>/loot_table/ on the test classpath.
            if (id.method_12836().startsWith("mcport-"))
                assertNotNull(getClass().getResource("/data/" + table.method_12836() + "/loot_table/" + table.method_12832() + ".json"), id + " has no loot table " + table);
        }
    }
}
