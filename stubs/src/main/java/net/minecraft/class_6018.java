// Stand-in for Minecraft 1.21.1's IntProviderType (class_6018), for the mods in this repository.
package net.minecraft;

import com.mojang.serialization.MapCodec;

@FunctionalInterface
public interface class_6018<P extends class_6017> {
    /**
     * Minecraft also registers biased_to_bottom and clamped_normal, which this interface does not.
     */
    class_6018<class_6016> CONSTANT = register("constant", class_6016.CODEC);
    class_6018<class_6019> UNIFORM = register("uniform", class_6019.CODEC);
    class_6018<class_6334> CLAMPED = register("clamped", class_6334.CODEC);
    class_6018<class_6642> WEIGHTED_LIST = register("weighted_list", class_6642.field_35035);

    MapCodec<P> codec();

    private static <P extends class_6017> class_6018<P> register(String id, MapCodec<P> codec) {
        return class_2378.method_10230(class_7923.field_41140, class_2960.method_60656(id), (class_6018<P>) () -> codec);
    }
}
