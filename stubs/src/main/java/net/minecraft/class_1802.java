// Stand-in for Minecraft 1.21.1's Items (class_1802), for the mods in this repository.
package net.minecraft;

/** The vanilla items the mods name, registered under their vanilla ids; every vanilla block of class_2246 also gets its block item. */
public class class_1802 {
    public static final class_1792 field_8162 = register("air", new class_1792(new class_1792.class_1793()));
    /**
     * Red mushroom, lodestone, the candles, redstone and flower pot are plain items here that
     * place nothing, though Minecraft makes them block items; because their ids are already taken,
     * the block loop below gives them none either.
     */
    public static final class_1792 field_17517 = register("red_mushroom", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_17519 = register("carved_pumpkin", new class_1747(class_2246.field_10147, new class_1792.class_1793()));
    public static final class_1792 field_20414 = register("honeycomb", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_23256 = register("lodestone", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_27022 = register("copper_ingot", new class_1792(new class_1792.class_1793()));
    /**
     * No empty bundle contents component is set, unlike Minecraft's bundle, which starts with one.
     */
    public static final class_1792 field_27023 = register("bundle", new class_5537(new class_1792.class_1793().method_7889(1).standInRequires("bundle")));
    public static final class_1792 field_27029 = register("yellow_candle", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_27061 = register("red_candle", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8073 = register("rabbit_foot", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8574 = register("potion", new class_1792(new class_1792.class_1793().method_7889(1).method_57349(class_9334.field_49651, class_1844.field_49274)));
    public static final class_1792 field_8436 = register("splash_potion", new class_1792(new class_1792.class_1793().method_7889(1).method_57349(class_9334.field_49651, class_1844.field_49274)));
    public static final class_1792 field_8150 = register("lingering_potion", new class_1792(new class_1792.class_1793().method_7889(1).method_57349(class_9334.field_49651, class_1844.field_49274)));
    public static final class_1792 field_8087 = register("tipped_arrow", new class_1792(new class_1792.class_1793().method_57349(class_9334.field_49651, class_1844.field_49274)));
    public static final class_1792 field_8175 = register("saddle", new class_1792(new class_1792.class_1793().method_7889(1)));
    public static final class_1792 field_8204 = register("filled_map", new class_1806(new class_1792.class_1793()));
    /**
     * Potions, tipped arrows, the sword, trident, flint and steel and shears are plain items here,
     * without Minecraft's drinking, throwing, attack modifiers, tool component or use behaviour.
     */
    public static final class_1792 field_8371 = register("iron_sword", new class_1792(new class_1792.class_1793().method_7895(250)));
    public static final class_1792 field_8448 = register("name_tag", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8491 = register("dandelion", new class_1747(class_2246.field_10182, new class_1792.class_1793()));
    public static final class_1792 field_8880 = register("poppy", new class_1747(class_2246.field_10449, new class_1792.class_1793()));
    public static final class_1792 field_8547 = register("trident", new class_1792(new class_1792.class_1793().method_7895(250)));
    public static final class_1792 field_8550 = register("bucket", new class_1792(new class_1792.class_1793().method_7889(16)));
    public static final class_1792 field_8705 = register("water_bucket", new class_1792(new class_1792.class_1793().method_7896(field_8550).method_7889(1)) {
        /** Fills the waterloggable block clicked and leaves an empty bucket (the rest of BucketItem is left out). */
        @Override public class_1269 method_7884(class_1838 context) {
            class_1937 world = context.method_8045();
            class_2680 state = world.method_8320(context.method_8037());
            if (!(state.method_26204() instanceof class_3737) || state.method_11654(class_2741.field_12508)) return class_1269.field_5811;
            world.method_8652(context.method_8037(), state.method_11657(class_2741.field_12508, true), 3);
            // An empty bucket is always swapped in, even for a creative player, who keeps the
            // water bucket in Minecraft.
            if (context.method_8036() != null) context.method_8036().method_6122(context.method_20287(), new class_1799(field_8550));
            return class_1269.method_29236(world.field_9236);
        }
    });
    public static final class_1792 field_8429 = register("cod", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8323 = register("pufferfish", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8687 = register("emerald", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8719 = register("lead", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8725 = register("redstone", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8814 = register("fire_charge", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8884 = register("flint_and_steel", new class_1792(new class_1792.class_1793().method_7895(64)));
    public static final class_1792 field_8868 = register("shears", new class_1792(new class_1792.class_1793().method_7895(238)));
    public static final class_1792 field_8892 = register("painting", new class_1792(new class_1792.class_1793()));

    static { for (String id : new String[]{"paper", "map", "stick", "flower_pot"}) register(id, new class_1792(new class_1792.class_1793())); }

    static {
        // Every remaining block gets a plain block item with default settings, where Minecraft
        // gives many blocks their own item class, stack size or rarity.
        for (java.lang.reflect.Field f : class_2246.class.getFields()) {
            try {
                if (!(f.get(null) instanceof class_2248 block) || class_1792.field_8003.containsKey(block)) continue;
                if (block.method_9564().method_26215() || block.method_9564().method_51176()) continue;
                class_2960 id = class_7923.field_41175.method_10221(block);
                if (id == null || class_7923.field_41178.method_10250(id)) continue;
                class_2378.method_10230(class_7923.field_41178, id, new class_1747(block, new class_1792.class_1793()));
            } catch (IllegalAccessException e) { throw new IllegalStateException(e); }
        }
        class_2315.method_10009(field_8868, new class_5168());
    }

    private static class_1792 register(String id, class_1792 item) {
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60656(id), item);
    }

    /** Forces this class's initialisation (every vanilla item above is then registered). */
    public static void bootstrap() { }
}
