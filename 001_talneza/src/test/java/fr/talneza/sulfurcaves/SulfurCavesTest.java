/*
 * Runs the sulfur caves content on a live server and checks the results. Each test builds blocks,
 * cubes and players in the one static WORLD, advances time with tick, and then checks block
 * states, NBT values, recorded sounds and dropped items. The helpers at the top do the shared
 * work: they look up registry entries by SulfurCaves.id, spawn cubes and connected players, count
 * or fill boxes of blocks, and parse feature JSON for place. Tests work at widely spread
 * coordinates. Game rules and WORLD.recorded carry over from one test to the next.
 */
package fr.talneza.sulfurcaves;

import static org.junit.jupiter.api.Assertions.*;

import fr.talneza.TestStart;
import fr.talneza.sulfurcaves.PotentSulfurBlock.SulfurState;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.serialization.JsonOps;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import net.fabricmc.fabric.api.client.particle.v1.FabricSpriteProvider;
import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.class_1297.class_5529;
import org.junit.jupiter.api.Test;

class SulfurCavesTest {
    /**
     * One server for the whole class, and WORLD is its method_30002 level, so blocks, entities,
     * rules and recordings outlive each test.
     */
    static final MinecraftServer SERVER = TestStart.server();
    static final class_3218 WORLD = SERVER.method_30002();

    /**
     * Calls method_3748 n times, each with a supplier that always returns true; the tests treat
     * each call as one tick of game time.
     */
    static void tick(int n) { for (int i = 0; i < n; i++) SERVER.method_3748(() -> true); }
    /**
     * Both lookups resolve a bare path through SulfurCaves.id in the matching registry, so ids
     * such as "sulfur_bricks" are written without a namespace.
     */
    static class_2248 block(String id) { return class_7923.field_41175.method_10223(SulfurCaves.id(id)); }
    static class_1792 item(String id) { return class_7923.field_41178.method_10223(SulfurCaves.id(id)); }
    static void set(class_2338 pos, class_2248 block) { WORLD.method_8652(pos, block.method_9564(), 3); }

    /**
     * Builds a named player, registers it through method_3760().connect and then puts held in the
     * main hand; tests call its interaction methods directly.
     */
    static class_3222 player(String name, class_1799 held) {
        class_3222 player = new class_3222(SERVER, WORLD, name);
        SERVER.method_3760().connect(player);
        player.method_6122(class_1268.field_5808, held);
        return player;
    }

    /**
     * The size is set with setSize(size, true) before the cube is positioned and added to WORLD,
     * so later ticks act on it.
     */
    static SulfurCubeEntity cube(double x, double y, double z, int size) {
        SulfurCubeEntity cube = SulfurCaves.SULFUR_CUBE.method_5883(WORLD);
        cube.setSize(size, true);
        cube.method_5808(x, y, z, 0, 0);
        WORLD.method_8649(cube);
        return cube;
    }

    /**
     * Returns cubes passing method_5805 within 4 of x, between heights 30 and 60; the z range is
     * always -4 to 4, whatever the caller's z.
     */
    static List<SulfurCubeEntity> cubesNear(double x) {
        return WORLD.method_8390(SulfurCubeEntity.class, new class_238(x - 4, 30, -4, x + 4, 60, 4), class_1297::method_5805);
    }

    /**
     * Each call writes the entity into a new compound with method_5647 and reads key back with
     * method_10574, so reads before and after an interaction are separate snapshots.
     */
    static double nbt(class_1297 entity, String key) { return entity.method_5647(new class_2487()).method_10574(key); }

    /**
     * Counts positions between from and to whose state is block; the feature tests compare this
     * count before and after placing.
     */
    static int count(class_2338 from, class_2338 to, class_2248 block) {
        int n = 0;
        for (class_2338 pos : class_2338.method_10097(from, to)) if (WORLD.method_8320(pos).method_27852(block)) n++;
        return n;
    }

    /**
     * Writes with flag 2, where set uses 3, and stores method_10062 of each iterated position.
     */
    static void fill(class_2338 from, class_2338 to, class_2248 block) {
        for (class_2338 pos : class_2338.method_10097(from, to)) WORLD.method_8652(pos.method_10062(), block.method_9564(), 2);
    }

    /**
     * Parses json with the field_35730 codec, throws when parsing fails, and places the comp_349
     * result at origin with a random seeded 7, so the random choices repeat from run to run; the
     * boolean is the placement result.
     */
    static boolean place(String json, class_2338 origin) {
        return class_6796.field_35730.parse(JsonOps.INSTANCE, JsonParser.parseString(json)).getOrThrow().comp_349().method_39644(WORLD, null, class_5819.method_43049(7), origin);
    }

