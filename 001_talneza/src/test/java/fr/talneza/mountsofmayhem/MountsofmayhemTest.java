/*
 * Drives the mountsofmayhem features in one server world shared by every test. Tests stay apart by
 * working at their own x coordinates, such as 1000, 2000, 3000 and onward. The helpers spawn
 * entities, connect players holding an item, fill water or stone around an x, set day or night and
 * run server ticks. Tests then act through player interactions and check health, attributes,
 * riding and equipment. The jab, pose and renderer tests also build client objects.
 */
package fr.talneza.mountsofmayhem;

import static fr.talneza.mountsofmayhem.Mountsofmayhem.*;
import static org.junit.jupiter.api.Assertions.*;

import fr.talneza.TestStart;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.Test;

class MountsofmayhemTest {
    /**
     * Nothing resets the shared server and world between tests, which is why each test uses its
     * own x range.
     */
    static final MinecraftServer server = TestStart.server();
    static final class_3218 world = server.method_30002();
    static final class_1268 MAIN = class_1268.field_5808;

    static <T extends class_1297> T spawn(class_1299<T> type, double x, double y, double z) {
        T e = type.method_5883(world);
        e.method_5808(x, y, z, 0.0F, 0.0F);
        world.method_8649(e);
        return e;
    }

    /**
     * Creates, places and connects the player, then puts held in its main hand; callers pass the
     * empty stack for an empty hand.
     */
    static class_3222 player(String name, double x, double y, double z, class_1799 held) {
        class_3222 p = new class_3222(server, world, name);
        p.method_5808(x, y, z, 0.0F, 0.0F);
        server.method_3760().connect(p);
        p.method_6122(MAIN, held);
        return p;
    }

    /**
     * Covers x-3 to x+3 and every z from z0 to z1 and y from y0 to y1, all inclusive. For example,
     * water(1000, 0) sets 7 × 8 × 7 = 392 blocks from y 60 to 67.
     */
    static void fill(class_2248 block, int x, int y0, int y1, int z0, int z1) {
        for (int dx = -3; dx <= 3; dx++) for (int z = z0; z <= z1; z++) for (int y = y0; y <= y1; y++)
            world.method_8652(new class_2338(x + dx, y, z), block.method_9564(), 3);
    }

    static void water(int x, int z) { fill(class_2246.field_10382, x, 60, 67, z - 3, z + 3); }

    static void tick(int n) { for (int i = 0; i < n; i++) server.method_3748(() -> true); }

    static class_1799 stack(String item) { return new class_1799(ITEMS.get(item)); }

    /**
     * Keeps the first value from method_8510 and sets the other to 1000 for day or 14000 for
     * night. The shared world keeps that setting for every later test.
     */
    static void day(boolean day) { world.standInSetTime(world.method_8510(), day ? 1000 : 14000); }

    /**
     * Creates a drowned, baby or adult, with field_8547 in its main hand, and runs its spawn setup
     * with the given reason without adding it to the world. Whatever it ends up riding is read
     * through method_5854.
     */
    static class_1551 drowned(boolean baby, class_3730 reason) {
        class_1551 drowned = class_1299.field_6123.method_5883(world);
        drowned.method_5808(3010, 62, 0, 0.0F, 0.0F);
        drowned.method_7217(baby);
        drowned.method_5673(class_1304.field_6173, new class_1799(class_1802.field_8547));
        drowned.method_5943(world, new class_1266(class_1267.field_5802, 0, 0, 0), reason, null);
        return drowned;
    }

    /**
     * Fills water around x, then tames the nautilus to rider, saddles it and finally mounts rider
     * on it.
     */
    static NautilusEntity tamedRidden(int x, class_3222 rider) {
        water(x, 0);
        NautilusEntity n = spawn(NAUTILUS, x, 62, 0);
        n.method_6170(rider);
        n.setSaddled(true);
        rider.method_5804(n);
        return n;
    }

