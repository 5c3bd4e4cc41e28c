/*
 * Runs each chasetheskies feature end to end on one shared server and its overworld, through the
 * entry points the game uses: item use on blocks and entities, dispenser behaviors, server ticks,
 * commands and the client networking connection. The static helpers place every entity at y 100 at
 * a chosen x and z. Each test works in its own x range, so drops and entities from one test stay
 * outside another's counting box. ChaseRulesTest reuses these helpers through static imports.
 */
package fr.talneza.chasetheskies;

import static org.junit.jupiter.api.Assertions.*;

import fr.talneza.TestStart;
import fr.talneza.chasetheskies.client.ChaseClient;
import fr.talneza.chasetheskies.client.ChaseMusic;
import java.nio.file.Files;
import java.util.List;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.Test;

/** One test per job of chasetheskies, each from the start through the mod's own joins. */
class ChaseJobsTest {
    /**
     * Built through TestStart, so every test class using these helpers shares one server and
     * world.
     */
    static final MinecraftServer S = TestStart.server();
    static final class_3218 W = S.method_30002();
    static final class_1268 MAIN = class_1268.field_5808;

    /**
     * Creates a server player at y 100, connects it through the server's player list, and puts the
     * given item, if any, in its main hand.
     */
    static class_3222 player(String name, double x, double z, class_1792 item) {
        class_3222 p = new class_3222(S, W, name);
        p.method_5814(x, 100, z);
        p.method_5875(true);
        S.method_3760().connect(p);
        if (item != null) p.method_6122(MAIN, new class_1799(item));
        return p;
    }

    @SuppressWarnings("unchecked")
    static <T extends class_1297> T spawn(Object type, double x, double z) {
        // A String is looked up as an entity type id, built with method_60656, in the registry;
        // any other argument must already be an entity type, or the cast throws
        // ClassCastException.
        class_1299<?> t = type instanceof String s ? class_7923.field_41177.method_10223(class_2960.method_60656(s)) : (class_1299<?>) type;
        // The cast to T is unchecked, so a caller expecting the wrong type only fails where it
        // first uses the result.
        T e = (T) t.method_5883(W);
        e.method_5814(x, 100, z);
        e.method_5875(true);
        W.method_8649(e);
        return e;
    }

    static void use(class_3222 p, class_2338 at) {
        // Runs the server-side block interaction as a click on at, on face field_11036 at the
        // point method_24953 gives, with the main-hand stack.
        p.field_13974.method_14262(p, W, p.method_6047(), MAIN, new class_3965(class_243.method_24953(at), class_2350.field_11036, at, false));
    }

    static void tick(int n) {
        // One server tick per pass, in order, so n is a count of game ticks.
        for (int i = 0; i < n; i++) S.method_3748(() -> true);
    }

    static long count(class_1792 item, double x, double z) {
        // Counts item entities of that item in a box 6 wide around x and z, reaching from far
        // below the world up to y 200, so drops are found wherever they fall in that column.
        return W.method_8390(class_1542.class, new class_238(x - 3, -1e4, z - 3, x + 3, 200, z + 3), e -> e.method_6983().method_31574(item)).size();
    }

    @Test
    void happyGhastTakesHarnessAndCarriesSteeringRiders() {
        HappyGhastEntity ghast = spawn(Chase.HAPPY_GHAST, 0, 0);
        assertEquals(20.0F, ghast.method_6063());
        // The rider holds a red harness; the second player has an empty hand and can only mount.
        class_3222 a = player("rider", 0, 3, Chase.HARNESSES.get("red_harness")), b = player("second", 0, 3, null);
        // The first interaction by the harness holder puts the harness on and uses up the stack
        // instead of mounting.
        a.method_7287(ghast, MAIN);
        assertEquals(class_1767.field_7964.method_7789(), ghast.harness());
        assertTrue(a.method_6047().method_7960());
        // Only the second interaction mounts, so a comes before b in the passenger list and is the
        // one in control.
        a.method_7287(ghast, MAIN);
        b.method_7287(ghast, MAIN);
        assertEquals(List.of(a, b), ghast.method_5685());
        assertSame(a, ghast.method_5642());
        // The controller turns to yaw 90 and holds jump; after one tick the ghast must face the
        // same yaw and have climbed.
        a.method_36456(90.0F);
        a.method_6100(true);
        double y = ghast.method_23318();
        tick(1);
        assertEquals(90.0F, ghast.method_36454());
        assertTrue(ghast.method_23318() > y);
    }