    /**
     * Matches a "sound" record whose what is the very object SulfurSounds.get returns; nothing in
     * this class clears WORLD.recorded, so a match may come from anything recorded earlier in the
     * run.
     */
    static boolean heard(String sound) {
        return WORLD.recorded.stream().anyMatch(r -> r.kind().equals("sound") && r.what() == SulfurSounds.get(sound));
    }

    @Test
    void blockFamiliesAndTab() {
        // Checks 2 stones × 4 suffixes × 3 bases = 24 ids, each needing a block and a class_1747
        // item.
        for (String stone : List.of("sulfur", "cinnabar"))
            for (String suffix : List.of("", "_stairs", "_slab", "_wall"))
                for (String base : List.of(stone, "polished_" + stone, stone + "_brick")) {
                    // A base ending in _brick takes an s only when no suffix follows: sulfur_brick
                    // gives sulfur_bricks, but with _stairs it stays sulfur_brick_stairs.
                    String id = (base.endsWith("_brick") && suffix.isEmpty() ? base + "s" : base) + suffix;
                    assertNotNull(block(id), id);
                    assertInstanceOf(class_1747.class, item(id), id);
                }
        assertInstanceOf(class_2510.class, block("sulfur_brick_stairs"));
        assertInstanceOf(class_2482.class, block("polished_cinnabar_slab"));
        assertNotNull(block("chiseled_cinnabar"));
        class_1761 tab = class_7923.field_44687.method_10223(SulfurCaves.id("main"));
        // The tab's entries are read through method_47313 only after method_47306(null) has run on
        // it.
        tab.method_47306(null);
        List<class_1792> shown = tab.method_47313().stream().map(class_1799::method_7909).toList();
        // One stack per entry of SulfurCaves.BLOCKS plus two, and the next line requires CUBE_EGG
        // and CUBE_BUCKET to be among those shown.
        assertEquals(SulfurCaves.BLOCKS.size() + 2, shown.size());
        assertTrue(shown.containsAll(List.of(item("chiseled_sulfur"), item("cinnabar_brick_wall"), SulfurCaves.CUBE_EGG, SulfurCaves.CUBE_BUCKET)));
        // The cinnabar_bricks default state must lead, through method_26231 and method_10595, to
        // the same object registered as block.cinnabar.break.
        assertSame(SulfurSounds.get("block.cinnabar.break"), block("cinnabar_bricks").method_9564().method_26231().method_10595());
    }

    @Test
    void spikeGrowsStacksAndBreaksWithoutSupport() {
        // The spike hangs under a SULFUR block at root; the loop below waits for spikes to reach
        // four cells beneath it.
        class_2338 root = new class_2338(-39900, 40, 0);
        set(root, SulfurCaves.SULFUR);
        set(root.method_10074(), SulfurCaves.SULFUR_SPIKE);
        // The rule held in speed is raised to 4096 for the growth loop, and the finally block sets
        // it back to 3 because the rules belong to the shared WORLD.
        class_1928.class_4312 speed = WORLD.method_8450().method_20746(class_1928.field_19399);
        speed.method_35236(4096, SERVER);
        try {
            // Stops once the cell four below root is a spike, or after 400 ticks; if growth falls
            // short, the assertions that follow fail.
            for (int i = 0; i < 400 && !WORLD.method_8320(root.method_10087(4)).method_27852(SulfurCaves.SULFUR_SPIKE); i++) tick(1);
        } finally {
            speed.method_35236(3, SERVER);
        }
        // Depths 1 to 4 must carry THICKNESS field_28068, field_28067, field_28066 and field_28065
        // in that order, nearest the root first.
        assertEquals(List.of(class_5691.field_28068, class_5691.field_28067, class_5691.field_28066, class_5691.field_28065),
            List.of(1, 2, 3, 4).stream().map(d -> WORLD.method_8320(root.method_10087(d)).method_11654(SulfurSpikeBlock.THICKNESS)).toList());
        // Only the spike touching the SULFUR block is ATTACHED; the one at depth 2 is not.
        assertTrue(WORLD.method_8320(root.method_10074()).method_11654(SulfurSpikeBlock.ATTACHED));
        assertFalse(WORLD.method_8320(root.method_10087(2)).method_11654(SulfurSpikeBlock.ATTACHED));

        // Second case, five along z: a spike with FACING field_11036 set on top of field_10340.
        class_2338 floor = new class_2338(-39900, 40, 5);
        set(floor, class_2246.field_10340);
        WORLD.method_8652(floor.method_10084(), SulfurCaves.SULFUR_SPIKE.method_9564().method_11657(SulfurSpikeBlock.FACING, class_2350.field_11036), 3);
        set(floor, class_2246.field_10124);
        // The support is replaced after the spike is in place; 3 ticks later the spike's cell must
        // report method_26215.
        tick(3);
        assertTrue(WORLD.method_8320(floor.method_10084()).method_26215());
    }

