// Stand-in for Minecraft 1.21.1's IntProperty (class_2758), for the mods in this repository.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;

public class class_2758 extends class_2769<Integer> {
    private final List<Integer> values;
    private final int min, max;

    protected class_2758(String name, int min, int max) {
        super(name, Integer.class);
        if (min < 0 || max <= min) throw new IllegalArgumentException("Bad range " + min + ".." + max + " for " + name);
        this.min = min; this.max = max;
        List<Integer> v = new ArrayList<>();
        for (int i = min; i <= max; i++) v.add(i);
        this.values = Collections.unmodifiableList(v);
    }

    public static class_2758 method_11867(String name, int min, int max) { return new class_2758(name, min, max); }

    public int min() { return min; }
    public int max() { return max; }

    @Override public List<Integer> method_11898() { return values; }
    @Override public String method_11901(Integer value) { return value.toString(); }
    @Override public Optional<Integer> method_11900(String name) {
        try { int i = Integer.parseInt(name); return i >= min && i <= max ? Optional.of(i) : Optional.empty(); }
        catch (NumberFormatException e) { return Optional.empty(); }
    }
}
