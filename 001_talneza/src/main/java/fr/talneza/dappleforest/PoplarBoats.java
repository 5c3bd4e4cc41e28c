/*
 * Registers the poplar boat and chest boat entity types and their two items, and lets each boat
 * entity name its own item. register fills the four static fields in a fixed order: the two entity
 * types first, then the two items, then fuel values for both items. The nested entity classes read
 * BOAT and CHEST_BOAT when asked for their item, so register must run before that happens or they
 * return null. PoplarBoatItem keeps a chest flag so the two items can be told apart.
 */
package fr.talneza.dappleforest;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityTypeBuilder;
import net.fabricmc.fabric.api.registry.FuelRegistry;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1690;
import net.minecraft.class_1749;
import net.minecraft.class_1792;
import net.minecraft.class_1937;
import net.minecraft.class_2378;
import net.minecraft.class_4048;
import net.minecraft.class_7264;
import net.minecraft.class_7923;

/** Poplar boats and chest boats; BoatItem makes them through PoplarBoatItemMixin. */
public final class PoplarBoats {
    /**
     * Stays null until register runs.
     */
    public static class_1299<Boat> BOAT_TYPE;
    public static class_1299<ChestBoat> CHEST_TYPE;
    public static class_1792 BOAT;
    public static class_1792 CHEST_BOAT;

    private PoplarBoats() {}

    public static void register() {
        // Both entity types share a 1.375 by 0.5625 hitbox and a tracking range of 10 chunks; only
        // the constructor reference differs.
        BOAT_TYPE = class_2378.method_10230(class_7923.field_41177, Dappleforest.id("poplar_boat"),
                FabricEntityTypeBuilder.<Boat>create(class_1311.field_17715, Boat::new)
                        .dimensions(class_4048.method_18385(1.375F, 0.5625F)).trackRangeChunks(10).build());
        CHEST_TYPE = class_2378.method_10230(class_7923.field_41177, Dappleforest.id("poplar_chest_boat"),
                FabricEntityTypeBuilder.<ChestBoat>create(class_1311.field_17715, ChestBoat::new)
                        .dimensions(class_4048.method_18385(1.375F, 0.5625F)).trackRangeChunks(10).build());
        // Each item is limited to a stack of one.
        BOAT = class_2378.method_10230(class_7923.field_41178, Dappleforest.id("poplar_boat"),
                new PoplarBoatItem(false, new class_1792.class_1793().method_7889(1)));
        CHEST_BOAT = class_2378.method_10230(class_7923.field_41178, Dappleforest.id("poplar_chest_boat"),
                new PoplarBoatItem(true, new class_1792.class_1793().method_7889(1)));
        // Fabric fuel values are in ticks, so each boat burns for 1200 ticks.
        FuelRegistry.INSTANCE.add(BOAT, 1200);
        FuelRegistry.INSTANCE.add(CHEST_BOAT, 1200);
    }

    public static final class PoplarBoatItem extends class_1749 {
        public final boolean chest;

        public PoplarBoatItem(boolean chest, class_1792.class_1793 settings) {
            // The same flag goes to the superclass and to the field; both items pass the same
            // fixed boat type constant.
            super(chest, class_1690.class_1692.field_7727, settings);
            this.chest = chest;
        }
    }

    public static final class Boat extends class_1690 {
        public Boat(class_1299<? extends class_1690> type, class_1937 world) {
            super(type, world);
        }

        @Override
        public class_1792 method_7557() { // asItem
            // Ties the entity back to the poplar item instead of the inherited one; this is null
            // if register has not run.
            return BOAT;
        }
    }

    public static final class ChestBoat extends class_7264 {
        public ChestBoat(class_1299<? extends class_1690> type, class_1937 world) {
            super(type, world);
        }

        @Override
        public class_1792 method_7557() {
            return CHEST_BOAT;
        }
    }
}
