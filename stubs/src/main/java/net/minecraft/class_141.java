// Stand-in for Minecraft 1.21.1's SetCountLootFunction (class_141), for the mods in this repository.
package net.minecraft;

import java.util.List;

/** Sets (or adds to) the stack count from a number provider. */
public class class_141 extends class_120 {
    /**
     * This type holds a null codec, so it cannot serialize the function, unlike the game's
     * set-count type.
     */
    public static final class_5339<class_141> TYPE = new class_5339<>(null);
    private final class_5658 count;
    private final boolean add;

    private class_141(List<class_5341> conditions, class_5658 count, boolean add) {
        super(conditions);
        this.count = count;
        this.add = add;
    }

    public static class_120.class_121<?> method_621(class_5658 count) { return builder(count, false); }
    public static class_120.class_121<?> method_622(class_5658 count, boolean add) { return builder(count, add); }

    private static class_120.class_121<?> builder(class_5658 count, boolean add) { return new Builder(count, add); }

    static final class Builder extends class_120.class_121<Builder> {
        private final class_5658 count;
        private final boolean add;

        Builder(class_5658 count, boolean add) { this.count = count; this.add = add; }

        @Override protected Builder method_523() { return this; }
        @Override public class_117 method_515() { return new class_141(method_526(), count, add); }
    }

    public class_5658 standInCount() { return count; }

    @Override public class_5339<class_141> method_29321() { return TYPE; }

    @Override protected class_1799 method_522(class_1799 stack, class_47 context) {
        int n = count.method_366(context);
        stack.method_7939(Math.max(0, Math.min(stack.method_7914(), add ? stack.method_7947() + n : n)));
        return stack;
    }
}