    /**
     * Builds one geyser at height 40: below goes under it, water cells of field_10382 stack
     * directly above it, and POTENT_SULFUR is set last on pos itself.
     */
    static class_2338 geyser(int x, class_2248 below, int water) {
        class_2338 pos = new class_2338(x, 40, 0);
        set(pos.method_10074(), below);
        for (int i = 1; i <= water; i++) set(pos.method_10086(i), class_2246.field_10382);
        set(pos, SulfurCaves.POTENT_SULFUR);
        return pos;
    }

    static SulfurState state(class_2338 pos) { return WORLD.method_8320(pos).method_11654(PotentSulfurBlock.STATE); }

    @Test
    void potentSulfurStatesAndEruptionLaunch() {
        // The geysers pair up. Dry and periodic both stand on field_10092 and differ only in
        // water, 0 against 3. Wet and continuous both have 2 water and differ only in the block
        // below.
        class_2338 dry = geyser(-39800, class_2246.field_10092, 0), wet = geyser(-39790, class_2246.field_10340, 2);
        class_2338 continuous = geyser(-39780, class_2246.field_10164, 2), periodic = geyser(-39770, class_2246.field_10092, 3);
        tick(1);
        // After one tick: no water gives DRY, water over field_10340 WET, over field_10164
        // CONTINUOUS, and 3 water over field_10092 DORMANT.
        assertEquals(List.of(SulfurState.DRY, SulfurState.WET, SulfurState.CONTINUOUS, SulfurState.DORMANT), List.of(state(dry), state(wet), state(continuous), state(periodic)));
        // The bather is centred on the wet geyser at x -39790; its water fills cells 41 and 42, so
        // y 42.6 lies inside the top water cell.
        class_1309 bather = class_1299.field_6093.method_5883(WORLD);
        bather.method_5875(true);
        bather.method_5814(-39789.5, 42.6, 0.5);
        WORLD.method_8649(bather);
        tick(10);
        assertTrue(bather.method_6059(class_1294.field_5916), "nausea at the wet geyser's surface");
        assertTrue(heard("block.potent_sulfur.geyser_continuous_eruption"));
        double highest = 0;
        // Waits up to 2000 ticks for the DORMANT geyser to switch to ERUPTING; if it never does,
        // the next assertion fails.
        for (int i = 0; i < 2000 && state(periodic) != SulfurState.ERUPTING; i++) tick(1);
        assertEquals(SulfurState.ERUPTING, state(periodic));
        assertTrue(heard("block.potent_sulfur.geyser_eruption"));
        // Once the loop stops on the first ERUPTING reading, the block entity's eruptionTick must
        // be exactly one below method_8510.
        assertEquals(WORLD.method_8510() - 1, ((PotentSulfurBlockEntity) WORLD.method_8321(periodic)).eruptionTick);
        // The pig starts at y 41, in the lowest of the three water cells (41 to 43) above the
        // periodic geyser, so a peak above 44 means it rose past the column's top.
        class_1297 pig = class_1299.field_6093.method_5883(WORLD);
        pig.method_5814(-39769.5, 41, 0.5);
        WORLD.method_8649(pig);
        for (int i = 0; i < 40; i++) {
            tick(1);
            highest = Math.max(highest, pig.method_23318());
        }
        assertTrue(highest > 44, "launched to " + highest);
        set(periodic.method_10086(3), class_2246.field_10124);
        set(periodic.method_10086(2), class_2246.field_10124);
        set(periodic.method_10086(1), class_2246.field_10124);
        // All three water cells were removed with no tick in between, so the geyser must turn DRY
        // as the neighbours change.
        assertEquals(SulfurState.DRY, state(periodic));
    }

