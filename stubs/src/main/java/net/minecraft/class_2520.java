// Stand-in for Minecraft 1.21.1's NbtElement (class_2520), for the mods in this repository.
package net.minecraft;

import java.util.Arrays;

public interface class_2520 {
    byte END_TYPE = 0, BYTE_TYPE = 1, SHORT_TYPE = 2, INT_TYPE = 3, LONG_TYPE = 4, FLOAT_TYPE = 5, DOUBLE_TYPE = 6, BYTE_ARRAY_TYPE = 7,
            STRING_TYPE = 8, LIST_TYPE = 9, COMPOUND_TYPE = 10, INT_ARRAY_TYPE = 11, LONG_ARRAY_TYPE = 12, NUMBER_TYPE = 99;

    byte method_10711();
    class_2520 method_10707();
    String method_10714();

    /** The stand-in's leaf tags: numbers, strings and arrays, tagged with their NBT type id. */
    final class Primitive implements class_2520 {
        private final byte type;
        private final Object value;

        public Primitive(byte type, Object value) { this.type = type; this.value = value; }

        public Object value() { return value; }
        public Number number() { return value instanceof Number n ? n : 0; }
        @Override public byte method_10711() { return type; }
        @Override public class_2520 method_10707() {
            return switch (value) {
                case int[] a -> new Primitive(type, a.clone());
                case long[] a -> new Primitive(type, a.clone());
                case byte[] a -> new Primitive(type, a.clone());
                default -> this;
            };
        }
        /**
         * Numbers get no type suffix and arrays print as [1, 2, 3], unlike the game, which writes
         * 1b for a byte and [I;1,2,3] for an int array; strings are quoted without escaping.
         */
        @Override public String method_10714() {
            return switch (value) {
                case int[] a -> Arrays.toString(a);
                case long[] a -> Arrays.toString(a);
                case byte[] a -> Arrays.toString(a);
                default -> String.valueOf(value);
            };
        }
        @Override public boolean equals(Object o) {
            return o instanceof Primitive p && p.type == type && Arrays.deepEquals(new Object[]{value}, new Object[]{p.value});
        }
        @Override public int hashCode() { return Arrays.deepHashCode(new Object[]{value}) * 31 + type; }
        @Override public String toString() { return type == 8 ? "\"" + value + "\"" : method_10714(); }
    }
}