    @Test
    void nautilusIsTamedHealedSaddledArmoredSteeredAndDashes() {
        water(1000, 0);
        NautilusEntity n = spawn(NAUTILUS, 1000, 62, 0);
        class_3222 p = player("tamer", 1001, 62, 0, new class_1799(class_1802.field_8323, 64));
        // Feeds from a stack of 64 until the nautilus is tamed, trying at most 60 times.
        for (int i = 0; i < 60 && !n.method_6181(); i++) p.method_7287(n, MAIN);
        assertTrue(n.method_6181());
        assertEquals(p.method_5667(), n.method_6139());
        n.method_6033(5.0F);
        p.method_6122(MAIN, new class_1799(class_1802.field_8429));
        // One use of field_8429 takes health from 5 to 7, so it heals 2.
        p.method_7287(n, MAIN);
        assertEquals(7.0F, n.method_6032());
        p.method_6122(MAIN, new class_1799(class_1802.field_8175));
        p.method_7287(n, MAIN);
        assertTrue(n.method_6725());
        p.method_6122(MAIN, stack("netherite_nautilus_armor"));
        p.method_7287(n, MAIN);
        assertSame(ITEMS.get("netherite_nautilus_armor"), n.method_56676().method_7909());
        // With an empty hand, the same interaction mounts the player.
        p.method_6122(MAIN, class_1799.field_8037);
        p.method_7287(n, MAIN);
        assertSame(n, p.method_5854());
        tick(1);
        // After one tick the netherite armor's values apply: 19 for field_23724 and 3 for
        // field_23725.
        assertEquals(19.0, n.method_45325(class_5134.field_23724));
        assertEquals(3.0, n.method_45325(class_5134.field_23725));
        p.method_36456(90.0F);
        p.field_6250 = 1.0F;
        // Rider yaw 90 with forward input 1. The nautilus was spawned at yaw 0 and turns halfway
        // in one tick, to 45; method_6154(90) starts the dash, which leaves method_45327 at 39 and
        // the speed above 0.5.
        n.method_6154(90);
        tick(1);
        assertEquals(45.0F, n.method_36454(), 0.01F);
        assertEquals(39, n.method_45327());
        assertTrue(n.method_18798().method_37267() > 0.5, "dash speed " + n.method_18798());
    }

    @Test
    void nautilusesBreatheUnderWater() {
        fill(class_2246.field_10382, 2500, 60, 67, -3, 6);
        NautilusEntity wild = spawn(NAUTILUS, 2500, 62, 0), zombie = spawn(ZOMBIE_NAUTILUS, 2500, 62, 4);
        // The zombie nautilus carries a drowned passenger, and both nautiluses sit in water from z
        // -3 to 6. Both must still have 15 health after 1000 ticks.
        spawn(class_1299.field_6123, 2500, 62, 4).method_5873(zombie, true);
        wild.method_5977(true);
        zombie.method_5977(true);
        tick(1000);
        assertEquals(15.0F, wild.method_6032());
        assertEquals(15.0F, zombie.method_6032());
    }

    @Test
    void wildNautilusSwimsAtWhatHurtsItAndCharges() {
        fill(class_2246.field_10340, 2600, 59, 59, -3, 6);
        fill(class_2246.field_10382, 2600, 60, 67, -3, 6);
        NautilusEntity n = spawn(NAUTILUS, 2600, 62, 0);
        class_1642 attacker = spawn(class_1299.field_6051, 2600, 62, 4);
        // Hurting the nautilus in the zombie's name makes it go after the zombie, whose health
        // must drop below 20 within 300 ticks.
        n.method_5643(world.method_48963().method_48812(attacker), 1.0F);
        for (int i = 0; i < 300 && attacker.method_6032() == 20.0F; i++) tick(1);
        assertTrue(attacker.method_6032() < 20.0F);
    }

    @Test
    void mountedChargesHitFromADashingNautilusAndAZombieHorse() {
        fill(class_2246.field_10382, 14000, 60, 67, -3, 12);
        class_3222 p = player("jouster", 14000, 62, 0, stack("iron_spear"));
        NautilusEntity n = tamedRidden(14000, p);
        class_1642 target = spawn(class_1299.field_6051, 14000, 63.5, 6);
        // With the spear raised and the nautilus not dashing, 15 ticks leave the target untouched.
        // Only once the dash starts does the target lose health within 10 ticks.
        p.field_13974.method_14256(p, world, p.method_6047(), MAIN);
        tick(15);
        assertEquals(20.0F, target.method_6032());
        n.method_6154(90);
        for (int i = 0; i < 10 && target.method_6032() == 20.0F; i++) tick(1);
        assertTrue(target.method_6032() < 20.0F, "the dash carries the charge");
        fill(class_2246.field_10340, 15000, 63, 63, -2, 14);
        class_1507 horse = spawn(class_1299.field_6048, 15000, 64, 0);
        // The zombie horse spawns with its rider and gets 0.28 for field_23719. The rider then
        // targets a player 12 blocks ahead.
        horse.method_5943(world, new class_1266(class_1267.field_5802, 0, 0, 0), class_3730.field_16459, null);
        horse.method_5996(class_5134.field_23719).method_6192(0.28);
        class_1642 rider = (class_1642) horse.method_31483();
        class_3222 prey = player("quarry", 15000, 64, 12, class_1799.field_8037);
        rider.method_5980(prey);
        for (int i = 0; i < 100 && prey.method_6032() == 20.0F; i++) tick(1);
        assertTrue(prey.method_6032() < 20.0F, "the horse carries the charge");
        // The charge costs the spear 1 durability, and the horse must have travelled past z 5.
        assertEquals(1, rider.method_6047().method_7919());
        assertTrue(horse.method_23321() > 5.0);
    }

