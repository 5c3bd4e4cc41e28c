// Stand-in for Minecraft 1.21.1's LootCondition (class_5341), for the mods in this repository.
package net.minecraft;

import com.mojang.serialization.Codec;
import java.util.function.Predicate;

public interface class_5341 extends Predicate<class_47> {
    /** {"condition": "<type id>", ...} through Registries.LOOT_CONDITION_TYPE. */
    Codec<class_5341> CODEC = class_2960.field_25139.<class_5342>xmap(
            id -> class_7923.field_41135.method_10223(id), type -> class_7923.field_41135.method_10221(type))
            .dispatch("condition", class_5341::method_29325, class_5342::codec);

    class_5342 method_29325();

    @FunctionalInterface
    interface class_210 {
        class_5341 method_840();
    }
}
