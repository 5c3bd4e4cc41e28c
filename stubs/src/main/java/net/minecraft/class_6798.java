// Stand-in for Minecraft 1.21.1's PlacementModifierType (class_6798), for the mods in this repository.
package net.minecraft;

import com.mojang.serialization.MapCodec;

@FunctionalInterface
public interface class_6798<P extends class_6797> {
    /**
     * This stub registers only these eight types; Minecraft also registers others, such as
     * random_offset and count_on_every_layer.
     */
    class_6798<class_6658> BLOCK_PREDICATE_FILTER = register("block_predicate_filter", class_6658.field_35075);
    class_6798<class_6799> RARITY_FILTER = register("rarity_filter", class_6799.field_35752);
    class_6798<class_6793> COUNT = register("count", class_6793.field_35718);
    class_6798<class_5450> IN_SQUARE = register("in_square", class_5450.field_35727);
    class_6798<class_5925> HEIGHTMAP = register("heightmap", class_5925.field_29265);
    class_6798<class_6792> BIOME = register("biome", class_6792.field_35714);
    class_6798<class_6795> HEIGHT_RANGE = register("height_range", class_6795.field_35725);
    class_6798<class_5934> SURFACE_WATER_DEPTH_FILTER = register("surface_water_depth_filter", class_5934.field_29323);

    MapCodec<P> codec();

    private static <P extends class_6797> class_6798<P> register(String id, MapCodec<P> codec) {
        return class_2378.method_10230(class_7923.field_41148, class_2960.method_60656(id), () -> codec);
    }
}
