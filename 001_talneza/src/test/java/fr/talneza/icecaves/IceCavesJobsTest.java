/*
 * Drives each icecaves feature end to end on a freshly started server. Each test builds its own
 * world with world(), places blocks and spawns entities through the static helpers, advances time
 * with tick(), and then asserts on block states, entities, recorded world events and registries.
 * The helpers are static and package-visible so that IceCavesRulesTest can reuse world, spawn,
 * tick, iceCaves and disc. Client-side results are checked in the same process: toClient replays
 * the world events the server recorded into the client singleton from class_310.method_1551().
 */
package fr.talneza.icecaves;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.datafixers.util.Pair;
import fr.talneza.TestStart;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.IntStream;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

/** One test per job of icecaves, each from the start: entrypoints run, mixins applied, data loaded. */
class IceCavesJobsTest {
    /**
     * Every call builds a new world on the server from TestStart.server(), so a test that needs
     * two independent worlds calls it again, as the raid and cave parts do.
     */
    static class_3218 world() {
        return new class_3218(TestStart.server(), class_1937.field_25179);
    }

    /**
     * Creates the entity, sets its position and only then adds it to the world. It returns the
     * same instance, typed by the entity type's parameter, so callers can keep driving it without
     * a cast.
     */
    static <T extends class_1297> T spawn(class_1299<T> type, class_1937 world, double x, double y, double z) {
        T entity = type.method_5883(world);
        entity.method_5814(x, y, z);
        world.method_8649(entity);
        return entity;
    }

    /**
     * Zero or negative counts do nothing. Tests often call this with 1 inside a bounded loop that
     * stops as soon as a condition holds, so a feature's exact timing is not hard-coded.
     */
    static void tick(class_3218 world, int ticks) {
        for (int i = 0; i < ticks; i++) world.method_18765(() -> true);
    }

    /**
     * Both corners are inclusive, so fill(world, -2, 64, -2, 40, 64, 2, stone) sets 43 × 1 × 5 =
     * 215 blocks. Each loop only counts upward, so a box given with a second bound below its first
     * sets nothing on that axis.
     */
    static void fill(class_1937 world, int x0, int y0, int z0, int x1, int y1, int z1, class_2248 block) {
        for (int x = x0; x <= x1; x++)
            for (int y = y0; y <= y1; y++)
                for (int z = z0; z <= z1; z++) world.method_8501(new class_2338(x, y, z), block.method_9564());
    }

    /**
     * Returns the world's entry for IceCaves.BIOME, which tests pass to the biome setters and to
     * the spawn, carver and surface code.
     */
    static class_6880<class_1959> iceCaves(class_3218 world) {
        return world.standInBiomeEntry(IceCaves.BIOME);
    }

    /**
     * Keeps only the path of the item's registry id and drops the namespace, so the tab checks
     * compare plain names such as "icicle".
     */
    static String id(class_1799 stack) {
        return class_7923.field_41178.method_10221(stack.method_7909()).method_12832();
    }

    /** Delivers the world events the server world sent to the client's world renderer, as the network would. */
    static void toClient(class_3218 world) {
        // Each recorded entry carries an Integer event id, a position and its data, and they are
        // replayed in recorded order. A test must therefore call this after the ticks whose events
        // it wants to show.
        world.standInRecorded("world_event").forEach(r -> class_310.method_1551().field_1769.method_8567((Integer) r.what(), class_2338.method_49637(r.x(), r.y(), r.z()), r.data()));
    }

    /**
     * Matching uses isInstance, so subclasses count as well. The result comes from Stream.toList
     * and is unmodifiable; an empty list means no such entity, which the polling loops use as
     * their condition.
     */
    static <T extends class_1297> List<T> all(class_3218 world, Class<T> type) {
        return world.standInEntities().stream().filter(type::isInstance).map(type::cast).toList();
    }