    @Test
    void cubeAbsorbsItemAndTakesArchetypeTraits() {
        set(new class_2338(-39700, 40, 0), class_2246.field_10340);
        // The player stands two units further along x than the cube, facing yaw 90.
        SulfurCubeEntity cube = cube(-39699.5, 41, 0.5, 2);
        class_3222 player = player("feeder", new class_1799(class_2246.field_10030, 2));
        player.method_5808(-39697.5, 41, 0.5, 90, 0);
        // Feeding from a stack of two: the use is accepted, the cube holds the field_10030 item
        // and one item stays in the hand.
        assertTrue(player.method_7287(cube, class_1268.field_5808).method_23665());
        assertSame(class_2246.field_10030.method_8389(), cube.getAbsorbedItem().method_7909());
        assertEquals(1, player.method_6047().method_7947());
        assertTrue(heard("entity.sulfur_cube.absorb"));
        // Absorbing field_10030 sets CubeBounciness to 0.8.
        assertEquals(0.8, nbt(cube, "CubeBounciness"), 1e-6);
        // Hitting the cube must play the bouncy hit sound and push it away; the player has the
        // greater x, so away means a negative x velocity.
        player.method_7324(cube);
        assertTrue(heard("entity.sulfur_cube.bouncy.hit"));
        assertTrue(cube.method_18798().field_1352 < 0, "pushed away from the player: " + cube.method_18798());

        // Feeding field_10295 swaps the traits to bounciness 0, friction 0.1 and air drag 1.0.
        player.method_6122(class_1268.field_5808, new class_1799(class_2246.field_10295));
        player.method_7287(cube, class_1268.field_5808);
        // CubeFriction is rounded to six decimals first, so a value read back as, say,
        // 0.10000000149 still equals 0.1.
        assertEquals(List.of(0.0, 0.1, 1.0), List.of(nbt(cube, "CubeBounciness"), Math.round(nbt(cube, "CubeFriction") * 1e6) / 1e6, nbt(cube, "CubeAirDrag")));
        // Exactly one field_10030 item lies within 3 of the cube, showing that the previously
        // absorbed block is dropped when a new one replaces it.
        assertEquals(1, WORLD.method_8390(class_1542.class, cube.method_5829().method_1014(3), e -> e.method_6983().method_31574(class_2246.field_10030.method_8389())).size());

        // A field_10092 cube hurts on contact: after one tick with the player 0.8 from the cube's
        // centre, health must fall and the damage must match the sulfur_cube_hot key.
        player.method_6122(class_1268.field_5808, new class_1799(class_2246.field_10092));
        player.method_7287(cube, class_1268.field_5808);
        float health = player.method_6032();
        player.method_5814(cube.method_23317() + 0.8, cube.method_23318(), cube.method_23321());
        tick(1);
        assertTrue(player.method_6032() < health);
        assertTrue(player.method_6081().method_49708(class_5321.method_29179(class_7924.field_42534, SulfurCaves.id("sulfur_cube_hot"))));
    }

    @Test
    void cubeFeedingShearingPrimingAndSplitting() {
        // A size 1 cube reports method_6109 as soon as it spawns.
        SulfurCubeEntity baby = cube(-39599.5, 41, 0.5, 1);
        assertTrue(baby.method_6109());
        class_3222 player = player("keeper", new class_1799(SulfurCaves.SULFUR));
        // Feeding SULFUR must set the baby's Age to -21600, within 1, and use up the single held
        // item.
        player.method_7287(baby, class_1268.field_5808);
        assertEquals(-21600, nbt(baby, "Age"), 1);
        assertTrue(player.method_6047().method_7960());

        SulfurCubeEntity cube = cube(-39589.5, 41, 0.5, 2);
        player.method_6122(class_1268.field_5808, new class_1799(class_2246.field_10375));
        // Gives the cube a field_10375 body item so the shears have something to remove.
        player.method_7287(cube, class_1268.field_5808);
        player.method_6122(class_1268.field_5808, new class_1799(class_1802.field_8868));
        // Shears must be accepted, clear hasBodyItem and play the eject sound.
        assertTrue(player.method_7287(cube, class_1268.field_5808).method_23665());
        assertFalse(cube.hasBodyItem());
        assertTrue(heard("entity.sulfur_cube.eject"));
        // Restores field_10375 as the body item before the priming checks.
        player.method_6122(class_1268.field_5808, new class_1799(class_2246.field_10375));
        player.method_7287(cube, class_1268.field_5808);

        // With TNT_EXPLODES false, using field_8884 fails and the cube stays unprimed; the rule is
        // then set to true and stays true after this test.
        WORLD.method_8450().method_20746(SulfurCaves.TNT_EXPLODES).method_20758(false, SERVER);
        player.method_6122(class_1268.field_5808, new class_1799(class_1802.field_8884));
        assertFalse(player.method_7287(cube, class_1268.field_5808).method_23665());
        assertFalse(cube.isPrimed());
        WORLD.method_8450().method_20746(SulfurCaves.TNT_EXPLODES).method_20758(true, SERVER);
        // With the rule on, priming succeeds with a fuse of 80 and method_5655 true.
        assertTrue(player.method_7287(cube, class_1268.field_5808).method_23665());
        assertEquals(80, cube.getFuse());
        assertTrue(cube.method_5655());

        // A size 4 cube hit through method_5643 with 1000 must be removed within 21 ticks and
        // leave exactly two cubes, each size 2 and a baby, so a split halves the size.
        SulfurCubeEntity big = cube(-39579.5, 41, 0.5, 4);
        big.method_5643(WORLD.method_48963().method_48830(), 1000);
        tick(21);
        assertTrue(big.method_31481());
        // The search box spans x -39583.5 to -39575.5, which leaves out the size 2 cube at
        // -39589.5 from earlier in this test.
        List<SulfurCubeEntity> children = cubesNear(-39579.5);
        assertEquals(2, children.size());
        assertTrue(children.stream().allMatch(c -> c.getSize() == 2 && c.method_6109()));
    }

