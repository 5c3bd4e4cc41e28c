// Stand-in for DataFixerUpper's RecordBuilder, for the mods in this repository.
package com.mojang.serialization;

import com.mojang.datafixers.util.Pair;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Collects the fields of one map value, then builds it (merged over a prefix map, if any). */
public final class RecordBuilder<T> {
    private final DynamicOps<T> ops;
    private final Map<String, T> fields = new LinkedHashMap<>();
    private final List<String> errors = new ArrayList<>();

    /**
     * This stub is a concrete class built straight from the ops; DataFixerUpper's RecordBuilder is
     * an interface usually obtained from DynamicOps.mapBuilder().
     */
    public RecordBuilder(DynamicOps<T> ops) { this.ops = ops; }

    public DynamicOps<T> ops() { return ops; }
    public RecordBuilder<T> add(String key, T value) { fields.put(key, value); return this; }
    public RecordBuilder<T> add(String key, DataResult<T> value) {
        value.ifSuccess(v -> fields.put(key, v)).ifError(e -> errors.add(key + ": " + e.message()));
        return this;
    }
    public RecordBuilder<T> withErrorsFrom(DataResult<?> result) { result.ifError(e -> errors.add(e.message())); return this; }

    public DataResult<T> build(T prefix) {
        if (!errors.isEmpty()) return DataResult.error(() -> String.join("; ", errors));
        Map<String, T> all = new LinkedHashMap<>();
        if (prefix != null && !prefix.equals(ops.empty())) {
            DataResult<MapLike<T>> map = ops.getMap(prefix);
            if (map.isError()) return DataResult.error(() -> "Not a map: " + prefix);
            map.getOrThrow().entries().forEach(e -> all.put(e.getKey(), e.getValue()));
        }
        all.putAll(fields);
        return DataResult.success(ops.createMap(all.entrySet().stream().map(e -> Pair.of(ops.createString(e.getKey()), e.getValue()))));
    }
}
