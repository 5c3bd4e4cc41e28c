/*
 * Registers pale oak boat and chest boat entity types when the class loads, then, in initialize,
 * their two items and a dispenser behaviour for each. Both entity types go through type, so they
 * share one size and tracking range. The nested Boat and ChestBoat return BOAT_ITEM and
 * CHEST_BOAT_ITEM, which are null until initialize runs, so initialize must come before any of
 * these boats is asked for its item. create picks the entity type from the chest flag and
 * positions the new entity.
 */
package fr.talneza.palegarden;

import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1690;
import net.minecraft.class_1792;
import net.minecraft.class_1937;
import net.minecraft.class_2315;
import net.minecraft.class_2378;
import net.minecraft.class_7264;
import net.minecraft.class_7923;

/** Pale oak boats and chest boats: their entity types, items and dispenser behaviours. */
public final class PaleBoats {
    public static final class_1299<class_1690> BOAT = type("pale_oak_boat", class_1299.class_1300.<class_1690>method_5903(Boat::new, class_1311.field_17715));
    public static final class_1299<class_1690> CHEST_BOAT = type("pale_oak_chest_boat", class_1299.class_1300.<class_1690>method_5903(ChestBoat::new, class_1311.field_17715));
    public static class_1792 BOAT_ITEM;
    public static class_1792 CHEST_BOAT_ITEM;

    private PaleBoats() {
    }

    private static class_1299<class_1690> type(String name, class_1299.class_1300<class_1690> builder) {
        // Each type is registered under the mod's id with a 1.375 by 0.5625 box and a tracking
        // range of 10, and its name is passed to the builder's last call.
        return class_2378.method_10230(class_7923.field_41177, Palegarden.id(name), builder.method_17687(1.375F, 0.5625F).method_27299(10).method_5905(name));
    }

    public static void initialize() {
        // Both items stack to one, and the boolean tells PaleBoatItem whether it makes the chest
        // variant.
        BOAT_ITEM = class_2378.method_10230(class_7923.field_41178, Palegarden.id("pale_oak_boat"), new PaleBoatItem(false, new class_1792.class_1793().method_7889(1)));
        CHEST_BOAT_ITEM = class_2378.method_10230(class_7923.field_41178, Palegarden.id("pale_oak_chest_boat"), new PaleBoatItem(true, new class_1792.class_1793().method_7889(1)));
        class_2315.method_10009(BOAT_ITEM, new PaleBoatDispenser(false));
        class_2315.method_10009(CHEST_BOAT_ITEM, new PaleBoatDispenser(true));
    }

    /** A pale oak boat, or chest boat, at the given position. */
    public static class_1690 create(class_1937 world, boolean chest, double x, double y, double z) {
        class_1690 boat = (chest ? CHEST_BOAT : BOAT).method_5883(world);
        boat.method_5814(x, y, z);
        return boat;
    }

    public static final class Boat extends class_1690 {
        public Boat(class_1299<? extends class_1690> type, class_1937 world) {
            super(type, world);
        }

        @Override
        public class_1792 method_7557() {
            return BOAT_ITEM;
        }
    }

    public static final class ChestBoat extends class_7264 {
        @SuppressWarnings("unchecked")
        public ChestBoat(class_1299<? extends class_1690> type, class_1937 world) {
            // The unchecked cast holds only because CHEST_BOAT is built with ChestBoat::new, so
            // the type reaching this constructor is the chest boat type.
            super((class_1299<? extends class_7264>) type, world);
        }

        @Override
        public class_1792 method_7557() {
            return CHEST_BOAT_ITEM;
        }
    }
}
