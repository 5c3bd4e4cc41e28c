package fr.talneza.copperage;

import static fr.talneza.copperage.CopperageTest.WORLD;
import static org.junit.jupiter.api.Assertions.*;

import net.fabricmc.fabric.api.client.particle.v1.FabricSpriteProvider;
import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class CopperageGolemAndClientTest {
    static void floor(class_2338 center) {
        for (int x = -6; x <= 6; x++) for (int z = -6; z <= 6; z++) WORLD.method_8652(center.method_10069(x, -1, z), class_2246.field_10340.method_9564(), 3);
    }

    @Test
    void golemCarriesItemsFromACopperChestToAChestNearby() {
        class_2338 pos = new class_2338(1000, 70, 700), target = pos.method_10069(4, 0, 0);
        floor(pos);
        WORLD.method_8652(pos, CopperageTest.state("copper_chest"), 3);
        WORLD.method_8652(target, class_2246.field_10034.method_9564(), 3);
        ((class_2595) WORLD.method_8321(pos)).method_5447(0, new class_1799(class_1802.field_8880, 20));
        CopperGolemEntity golem = CopperageTest.golem(pos.method_10069(2, 0, 2));
        class_2595 chest = (class_2595) WORLD.method_8321(target);
        for (int i = 0; i < 3000 && chest.method_5442(); i++) golem.method_5773();
        assertEquals(16, chest.method_5438(0).method_7947());
        assertEquals(4, ((class_2595) WORLD.method_8321(pos)).method_5438(0).method_7947());
    }

    @Test
    void ironGolemOffersAPoppyToACopperGolemWithABareAntenna() {
        class_2338 pos = new class_2338(1000, 70, 800);
        floor(pos);
        CopperGolemEntity copper = CopperageTest.golem(pos);
        class_1439 iron = class_1299.field_6147.method_5883(WORLD);
        iron.method_5808(pos.method_10263() + 2.5, pos.method_10264(), pos.method_10260() + 0.5, 0, 0);
        WORLD.standInSetTime(WORLD.method_8510(), 1000);
        for (int i = 0; i < 300000 && copper.antenna().method_7960(); i++) iron.method_5773();
        assertTrue(copper.antenna().method_31574(class_1802.field_8880));
    }

    @Test
    void copperTorchFlamesToolsArmorAndTheCreativeTab() {
        class_2338 pos = new class_2338(1000, 70, 900);
        class_2248 torch = Copperage.BLOCKS.get("copper_torch");
        torch.method_9496(torch.method_9564(), WORLD, pos, WORLD.field_9229);
        assertTrue(WORLD.recorded.stream().anyMatch(r -> r.kind().equals("particle") && r.what() == Copperage.FLAME && r.y() > pos.method_10264()));
        class_707<class_2400> factory = ParticleFactoryRegistry.getInstance().get(Copperage.FLAME, new FabricSpriteProvider() {
            @Override public class_1058 method_18138(int age, int maxAge) { return null; }
            @Override public class_1058 method_18139(class_5819 random) { return null; }
        });
        assertNotNull(factory.method_3090(Copperage.FLAME, new class_638(), 0, 0, 0, 0, 0, 0));
        assertEquals(190, new class_1799(Copperage.ITEMS.get("copper_pickaxe")).method_7936());
        assertEquals(4, ((class_1738) Copperage.ITEMS.get("copper_chestplate")).method_7687());
        assertEquals(4, ((class_4059) Copperage.ITEMS.get("copper_horse_armor")).method_7687());
        class_1761 tab = class_7923.field_44687.method_10223(Copperage.id("copperage"));
        tab.method_47306(new class_1761.class_8128(null, false, null));
        assertEquals(Copperage.ITEMS.size(), tab.method_47313().size());
        assertTrue(tab.method_47313().stream().anyMatch(s -> s.method_31574(Copperage.ITEMS.get("copper_nugget"))));
    }

    @Test
    void golemShelfChestAndStatueRenderersDrawAndTheShelfUsesItsTransforms() {
        CopperGolemEntity golem = Copperage.GOLEM.method_5883(WORLD);
        golem.oxidation(2);
        class_4597.Recording buffers = new class_4597.Recording();
        EntityRendererRegistry.get(Copperage.GOLEM).create(new class_5617.class_5618()).method_3936(golem, 0, 0, new class_4587(), buffers, 15);
        assertTrue(buffers.requested.stream().anyMatch(l -> String.valueOf(l.texture).endsWith("/weathered_copper_golem.png")));
        var renderers = class_5616.method_32145(new class_5614.class_5615());
        assertInstanceOf(class_826.class, renderers.get(Copperage.CHEST_ENTITY));
        class_2338 pos = new class_2338(1000, 70, 950);
        WORLD.method_8652(pos, CopperageTest.state("oxidized_copper_golem_statue"), 3);
        ((class_827<class_2586>) renderers.get(Copperage.STATUE_ENTITY)).method_3569(WORLD.method_8321(pos), 0, new class_4587(), buffers, 15, 0);
        assertTrue(buffers.requested.stream().anyMatch(l -> String.valueOf(l.texture).endsWith("/oxidized_copper_golem.png")));
        WORLD.method_8652(pos.method_10084(), CopperageTest.state("oak_shelf"), 3);
        ShelfEntity shelf = (ShelfEntity) WORLD.method_8321(pos.method_10084());
        shelf.method_5447(1, new class_1799(Copperage.ITEMS.get("copper_torch")));
        ((class_827<ShelfEntity>) renderers.get(Copperage.SHELF_ENTITY)).method_3569(shelf, 0, new class_4587(), buffers, 15, 0);
        class_918.Rendered drawn = class_310.method_1551().method_1480().rendered.getLast();
        assertEquals(3 / 16F, drawn.model().method_4709().method_3503(drawn.mode()).field_4286.y(), 1e-6);
    }
}
