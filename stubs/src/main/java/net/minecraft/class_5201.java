// Stand-in for Minecraft 1.21.1's FeatureSize (class_5201), for the mods in this repository.
package net.minecraft;

import java.util.OptionalInt;

/** The free radius a tree needs at each level above its base. TYPE_CODEC reads two_layers_feature_size. */
public abstract class class_5201 {
    public static final com.mojang.serialization.Codec<class_5201> field_24922 = class_2960.field_25139.dispatch(
            size -> class_2960.method_60656("two_layers_feature_size"),
            id -> id.equals(class_2960.method_60656("two_layers_feature_size")) ? class_5204.field_24925 : null);

    public class_5201(OptionalInt minClippedHeight) {}

    public abstract int method_27378(int height, int y);
}