    @Test
    void harnessDispensedOnlyOntoAdultGhast() {
        // There must be 16 harness items, each registered under its own id in the item registry.
        assertEquals(16, Chase.HARNESSES.size());
        HarnessItem blue = Chase.HARNESSES.get("blue_harness");
        assertSame(blue, class_7923.field_41178.method_10223(Chase.id("blue_harness")));
        class_2338 at = new class_2338(100, 100, 0);
        // The dispenser faces field_11034 from x 100, so the ghast at 101.5 is in the block it
        // dispenses into.
        class_2680 state = class_2246.field_10200.method_9564().method_11657(class_2315.field_10918, class_2350.field_11034);
        HappyGhastEntity ghast = spawn(Chase.HAPPY_GHAST, 101.5, 0.5);
        // A baby ghast is refused: harness stays -1, meaning none, and the stack keeps its one
        // item; the adult then takes the blue harness and the stack is used up.
        ghast.method_7217(true);
        class_1799 stack = new class_1799(blue, 1);
        class_2342 pointer = new class_2342(W, at, state);
        class_2315.field_10919.get(blue).dispense(pointer, stack);
        assertEquals(-1, ghast.harness());
        assertEquals(1, stack.method_7947());
        ghast.method_7217(false);
        class_2315.field_10919.get(blue).dispense(pointer, stack);
        assertEquals(class_1767.field_7966.method_7789(), ghast.harness());
        assertTrue(stack.method_7960());
    }

    @Test
    void driedGhastPlacedInWaterHatchesBabyGhast() {
        class_2338 pos = new class_2338(200, 100, 0);
        // Stone under a water source gives the dried ghast a block of water to be placed into.
        W.method_8652(pos.method_10074(), class_2246.field_10340.method_9564(), 3);
        W.method_8652(pos, class_2246.field_10382.method_9564(), 3);
        class_3222 p = player("placer", 200, 3, Chase.DRIED_GHAST.method_8389());
        // Using the item on the block below places the dried ghast into the water at pos, which
        // must leave it waterlogged.
        use(p, pos.method_10074());
        assertTrue(W.method_8320(pos).method_11654(DriedGhastBlock.WATERLOGGED));
        class_1928.class_4312 speed = W.method_8450().method_20746(class_1928.field_19399);
        // Random tick speed is raised so hatching happens within 100 ticks and is put back to 3
        // after; the loop stops as soon as the block is no longer a dried ghast.
        speed.method_35236(4096, S);
        for (int i = 0; i < 100 && W.method_8320(pos).method_27852(Chase.DRIED_GHAST); i++) tick(1);
        speed.method_35236(3, S);
        // Hatching leaves water at pos and exactly one happy ghast in that block, and it is a
        // baby.
        assertSame(class_2246.field_10382, W.method_8320(pos).method_26204());
        List<HappyGhastEntity> born = W.method_8390(HappyGhastEntity.class, new class_238(pos), e -> true);
        assertEquals(1, born.size());
        assertTrue(born.getFirst().method_6109());
    }

    @Test
    void wateringDriedGhastGrantsStayHydrated() {
        class_2338 pos = new class_2338(300, 100, 0);
        W.method_8652(pos, Chase.DRIED_GHAST.method_9564(), 3);
        class_3222 p = player("waterer", 300, 3, class_1802.field_8705);
        // Using the water-holding item on the dry placed block waterlogs it; the advancement is
        // only expected after the next tick, not at once.
        use(p, pos);
        assertTrue(W.method_8320(pos).method_11654(DriedGhastBlock.WATERLOGGED));
        class_8779 adv = S.method_3851().method_12896(Chase.id("husbandry/stay_hydrated"));
        assertFalse(p.method_14236().standInIsDone(adv));
        tick(1);
        assertTrue(p.method_14236().standInIsDone(adv));
    }

    @Test
    void discsDropFromFireballGhastAndChickenJockey() {
        class_3222 p = player("deflector", 400, 10, null);
        class_1571 ghast = spawn("ghast", 400, 0);
        // The player owns the fireball and sends it along -z from z 3 toward the ghast at z 0, so
        // the ghast dies to a fireball the player launched and must drop exactly one TEARS.
        class_1674 fireball = new class_1674(W, p, new class_243(0, 0, -1), 1);
        fireball.method_5814(400, 101, 3);
        W.method_8649(fireball);
        tick(40);
        assertFalse(ghast.method_5805());
        assertEquals(1, count(Chase.TEARS, 400, 0));

        // Two chicken jockeys, a baby zombie at x 410 and an adult at 420, are each killed by the
        // player with 100 damage; only the baby's death may drop a LAVA_CHICKEN.
        for (int x = 410; x <= 420; x += 10) {
            class_1642 zombie = spawn(class_1299.field_6051, x, 0);
            zombie.method_7217(x == 410);
            zombie.method_5804(spawn(class_1299.field_6132, x, 0));
            zombie.method_5643(W.method_48963().method_48802(p), 100.0F);
            assertEquals(x == 410 ? 1 : 0, count(Chase.LAVA_CHICKEN, x, 0));
        }
    }

