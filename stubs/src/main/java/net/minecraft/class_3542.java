// Stand-in for Minecraft 1.21.1's StringIdentifiable (class_3542), for the mods in this repository.
package net.minecraft;

import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;
import java.util.function.Supplier;

public interface class_3542 {
    String method_15434();

    static <E extends Enum<E> & class_3542> class_7292<E> method_28140(Supplier<E[]> values) { return new class_7292<>(values.get()); }

    /** A codec of an enum by its string names. */
    class class_7292<E extends Enum<E> & class_3542> implements Codec<E> {
        private final E[] values;

        public class_7292(E[] values) { this.values = values; }

        public E method_42633(String name) {
            for (E e : values) if (e.method_15434().equals(name)) return e;
            return null;
        }

        /**
         * Only names are read and written here; Minecraft's codec uses ordinals when the ops
         * compress maps.
         */
        @Override public <T> DataResult<Pair<E, T>> decode(DynamicOps<T> ops, T input) {
            return ops.getStringValue(input).flatMap(s -> {
                E e = method_42633(s);
                return e != null ? DataResult.success(Pair.of(e, ops.empty())) : DataResult.error(() -> "Unknown element name: " + s);
            });
        }

        @Override public <T> DataResult<T> encode(E input, DynamicOps<T> ops, T prefix) {
            return DataResult.success(ops.createString(input.method_15434()));
        }
    }
}
