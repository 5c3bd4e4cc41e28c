/*
 * Checks the tiny takeover changes on a shared server world: the golden dandelion and its age
 * lock, baby hitboxes, voices, models and textures, water creature groups, trades and copper
 * trumpets. Helpers spawn mobs, optionally as babies, create a player holding a stack, collect
 * trade offers, and capture what a mob plays or a renderer requests. Captures read WORLD.recorded
 * or a recording class_4597. Several tests clear WORLD.recorded first, so only the sounds and
 * particles of the step under test are read back.
 */
package fr.talneza.tinytakeover;

import static org.junit.jupiter.api.Assertions.*;

import fr.talneza.TestStart;
import fr.talneza.tinytakeover.client.TinyModel;
import fr.talneza.tinytakeover.client.TinyModels;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.registry.CompostingChanceRegistry;
import net.minecraft.class_1266;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1308;
import net.minecraft.class_1738;
import net.minecraft.class_1740;
import net.minecraft.class_1792;
import net.minecraft.class_1309;
import net.minecraft.class_1315;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1914;
import net.minecraft.class_1921;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2362;
import net.minecraft.class_2428;
import net.minecraft.class_2487;
import net.minecraft.class_2766;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3414;
import net.minecraft.class_3730;
import net.minecraft.class_3852;
import net.minecraft.class_3853;
import net.minecraft.class_4050;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5617;
import net.minecraft.class_583;
import net.minecraft.class_5819;
import net.minecraft.class_7706;
import net.minecraft.class_811;
import net.minecraft.class_927;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.Test;

class TinytakeoverTest {
    private static final MinecraftServer SERVER = TestStart.server();
    private static final class_3218 WORLD = SERVER.method_30002();

    /**
     * When baby is true the entity is cast to class_1308 for method_7217(true), so only types of
     * that class can be spawned as babies; every spawn gets method_5875(true).
     */
    private static <T extends class_1297> T spawn(class_1299<T> type, boolean baby) {
        T entity = type.method_5883(WORLD);
        if (baby) ((class_1308) entity).method_7217(true);
        entity.method_5875(true);
        WORLD.method_8649(entity);
        return entity;
    }

    /**
     * Always named gardener and never connected through method_3760; only its main-hand stack is
     * set.
     */
    private static class_3222 playerHolding(class_1799 stack) {
        class_3222 player = new class_3222(SERVER, WORLD, "gardener");
        player.method_6122(class_1268.field_5808, stack);
        return player;
    }

    /**
     * Builds one offer per factory, each with a null entity and a fresh random.
     */
    private static List<class_1914> offers(class_3853.class_1652[] factories) {
        return Arrays.stream(factories).map(factory -> factory.method_7246(null, class_5819.method_43047())).toList();
    }

    /**
     * Tries up to 40 fresh field_17713 traders, discarding each with method_31472 after its offers
     * are scanned; returns the first offer whose method_8250 matches item, or fails after 40
     * misses.
     */
    private static class_1914 soldByTraders(class_1792 item) {
        for (int i = 0; i < 40; i++) {
            var trader = spawn(class_1299.field_17713, false);
            var sold = trader.method_8264().stream().filter(o -> o.method_8250().method_31574(item)).findFirst();
            trader.method_31472();
            if (sold.isPresent()) return sold.get();
        }
        throw new AssertionError("no trader offers " + item);
    }

    /**
     * Clears the record, plays vanilla through method_5783, and returns the path of the last
     * entry, e.g. entity.baby_cat.ambient for a kitten; the cast assumes that last entry is a
     * sound.
     */
    private static String soundOf(class_1309 mob, String vanilla) {
        WORLD.recorded.clear();
        mob.method_5783(class_3414.method_47908(class_2960.method_60656(vanilla)), 1.0F, 1.0F);
        return ((class_3414) WORLD.recorded.getLast().what()).method_14833().method_12832();
    }

    /**
     * Draws entity once through an anonymous class_927 whose method_3931 returns texture, and
     * returns the class_1921 layers the recording consumers were asked for.
     */
    private static List<class_1921> render(class_1309 entity, String texture) {
        var renderer = new class_927<class_1308, class_583<class_1308>>(new class_5617.class_5618(), new class_583<>() {}, 0.5F) {
            @Override
            public class_2960 method_3931(class_1308 mob) {
                return class_2960.method_60656(texture);
            }
        };
        var consumers = new class_4597.Recording();
        renderer.method_3936((class_1308) entity, 0.0F, 1.0F, new class_4587(), consumers, 15);
        return consumers.requested;
    }