    @Test
    void bucketPicksUpAndReleasesCube() {
        set(new class_2338(-39500, 40, 0), class_2246.field_10340);
        SulfurCubeEntity cube = cube(-39496.5, 41, 0.5, 2);
        class_3222 player = player("fisher", new class_1799(class_1802.field_8550));
        // Using field_8550 on the cube must be accepted, remove the cube and leave CUBE_BUCKET in
        // the hand.
        assertTrue(player.method_7287(cube, class_1268.field_5808).method_23665());
        assertTrue(cube.method_31481());
        assertSame(SulfurCaves.CUBE_BUCKET, player.method_6047().method_7909());
        // The player moves over the stone with pitch 90 and uses the bucket through
        // field_13974.method_14256, which must hand back field_8550.
        player.method_5808(-39499.5, 41, 0.5, 0, 90);
        player.field_13974.method_14256(player, WORLD, player.method_6047(), class_1268.field_5808);
        assertSame(class_1802.field_8550, player.method_6047().method_7909());
        // The picked-up cube at -39496.5 also falls inside this ±4 box, so a count of one holds
        // only because that cube was removed.
        List<SulfurCubeEntity> released = cubesNear(-39499.5);
        assertEquals(1, released.size());
        // The released cube keeps size 2, reports method_6453 true and rests at y 41.0, on the
        // stone block at y 40.
        assertEquals(List.of(2, true, 41.0), List.of(released.get(0).getSize(), released.get(0).method_6453(), released.get(0).method_23318()));
    }

    @Test
    void dispenserFeedsShearsAndPrimesCubeInFront() {
        // The pointer's state is field_10200 with field_10918 set to field_11034; the cube sits in
        // the next cell along x.
        class_2338 at = new class_2338(-39400, 41, 0);
        class_2342 pointer = new class_2342(WORLD, at, class_2246.field_10200.method_9564().method_11657(class_2315.field_10918, class_2350.field_11034));
        SulfurCubeEntity cube = cube(-39398.5, 41, 0.5, 2);
        class_1799 bricks = new class_1799(item("sulfur_bricks"), 3);
        // Three sulfur_bricks go in and the returned stack holds 2, so exactly one was absorbed.
        assertEquals(2, class_2315.field_10919.get(bricks.method_7909()).dispense(pointer, bricks).method_7947());
        assertSame(item("sulfur_bricks"), cube.getAbsorbedItem().method_7909());
        class_1799 shears = new class_1799(class_1802.field_8868);
        class_2315.field_10919.get(class_1802.field_8868).dispense(pointer, shears);
        // Shearing clears the body item and costs the shears one point of method_7919.
        assertEquals(List.of(false, 1), List.of(cube.hasBodyItem(), shears.method_7919()));
        // Refills the body with field_10375 and then dispenses field_8884, after which the cube
        // must be primed.
        class_2315.field_10919.get(class_2246.field_10375.method_8389()).dispense(pointer, new class_1799(class_2246.field_10375));
        class_2315.field_10919.get(class_1802.field_8884).dispense(pointer, new class_1799(class_1802.field_8884));
        assertTrue(cube.isPrimed());

        // A second pointer 10 along z with the same state from comp_1969, but with no cube in
        // front of it.
        class_2342 empty = new class_2342(WORLD, at.method_10069(0, 0, 10), pointer.comp_1969());
        // The leftover stack of 2 bricks has no cube to feed, so one sulfur_bricks item must land
        // within 1 of at + (1, 0, 10).
        class_2315.field_10919.get(bricks.method_7909()).dispense(empty, bricks);
        assertEquals(1, WORLD.method_8390(class_1542.class, new class_238(at.method_10069(1, 0, 10)).method_1014(1), e -> e.method_6983().method_31574(item("sulfur_bricks"))).size());
    }

