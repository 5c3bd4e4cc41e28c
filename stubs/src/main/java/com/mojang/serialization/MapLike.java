// Stand-in for DataFixerUpper's MapLike, for the mods in this repository.
package com.mojang.serialization;

import java.util.Map;
import java.util.stream.Stream;

public interface MapLike<T> {
    T get(String key);
    /**
     * Keys come back as strings here, whereas DataFixerUpper's entries() streams pairs of encoded
     * keys and values.
     */
    Stream<Map.Entry<String, T>> entries();

    static <T> MapLike<T> forMap(Map<String, T> map) {
        return new MapLike<>() {
            @Override public T get(String key) { return map.get(key); }
            @Override public Stream<Map.Entry<String, T>> entries() { return map.entrySet().stream(); }
            @Override public String toString() { return "MapLike" + map; }
        };
    }
}
