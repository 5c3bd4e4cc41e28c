// Stand-in for Minecraft 1.21.1's PlacementModifier (class_6797), for the mods in this repository.
package net.minecraft;

import com.mojang.serialization.Codec;
import java.util.stream.Stream;

public abstract class class_6797 {
    /** Dispatches on "type" through the PLACEMENT_MODIFIER_TYPE registry. */
    public static final Codec<class_6797> field_35716 = class_2960.field_25139
            .<class_6798<?>>xmap(id -> class_7923.field_41148.method_10223(id), type -> class_7923.field_41148.method_10221(type))
            .dispatch(class_6797::method_39615, type -> type.codec());

    public abstract Stream<class_2338> method_14452(class_5444 context, class_5819 random, class_2338 pos);

    public abstract class_6798<?> method_39615();
}
