/*
 * Checks in small isolated cases the single rules the end-to-end icecaves tests depend on: where
 * frostbites may spawn, which raids an iceologer joins, how a zombie's freezing conversion
 * survives a save, and how the playlist picks its next disc. Worlds and entities come from the
 * static helpers in IceCavesJobsTest, and each test builds its own world.
 */
package fr.talneza.icecaves;

import static org.junit.jupiter.api.Assertions.*;

import java.util.OptionalInt;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

/** The rules the icecaves jobs rest on. */
class IceCavesRulesTest {
    @Test
    void frostbitesNeedSkyUnlessUndergroundOrSpawner() {
        class_3218 world = IceCavesJobsTest.world();
        class_2338 pos = new class_2338(0, 40, 0);
        world.method_8501(pos.method_10074(), class_2246.field_10340.method_9564());
        world.method_8501(pos.method_10086(3), class_2246.field_10340.method_9564());
        // Stone below and three blocks above the spot: with field_16459 the check fails in the
        // default biome, while field_16469 or the ice caves biome lets it pass.
        assertFalse(class_1317.method_20638(IceCaves.FROSTBITE, world, class_3730.field_16459, pos, world.field_9229));
        assertTrue(class_1317.method_20638(IceCaves.FROSTBITE, world, class_3730.field_16469, pos, world.field_9229));
        world.standInSetBiome(pos, pos, IceCavesJobsTest.iceCaves(world));
        assertTrue(class_1317.method_20638(IceCaves.FROSTBITE, world, class_3730.field_16459, pos, world.field_9229));
    }

    @Test
    void iceologersJoinOnlyColdRaids() {
        // Runs the same setup twice, warm first and then cold. After one tick the iceologer must
        // belong to the raid only in the cold world.
        for (boolean cold : new boolean[] {false, true}) {
            class_3218 world = IceCavesJobsTest.world();
            if (cold) world.standInSetDefaultBiome(IceCavesJobsTest.iceCaves(world));
            class_3765 raid = new class_3765(1, world, new class_2338(0, 64, 0));
            world.standInAddRaid(raid);
            IceologerEntity iceologer = IceCavesJobsTest.spawn(IceCaves.ICEOLOGER, world, 0.5, 65, 0.5);
            IceCavesJobsTest.tick(world, 1);
            assertEquals(cold, iceologer.method_16478() == raid, cold ? "cold raid" : "warm raid");
        }
    }

    @Test
    void aFreezingZombieKeepsItsConversionTimeWhenSaved() {
        class_3218 world = IceCavesJobsTest.world();
        world.method_8501(new class_2338(0, 64, 0), class_2246.field_10340.method_9564());
        world.method_8501(new class_2338(0, 65, 0), class_2246.field_27879.method_9564());
        class_1642 zombie = IceCavesJobsTest.spawn(class_1299.field_6051, world, 0.5, 65, 0.5);
        // Holds the zombie in the powder snow for 200 ticks, then saves it, discards it and loads
        // a copy from the saved data.
        for (int i = 0; i < 200; i++) {
            zombie.method_5814(0.5, 65, 0.5);
            IceCavesJobsTest.tick(world, 1);
        }
        class_2487 nbt = zombie.method_5647(new class_2487());
        zombie.method_31472();
        class_1642 loaded = class_1299.field_6051.method_5883(world);
        loaded.method_5651(nbt);
        world.method_8649(loaded);
        // The copy gets at most 260 more ticks. If its count restarted at load, it would need the
        // full 300 ticks after freezing through again, which is more than 260.
        for (int i = 0; i < 260 && !loaded.method_31481(); i++) {
            loaded.method_5814(0.5, 65, 0.5);
            IceCavesJobsTest.tick(world, 1);
        }
        assertTrue(loaded.method_31481(), "300 ticks after freezing through, counted across the save");
    }

    @Test
    void playlistWrapsAroundToTheNextDisc() {
        class_1277 chest = new class_1277(5);
        chest.method_5447(1, IceCavesJobsTest.disc("tears"));
        chest.method_5447(3, IceCavesJobsTest.disc("lava_chicken"));
        // Slots 1 and 3 hold discs. From -1 the next is 1, from 1 it is 3, and from 3 it wraps
        // back to 1; an empty container gives empty.
        assertEquals(OptionalInt.of(1), JukeboxPlaylist.findNextPosition(chest, -1));
        assertEquals(OptionalInt.of(3), JukeboxPlaylist.findNextPosition(chest, 1));
        assertEquals(OptionalInt.of(1), JukeboxPlaylist.findNextPosition(chest, 3));
        assertEquals(OptionalInt.empty(), JukeboxPlaylist.findNextPosition(new class_1277(5), -1));
    }
}