    @Test
    void goldenDandelionIsAPottableCompostableFlowerTheWanderingTraderSells() {
        assertSame(Tinytakeover.GOLDEN_DANDELION, ((net.minecraft.class_1747) Tinytakeover.FLOWER).method_7711());
        assertSame(Tinytakeover.GOLDEN_DANDELION, ((class_2362) Tinytakeover.POTTED_GOLDEN_DANDELION).method_16231());
        // The flower composts with chance 0.65, and the potted block uses the method_23581 layer.
        assertEquals(0.65F, CompostingChanceRegistry.INSTANCE.get(Tinytakeover.FLOWER));
        assertEquals(class_1921.method_23581(), BlockRenderLayerMap.INSTANCE.get(Tinytakeover.POTTED_GOLDEN_DANDELION));
        // The entries start as field_8491 then field_8880; after the field_40743 event the flower
        // must sit at index 1, right after field_8491.
        var natural = new FabricItemGroupEntries(new ArrayList<>(List.of(new class_1799(class_1802.field_8491), new class_1799(class_1802.field_8880))));
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40743).invoker().modifyEntries(natural);
        assertTrue(natural.getDisplayStacks().get(1).method_31574(Tinytakeover.FLOWER));
        // The trader offer selling the flower has a method_8246 stack of 2 field_8687.
        var sold = soldByTraders(Tinytakeover.FLOWER);
        assertTrue(sold.method_8246().method_31574(class_1802.field_8687));
        assertEquals(2, sold.method_8246().method_7947());
    }

    @Test
    void goldenDandelionLocksABabysAgeAndUnlocksIt() {
        var calf = spawn(class_1299.field_6085, true);
        var player = playerHolding(new class_1799(Tinytakeover.FLOWER, 2));
        // Using the flower on a baby field_6085 is accepted and spends exactly one of the two.
        assertTrue(player.method_7287(calf, class_1268.field_5808).method_23665());
        assertEquals(1, player.method_6047().method_7947());
        WORLD.recorded.clear();
        // 100 ticks of the locked calf must record exactly 20 TinyParticles.PAUSE entries, one
        // every 5 ticks.
        for (int i = 0; i < 100; i++) calf.method_5773();
        assertEquals(20, WORLD.recorded.stream().filter(r -> r.what() == TinyParticles.PAUSE).count());
        // Even after method_5620(600, true) the locked calf stays a baby at age -24000.
        calf.method_5620(600, true);
        assertTrue(calf.method_6109());
        assertEquals(-24000, calf.method_5618());
        // The lock survives a round trip through NBT into a new entity.
        var copy = class_1299.field_6085.method_5883(WORLD);
        copy.method_5651(calf.method_5647(new class_2487()));
        assertTrue(((AgeLock) copy).tiny$isLocked());
        // The second use comes 100 ticks after the first and is accepted, unlocking; one more tick
        // moves the age from -24000 to -23999.
        assertTrue(player.method_7287(calf, class_1268.field_5808).method_23665());
        assertFalse(((AgeLock) calf).tiny$isLocked());
        calf.method_5773();
        assertEquals(-23999, calf.method_5618());
    }

    @Test
    void babyWaterCreaturesSpawnInGroupsAndGrowUp() {
        // Each squid's method_5943 returns the group data passed to the next squid, so all 400
        // calls share one chain.
        class_1315 group = null;
        int babies = 0;
        for (int i = 0; i < 400; i++) {
            var squid = class_1299.field_6114.method_5883(WORLD);
            group = squid.method_5943(WORLD, new class_1266(WORLD.method_8407(), 0L, 0L, 0.0F), class_3730.field_16459, group);
            if (squid.method_6109()) babies++;
        }
        // Between 1 and 59 babies out of 400, i.e. some but under 15%.
        assertTrue(babies > 0 && babies < 60, "babies: " + babies);
        var dolphin = spawn(class_1299.field_6087, false);
        var nbt = new class_2487();
        // Age -1 is one step short of adult, so a single server tick must grow the dolphin up.
        nbt.method_10569("Age", -1);
        dolphin.method_5749(nbt);
        assertTrue(dolphin.method_6109());
        SERVER.method_3748(() -> true);
        assertFalse(dolphin.method_6109());
    }

    @Test
    void librarianSellsCandlesInsteadOfNameTagsAndTheWanderingTraderSellsNameTags() {
        // The level 5 factories for field_17060 must offer no field_8448.
        var master = offers(class_3853.field_17067.get(class_3852.field_17060).get(5));
        assertTrue(master.stream().noneMatch(o -> o.method_8250().method_31574(class_1802.field_8448)));
        // Each of the two candle items is offered as a stack of 3 with method_8248 12 and
        // method_19279 30.
        for (var candle : List.of(class_1802.field_27061, class_1802.field_27029)) {
            var offer = master.stream().filter(o -> o.method_8250().method_31574(candle)).findFirst().orElseThrow();
            assertEquals(List.of(3, 12, 30), List.of(offer.method_8246().method_7947(), offer.method_8248(), offer.method_19279()));
        }
        // field_8448 must come from a trader instead, as a stack of 1.
        var nameTag = soldByTraders(class_1802.field_8448);
        assertEquals(1, nameTag.method_8246().method_7947());
    }

    @Test
    void babiesUseBabyVoicesAndAdultsAVoiceByUuid() {
        // A baby cat's ambient event maps to entity.baby_cat.ambient, and its method_6017 stays
        // below 1.3.
        var kitten = spawn(class_1299.field_16281, true);
        assertEquals("entity.baby_cat.ambient", soundOf(kitten, "entity.cat.ambient"));
        assertTrue(kitten.method_6017() < 1.3F);
        var cow = spawn(class_1299.field_6085, false);
        // An adult cow with UUID (0, 1) gets the moody voice; the pig test below shows rolls 0, 1
        // and 2.
        cow.method_5826(new UUID(0L, 1L));
        assertEquals("entity.cow_moody.ambient", soundOf(cow, "entity.cow.ambient"));
    }

    @Test
    void noteBlocksOnCopperPlayTheCopperTrumpets() {
        // A note block with field_11324 12 over field_27117: its block event must play
        // trumpet_weathered and record one or more particles.
        var pos = new class_2338(0, 80, 0);
        WORLD.method_8501(pos.method_10074(), class_2246.field_27117.method_9564());
        var note = class_2246.field_10179.method_9564().method_11657(class_2428.field_11324, 12);
        WORLD.method_8501(pos, note);
        WORLD.recorded.clear();
        WORLD.method_8427(pos, class_2246.field_10179, 0, 0);
        var sound = WORLD.recorded.stream().filter(r -> r.kind().equals("sound")).findFirst().orElseThrow();
        assertEquals("block.note_block.trumpet_weathered", ((class_3414) sound.what()).method_14833().method_12832());
        assertTrue(WORLD.recorded.stream().anyMatch(r -> r.kind().equals("particle")));
    }

    @Test
    void babiesGetTheirHitboxesAndBabyPolarBearsLeaveFoxesAlone() {
        // A baby field_6132 is 0.3 wide and 0.4 tall; a baby field_6051 is 0.98 tall.
        var chick = spawn(class_1299.field_6132, true);
        assertEquals(0.3F, chick.method_17681(), 1e-6);
        assertEquals(0.4F, chick.method_17682(), 1e-6);
        assertEquals(0.98F, spawn(class_1299.field_6051, true).method_17682(), 1e-6);
        // The fox stands 1 unit from both polar bears; after 200 method_6007 calls the adult must
        // target it while the cub targets nothing, and the fox is then removed.
        var fox = spawn(class_1299.field_17943, false);
        var cub = spawn(class_1299.field_6042, true);
        var bear = spawn(class_1299.field_6042, false);
        fox.method_5814(1.0, 80.0, 0.0);
        for (var polar : List.of(cub, bear)) polar.method_5814(0.0, 80.0, 0.0);
        for (int i = 0; i < 200; i++) {
            cub.method_6007();
            bear.method_6007();
        }
        assertNull(cub.method_5968());
        assertSame(fox, bear.method_5968());
        fox.method_31472();
    }

    @Test
    void supportedBabyRendersWithItsTinyModelTextureAndOverlays() {
        // A tamed baby field_6055 is drawn with two layers in order, the baby tame texture then
        // the baby collar, both under Tinytakeover.id.
        var pup = spawn(class_1299.field_6055, true);
        pup.method_6173(true, false);
        var layers = render(pup, "textures/entity/wolf/wolf_tame.png");
        assertEquals(List.of(Tinytakeover.id("textures/entity/wolf/wolf_tame_baby.png"), Tinytakeover.id("textures/entity/wolf/wolf_collar_baby.png")),
                layers.stream().map(layer -> layer.texture).toList());
        TinyModel model = TinyModels.get(pup);
        // The tiny model's tail part must carry method_6714 as its field_3654.
        assertEquals(pup.method_6714(), model.part("tail").field_3654, 1e-6);
    }

    @Test
    void walkingBabiesAreDrawnWithTheirLegsSwinging() {
        // The piglet is rendered once before its model is looked up; the right_hind_leg part is
        // kept and re-read after each later render, with rest as its starting field_3654.
        var piglet = spawn(class_1299.field_6093, true);
        render(piglet, "textures/entity/pig/pig.png");
        var leg = TinyModels.get(piglet).part("right_hind_leg");
        float rest = leg.field_3654;
        // A stone row at y 99, x 0 to 7 and z 40 to walk on, while navigation sends the piglet
        // towards x 20.
        for (int x = 0; x < 8; x++) WORLD.method_8501(new class_2338(x, 99, 40), class_2246.field_10340.method_9564());
        piglet.method_5814(0.5, 100.0, 40.5);
        piglet.method_5942().method_6337(20.0, 100.0, 40.5, 1.0);
        float swing = 0.0F;
        for (int i = 0; i < 20; i++) {
            piglet.method_5773();
            render(piglet, "textures/entity/pig/pig.png");
            swing = Math.max(swing, Math.abs(leg.field_3654 - rest));
        }
        // Over 20 tick-and-render rounds the leg must move more than 0.3 from rest.
        assertTrue(swing > 0.3F, "swing: " + swing);
    }

    @Test
    void ageLockRefusesTaggedTypesAdultsAndMobsCoolingDown() {
        // Four flowers: a field_6077 baby and an adult cow refuse with field_5811, and the calf
        // accepts once but refuses an immediate second use.
        var player = playerHolding(new class_1799(Tinytakeover.FLOWER, 4));
        var child = spawn(class_1299.field_6077, true);
        var cow = spawn(class_1299.field_6085, false);
        assertEquals(class_1269.field_5811, player.method_7287(child, class_1268.field_5808));
        assertEquals(class_1269.field_5811, player.method_7287(cow, class_1268.field_5808));
        var calf = spawn(class_1299.field_6085, true);
        player.method_7287(calf, class_1268.field_5808);
        assertEquals(class_1269.field_5811, player.method_7287(calf, class_1268.field_5808));
        assertTrue(((AgeLock) calf).tiny$isLocked());
        // Only the calf's use spent a flower, leaving 3, and the refused baby never became locked.
        assertFalse(((AgeLock) child).tiny$isLocked());
        assertEquals(3, player.method_6047().method_7947());
    }

    @Test
    void waterBabiesNeverLeadTheirGroupAndStayBabiesWhileLocked() {
        // 100 dolphins initialised with null group data must all be adults.
        for (int i = 0; i < 100; i++) {
            var dolphin = class_1299.field_6087.method_5883(WORLD);
            dolphin.method_5943(WORLD, new class_1266(WORLD.method_8407(), 0L, 0L, 0.0F), class_3730.field_16459, null);
            assertFalse(dolphin.method_6109());
        }
        // With AgeLocked true, a squid read at Age -1 must still be a baby after method_6007 and
        // write Age -1 back, whereas the unlocked dolphin above grew up after one tick.
        var squid = class_1299.field_6114.method_5883(WORLD);
        var nbt = new class_2487();
        nbt.method_10569("Age", -1);
        nbt.method_10556("AgeLocked", true);
        squid.method_5749(nbt);
        squid.method_6007();
        assertTrue(squid.method_6109());
        assertEquals(-1, squid.method_5647(new class_2487()).method_10550("Age"));
    }

    @Test
    void voicesFollowTheUuidRollAndOnlyTheListedBabies() {
        var pig = spawn(class_1299.field_6093, false);
        var voices = new java.util.ArrayList<String>();
        // UUIDs (0,0), (0,1) and (0,2) select the plain, big and mini pig voices in that order.
        for (long roll = 0; roll < 3; roll++) {
            pig.method_5826(new UUID(0L, roll));
            voices.add(soundOf(pig, "entity.pig.ambient"));
        }
        assertEquals(List.of("entity.pig.ambient", "entity.pig_big.ambient", "entity.pig_mini.ambient"), voices);
        // A baby cow keeps entity.cow.ambient but plays with method_6017 above 1.25.
        var calf = spawn(class_1299.field_6085, true);
        assertEquals("entity.cow.ambient", soundOf(calf, "entity.cow.ambient"));
        assertTrue(calf.method_6017() > 1.25F);
        var cat = spawn(class_1299.field_16281, false);
        // An adult cat with UUID (0,0) keeps the plain voice.
        cat.method_5826(new UUID(0L, 0L));
        assertEquals("entity.cat.ambient", soundOf(cat, "entity.cat.ambient"));
    }

    @Test
    void trumpetsFollowTheCopperStageAndLeaveOtherBlocksAndHeadsAlone() {
        var pos = new class_2338(4, 80, 0);
        var note = class_2246.field_10179.method_9564();
        // The LinkedHashMap fixes the block order; field_10340 maps to null, meaning no sound is
        // expected.
        var expected = new java.util.LinkedHashMap<net.minecraft.class_2248, String>();
        expected.put(class_2246.field_27133, "block.note_block.trumpet");
        expected.put(class_2246.field_27118, "block.note_block.trumpet_exposed");
        expected.put(class_2246.field_33407, "block.note_block.trumpet_oxidized");
        expected.put(class_2246.field_10340, null);
        expected.forEach((below, trumpet) -> {
            WORLD.method_8501(pos.method_10074(), below.method_9564());
            for (var instrument : List.of(class_2766.field_12648, class_2766.field_41325)) {
                WORLD.recorded.clear();
                // note is never placed: method_26177 runs on the state directly at pos. Only
                // field_12648 may play a trumpet, and field_41325 must record no sound at all over
                // any of these blocks.
                note.method_11657(class_2428.field_11325, instrument).method_26177(WORLD, pos, 0, 0);
                var played = WORLD.recorded.stream().filter(r -> r.kind().equals("sound")).map(r -> ((class_3414) r.what()).method_14833().method_12832()).findFirst().orElse(null);
                assertEquals(instrument == class_2766.field_12648 ? trumpet : null, played);
            }
        });
    }

    @Test
    void babyHumanoidsWearBabyArmourAndHoldTheirItemsInTheirTinyArms() {
        // A baby field_6051 wears a class_1738 helmet of field_21977 and holds field_8371.
        var zombie = spawn(class_1299.field_6051, true);
        zombie.method_5673(class_1304.field_6169, new class_1799(new class_1738(class_1740.field_21977, class_1738.class_8051.field_41934, new class_1792.class_1793())));
        zombie.method_6122(class_1268.field_5808, new class_1799(class_1802.field_8371));
        // The client item renderer's rendered list is cleared, so the check below sees only this
        // render: the held item must be drawn exactly once, in mode field_4320.
        var held = class_310.method_1551().method_1480().rendered;
        held.clear();
        var textures = render(zombie, "textures/entity/zombie/zombie.png").stream().map(layer -> layer.texture).toList();
        assertTrue(textures.contains(Tinytakeover.id("textures/entity/equipment/humanoid_baby/netherite.png")), textures.toString());
        assertEquals(List.of(class_811.field_4320), held.stream().filter(r -> r.stack().method_31574(class_1802.field_8371)).map(r -> r.mode()).toList());
    }

    @Test
    void adultsKeepTheirHitboxesAndAdultRabbitsTheirOwnModel() {
        // An adult field_6132's method_18377 result for field_18076 keeps the value 0.4.
        assertEquals(0.4F, spawn(class_1299.field_6132, false).method_18377(class_4050.field_18076).comp_2185(), 1e-6);
        var bunny = spawn(class_1299.field_6140, false);
        // The adult rabbit's brown.png becomes Tinytakeover's rabbit_brown.png, while the adult
        // wolf keeps its own wolf.png.
        assertEquals(List.of(Tinytakeover.id("textures/entity/rabbit/rabbit_brown.png")), render(bunny, "textures/entity/rabbit/brown.png").stream().map(layer -> layer.texture).toList());
        var dog = spawn(class_1299.field_6055, false);
        assertEquals(List.of(class_2960.method_60656("textures/entity/wolf/wolf.png")), render(dog, "textures/entity/wolf/wolf.png").stream().map(layer -> layer.texture).toList());
    }
}