    @Test
    void snapshotFeaturesPlaceFromJson() {
        // ns carries the opening quote and namespace, so ns + "sulfur_spike\"" gives the quoted id
        // mcport-sulfurcaves:sulfur_spike inside the JSON.
        String ns = "\"mcport-sulfurcaves:";
        class_2338 o = new class_2338(-39300, 60, 0);
        // A stone layer one above o, spanning x -1 to +11 and z -5 to +5; the first placement must
        // turn o+1 into SULFUR with a spike below it.
        fill(o.method_10069(-1, 1, -5), o.method_10069(11, 1, 5), class_2246.field_10340);
        assertTrue(place("{\"feature\":" + ns + "sulfur_spike\"}", o));
        assertTrue(WORLD.method_8320(o).method_27852(SulfurCaves.SULFUR_SPIKE) && WORLD.method_8320(o.method_10084()).method_27852(SulfurCaves.SULFUR));
        // The pair placed one along z must include a spike two cells along x.
        place("{\"feature\":" + ns + "sulfur_spike_pair\"}", o.method_10069(0, 0, 1));
        assertTrue(WORLD.method_8320(o.method_10069(2, 0, 1)).method_27852(SulfurCaves.SULFUR_SPIKE));
        // Spike count in a box reaching 12 below the stone layer, taken before the decoration at
        // x+6; afterwards the count must be higher.
        int before = count(o.method_10069(-1, -12, -5), o.method_10069(11, 0, 5), SulfurCaves.SULFUR_SPIKE);
        place("{\"feature\":" + ns + "sulfur_cave_decoration\"}", o.method_10069(6, 0, 0));
        assertTrue(count(o.method_10069(-1, -12, -5), o.method_10069(11, 0, 5), SulfurCaves.SULFUR_SPIKE) > before);

        class_2338 cave = new class_2338(-39200, 60, 0);
        // Stone floor at -5 and ceiling at +5, 13 by 13; the cluster must add more than 3 spikes
        // in the layers between them.
        fill(cave.method_10069(-6, -5, -6), cave.method_10069(6, -5, 6), class_2246.field_10340);
        fill(cave.method_10069(-6, 5, -6), cave.method_10069(6, 5, 6), class_2246.field_10340);
        assertTrue(place("{\"feature\":" + ns + "sulfur_spike_cluster\"}", cave));
        assertTrue(count(cave.method_10069(-6, -4, -6), cave.method_10069(6, 4, 6), SulfurCaves.SULFUR_SPIKE) > 3);

        class_2338 lake = new class_2338(-39100, 60, 0);
        // A solid 17×9×17 stone block: the spring must leave water below the origin's height and
        // none from that height up.
        fill(lake.method_10069(-8, -4, -8), lake.method_10069(8, 4, 8), class_2246.field_10340);
        assertTrue(place("{\"feature\":" + ns + "sulfur_spring\"}", lake));
        assertTrue(count(lake.method_10069(-8, -4, -8), lake.method_10069(8, -1, 8), class_2246.field_10382) > 0);
        assertEquals(0, count(lake.method_10069(-8, 0, -8), lake.method_10069(8, 4, 8), class_2246.field_10382));

        class_2338 roots = new class_2338(-39000, 60, 0);
        // Stone fills 1 to 3 above roots; cinnabar must appear within that band and a spike
        // directly above it, at 4 up.
        fill(roots.method_10069(-3, 1, -3), roots.method_10069(3, 3, 3), class_2246.field_10340);
        assertTrue(place("{\"feature\":" + ns + "cinnabar_roots\"}", roots));
        assertTrue(WORLD.method_8320(roots.method_10086(4)).method_27852(SulfurCaves.SULFUR_SPIKE));
        assertTrue(count(roots.method_10069(-3, 1, -3), roots.method_10069(3, 3, 3), SulfurCaves.CINNABAR) > 0);

        class_3499 fossil = SERVER.method_27727().method_15091(SulfurCaves.id("sulfur_fossil"));
        for (int y = 0; y < 3; y++) fossil.standInBlocks().add(new class_3499.StandInBlock(new class_2338(0, y, 0), SulfurCaves.CINNABAR.method_9564(), null));
        assertTrue(place("{\"feature\":" + ns + "sulfur_fossil\"}", new class_2338(-38900, 60, 0)));
        assertEquals(3, count(new class_2338(-38900, 60, 0), new class_2338(-38900, 62, 0), SulfurCaves.CINNABAR));
    }

    @Test
    void sulfurCaveChunkGetsItsBiomesSpikes() {
        // Stone fills y -10 to -6 and 26 to 30 over a 16 by 16 column, and the sulfur biome covers
        // it all, leaving y -5 to 25 open for spikes.
        class_2338 at = new class_2338(-37600, WORLD.method_31607(), 0), floor = new class_2338(-37600, -10, 0);
        fill(floor, floor.method_10069(15, 4, 15), class_2246.field_10340);
        fill(floor.method_10069(0, 36, 0), floor.method_10069(15, 40, 15), class_2246.field_10340);
        WORLD.standInSetBiome(floor, floor.method_10069(15, 40, 15), WORLD.standInBiomeEntry(SulfurCaves.BIOME));
        // Both features come from the server registry under field_41245 and are placed by
        // method_39650 with seed 3 from the method_31607 height; together they must add more than
        // 8 spikes to the open layers.
        for (String id : List.of("sulfur_spike_cluster", "sulfur_spike")) ((class_6796) SERVER.method_30611().method_30530(class_7924.field_41245)
            .method_10223(SulfurCaves.id(id))).method_39650(WORLD, WORLD.method_14178().method_12129(), class_5819.method_43049(3L), at);
        assertTrue(count(floor.method_10069(0, 5, 0), floor.method_10069(15, 35, 15), SulfurCaves.SULFUR_SPIKE) > 8);
    }