    @Test
    void blocksAndCreativeTabs() {
        // Only the server start is needed here, since the assertions read registries and events
        // alone.
        TestStart.server();
        class_1761 tab = class_7923.field_44687.method_10223(IceCaves.id("ice_caves"));
        // method_47306 computes the tab's entries before method_47313 reads them, so these two
        // calls must stay in this order.
        tab.method_47306(new class_1761.class_8128(null, false, null));
        List<String> ids = tab.method_47313().stream().map(IceCavesJobsTest::id).toList();
        // The first eleven entries must be exactly these, in this order; the rest of the list is
        // only counted.
        assertEquals(List.of("ice_crystal", "icicle", "brittle_ice", "packed_ice_bricks", "packed_ice_brick_slab",
                "packed_ice_brick_stairs", "packed_ice_brick_wall", "chiseled_packed_ice", "ice_ball", "frostbite_spawn_egg",
                "iceologer_spawn_egg"), ids.subList(0, 11));
        // Across the whole tab, exactly eight ids contain "potion" or are tipped_arrow.
        assertEquals(8, ids.stream().filter(id -> id.contains("potion") || id.equals("tipped_arrow")).count());
        List<class_1799> natural = new ArrayList<>();
        // Invokes the field_40743 tab's modify event directly on an empty list, so natural holds
        // only what listeners add. indexOfSubList then checks that the three blocks sit next to
        // each other, in this order.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40743).invoker().modifyEntries(new FabricItemGroupEntries(natural));
        assertTrue(java.util.Collections.indexOfSubList(natural.stream().map(IceCavesJobsTest::id).toList(), List.of("ice_crystal", "icicle", "brittle_ice")) >= 0);
        assertEquals(9, IceCaves.ICE_CRYSTAL.method_9564().method_26213());
    }

    @Test
    void brittleIceCracksUnderMobsAndBreaks() {
        class_3218 world = world();
        // pos and next are adjacent blocks, and the zombie stands on pos. safe is eight blocks
        // away under the second mob, and it must stay uncracked.
        class_2338 pos = new class_2338(0, 64, 0), next = new class_2338(1, 64, 0), safe = new class_2338(8, 64, 0);
        for (class_2338 p : List.of(pos, next, safe)) world.method_8501(p, IceCaves.BRITTLE_ICE.method_9564());
        spawn(class_1299.field_6051, world, 0.5, 65, 0.5);
        spawn(class_1299.field_6042, world, 8.5, 65, 0.5);
        // Three ticks are enough for the first crack, which raises AGE from 0 to 1.
        tick(world, 3);
        assertEquals(1, world.method_8320(pos).method_11654(BrittleIceBlock.AGE));
        toClient(world);
        // The crack also goes out as a world event. After the replay, the client's field_1713 must
        // hold a BlockBreak for pos with the brittle ice state.
        assertTrue(class_310.method_1551().field_1713.blockBreaks.contains(new class_702.BlockBreak(pos, IceCaves.BRITTLE_ICE.method_9564())), "the client shows the crack");
        tick(world, 20);
        // After 3 + 20 = 23 ticks AGE is still 1, which is consistent with the rule that a second
        // crack comes only 24 ticks after the first.
        assertEquals(1, world.method_8320(pos).method_11654(BrittleIceBlock.AGE), "one crack per 24 ticks");
        // Ticks one at a time, at most 120 more, until the block is gone. The bound keeps the test
        // from hanging if the block never breaks.
        for (int i = 0; i < 120 && !world.method_22347(pos); i++) tick(world, 1);
        assertTrue(world.method_22347(pos));
        // By then the neighbouring block has cracked once, while the block under the distant mob
        // has not cracked at all.
        assertEquals(1, world.method_8320(next).method_11654(BrittleIceBlock.AGE));
        assertEquals(0, world.method_8320(safe).method_11654(BrittleIceBlock.AGE));
    }

