// Stand-in for Minecraft 1.21.1's NbtCompound (class_2487), for the mods in this repository.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class class_2487 implements class_2520 {
    /**
     * Keys keep their insertion order in this stub, unlike the game's compound, which holds its
     * entries in a hash map, so the order of its key set and its string form does not follow
     * insertion.
     */
    private final Map<String, class_2520> entries = new LinkedHashMap<>();

    public class_2487() {}

    @Override public byte method_10711() { return COMPOUND_TYPE; }

    public class_2487 method_10553() {
        class_2487 copy = new class_2487();
        entries.forEach((k, v) -> copy.entries.put(k, v.method_10707()));
        return copy;
    }
    @Override public class_2520 method_10707() { return method_10553(); }
    @Override public String method_10714() { return toString(); }

    public Set<String> method_10541() { return entries.keySet(); }

    public class_2520 method_10566(String key, class_2520 value) {
        if (value == null) throw new NullPointerException("Invalid null NBT value with key " + key);
        return entries.put(key, value);
    }
    public class_2520 method_10580(String key) { return entries.get(key); }
    public void method_10551(String key) { entries.remove(key); }
    public boolean method_10545(String key) { return entries.containsKey(key); }
    public byte method_10540(String key) { class_2520 e = entries.get(key); return e == null ? 0 : e.method_10711(); }
    public boolean method_10573(String key, int type) {
        byte t = method_10540(key);
        return t == type || type == NUMBER_TYPE && t >= 1 && t <= 6;
    }

    private void putValue(String key, byte type, Object value) { entries.put(key, new class_2520.Primitive(type, value)); }
    private Number number(String key) {
        return entries.get(key) instanceof class_2520.Primitive p && p.value() instanceof Number n ? n : 0;
    }
    private Object raw(String key, byte type) {
        return entries.get(key) instanceof class_2520.Primitive p && p.method_10711() == type ? p.value() : null;
    }

    public void method_10567(String key, byte v) { putValue(key, BYTE_TYPE, v); }
    public void method_10569(String key, int v) { putValue(key, INT_TYPE, v); }
    public void method_10544(String key, long v) { putValue(key, LONG_TYPE, v); }
    public void method_10548(String key, float v) { putValue(key, FLOAT_TYPE, v); }
    public void method_10549(String key, double v) { putValue(key, DOUBLE_TYPE, v); }
    public void method_10556(String key, boolean v) { method_10567(key, (byte) (v ? 1 : 0)); }
    public void method_10582(String key, String v) { putValue(key, STRING_TYPE, v); }
    public void method_10539(String key, int[] v) { putValue(key, INT_ARRAY_TYPE, v); }
    public void method_25927(String key, UUID uuid) {
        long m = uuid.getMostSignificantBits(), l = uuid.getLeastSignificantBits();
        method_10539(key, new int[]{(int) (m >> 32), (int) m, (int) (l >> 32), (int) l});
    }

    public byte method_10571(String key) { return number(key).byteValue(); }
    public int method_10550(String key) { return number(key).intValue(); }
    public long method_10537(String key) { return number(key).longValue(); }
    public float method_10583(String key) { return number(key).floatValue(); }
    public double method_10574(String key) { return number(key).doubleValue(); }
    public boolean method_10577(String key) { return method_10571(key) != 0; }
    public String method_10558(String key) {
        return entries.get(key) instanceof class_2520.Primitive p && p.method_10711() == STRING_TYPE ? (String) p.value() : "";
    }
    public int[] method_10561(String key) { Object v = raw(key, (byte) 11); return v == null ? new int[0] : (int[]) v; }
    public boolean method_25928(String key) { return method_10561(key).length == 4; }
    public UUID method_25926(String key) {
        int[] a = method_10561(key);
        if (a.length != 4) throw new IllegalArgumentException("Expected UUID-Array to be of length 4, but found " + a.length + ".");
        return new UUID((long) a[0] << 32 | a[1] & 0xFFFFFFFFL, (long) a[2] << 32 | a[3] & 0xFFFFFFFFL);
    }
    public class_2487 method_10562(String key) {
        return entries.get(key) instanceof class_2487 c ? c : new class_2487();
    }
    public class_2499 method_10554(String key, int type) {
        if (entries.get(key) instanceof class_2499 list && (list.isEmpty() || list.method_10601() == type)) return list;
        return new class_2499();
    }
    public class_2487 method_10543(class_2487 other) {
        other.entries.forEach((k, v) -> {
            if (v instanceof class_2487 c && entries.get(k) instanceof class_2487 mine) mine.method_10543(c);
            else entries.put(k, v.method_10707());
        });
        return this;
    }

    @Override public boolean equals(Object o) { return o instanceof class_2487 c && c.entries.equals(entries); }
    @Override public int hashCode() { return entries.hashCode(); }
    /**
     * Keys are never quoted here, unlike the game's NBT text, which quotes any key holding
     * characters outside letters, digits and a few symbols, for example a key with a space.
     */
    @Override public String toString() {
        StringBuilder sb = new StringBuilder("{");
        entries.forEach((k, v) -> sb.append(sb.length() > 1 ? "," : "").append(k).append(':').append(v));
        return sb.append('}').toString();
    }
}
