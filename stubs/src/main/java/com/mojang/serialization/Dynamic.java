// Stand-in for DataFixerUpper's Dynamic, for the mods in this repository.
package com.mojang.serialization;

import java.util.Objects;

public class Dynamic<T> {
    private final DynamicOps<T> ops;
    private final T value;

    public Dynamic(DynamicOps<T> ops) { this(ops, ops.empty()); }
    public Dynamic(DynamicOps<T> ops, T value) { this.ops = ops; this.value = value == null ? ops.empty() : value; }

    public DynamicOps<T> getOps() { return ops; }
    public T getValue() { return value; }
    public <U> Dynamic<U> convert(DynamicOps<U> outOps) { return new Dynamic<>(outOps, ops.convertTo(outOps, value)); }
    public DataResult<T> getElement(String key) {
        T element = ops.get(value, key);
        return element == null ? DataResult.error(() -> "No key " + key) : DataResult.success(element);
    }
    /**
     * A missing key gives a Dynamic of the empty value, so later reads use their fallback;
     * DataFixerUpper's get returns an OptionalDynamic keeping the error.
     */
    public Dynamic<T> get(String key) { return new Dynamic<>(ops, getElement(key).result().orElse(ops.empty())); }
    public <A> DataResult<A> read(Codec<A> codec) { return codec.parse(ops, value); }
    public String asString(String fallback) { return ops.getStringValue(value).result().orElse(fallback); }
    public int asInt(int fallback) { return ops.getNumberValue(value).result().map(Number::intValue).orElse(fallback); }

    @Override public boolean equals(Object o) { return o instanceof Dynamic<?> d && ops == d.ops && Objects.equals(value, d.value); }
    @Override public int hashCode() { return Objects.hash(ops, value); }
    @Override public String toString() { return "Dynamic[" + value + "]"; }
}