    @Test
    void bandRuleTurnsStoneIntoSulfurOrCinnabarByNoise() {
        // The band rule parses from an empty JSON object, so it needs no fields.
        class_6686.class_6708 rule = class_7923.field_41159.method_10223(SulfurCaves.id("sulfur_cave_bands")).codec().parse(JsonOps.INSTANCE, new JsonObject()).getOrThrow();
        // Rules are built with seeds 42, 42 and 43: the two seeded 42 must agree at every sample,
        // and the one seeded 43 must differ at one or more.
        class_6686.class_6715 first = rule.apply(new class_6686.class_6694(new class_7138(42), () -> null));
        class_6686.class_6715 same = rule.apply(new class_6686.class_6694(new class_7138(42), () -> null));
        class_6686.class_6715 other = rule.apply(new class_6686.class_6694(new class_7138(43), () -> null));
        Set<class_2680> seen = new HashSet<>();
        boolean differs = false;
        // Samples 32 x values (step 2), 64 y values and 8 z values (step 8): 16384 points.
        for (int x = 0; x < 64; x += 2) for (int y = -32; y < 32; y++) for (int z = 0; z < 64; z += 8) {
            class_2680 state = first.tryApply(x, y, z);
            seen.add(state);
            assertEquals(state, same.tryApply(x, y, z));
            differs |= state != other.tryApply(x, y, z);
        }
        // tryApply yields null where it leaves a cell alone; Arrays.asList is used because Set.of
        // and List.of reject null, and the set must be exactly null, SULFUR and CINNABAR.
        assertEquals(new HashSet<>(java.util.Arrays.asList(null, SulfurCaves.SULFUR.method_9564(), SulfurCaves.CINNABAR.method_9564())), seen);
        assertTrue(differs);
    }

    @Test
    void sulfurCavesLieAmongTheCaveBiomesAndTheOverworldRuleBandsThem() {
        List<com.mojang.datafixers.util.Pair<class_6544.class_4762, class_5321<class_1959>>> overworld = new java.util.ArrayList<>();
        // method_38185 passes every parameter point and biome key pair to overworld; mapSecond
        // turns each key into an entry through WORLD.standInBiomeEntry.
        new class_6554().method_38185(overworld::add);
        class_4766 source = new class_4766(new class_6544.class_6547<>(overworld.stream().map(p -> p.mapSecond(WORLD::standInBiomeEntry)).toList()));
        // The two points differ only in the fifth value, 0.5 against 0: the first must resolve to
        // SulfurCaves.BIOME and the second must not.
        assertTrue(source.method_38167(class_6544.method_38666(0.6F, -0.7F, 0.3F, 0, 0.5F, 0)).method_40225(SulfurCaves.BIOME));
        assertFalse(source.method_38167(class_6544.method_38666(0.6F, -0.7F, 0.3F, 0, 0, 0)).method_40225(SulfurCaves.BIOME));

        class_2680 stone = class_2246.field_10340.method_9564();
        class_6880<class_1959> sulfurCaves = WORLD.standInBiomeEntry(SulfurCaves.BIOME), plains = WORLD.standInBiomeEntry(class_1972.field_9451);
        // The rule comes from class_5284 with stone for both values; the next loop fills a
        // 32×41×16 stone box for it to act on.
        class_6686.class_6708 rule = new class_5284(stone, class_6686.method_39047(stone)).comp_478();
        for (class_2338 p : class_2338.method_10097(new class_2338(-38400, -40, 0), new class_2338(-38369, 0, 15))) WORLD.method_8501(p, stone);
        // Chunk indices -2400 and -2399, times 16, start at x -38400 and -38384; the first gets
        // the sulfur cave biome, the second plains, and both use seed 7 and the same rule.
        for (int chunk = 0; chunk < 2; chunk++) {
            class_6880<class_1959> biome = chunk == 0 ? sulfurCaves : plains;
            new class_6724().method_39106(new class_7138(7L), new class_4543(p -> biome), null, false, new class_5868(-40, 41), WORLD.method_14178().method_21730(-2400 + chunk, 0), null, rule);
        }
        Set<class_2680> banded = new HashSet<>(), plain = new HashSet<>();
        // Cells with x below -38384 are in the sulfur chunk and must show stone, SULFUR and
        // CINNABAR; the plains chunk must stay pure stone.
        for (class_2338 p : class_2338.method_10097(new class_2338(-38400, -40, 0), new class_2338(-38369, 0, 15))) (p.method_10263() < -38384 ? banded : plain).add(WORLD.method_8320(p));
        assertEquals(Set.of(stone, SulfurCaves.SULFUR.method_9564(), SulfurCaves.CINNABAR.method_9564()), banded);
        assertEquals(Set.of(stone), plain);
    }

