// Stand-in for Minecraft 1.21.1's Registries (class_7923), for the mods in this repository.
package net.minecraft;

import com.mojang.serialization.MapCodec;
import java.util.LinkedHashMap;
import java.util.Map;

/** The static registries. Each one initialises its vanilla holder class on first lookup. */
public final class class_7923 {
    private class_7923() {}

    /**
     * Minecraft keeps every static registry in a root registry exposed as a field of its own; this
     * stub uses a plain map in creation order and has no such root field.
     */
    private static final Map<class_5321<?>, class_2378<?>> ALL = new LinkedHashMap<>();

    private static <T, R extends class_2378<T>> R add(R registry) {
        ALL.put(registry.method_30517(), registry);
        return registry;
    }

    private static <T> class_2378<T> simple(class_5321<class_2378<T>> key, String bootstrap) {
        return add(new class_2378<>(key, bootstrap == null ? null : "net.minecraft." + bootstrap));
    }

    private static <T> class_7922<T> defaulted(class_5321<class_2378<T>> key, String defaultId, String bootstrap) {
        return add(new class_7922<>(key, defaultId, "net.minecraft." + bootstrap));
    }

    /**
     * Only these registries exist in this stub; Minecraft's Registries class defines many more,
     * such as recipe types and chunk statuses, and standInGet returns null for those keys.
     */
    public static final class_7922<class_2248> field_41175 = defaulted(class_7924.field_41254, "air", "class_2246");
    public static final class_7922<class_1792> field_41178 = defaulted(class_7924.field_41197, "air", "class_1802");
    public static final class_7922<class_1299<?>> field_41177 = defaulted(class_7924.field_41266, "pig", "class_1299");
    /**
     * Minecraft makes the fluid registry a defaulted one whose default id is empty; here it is
     * created as a simple registry.
     */
    public static final class_2378<class_3611> FLUID = simple(class_7924.FLUID, "class_3612");
    public static final class_2378<class_3414> field_41172 = simple(class_7924.SOUND_EVENT, "class_3417");
    public static final class_2378<class_1291> field_41174 = simple(class_7924.STATUS_EFFECT, "class_1294");
    public static final class_2378<class_1842> field_41179 = simple(class_7924.field_41215, "class_1847");
    public static final class_2378<class_2396<?>> field_41180 = simple(class_7924.PARTICLE_TYPE, "class_2398");
    public static final class_2378<class_2591<?>> field_41181 = simple(class_7924.BLOCK_ENTITY_TYPE, "class_2591");
    public static final class_2378<class_5712> GAME_EVENT = simple(class_7924.GAME_EVENT, "class_5712");
    public static final class_2378<class_3917<?>> field_41187 = simple(class_7924.SCREEN_HANDLER, "class_3917");
    public static final class_2378<class_9428> MAP_DECORATION_TYPE = simple(class_7924.field_50082, "class_9424");
    public static final class_7922<class_4140<?>> field_41129 = defaulted(class_7924.MEMORY_MODULE_TYPE, "dummy", "class_4140");
    public static final class_7922<class_4149<?>> field_41130 = defaulted(class_7924.SENSOR_TYPE, "dummy", "class_4149");
    public static final class_2378<class_5339<?>> field_41134 = simple(class_7924.LOOT_FUNCTION_TYPE, "class_131");
    public static final class_2378<class_5342> field_41135 = simple(class_7924.LOOT_CONDITION_TYPE, "class_217");
    public static final class_2378<class_6018<?>> field_41140 = simple(class_7924.INT_PROVIDER_TYPE, "class_6018");
    public static final class_2378<class_6647<?>> field_41142 = simple(class_7924.BLOCK_PREDICATE_TYPE, "class_6647");
    public static final class_2378<class_2939<?>> field_41143 = simple(class_7924.CARVER, "class_2939");
    public static final class_2378<class_3031<?>> field_41144 = simple(class_7924.FEATURE, "class_3031");
    public static final class_2378<class_6798<?>> field_41148 = simple(class_7924.PLACEMENT_MODIFIER_TYPE, "class_6798");
    public static final class_2378<class_4652<?>> field_41149 = simple(class_7924.BLOCK_STATE_PROVIDER_TYPE, "class_4652");
    public static final class_2378<class_4648<?>> field_41150 = simple(class_7924.FOLIAGE_PLACER_TYPE, "class_4648");
    public static final class_2378<class_5142<?>> field_41151 = simple(class_7924.TRUNK_PLACER_TYPE, "class_5142");
    public static final class_2378<class_4663<?>> field_41153 = simple(class_7924.TREE_DECORATOR_TYPE, "class_4663");
    public static final class_2378<MapCodec<? extends class_6686.class_6708>> field_41159 = simple(class_7924.MATERIAL_RULE, "class_6686");
    public static final class_7922<class_3854> field_41194 = defaulted(class_7924.VILLAGER_TYPE, "plains", "class_3854");
    public static final class_2378<class_1761> field_44687 = simple(class_7924.ITEM_GROUP, "class_7706");
    public static final class_2378<class_1741> field_48976 = simple(class_7924.ARMOR_MATERIAL, "class_1740");
    public static final class_2378<class_3448<?>> STAT_TYPE = simple(class_7924.STAT_TYPE, "class_3468");
    public static final class_2378<class_2960> CUSTOM_STAT = simple(class_7924.CUSTOM_STAT, "class_3468");

    /** The static registry with this key, or null. */
    @SuppressWarnings("unchecked")
    public static <T> class_2378<T> standInGet(class_5321<? extends class_2378<? extends T>> key) {
        return (class_2378<T>) ALL.get(key);
    }

    public static Iterable<class_2378<?>> standInAll() { return ALL.values(); }

    /** Freezes every static registry (after the mods' entrypoints ran). */
    public static void method_40292() {
        for (class_2378<?> registry : ALL.values()) registry.method_40276();
    }
}