    @Test
    void riderOfNautilusKeepsItsAirUnderWater() {
        class_3222 rider = player("diver", 2000, 62, 0, class_1799.field_8037);
        tamedRidden(2000, rider);
        class_3222 walker = player("walker", 2002, 62, 0, class_1799.field_8037);
        // After 45 ticks the rider has BREATH and a full 300 air. The walker nearby has lost one
        // per tick, down to 255.
        tick(45);
        assertTrue(rider.method_6059(BREATH));
        assertEquals(300, rider.method_5669());
        assertEquals(255, walker.method_5669());
    }

    @Test
    void zombieNautilusBurnsByDayCannotBreedAndDrownedRideIt() {
        day(true);
        NautilusEntity bare = spawn(ZOMBIE_NAUTILUS, 3000, 70, 0), armored = spawn(ZOMBIE_NAUTILUS, 3004, 70, 0);
        armored.method_5673(class_1304.field_48824, stack("iron_nautilus_armor"));
        tick(1);
        // Daylight sets the bare zombie nautilus on fire; the one with iron armor in its body slot
        // does not burn.
        assertTrue(bare.method_5809());
        assertFalse(armored.method_5809());
        class_3222 p = player("breeder", 3002, 70, 0, new class_1799(class_1802.field_8429));
        bare.method_6170(p);
        bare.method_6033(bare.method_6063());
        p.method_7287(bare, MAIN);
        // Feeding field_8429 at full health does not start breeding, and the stack of 1 is left
        // unspent.
        assertFalse(bare.method_6479());
        assertEquals(1, p.method_6047().method_7947());
        NautilusEntity mount = null;
        // Rolls at most 100 adult natural drowned until one comes with a mount. That mount must be
        // a zombie nautilus that is already in the world.
        for (int i = 0; i < 100 && mount == null; i++) {
            mount = (NautilusEntity) drowned(false, class_3730.field_16459).method_5854();
        }
        assertTrue(mount.isZombie());
        assertTrue(world.standInEntities().contains(mount));
    }

    @Test
    void tamedNautilusOpensItsScreenAndSlotsWriteBack() {
        water(4000, 0);
        NautilusEntity n = spawn(NAUTILUS, 4000, 62, 0);
        class_3222 p = player("keeper", 4001, 62, 0, class_1799.field_8037);
        n.method_6170(p);
        p.method_5660(true);
        // The interaction opens the nautilus screen. Its slot 0 writes the saddle and slot 1 the
        // body armor straight back to the nautilus, so clearing slot 0 removes the saddle.
        p.method_7287(n, MAIN);
        NautilusScreenHandler handler = (NautilusScreenHandler) p.field_7512;
        assertSame(n, handler.nautilus);
        handler.method_7611(0).method_53512(new class_1799(class_1802.field_8175));
        handler.method_7611(1).method_53512(stack("diamond_nautilus_armor"));
        assertTrue(n.method_6725());
        assertSame(ITEMS.get("diamond_nautilus_armor"), n.method_56676().method_7909());
        handler.method_7611(0).method_53512(class_1799.field_8037);
        assertFalse(n.method_6725());
    }

