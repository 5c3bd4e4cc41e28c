// Stand-in for Minecraft 1.21.1's ContainerComponent (class_9288), for the mods in this repository.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public final class class_9288 {
    public static final class_9288 field_49334 = new class_9288(List.of());
    private final List<class_1799> stacks;

    private class_9288(List<class_1799> stacks) { this.stacks = stacks; }

    public static class_9288 method_57493(List<class_1799> stacks) {
        List<class_1799> copy = new ArrayList<>();
        int last = stacks.size();
        while (last > 0 && stacks.get(last - 1).method_7960()) last--;
        for (int i = 0; i < last; i++) copy.add(stacks.get(i).method_7972());
        return copy.isEmpty() ? field_49334 : new class_9288(List.copyOf(copy));
    }

    public void method_57492(class_2371<class_1799> target) {
        for (int i = 0; i < target.size(); i++) target.set(i, i < stacks.size() ? stacks.get(i).method_7972() : class_1799.field_8037);
    }

    public List<class_1799> stacks() { return stacks; }

    @Override public boolean equals(Object o) {
        if (!(o instanceof class_9288 c) || c.stacks.size() != stacks.size()) return false;
        for (int i = 0; i < stacks.size(); i++) {
            class_1799 a = stacks.get(i), b = c.stacks.get(i);
            if (a.method_7947() != b.method_7947() || !class_1799.method_31577(a, b)) return false;
        }
        return true;
    }
    /**
     * Hashes only the list size; Minecraft hashes each stack's contents.
     */
    @Override public int hashCode() { return stacks.size(); }
}
