// Stand-in for Minecraft 1.21.1's RegistryKeys (class_7924), for the mods in this repository.
package net.minecraft;

import com.mojang.serialization.MapCodec;

public final class class_7924 {
    private class_7924() {}

    private static <T> class_5321<class_2378<T>> of(String id) { return class_5321.method_29180(class_2960.method_60656(id)); }

    public static final class_5321<class_2378<class_1792>> field_41197 = of("item");
    public static final class_5321<class_2378<class_1842>> field_41215 = of("potion");
    public static final class_5321<class_2378<class_1959>> field_41236 = of("worldgen/biome");
    /**
     * Raw-typed in this stub, while Minecraft declares this key with its configured carver entry
     * type.
     */
    @SuppressWarnings("rawtypes") public static final class_5321 field_41238 = of("worldgen/configured_carver");
    public static final class_5321<class_2378<class_2975<?, ?>>> field_41239 = of("worldgen/configured_feature");
    public static final class_5321<class_2378<class_6796>> field_41245 = of("worldgen/placed_feature");
    public static final class_5321<class_2378<class_3195>> field_41246 = of("worldgen/structure");
    public static final class_5321<class_2378<class_2248>> field_41254 = of("block");
    public static final class_5321<class_2378<class_1299<?>>> field_41266 = of("entity_type");
    public static final class_5321<class_2378<class_8110>> field_42534 = of("damage_type");
    public static final class_5321<class_2378<class_9428>> field_50082 = of("map_decoration_type");
    /**
     * Raw-typed in this stub, while Minecraft declares this key with its jukebox song entry type.
     */
    @SuppressWarnings("rawtypes") public static final class_5321 field_52176 = of("jukebox_song");
    // Keys the project does not name; the stand-in's registries use them.
    public static final class_5321<class_2378<class_3611>> FLUID = of("fluid");
    public static final class_5321<class_2378<class_3414>> SOUND_EVENT = of("sound_event");
    public static final class_5321<class_2378<class_1291>> STATUS_EFFECT = of("mob_effect");
    public static final class_5321<class_2378<class_2396<?>>> PARTICLE_TYPE = of("particle_type");
    public static final class_5321<class_2378<class_2591<?>>> BLOCK_ENTITY_TYPE = of("block_entity_type");
    public static final class_5321<class_2378<class_5712>> GAME_EVENT = of("game_event");
    public static final class_5321<class_2378<class_3917<?>>> SCREEN_HANDLER = of("menu");
    public static final class_5321<class_2378<class_4140<?>>> MEMORY_MODULE_TYPE = of("memory_module_type");
    public static final class_5321<class_2378<class_4149<?>>> SENSOR_TYPE = of("sensor_type");
    public static final class_5321<class_2378<class_5339<?>>> LOOT_FUNCTION_TYPE = of("loot_function_type");
    public static final class_5321<class_2378<class_5342>> LOOT_CONDITION_TYPE = of("loot_condition_type");
    public static final class_5321<class_2378<class_6018<?>>> INT_PROVIDER_TYPE = of("int_provider_type");
    public static final class_5321<class_2378<class_6647<?>>> BLOCK_PREDICATE_TYPE = of("block_predicate_type");
    public static final class_5321<class_2378<class_2939<?>>> CARVER = of("worldgen/carver");
    public static final class_5321<class_2378<class_3031<?>>> FEATURE = of("worldgen/feature");
    public static final class_5321<class_2378<class_6798<?>>> PLACEMENT_MODIFIER_TYPE = of("worldgen/placement_modifier_type");
    public static final class_5321<class_2378<class_4652<?>>> BLOCK_STATE_PROVIDER_TYPE = of("worldgen/block_state_provider_type");
    public static final class_5321<class_2378<class_4648<?>>> FOLIAGE_PLACER_TYPE = of("worldgen/foliage_placer_type");
    public static final class_5321<class_2378<class_5142<?>>> TRUNK_PLACER_TYPE = of("worldgen/trunk_placer_type");
    public static final class_5321<class_2378<class_4663<?>>> TREE_DECORATOR_TYPE = of("worldgen/tree_decorator_type");
    public static final class_5321<class_2378<MapCodec<? extends class_6686.class_6708>>> MATERIAL_RULE = of("worldgen/material_rule");
    public static final class_5321<class_2378<class_3854>> VILLAGER_TYPE = of("villager_type");
    public static final class_5321<class_2378<class_1761>> ITEM_GROUP = of("creative_mode_tab");
    public static final class_5321<class_2378<class_1741>> ARMOR_MATERIAL = of("armor_material");
    public static final class_5321<class_2378<class_3448<?>>> STAT_TYPE = of("stat_type");
    public static final class_5321<class_2378<class_2960>> CUSTOM_STAT = of("custom_stat");
}