    @Test
    void dennisPaintingInCreativeTab() {
        class_1761 tab = class_7923.field_44687.method_10223(Chase.id("chase"));
        // The tab's contents are built before reading: 23 stacks, EGG among them.
        tab.method_47306(null);
        List<class_1799> items = List.copyOf(tab.method_47313());
        assertEquals(23, items.size());
        assertTrue(items.stream().anyMatch(s -> s.method_31574(Chase.EGG)));
        // The painting stack carries entity data whose variant string must name an entry in the
        // server's painting_variant registry.
        class_2487 data = items.stream().filter(s -> s.method_31574(class_1802.field_8892)).findFirst().orElseThrow()
                .method_57824(class_9334.field_49609).method_57461();
        class_2378<Object> variants = S.method_30611().method_30530(class_5321.method_29180(class_2960.method_60656("painting_variant")));
        assertNotNull(variants.method_10223(class_2960.method_60654(data.method_10558("variant"))));
    }

    @Test
    void leadsMoveBetweenKnotAndPlayerAndShearsCut() {
        class_3222 p = player("shepherd", 500, 0, null);
        class_1430 cow = spawn(class_1299.field_6085, 503, 0);
        // Clicking the knot while leading the cow moves the cow's lead to the knot.
        cow.method_60964(p, true);
        class_1532 knot = class_1532.method_30199(W, new class_2338(500, 100, 2));
        p.method_7287(knot, MAIN);
        assertSame(knot, cow.method_60952());
        // With shears, clicking the knot frees the cow, removes the knot and drops one lead next
        // to the cow.
        p.method_6122(MAIN, new class_1799(class_1802.field_8868));
        p.method_7287(knot, MAIN);
        assertFalse(cow.method_60953());
        assertTrue(knot.method_31481());
        assertEquals(1, count(class_1802.field_8719, 503, 0));

        class_1452 pig = spawn(class_1299.field_6093, 510, 0);
        // The stack put on the pig with method_6576 comes off when the player clicks with shears
        // and drops as one item.
        pig.method_6576(new class_1799(class_1802.field_8175), null);
        p.method_7287(pig, MAIN);
        assertFalse(pig.method_6725());
        assertEquals(1, count(class_1802.field_8175, 510, 0));

        class_1430 led = spawn(class_1299.field_6085, 520.5, 0.5);
        led.method_60964(p, true);
        class_2680 state = class_2246.field_10200.method_9564().method_11657(class_2315.field_10918, class_2350.field_11034);
        // A dispenser at x 519 facing field_11034 fires shears into the block holding the led cow
        // at 520.5, which must unleash it.
        class_2315.field_10919.get(class_1802.field_8868).dispense(new class_2342(W, new class_2338(519, 100, 0), state), new class_1799(class_1802.field_8868));
        assertFalse(led.method_60953());
    }

    @Test
    void elasticLeadsPullBreakAndQuadPull() {
        // Lead lengths: a cow 9 blocks away is pulled toward the player at z 0 after one tick and
        // breaks loose at 13; a happy ghast 14 away stays held but breaks loose at 17, so its lead
        // reaches further.
        class_3222 p = player("walker", 600, 0, null);
        class_1430 cow = spawn(class_1299.field_6085, 600, 9);
        cow.method_60964(p, true);
        tick(1);
        assertTrue(cow.method_18798().field_1350 < 0);
        cow.method_5814(600, 100, 13);
        tick(1);
        assertFalse(cow.method_60953());
        HappyGhastEntity ghast = spawn(Chase.HAPPY_GHAST, 600, -14);
        ghast.method_60964(p, true);
        tick(1);
        assertSame(p, ghast.method_60952());
        ghast.method_5814(600, 100, -17);
        tick(1);
        assertFalse(ghast.method_60953());

        HappyGhastEntity holder = spawn(Chase.HAPPY_GHAST, 620, 0);
        class_1690 boat = spawn(class_1299.field_6121, 620, 10);
        // A happy ghast can also hold a lead: the boat 10 away is pulled toward it and gets an
        // entry in ChasePhysics.MOMENTUM under the key method_60955 returns.
        boat.method_60964(holder, true);
        tick(1);
        assertTrue(boat.method_18798().field_1350 < 0);
        assertTrue(ChasePhysics.MOMENTUM.containsKey(boat.method_60955()));
    }

