// Stand-in for Minecraft 1.21.1's LootPoolEntry (class_79), for the mods in this repository.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/** A pool entry: its conditions, its weight, and the stacks it gives. */
public abstract class class_79 {
    protected final List<class_5341> field_988;

    protected class_79(List<class_5341> conditions) { this.field_988 = List.copyOf(conditions); }

    public boolean standInTest(class_47 context) {
        for (class_5341 c : field_988) if (!c.test(context)) return false;
        return true;
    }

    public List<class_5341> standInConditions() { return field_988; }
    public abstract int standInWeight();
    public abstract void standInGenerate(class_47 context, Consumer<class_1799> out);

    public abstract static class class_80<T extends class_80<T>> {
        private final List<class_5341> conditions = new ArrayList<>();

        protected abstract T method_420();
        protected List<class_5341> method_420Conditions() { return conditions; }
        public abstract class_79 method_419();
    }
}