    @Test
    void jabFromTheClientHitsWhatIsInFront() {
        class_3222 p = player("jabber", 5000, 64, 0, stack("iron_spear"));
        class_1642 front = spawn(class_1299.field_6051, 5000, 64, 2), behind = spawn(class_1299.field_6051, 5000, 64, -2);
        float health = front.method_6032();
        class_310 client = class_310.method_1551();
        // The client and server players share the name jabber; after
        // ClientPlayNetworking.connect(p), a client attack is handled for p.
        client.field_1724 = new class_746(new class_638(), "jabber");
        client.field_1724.method_6122(MAIN, stack("iron_spear"));
        ClientPlayNetworking.connect(p);
        assertTrue(client.standInAttack());
        // The zombie two blocks ahead loses 3, the one two behind is untouched, and the spear
        // loses 1 durability.
        assertEquals(health - 3.0F, front.method_6032());
        assertEquals(health, behind.method_6032());
        assertEquals(1, p.method_6047().method_7919());
        p.method_7324(front);
        // An immediate second attack by the server player does no extra damage, which the message
        // puts down to the jab's swing time.
        assertEquals(health - 3.0F, front.method_6032(), "jab swing time");
    }

    @Test
    void fastChargeDismountsKnocksBackAndDamages() {
        fill(class_2246.field_10340, 6000, 63, 63, -2, 30);
        class_3222 p = player("lancer", 6000, 64, 0, stack("wooden_spear"));
        class_1507 horse = spawn(class_1299.field_6048, 6000, 64, 12);
        class_1642 target = spawn(class_1299.field_6051, 6000, 64, 12);
        target.method_5873(horse, true);
        p.field_13974.method_14256(p, world, p.method_6047(), MAIN);
        // The target rides a horse 12 blocks ahead. Stepping 0.75 blocks per tick closes that gap
        // in 16 ticks, well inside the 40-tick bound, and the loop stops as soon as the charge
        // ends.
        for (int i = 0; i < 40 && p.method_6115(); i++) {
            p.method_5814(6000, 64, p.method_23321() + 0.75);
            tick(1);
        }
        assertFalse(p.method_6115());
        assertFalse(target.method_5765());
        assertTrue(target.method_6032() < 20.0F);
        // The hit dismounts the target, hurts it and pushes it along +z.
        assertTrue(target.method_18798().field_1350 > 0.0);
    }

    @Test
    void zombiesGetIronSpearsAndChargeWithThem() {
        class_1642 armed = null;
        world.standInSetDifficulty(class_1267.field_5807);
        // Initialises at most 3000 zombies until one holds a SpearItem. None may hold field_8371,
        // and the first armed one must hold the iron spear.
        for (int i = 0; i < 3000 && armed == null; i++) {
            class_1642 z = class_1299.field_6051.method_5883(world);
            z.method_5943(world, new class_1266(class_1267.field_5807, 0, 0, 0), class_3730.field_16459, null);
            assertNotSame(class_1802.field_8371, z.method_6047().method_7909());
            if (z.method_6047().method_7909() instanceof SpearItem) armed = z;
        }
        assertSame(ITEMS.get("iron_spear"), armed.method_6047().method_7909());
        fill(class_2246.field_10340, 7000, 63, 63, -2, 12);
        armed.method_5808(7000, 64, 0, 0, 0);
        world.method_8649(armed);
        class_1642 unarmed = spawn(class_1299.field_6051, 7004, 64, 0);
        class_3222 p = player("prey", 7000, 64, 10, class_1799.field_8037);
        armed.method_5980(p);
        unarmed.method_5980(p);
        tick(2);
        // Two ticks after targeting, only the armed zombie is using its item. Within 100 ticks its
        // charge lands and costs the spear 1 durability.
        assertTrue(armed.method_6115());
        assertFalse(unarmed.method_6115());
        for (int i = 0; i < 100 && p.method_6032() == 20.0F; i++) tick(1);
        assertTrue(p.method_6032() < 20.0F, "the charge hits");
        assertEquals(1, armed.method_6047().method_7919());
    }