    @Test
    void explosionsAndFirePrimeAnExplosiveCube() {
        class_3222 player = player("igniter", class_1799.field_8037);
        // Both cubes get a field_10375 body before the explosion.
        SulfurCubeEntity blasted = cube(-39300.5, 41, 0.5, 2), burnt = cube(-39290.5, 41, 0.5, 2);
        for (SulfurCubeEntity cube : List.of(blasted, burnt)) {
            player.method_6122(class_1268.field_5808, new class_1799(class_2246.field_10375));
            player.method_7287(cube, class_1268.field_5808);
        }
        // The method_8537 call at x -39301.5 with argument 1 is one unit from blasted and eleven
        // from burnt, and only blasted may prime.
        WORLD.method_8537(null, -39301.5, 41, 0.5, 1, false, class_1937.class_7867.field_40888);
        assertTrue(blasted.isPrimed());
        assertFalse(burnt.isPrimed());
        // Setting burnt alight with method_5639(1) and running one method_5773 must prime it.
        burnt.method_5639(1);
        burnt.method_5773();
        assertTrue(burnt.isPrimed());
    }

    @Test
    void clientRegistersCubeRendererAndParticleFactories() {
        // The renderer is built from the registered factory with a new class_5617.class_5618; for
        // a size 1 cube its texture is the small outer one.
        class_897<SulfurCubeEntity> renderer = EntityRendererRegistry.get(SulfurCaves.SULFUR_CUBE).create(new class_5617.class_5618());
        SulfurCubeEntity cube = cube(-38799.5, 41, 0.5, 1);
        assertEquals(SulfurCaves.id("textures/entity/sulfur_cube/sulfur_cube_outer_small.png"), renderer.method_3931(cube));
        // Both sprite lookups return null, so the three particle factories below must build their
        // particles without any sprite.
        FabricSpriteProvider sprites = new FabricSpriteProvider() {
            public class_1058 method_18138(int age, int maxAge) { return null; }
            public class_1058 method_18139(class_5819 random) { return null; }
        };
        class_638 client = new class_638();
        assertNotNull(ParticleFactoryRegistry.getInstance().get(SulfurCaves.GOO, sprites).method_3090(SulfurCaves.GOO, client, 0, 0, 0, 0, 0, 0));
        // The geyser particle is built with 3 as its fourth numeric argument; after 21 calls of
        // method_3070 it must report method_3086 false while the gas cloud still reports true.
        class_703 geyser = ParticleFactoryRegistry.getInstance().get(GeyserParticles.GEYSER, sprites).method_3090(GeyserParticles.GEYSER, client, 0, 0, 0, 3, 0, 0);
        class_703 gas = ParticleFactoryRegistry.getInstance().get(GeyserParticles.GAS_CLOUD, sprites).method_3090(GeyserParticles.GAS_CLOUD, client, 0, 0, 0, 0, 0, 0);
        for (int i = 0; i < 21; i++) {
            geyser.method_3070();
            gas.method_3070();
        }
        assertEquals(List.of(false, true), List.of(geyser.method_3086(), gas.method_3086()));
    }

    @Test
    void sulfurBricksDropThemselvesOnlyToAPickaxe() {
        // The two sulfur_bricks are 4 apart in x, so the 1-unit item searches around them cannot
        // overlap.
        class_2338 mined = new class_2338(-39550, 41, 50), punched = mined.method_10069(4, 0, 0);
        set(mined, block("sulfur_bricks"));
        set(punched, block("sulfur_bricks"));
        class_3222 player = player("miner", class_1799.field_8037);
        // With an empty hand, method_14266 must succeed on the punched bricks and leave that cell
        // reporting method_26215.
        assertTrue(player.field_13974.method_14266(punched));
        // The pickaxe is looked up in the mcport-copperage namespace.
        player.method_6122(class_1268.field_5808, new class_1799(class_7923.field_41178.method_10223(class_2960.method_60655("mcport-copperage", "copper_pickaxe"))));
        player.field_13974.method_14266(mined);
        assertTrue(WORLD.method_8320(punched).method_26215());
        // Only the pickaxe-mined bricks drop an item: one near mined, none near punched.
        assertEquals(List.of(1, 0), java.util.stream.Stream.of(mined, punched).map(pos -> WORLD.method_8390(class_1542.class, new class_238(pos).method_1014(1), e -> e.method_6983().method_31574(item("sulfur_bricks"))).size()).toList());
    }
}
