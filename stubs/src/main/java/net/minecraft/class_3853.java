// Stand-in for Minecraft 1.21.1's TradeOffers (class_3853), for the mods in this repository.
package net.minecraft;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;
import java.util.HashMap;
import java.util.Map;

public class class_3853 {
    /** Profession -> level (1..5) -> trade factories. Mutable, as mods add to it. */
    public static final Map<class_3852, Int2ObjectMap<class_1652[]>> field_17067 = new HashMap<>();
    /** Wandering trader pools: 1 = regular offers, 2 = rare offers. */
    public static final Int2ObjectMap<class_1652[]> field_17724 = new Int2ObjectOpenHashMap<>();

    static {
        // Only the librarian and cartographer get trades in this stub, with one or two selling
        // trades per level, and the wandering trader pools hold six trades in all. Minecraft fills
        // every profession with longer lists that also include buying trades.
        Int2ObjectMap<class_1652[]> librarian = new Int2ObjectOpenHashMap<>();
        librarian.put(1, new class_1652[]{new class_4165(item("bookshelf"), 9, 1, 12, 1)});
        librarian.put(2, new class_1652[]{new class_4165(item("lantern"), 1, 1, 12, 5)});
        librarian.put(3, new class_1652[]{new class_4165(item("glass"), 1, 4, 12, 10)});
        librarian.put(4, new class_1652[]{new class_4165(item("clock"), 5, 1, 12, 15), new class_4165(item("compass"), 4, 1, 12, 15)});
        librarian.put(5, new class_1652[]{new class_4165(class_1802.field_8448, 20, 1, 12, 30)});
        field_17067.put(class_3852.field_17060, librarian);
        Int2ObjectMap<class_1652[]> cartographer = new Int2ObjectOpenHashMap<>();
        cartographer.put(1, new class_1652[]{new class_4165(item("map"), 7, 1, 12, 1)});
        cartographer.put(2, new class_1652[]{new class_4165(item("glass_pane"), 1, 4, 12, 5)});
        cartographer.put(3, new class_1652[]{new class_4165(item("compass"), 4, 1, 12, 10)});
        cartographer.put(4, new class_1652[]{new class_4165(item("item_frame"), 7, 1, 12, 15)});
        cartographer.put(5, new class_1652[]{new class_4165(item("globe_banner_pattern"), 8, 1, 12, 30)});
        field_17067.put(class_3852.field_17054, cartographer);
        field_17724.put(1, new class_1652[]{new class_4165(item("sea_pickle"), 2, 1, 5, 1), new class_4165(item("slime_ball"), 4, 1, 5, 1),
                new class_4165(item("glowstone"), 2, 1, 5, 1), new class_4165(item("nautilus_shell"), 5, 1, 5, 1)});
        field_17724.put(2, new class_1652[]{new class_4165(item("packed_ice"), 3, 1, 6, 1), new class_4165(item("blue_ice"), 6, 1, 6, 1)});
    }

    private static class_1792 item(String path) { return class_7923.field_41178.method_10223(class_2960.method_60656(path)); }
    private static class_9306 emeralds(int count) { return new class_9306(class_1802.field_8687, count); }

    /** A trade factory: computes one offer for a merchant. */
    @FunctionalInterface
    public interface class_1652 {
        class_1914 method_7246(class_1297 entity, class_5819 random);
    }

    /** Sells {@code count} of an item for {@code price} emeralds. */
    public static class class_4165 implements class_1652 {
        private final class_1799 field_18571;
        private final int price;
        private final int maxUses;
        private final int experience;
        private final float multiplier;

        public class_4165(class_2248 block, int price, int count, int maxUses, int experience) { this(new class_1799(block), price, count, maxUses, experience); }
        public class_4165(class_1792 item, int price, int count, int experience) { this(new class_1799(item), price, count, 12, experience); }
        public class_4165(class_1792 item, int price, int count, int maxUses, int experience) { this(new class_1799(item), price, count, maxUses, experience); }
        public class_4165(class_1799 stack, int price, int count, int maxUses, int experience) { this(stack, price, count, maxUses, experience, 0.05F); }
        public class_4165(class_1799 stack, int price, int count, int maxUses, int experience, float multiplier) {
            this.field_18571 = stack.method_46651(count);
            this.price = price;
            this.maxUses = maxUses;
            this.experience = experience;
            this.multiplier = multiplier;
        }
        @Override public class_1914 method_7246(class_1297 entity, class_5819 random) {
            return new class_1914(emeralds(price), field_18571.method_7972(), maxUses, experience, multiplier);
        }
    }

    /** Sells a tool for a random emerald price around {@code basePrice}. */
    public static class class_4163 implements class_1652 {
        private final class_1799 tool;
        private final int basePrice;
        private final int maxUses;
        private final int experience;
        private final float multiplier;

        public class_4163(class_1792 item, int basePrice, int maxUses, int experience) { this(item, basePrice, maxUses, experience, 0.05F); }
        public class_4163(class_1792 item, int basePrice, int maxUses, int experience, float multiplier) {
            this.tool = new class_1799(item);
            this.basePrice = basePrice;
            this.maxUses = maxUses;
            this.experience = experience;
            this.multiplier = multiplier;
        }
        @Override public class_1914 method_7246(class_1297 entity, class_5819 random) {
            int level = 5 + random.method_43048(15);
            // In this stub the rolled level only raises the price. Minecraft also enchants the
            // tool at that level, but here a plain copy is sold.
            class_1799 stack = tool.method_7972();
            int price = Math.min(this.basePrice + level, 64);
            return new class_1914(emeralds(price), stack, maxUses, experience, multiplier);
        }
    }

    /**
     * Sells an explorer map to the nearest structure of a tag. The stand-in world has no structure search, so like
     * vanilla when nothing is found, it gives no offer (null).
     */
    public static class class_1654 implements class_1652 {
        private final int price;
        private final class_6862<class_3195> structure;
        private final String nameKey;
        private final class_6880<class_9428> decoration;
        private final int maxUses;
        private final int experience;

        public class_1654(int price, class_6862<class_3195> structure, String nameKey, class_6880<class_9428> decoration, int maxUses, int experience) {
            this.price = price;
            this.structure = structure;
            this.nameKey = nameKey;
            this.decoration = decoration;
            this.maxUses = maxUses;
            this.experience = experience;
        }
        /** A map to the nearest structure of the tag, decorated there; none when nothing is found. */
        @Override public class_1914 method_7246(class_1297 entity, class_5819 random) {
            if (!(entity.method_37908() instanceof class_3218 world)) return null;
            class_2338 pos = world.method_8487(structure, entity.method_24515(), 100, true);
            if (pos == null) return null;
            class_9209 id = world.method_17889();
            // Unlike Minecraft, this stub does not fill the map with the explored terrain around
            // the structure. The map only gets this state and the target marker.
            class_22 state = new class_22(pos.method_10263(), pos.method_10260(), (byte) 2, world.method_27983());
            state.addDecoration(decoration, world, "+", pos.method_10263(), pos.method_10260(), 180.0, null);
            world.method_17890(id, state);
            class_1799 map = new class_1799(class_1802.field_8204);
            map.method_57379(class_9334.field_49646, id);
            map.method_57379(class_9334.field_49631, class_2561.method_43471(nameKey));
            return new class_1914(emeralds(price), java.util.Optional.of(new class_9306(item("compass"), 1)), map, maxUses, experience, 0.2F);
        }
    }
}