    @Test
    void iciclesGrowFallAndShatter() {
        class_3218 world = world();
        // top is the block right under the roof at y 69. The stone at y 60 is the floor the chain
        // later falls onto, which leaves y 61 to 69 open.
        class_2338 roof = new class_2338(0, 70, 0), top = roof.method_10074();
        world.method_8501(roof, class_2246.field_10225.method_9564());
        world.method_8501(new class_2338(0, 60, 0), class_2246.field_10340.method_9564());
        class_3222 player = new class_3222(TestStart.server(), world, "hanger");
        class_1799 icicle = new class_1799(IceCaves.ICICLE, 2);
        player.method_6122(class_1268.field_5808, icicle);
        // The first use targets the upper face of the block nine below top, the stone floor at y
        // 60. The count stays 2, so an icicle is refused there.
        player.field_13974.method_14262(player, world, icicle, class_1268.field_5808, new class_3965(class_243.method_24953(top.method_10087(9)), class_2350.field_11036, top.method_10087(9), false));
        assertEquals(2, icicle.method_7947(), "no icicle on a floor");
        // The second use targets the roof's lower face (field_11033), which is where the growth
        // loop below starts.
        player.field_13974.method_14262(player, world, icicle, class_1268.field_5808, new class_3965(class_243.method_24953(roof), class_2350.field_11033, roof, false));
        // Sets the field_19399 game rule to 4096 before the growth loop, which has to finish
        // within its 500-tick bound.
        world.method_8450().method_20746(class_1928.field_19399).method_35236(4096, TestStart.server());
        // Waits until the chain reaches three blocks, from y 69 down to y 67.
        for (int i = 0; i < 500 && !world.method_8320(top.method_10087(2)).method_27852(IceCaves.ICICLE); i++) tick(world, 1);
        // The three blocks carry three different thickness values from the top at y 69 to the tip
        // at y 67.
        assertEquals(class_5691.field_28068, world.method_8320(top).method_11654(IcicleBlock.THICKNESS));
        assertEquals(class_5691.field_28066, world.method_8320(top.method_10074()).method_11654(IcicleBlock.THICKNESS));
        assertEquals(class_5691.field_28065, world.method_8320(top.method_10087(2)).method_11654(IcicleBlock.THICKNESS));
        // Removing the roof leaves the chain with nothing to hang from.
        world.method_8501(roof, class_2246.field_10124.method_9564());
        tick(world, 80);
        // After 80 ticks every block from y 61 to 69 is empty. The icicles fell and shattered
        // rather than piling up on the floor.
        for (int y = 61; y < 70; y++) assertTrue(world.method_22347(new class_2338(0, y, 0)), "y " + y);
        // Event 1055 is recorded once per landing. All three landings are at y 61, the first open
        // block above the stone at y 60.
        assertEquals(List.of(61.0, 61.0, 61.0), world.standInRecorded("world_event").stream().filter(r -> r.what().equals(1055)).map(r -> r.y()).toList(), "the whole chain lands on the floor");
        // A fresh client world is installed only for the replay and then detached by setting the
        // field back to null. Its recorded sounds are therefore exactly the ones this replay
        // produced.
        class_638 client = new class_638();
        class_310.method_1551().field_1687 = client;
        toClient(world);
        class_310.method_1551().field_1687 = null;
        assertEquals(3, client.standInRecorded("sound").stream().filter(r -> r.what() == IceSounds.ICICLE_LAND).count(), "the client plays the landings");
    }