    @Test
    void huskRidesCamelHuskWithParchedAndParchedArrowsWeaken() {
        CamelHuskEntity camel = null;
        class_1576 husk = null;
        // Each attempt moves 4 blocks further along x, for at most 300 husks, until one spawns
        // riding a CamelHuskEntity. Its second passenger must be a ParchedEntity.
        for (int i = 0; i < 300 && camel == null; i++) {
            husk = class_1299.field_6071.method_5883(world);
            husk.method_5808(8000 + i * 4, 64, 0, 0.0F, 0.0F);
            husk.method_5943(world, new class_1266(class_1267.field_5802, 0, 0, 0), class_3730.field_16459, null);
            camel = husk.method_5854() instanceof CamelHuskEntity c ? c : null;
        }
        assertSame(ITEMS.get("iron_spear"), husk.method_6047().method_7909());
        assertInstanceOf(ParchedEntity.class, camel.method_5685().get(1));
        assertTrue(camel.method_6481(new class_1799(class_1802.field_8073)));
        assertNull(camel.method_5613(world, camel));
        fill(class_2246.field_10340, 9000, 63, 63, -2, 6);
        ParchedEntity parched = spawn(PARCHED, 9000, 64, 0);
        class_1642 target = spawn(class_1299.field_6051, 9000, 64, 4);
        // The parched refuses field_5911 and does not burn by day. Its attacks must still give the
        // target field_5911 within 200 ticks.
        assertFalse(parched.method_6092(new class_1293(class_1294.field_5911, 100)));
        day(true);
        tick(1);
        assertFalse(parched.method_5809());
        parched.method_5980(target);
        for (int i = 0; i < 200 && !target.method_6059(class_1294.field_5911); i++) tick(1);
        assertTrue(target.method_6059(class_1294.field_5911));
    }

    @Test
    void zombieHorsesSpawnAsMonstersWithRidersAndCanBeTamedAndArmored() {
        assertSame(class_1311.field_6302, class_1299.field_6048.method_5891());
        class_1507 horse = spawn(class_1299.field_6048, 10000, 64, 0);
        horse.method_5943(world, new class_1266(class_1267.field_5802, 0, 0, 0), class_3730.field_16459, null);
        // Spawned with its rider, the horse has 25 health. At 20 health, one use of field_17517
        // heals 3, to 23.
        assertEquals(25.0F, horse.method_6032());
        class_1642 rider = (class_1642) horse.method_31483();
        assertSame(ITEMS.get("iron_spear"), rider.method_6047().method_7909());
        rider.method_5848();
        class_3222 p = player("rancher", 10001, 64, 0, new class_1799(class_1802.field_17517, 40));
        horse.method_6033(20.0F);
        p.method_7287(horse, MAIN);
        assertEquals(23.0F, horse.method_6032());
        // 40 uses in all spend the stack of 40. Then an empty-hand interaction and 50 ticks must
        // leave the horse tamed.
        for (int i = 0; i < 39; i++) p.method_7287(horse, MAIN);
        p.method_6122(MAIN, class_1799.field_8037);
        p.method_7287(horse, MAIN);
        tick(50);
        assertTrue(horse.method_6727());
        p.method_5848();
        p.method_6122(MAIN, stack("netherite_horse_armor"));
        p.method_7287(horse, MAIN);
        assertSame(ITEMS.get("netherite_horse_armor"), horse.method_56676().method_7909());
        // The netherite_mount material gives 19 for the field_48838 slot type.
        class_1741 material = class_7923.field_48976.method_10223(id("netherite_mount"));
        assertEquals(19, material.comp_2298().get(class_1738.class_8051.field_48838));
        BiomeModifications.Changes plains = BiomeModifications.apply(class_1972.field_9451);
        // In plains, plain zombies are removed from natural spawns and zombie horses are added to
        // the field_6302 group.
        assertTrue(plains.removedSpawnTypes.contains(class_1299.field_6051));
        assertTrue(plains.addedSpawns.get(class_1311.field_6302).stream().anyMatch(e -> e.field_9389 == class_1299.field_6048));
    }

    @Test
    void registersSoundsEggsTabAndClientRenderers() {
        assertEquals(62, SOUNDS.size());
        assertNotNull(class_7923.field_41172.method_10223(id("item.spear.lunge_3")));
        for (String egg : new String[] {"nautilus", "zombie_nautilus", "camel_husk", "parched"})
            assertInstanceOf(class_1826.class, class_7923.field_41178.method_10223(id(egg + "_spawn_egg")));
        assertNotNull(class_7923.field_44687.method_10223(id("main")));
        NautilusEntity n = spawn(ZOMBIE_NAUTILUS, 11000, 64, 0);
        n.method_5673(class_1304.field_48824, stack("golden_nautilus_armor"));
        class_5617.class_5618 ctx = new class_5617.class_5618();
        // The zombie nautilus renderer must use the zombie texture, and rendering it with golden
        // armor must not throw.
        NautilusRenderer renderer = (NautilusRenderer) EntityRendererRegistry.get(ZOMBIE_NAUTILUS).create(ctx);
        assertEquals(id("textures/entity/nautilus/zombie_nautilus.png"), renderer.method_3931(n));
        renderer.method_3936(n, 0.0F, 0.5F, new class_4587(), layer -> null, 15);
        for (class_1299<?> type : new class_1299<?>[] {NAUTILUS, CAMEL_HUSK, PARCHED, class_1299.field_6048})
            assertNotNull(EntityRendererRegistry.get(type).create(ctx));
    }

