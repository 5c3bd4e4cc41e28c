// Stand-in for Minecraft 1.21.1's Ingredient (class_1856), for the mods in this repository.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public final class class_1856 implements Predicate<class_1799> {
    public static final class_1856 field_9017 = new class_1856(List.of(), null);
    private final List<class_1792> items;
    private final class_6862<class_1792> tag;

    private class_1856(List<class_1792> items, class_6862<class_1792> tag) { this.items = items; this.tag = tag; }

    public static class_1856 method_8091(class_1935... items) {
        List<class_1792> list = new ArrayList<>();
        for (class_1935 i : items) list.add(i.method_8389());
        return new class_1856(List.copyOf(list), null);
    }

    public static class_1856 method_8106(class_6862<class_1792> tag) { return new class_1856(List.of(), tag); }

    @Override public boolean test(class_1799 stack) {
        // An empty stack never matches here, even for the empty ingredient, which in Minecraft
        // accepts exactly empty stacks.
        if (stack == null || stack.method_7960()) return false;
        if (tag != null) return stack.method_31573(tag);
        return items.contains(stack.method_7909());
    }

}