    @Test
    void frostbiteSpawnsThrowsFreezesAndConverts() {
        // Checks the biome modification first: field_9453 must gain a field_6302 spawn entry for
        // FROSTBITE.
        assertTrue(BiomeModifications.apply(class_1972.field_9453).addedSpawns.get(class_1311.field_6302).stream()
                .anyMatch(entry -> entry.field_9389 == IceCaves.FROSTBITE));
        class_3218 world = world();
        // A stone strip from x -2 to 40 carries every mob in this test, including the swimmer at x
        // 20 and the zombie at x 30.
        fill(world, -2, 64, -2, 40, 64, 2, class_2246.field_10340);
        FrostbiteEntity frostbite = spawn(IceCaves.FROSTBITE, world, 0.5, 65, 0.5);
        class_1430 cow = spawn(class_1299.field_6085, world, 1.5, 65, 0.5);
        // Melee comes first: the cow is one block away and the frostbite holds nothing yet.
        frostbite.method_5980(cow);
        for (int i = 0; i < 40 && !cow.method_6059(IceCaves.FREEZING); i++) tick(world, 1);
        assertTrue(cow.method_6059(IceCaves.FREEZING), "its melee goal's hit freezes");
        // With an ice ball in its main hand and a target nine blocks away, the frostbite must
        // switch to ranged mode and throw.
        frostbite.method_5673(class_1304.field_6173, new class_1799(IceCaves.ICE_BALL));
        class_1430 far = spawn(class_1299.field_6085, world, 9.5, 65, 0.5);
        frostbite.method_5980(far);
        FrostbiteEntity swimmer = spawn(IceCaves.FROSTBITE, world, 20.5, 65, 0.5);
        // Water fills x 20, y 65 to 67 around the swimmer; the powder snow is at (30, 65, 0) under
        // the zombie.
        fill(world, 20, 65, 0, 20, 67, 0, class_2246.field_10382);
        class_1642 zombie = spawn(class_1299.field_6051, world, 30.5, 65, 0.5);
        world.method_8501(new class_2338(30, 65, 0), class_2246.field_27879.method_9564());
        // Stops at the first IceBallEntity, waiting at most 60 ticks.
        for (int i = 0; i < 60 && all(world, IceBallEntity.class).isEmpty(); i++) tick(world, 1);
        assertTrue(frostbite.isRangedMode());
        // The ball's owner, from method_24921, must be the armed frostbite and not the swimmer.
        assertEquals(frostbite, all(world, IceBallEntity.class).getFirst().method_24921());
        // 900 ticks cover both conversions. The frozen zombie must already be replaced by tick
        // 450, and the drowning swimmer must be gone by the end.
        for (int i = 0; i < 900; i++) {
            swimmer.method_5814(20.5, 65, 0.5); // the stand-in's moves ignore walls: keep it in the water
            zombie.method_5814(30.5, 65, 0.5); // and this one in the powder snow
            tick(world, 1);
            if (i == 450) {
                assertTrue(zombie.method_31481());
                // Any frostbite other than the two spawned here can only have come from the
                // zombie.
                assertTrue(all(world, FrostbiteEntity.class).stream().anyMatch(f -> f != frostbite && f != swimmer), "frozen zombie became a frostbite");
            }
        }
        assertTrue(swimmer.method_31481());
        // The type check keeps only plain zombies and drops other class_1642 entities. The spawned
        // zombie was already removed at tick 450, so this one came from the swimmer.
        assertEquals(1, all(world, class_1642.class).stream().filter(z -> z.method_5864() == class_1299.field_6051).count(), "drowned frostbite became a zombie");
    }

    @Test
    void iceBallFreezesAndFreezingPotionsBrew() {
        class_3218 world = world();
        // The stone runs from z -1 to 8, under both the player at z 0.5 and the cow five blocks
        // ahead at z 5.5.
        fill(world, -1, 64, -1, 1, 64, 8, class_2246.field_10340);
        class_3222 player = new class_3222(TestStart.server(), world, "thrower");
        player.method_5814(0.5, 65, 0.5);
        class_1799 balls = new class_1799(IceCaves.ICE_BALL, 2);
        player.method_6122(class_1268.field_5808, balls);
        class_1430 cow = spawn(class_1299.field_6085, world, 0.5, 65, 5.5);
        // Using the stack throws one ball, leaving 1 of 2.
        player.field_13974.method_14256(player, world, balls, class_1268.field_5808);
        assertEquals(1, balls.method_7947());
        tick(world, 20);
        // Within 20 ticks the ball has hit something and been removed.
        assertTrue(all(world, IceBallEntity.class).isEmpty());
        assertTrue(cow.method_6032() < cow.method_6063());
        // The hit both hurt the cow and raised its frozen ticks to at least 140.
        assertTrue(cow.method_32312() >= 140, "frozen through by the Freezing effect");
        class_1845 brewing = TestStart.server().method_59777();
        class_1799 awkward = new class_1799(class_1802.field_8574);
        awkward.method_57379(class_9334.field_49651, new class_1844(class_1847.field_8999));
        // Brewing the ice ball into the awkward potion gives the freezing potion, and brewing
        // field_8725 into that gives the long version.
        class_1799 freezing = brewing.method_8078(new class_1799(IceCaves.ICE_BALL), awkward);
        assertTrue(freezing.method_57824(class_9334.field_49651).method_57401(IceCaves.FREEZING_POTION));
        class_1799 longer = brewing.method_8078(new class_1799(class_1802.field_8725), freezing);
        assertTrue(longer.method_57824(class_9334.field_49651).method_57401(IceCaves.LONG_FREEZING_POTION));
    }