    @Test
    void chargeRulesDelaySpeedAndAge() {
        fill(class_2246.field_10340, 12000, 63, 63, -2, 40);
        class_3222 p = player("rules", 12000, 64, 0, stack("netherite_spear"));
        class_1507 horse = spawn(class_1299.field_6048, 12000, 64, 3);
        class_1642 target = spawn(class_1299.field_6051, 12000, 64, 3);
        target.method_5873(horse, true);
        float health = target.method_6032();
        // A netherite spear with the target on a horse three blocks ahead. At 20 ticks per second
        // the damage window of 8.75 s is 175 ticks and the dismount window of 2.5 s is 50 ticks.
        p.field_13974.method_14256(p, world, p.method_6047(), MAIN);
        tick(60);
        // Standing still, 60 ticks pass with no effect, and the charge is still active.
        assertTrue(p.method_6115(), "standing still, nothing happens");
        assertEquals(health, target.method_6032());
        // Moving then lands the hit by about tick 70: that is still inside 175, so damage applies,
        // but past 50, so the target stays mounted.
        for (int i = 0; i < 10 && p.method_6115(); i++) {
            p.method_5814(12000, 64, p.method_23321() + 0.75);
            tick(1);
        }
        assertTrue(target.method_6032() < health, "damage window 8.75 s");
        assertTrue(target.method_5765(), "dismount window 2.5 s is over");
    }

    @Test
    void drownedRidesOnlyWhenAnAdultSpawnsNaturallyOrInAStructure() {
        // 30 rounds each: a baby spawning naturally and an adult spawning with field_16469 must
        // never ride.
        for (int i = 0; i < 30; i++) {
            assertNull(drowned(true, class_3730.field_16459).method_5854());
            assertNull(drowned(false, class_3730.field_16469).method_5854());
        }
        boolean structure = false;
        // An adult spawning with field_16474 must get a mount within 100 tries.
        for (int i = 0; i < 100 && !structure; i++) structure = drowned(false, class_3730.field_16474).method_5765();
        assertTrue(structure);
    }

    @Test
    void nautilusDriesOnLandArmorSetsItsAttributesAndItIsSaved() {
        fill(class_2246.field_10340, 13000, 63, 63, -2, 2);
        NautilusEntity n = spawn(NAUTILUS, 13000, 64, 0);
        n.method_5673(class_1304.field_48824, stack("iron_nautilus_armor"));
        n.setSaddled(true);
        // Out of water on stone, health stays 15 through tick 319 and reads 13 at tick 320, so
        // drying out costs 2 at that point.
        tick(319);
        assertEquals(15.0F, n.method_6032());
        tick(1);
        assertEquals(13.0F, n.method_6032());
        // Iron nautilus armor gives 5 for field_23724 and 0 for field_23725, against the 19 and 3
        // that netherite gave.
        assertEquals(5.0, n.method_45325(class_5134.field_23724));
        assertEquals(0.0, n.method_45325(class_5134.field_23725));
        NautilusEntity copy = NAUTILUS.method_5883(world);
        // Copies the nautilus through its saved data; the saddle must survive.
        copy.method_5651(n.method_5647(new class_2487()));
        assertTrue(copy.method_6725());
    }

    @Test
    void spearKeepsClientWalkSpeedWhileChargingAndPosesTheArm() {
        class_746 client = new class_746(new class_638(), "poser");
        client.method_6122(MAIN, stack("stone_spear"));
        client.method_6019(MAIN);
        client.field_6250 = 1.0F;
        // With the stone spear in use and forward input 1, method_6007 must leave the input above
        // 0.9.
        client.method_6007();
        assertTrue(client.field_6250 > 0.9F);
        class_572<class_1309> model = new class_572<>(new class_5617.class_5618().method_32167(MayhemClient.PARCHED));
        // The model built from the MayhemClient.PARCHED layer must pose field_3401 at -π/2 while
        // the spear is in use.
        model.method_2819(client, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
        assertEquals(-Math.PI / 2, model.field_3401.field_3654, 1.0E-4);
    }
}
