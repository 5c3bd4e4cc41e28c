/*
 * Checks the rules under the chasetheskies features, reusing the world, players and helpers of
 * ChaseJobsTest through static imports, each test in its own x range from 900 up. It covers who
 * may take or pass on a lead, when a happy ghast accepts a harness and riders, when the locator
 * hides a player, and how a dried ghast's hydration and the stay_hydrated advancement change.
 */
package fr.talneza.chasetheskies;

import static fr.talneza.chasetheskies.ChaseJobsTest.*;
import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.*;
import org.junit.jupiter.api.Test;

/** The rules and branches the chasetheskies jobs rest on. */
class ChaseRulesTest {
    @Test
    void leadInHandAndSneakRules() {
        class_3222 p = player("holder", 900, 0, null), other = player("other", 900, 4, class_1802.field_8719);
        p.method_6122(MAIN, new class_1799(class_1802.field_8719, 2));
        class_1430 own = spawn(class_1299.field_6085, 902, 0), knotted = spawn(class_1299.field_6085, 902, 4), free = spawn(class_1299.field_6085, 898, 0);
        own.method_60964(p, true);
        // A player who does not hold the lead gets field_5814 and changes nothing.
        assertEquals(class_1269.field_5814, other.method_7287(own, MAIN));
        // The holder clicking its own led cow unleashes it and drops the lead on the ground
        // without returning it, so the hand still shows 2.
        p.method_7287(own, MAIN);
        assertNull(own.method_60952());
        assertEquals(1, count(class_1802.field_8719, 902, 0));
        assertEquals(2, p.method_6047().method_7947());
        own.method_60964(p, true);
        knotted.method_60964(class_1532.method_30199(W, new class_2338(905, 100, 4)), true);
        // Clicking a mob tied to a knot, with leads in hand, moves it to the player and spends one
        // lead, 2 down to 1.
        p.method_7287(knotted, MAIN);
        assertSame(p, knotted.method_60952());
        assertEquals(1, p.method_6047().method_7947());
        // While sneaking, a click on an unleashed mob hands over every mob the player leads, so
        // own and knotted both end up tied to free.
        p.method_5660(true);
        p.method_7287(free, MAIN);
        assertSame(free, own.method_60952());
        assertSame(free, knotted.method_60952());
        // Clicking own afterwards must not make own the holder of free, the mob that now leads it.
        p.method_7287(own, MAIN);
        assertNotSame(own, free.method_60952());
    }

    @Test
    void harnessRidingAndDropRules() {
        HappyGhastEntity ghast = spawn(Chase.HAPPY_GHAST, 920, 0);
        class_3222 p = player("saddler", 920, 3, Chase.HARNESSES.get("lime_harness"));
        // A baby ghast takes no harness and no rider; once adult, one click harnesses it and
        // riders are capped at 4 of the 5 who try.
        ghast.method_7217(true);
        p.method_7287(ghast, MAIN);
        assertEquals(-1, ghast.harness());
        assertFalse(ghast.method_5765() || ghast.method_5782());
        ghast.method_7217(false);
        p.method_7287(ghast, MAIN);
        for (int i = 0; i < 5; i++) player("r" + i, 920, 3, null).method_7287(ghast, MAIN);
        assertEquals(4, ghast.method_5685().size());
        class_2487 nbt = new class_2487();
        ghast.method_5647(nbt);
        // The harness color survives an NBT round trip into a fresh ghast, and killing the ghast
        // drops the lime harness item exactly once.
        HappyGhastEntity copy = Chase.HAPPY_GHAST.method_5883(W);
        copy.method_5651(nbt);
        assertEquals(class_1767.field_7961.method_7789(), copy.harness());
        ghast.method_5643(W.method_48963().method_48830(), 100.0F);
        assertEquals(1, count(Chase.HARNESSES.get("lime_harness"), 920, 0));
    }

    @Test
    void locatorHidesSneakingMaskedAndInvisiblePlayers() {
        class_3222 a = player("seer", 940, 0, null), b = player("seen", 940, 9, null);
        // visible(b, a) is true for another plain player and false for oneself; sneaking, wearing
        // field_17519 on the head or having effect field_5905 each hide b, each earlier one undone
        // before the next is tried.
        assertTrue(LocatorNetworking.visible(b, a));
        assertFalse(LocatorNetworking.visible(a, a));
        b.method_5660(true);
        assertFalse(LocatorNetworking.visible(b, a));
        b.method_5660(false);
        b.method_5673(class_1304.field_6169, new class_1799(class_1802.field_17519));
        assertFalse(LocatorNetworking.visible(b, a));
        b.method_5673(class_1304.field_6169, class_1799.field_8037);
        b.method_37222(new class_1293(class_1294.field_5905, 100, 0), null);
        assertFalse(LocatorNetworking.visible(b, a));
    }

    @Test
    void driedGhastDriesOutOfWaterAndPlacementInWaterGrants() {
        class_2338 dry = new class_2338(960, 100, 0), wet = new class_2338(962, 100, 0);
        // On a dry block, one random tick lowers HYDRATION from 2 to 1.
        W.method_8652(dry, Chase.DRIED_GHAST.method_9564().method_11657(DriedGhastBlock.HYDRATION, 2), 3);
        W.method_8320(dry).method_26199(W, dry, W.method_8409());
        assertEquals(1, W.method_8320(dry).method_11654(DriedGhastBlock.HYDRATION));
        class_8779 adv = S.method_3851().method_12896(Chase.id("husbandry/stay_hydrated"));
        class_3222 p = player("diver", 960, 3, Chase.DRIED_GHAST.method_8389());
        // Placing another dried ghast on top of the dry one does not grant stay_hydrated; placing
        // it into a water source does, at once and without a tick.
        use(p, dry);
        assertFalse(p.method_14236().standInIsDone(adv));
        W.method_8652(wet, class_2246.field_10382.method_9564(), 3);
        p.method_6122(MAIN, new class_1799(Chase.DRIED_GHAST));
        use(p, wet);
        assertTrue(p.method_14236().standInIsDone(adv));
    }
}