    @Test
    void iceologerDropsIceChunksAndJoinsColdRaids() {
        class_3218 world = world();
        fill(world, -2, 64, -2, 10, 64, 2, class_2246.field_10340);
        IceologerEntity iceologer = spawn(IceCaves.ICEOLOGER, world, 0.5, 65, 0.5);
        class_1430 cow = spawn(class_1299.field_6085, world, 6.5, 65, 0.5);
        iceologer.method_5980(cow);
        // Waits up to 300 ticks for the first ice chunk to appear.
        for (int i = 0; i < 300 && all(world, IceologerIceChunkEntity.class).isEmpty(); i++) tick(world, 1);
        IceologerIceChunkEntity chunk = all(world, IceologerIceChunkEntity.class).getFirst();
        // The chunk starts more than two blocks above the cow. Within 60 more ticks it has fallen,
        // been removed and hurt the cow.
        assertTrue(chunk.method_23318() > cow.method_23318() + 2);
        tick(world, 60);
        assertTrue(chunk.method_31481());
        assertTrue(cow.method_6032() < cow.method_6063());
        // Waits up to 240 ticks for the cow to start freezing; the frozen ticks must then exceed
        // 300.
        for (int i = 0; i < 240 && cow.method_32312() == 0; i++) tick(world, 1);
        assertTrue(cow.method_32312() > 300, "its freezing spell");
        class_3222 player = new class_3222(TestStart.server(), world, "near");
        // The player stands three blocks away along x. After 20 ticks the iceologer must be more
        // than six away, so it moved off.
        player.method_5814(iceologer.method_23317() + 3, 65, iceologer.method_23321());
        world.method_8649(player);
        tick(world, 20);
        assertTrue(iceologer.method_5739(player) > 6, "flees players");
        // Registers one structure under the field_37168 key and starts it over the box (-8, 60,
        // -8) to (8, 80, 8). The field_6302 spawns that method_12113 gives at (0, 64, 0) in ice
        // caves must then include ICEOLOGER.
        class_5455.StandIn registries = new class_5455.StandIn();
        class_3195 outpost = new class_3195();
        class_2378.method_10230(registries.method_30530(class_7924.field_41246), class_7058.field_37168.method_29177(), outpost);
        class_5138 structures = new class_5138(registries);
        structures.standInAddStart(new class_3449(outpost, List.of(), new class_3341(-8, 60, -8, 8, 80, 8)));
        assertTrue(new class_2794().method_12113(iceCaves(world), structures, class_1311.field_6302, new class_2338(0, 64, 0)).method_34994()
                .stream().anyMatch(entry -> entry.field_9389 == IceCaves.ICEOLOGER), "cold outposts spawn iceologers");
        // A second world whose default biome is ice caves hosts the raid.
        class_3218 cold = world();
        cold.standInSetDefaultBiome(iceCaves(cold));
        class_3765 raid = new class_3765(1, cold, new class_2338(0, 64, 0), 7);
        // Each round calls method_16509 and then method_31472 on every listed raider. The loop
        // ends once method_16490 reaches 7, or after 20 rounds at most.
        for (int i = 0; i < 20 && raid.method_16490() < 7; i++) {
            raid.method_16509();
            raid.stand$raiders().forEach(class_1297::method_31472);
        }
        assertEquals(1, all(cold, IceologerEntity.class).size(), "the second evoker of wave 7");
    }

