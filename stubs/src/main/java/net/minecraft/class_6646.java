// Stand-in for Minecraft 1.21.1's BlockPredicate (class_6646), for the mods in this repository.
package net.minecraft;

import com.mojang.serialization.Codec;
import java.util.function.BiPredicate;

public interface class_6646 extends BiPredicate<class_5281, class_2338> {
    /** Dispatches on "type" through the BLOCK_PREDICATE_TYPE registry. */
    Codec<class_6646> field_35054 = class_2960.field_25139
            .<class_6647<?>>xmap(id -> class_7923.field_41142.method_10223(id), type -> class_7923.field_41142.method_10221(type))
            .dispatch(class_6646::method_38873, type -> type.codec());

    class_6647<?> method_38873();
}