    @Test
    void locatorBarSendsVisiblePlayersToClient() {
        class_3222 me = player("watcher", 700, 0, null), other = player("watched", 700, 30, null);
        // Connecting the client side makes the server's locator updates land in
        // ChaseClient.points, which after 5 ticks must hold the other player at z 30 with a fully
        // opaque color but never the watcher itself.
        ClientPlayNetworking.connect(me);
        tick(5);
        LocatorPayload.Point point = ChaseClient.points.stream().filter(q -> q.uuid().equals(other.method_5667())).findFirst().orElseThrow();
        assertEquals(30.0, point.z());
        assertEquals(0xff000000, point.color() & 0xff000000);
        assertTrue(ChaseClient.points.stream().noneMatch(q -> q.uuid().equals(me.method_5667())));
        // The watched player joins a blue team and then gets red through the waypoint command; the
        // command's color, 0xffff5555, must be the one sent.
        class_268 team = W.method_8428().method_1171("blue");
        team.method_1141(class_124.field_1078);
        W.method_8428().method_1172("watched", team);
        S.method_3734().method_44252(S.method_3739(), "waypoint modify watched color red");
        tick(5);
        assertEquals(0xffff5555, ChaseClient.points.stream().filter(q -> q.uuid().equals(other.method_5667())).findFirst().orElseThrow().color(), "the color set by command wins over the team's");
    }

    @Test
    void waypointColorCommandKeptThroughNbt() {
        class_3222 t = player("tagged", 710, 0, null);
        // The command returns 1 when it sets a color and 0 for an unknown name; both a color name
        // and hex digits are accepted.
        assertEquals(1, S.method_3734().method_44252(S.method_3739(), "waypoint modify tagged color red"));
        assertEquals(0xffff5555, ((WaypointColor) t).chase$getColor());
        assertEquals(0, S.method_3734().method_44252(S.method_3739(), "waypoint modify tagged color nope"));
        assertEquals(1, S.method_3734().method_44252(S.method_3739(), "waypoint modify tagged color 00ff00"));
        class_2487 nbt = new class_2487();
        // Saving to NBT and loading into another player keeps the color, with 00ff00 stored as
        // 0xff00ff00, its alpha byte filled in.
        t.method_5647(nbt);
        class_3222 copy = new class_3222(S, W, "copy");
        copy.method_5651(nbt);
        assertEquals(0xff00ff00, ((WaypointColor) copy).chase$getColor());
    }

    @Test
    @SuppressWarnings("unchecked")
    void musicOptionsSavedAndLoaded() throws Exception {
        // Setting an option whose key starts with options.music writes the config file at once:
        // frequency gets 2 and the others 1, and both values are read back from the JSON.
        var file = FabricLoader.getInstance().getConfigDir().resolve("mcport-chasetheskies.json");
        class_443 sound = new class_443(null, class_310.method_1551().field_1690);
        sound.method_25423(class_310.method_1551(), 320, 240);
        for (class_7172<?> option : sound.standInBody().options) {
            if (option.key().startsWith("options.music")) ((class_7172<Integer>) option).method_41748(option.key().endsWith("frequency") ? 2 : 1);
        }
        String saved = Files.readString(file);
        assertTrue(saved.contains("\"musicFrequency\":2") && saved.contains("\"musicToast\":1"));
        // Loading runs the other way: the file is overwritten and ChaseMusic.load must copy its
        // values into the static fields.
        Files.writeString(file, "{\"musicFrequency\":1,\"musicToast\":0}");
        ChaseMusic.load();
        assertEquals(1, ChaseMusic.frequency);
        assertEquals(0, ChaseMusic.toastMode);
    }

    @Test
    void splashPotionReachMeasuredBoxToBox() {
        // The potion lands on stone at x 800 while the ghast stands at x 805; the ghast must still
        // get the stack's effect, which the test's name ties to reach measured from box to box.
        HappyGhastEntity target = spawn(Chase.HAPPY_GHAST, 805, 0.5);
        W.method_8652(new class_2338(800, 99, 0), class_2246.field_10340.method_9564(), 3);
        class_1686 potion = new class_1686(W, player("thrower", 800, 20, null));
        class_1799 stack = new class_1799(class_1802.field_8436);
        stack.method_57379(class_9334.field_49651, new class_1844(java.util.Optional.empty(), java.util.Optional.empty(), List.of(new class_1293(class_1294.field_5904, 400, 0))));
        potion.method_16940(stack);
        potion.method_5814(800.5, 100.1, 0.5);
        // Falling at 0.5 per tick from y 100.1 onto stone whose top is at y 100, the potion hits
        // within the 2 ticks and is removed.
        potion.method_18800(0, -0.5, 0);
        W.method_8649(potion);
        tick(2);
        assertTrue(potion.method_31481());
        assertTrue(target.method_6059(class_1294.field_5904));
    }
}