    /**
     * Builds an ice ball stack that carries a field_52175 component keyed by song. The jukebox and
     * playlist tests use these stacks as their discs.
     */
    static class_1799 disc(String song) {
        class_1799 stack = new class_1799(IceCaves.ICE_BALL);
        stack.method_57379(class_9334.field_52175, new class_9793(class_5321.method_29179(class_7924.field_52176, class_2960.method_60655("mcport-chasetheskies", song)), true));
        return stack;
    }

    @Test
    void jukeboxPlaysTheChestAboveAsAPlaylist() {
        class_3218 world = world();
        class_2338 pos = new class_2338(0, 64, 0);
        world.method_8501(pos, class_2246.field_10223.method_9564());
        // PLAYLIST_MODE is false while nothing sits above the jukebox and turns true once the
        // chest is placed on top.
        assertFalse(world.method_8320(pos).method_11654(JukeboxPlaylist.PLAYLIST_MODE));
        world.method_8501(pos.method_10084(), class_2246.field_10034.method_9564());
        assertTrue(world.method_8320(pos).method_11654(JukeboxPlaylist.PLAYLIST_MODE));
        class_2595 chest = (class_2595) world.method_8321(pos.method_10084());
        class_2619 jukebox = (class_2619) world.method_8321(pos);
        class_1799 first = disc("lava_chicken"), second = disc("tears");
        // The second disc goes into chest slot 3, and the first is inserted into the jukebox.
        chest.method_5447(3, second);
        jukebox.method_54077(first);
        // After 2690 ticks the first song has ended and the stacks have swapped places. assertSame
        // checks that they are the very same instances, not copies.
        tick(world, 2690);
        assertSame(second, jukebox.method_54079());
        assertSame(first, chest.method_5438(3));
        class_3222 player = new class_3222(TestStart.server(), world, "listener");
        // Using the chest with an empty hand opens the playlist handler at position 3, the slot
        // the current disc came from, and opens the lid for one viewer. Closing the screen drops
        // the viewer count back to 0.
        player.field_13974.method_14262(player, world, class_1799.field_8037, class_1268.field_5808, new class_3965(class_243.method_24953(pos.method_10084()), class_2350.field_11036, pos.method_10084(), false));
        assertEquals(3, ((JukeboxPlaylistScreenHandler) player.field_7512).getPlaylistPosition());
        assertEquals(1, class_2595.method_11048(world, pos.method_10084()), "the lid opens");
        // Rebuilds the handler from its sync id, as a client would, and checks that the screen
        // factory turns it into a JukeboxPlaylistScreen.
        JukeboxPlaylistScreenHandler shown = JukeboxPlaylist.SCREEN_HANDLER.method_17390(player.field_7512.field_7763, player.method_31548());
        assertInstanceOf(JukeboxPlaylistScreen.class, class_3929.standInCreate(JukeboxPlaylist.SCREEN_HANDLER, shown, player.method_31548(), class_2561.method_43470("")), "the client's screen");
        player.method_7346();
        assertEquals(0, class_2595.method_11048(world, pos.method_10084()));
    }

    /**
     * Looks up the field_41239 entry named IceCaves.id(name) and runs method_12862 at x, y, z with
     * a random created from 3. It returns that call's boolean result.
     */
    static boolean place(class_3218 world, String name, int x, int y, int z) {
        return world.method_30349().method_30530(class_7924.field_41239).method_10223(IceCaves.id(name))
                .method_12862(world, world.method_14178().method_12129(), class_5819.method_43049(3), new class_2338(x, y, z));
    }

    /**
     * Counts the stored block states that are the given block, so tests can compare the count
     * before and after a placement.
     */
    static long count(class_3218 world, class_2248 block) {
        return world.standInBlockStates().values().stream().filter(state -> state.method_27852(block)).count();
    }

    @Test
    void iceCavesGenerate() {
        List<Pair<class_6544.class_4762, class_5321<class_1959>>> overworld = new ArrayList<>();
        // Collects the overworld parameter points from class_6554 and keeps the one paired with
        // IceCaves.BIOME. orElseThrow fails the test if the biome was never added.
        new class_6554().method_38185(overworld::add);
        class_6544.class_4762 icePoint = overworld.stream().filter(p -> p.getSecond() == IceCaves.BIOME).findFirst().orElseThrow().getFirst();
        class_3218 world = world();
        class_6880<class_1959> ice = iceCaves(world), warm = class_6880.method_40223(new class_1959());
        class_6880<class_1959> cold = class_6880.method_40223(new class_1959(new class_1959.class_5482(true, -0.5F, 0.5F), -1, new class_5483()));
        class_6544.class_6546 any = class_6544.class_6546.method_38121(-1, 1);
        // The source has three entries: cold for a first parameter from -1 to 0, warm for 0 to 1,
        // and the ice caves point. At -0.5 with a third parameter of 0.3 the ice caves point beats
        // cold, while at 0.5 warm wins.
        class_4766 source = new class_4766(new class_6544.class_6547<>(List.of(
                Pair.of(class_6544.method_38118(class_6544.class_6546.method_38121(-1, 0), any, any, any, any, any, 0), cold),
                Pair.of(class_6544.method_38118(class_6544.class_6546.method_38121(0, 1), any, any, any, any, any, 0), warm),
                Pair.of(icePoint, ice))));
        assertSame(ice, source.method_38167(class_6544.method_38666(-0.5F, 0, 0.3F, 0, 0, 0)));
        assertSame(warm, source.method_38167(class_6544.method_38666(0.5F, 0, 0.3F, 0, 0, 0)));

        world.standInSetDefaultBiome(ice);
        class_2248 stone = class_2246.field_10340, packed = class_2246.field_10225;
        fill(world, 0, -60, 0, 15, 60, 15, stone);
        class_2922<?> carver = (class_2922<?>) world.method_30349().method_30530(class_7924.field_41238).method_10223(IceCaves.id("large_ice_caves"));
        // Runs the large_ice_caves carver over chunk 0,0 with every position reporting the given
        // biome; its result says whether it carved.
        java.util.function.Predicate<class_6880<class_1959>> carve = biome -> carver.method_12668(new class_5873(world),
                world.method_14178().method_21730(0, 0), pos -> biome, class_5819.method_43049(1), class_6350.standInDry(), new class_1923(0, 0), new class_6643(384, -64));
        assertFalse(carve.test(warm));
        assertTrue(carve.test(ice));
        // The fill placed 16 × 16 × 121 stone blocks (y -60 to 60); fewer remain once the carver
        // has run.
        assertTrue(count(world, stone) < 16 * 16 * 121);

        class_3218 cave = world();
        cave.standInSetDefaultBiome(ice);
        // A stone box from x 16 to 31 and y -20 to 20, hollowed from x 18 to 29, y -10 to 10 and z
        // 2 to 13, makes a closed cave for the cave features.
        fill(cave, 16, -20, 0, 31, 20, 15, stone);
        fill(cave, 18, -10, 2, 29, 10, 13, class_2246.field_10124);
        assertTrue(place(cave, "cave_shell", 16, 0, 0));
        // (20, 11, 8) is the stone just above the hollow's ceiling at y 10.
        assertTrue(cave.method_8320(new class_2338(20, 11, 8)).method_27852(packed));
        assertTrue(place(cave, "snow_patch", 20, 0, 8));
        // (20, -10, 8) is the lowest open block, on the cave floor.
        assertTrue(cave.method_8320(new class_2338(20, -10, 8)).method_27852(class_2246.field_10477));
        assertTrue(place(cave, "icicle_cluster", 20, 0, 8));
        assertTrue(count(cave, IceCaves.ICICLE) > 0);
        // Packed ice is counted before large_icicle runs, so its addition can be measured.
        long shell = count(cave, packed);
        assertTrue(place(cave, "large_icicle", 24, 0, 8));
        assertTrue(count(cave, packed) > shell);

        // An 8-block cube of packed ice from (40, 0, 0) to (47, 7, 7). ice_ore runs at its centre;
        // only the stone count it adds is asserted, not its return value.
        fill(cave, 40, 0, 0, 47, 7, 7, packed);
        long rock = count(cave, stone);
        place(cave, "ice_ore", 43, 3, 3);
        assertTrue(count(cave, stone) > rock, "a stone pocket in the ice");
        assertTrue(place(cave, "snapshot_ore_sequence", 43, 3, 3));
        assertTrue(count(cave, class_2246.field_10384) > 0);

        // A packed ice slab 31 × 9 × 31, from y 56 to 64, gives the crevasse room. Afterwards at
        // least 10 brittle ice blocks and some water must exist.
        fill(cave, 60, 56, 0, 90, 64, 30, packed);
        assertTrue(place(cave, "ice_crevasse", 75, 64, 15));
        assertTrue(count(cave, IceCaves.BRITTLE_ICE) >= 10);
        assertTrue(count(cave, class_2246.field_10382) > 0, "water fills the crevasse below its fill level");

        // Walls a single water block at (100, 0, 0) in stone, so only dry_ice_caves can change it.
        fill(cave, 99, -1, -1, 101, 10, 1, stone);
        cave.method_8501(new class_2338(100, 0, 0), class_2246.field_10382.method_9564());
        assertTrue(place(cave, "dry_ice_caves", 100, 0, 0));
        assertTrue(cave.method_22347(new class_2338(100, 0, 0)), "water drained to cave air");

        // Takes the surface rule from class_5284 for stone, built with a sequence whose one entry
        // places field_10477. It is then applied once with ice caves and once with warm as the
        // biome.
        class_6686.class_6708 rule = new class_5284(stone.method_9564(), class_6686.method_39049(class_6686.method_39473(), class_6686.method_39047(class_2246.field_10477.method_9564()))).comp_478();
        class_6686.class_6715 inIce = rule.apply(new class_6686.class_6694(new class_7138(1), () -> ice)), inWarm = rule.apply(new class_6686.class_6694(new class_7138(1), () -> warm));
        // In ice caves, packed ice must come out for at least one y from 0 to 31, while warm must
        // give null for every one of those y.
        assertTrue(IntStream.range(0, 32).anyMatch(y -> packed.method_9564().equals(inIce.tryApply(0, y, 0))), "bands in the stone below the surface");
        assertTrue(IntStream.range(0, 32).allMatch(y -> inWarm.tryApply(0, y, 0) == null));
    }

    @Test
    void straysInIceCavesIceSoundsAndRenderers() {
        class_3218 world = world();
        class_2338 pos = new class_2338(0, 30, 0);
        world.method_8501(pos.method_10074(), class_2246.field_10340.method_9564());
        world.method_8501(pos.method_10086(3), class_2246.field_10340.method_9564());
        // The same spot, with stone below and three blocks above, fails the field_16459 spawn
        // check for class_1627 in the default biome and passes once it is set to ice caves.
        assertFalse(class_1627.method_20686(null, world, class_3730.field_16459, pos, world.field_9229));
        world.standInSetBiome(pos, pos, iceCaves(world));
        assertTrue(class_1627.method_20686(null, world, class_3730.field_16459, pos, world.field_9229));
        // Reading method_26231 gives IceSounds.ICE for field_10295 and IceSounds.BLUE_ICE for
        // field_10384.
        assertSame(IceSounds.ICE, class_2246.field_10295.method_9564().method_26231());
        assertSame(IceSounds.BLUE_ICE, class_2246.field_10384.method_9564().method_26231());
        for (class_1299<?> type : List.of(IceCaves.FROSTBITE, IceCaves.ICEOLOGER, IceCaves.ICEOLOGER_ICE_CHUNK, IceCaves.ICE_BALL_ENTITY))
            assertNotNull(EntityRendererRegistry.get(type));
    }
}
