// Stand-in for Minecraft 1.21.1's StackReference (class_5630), for the mods in this repository.
package net.minecraft;

import java.util.function.Predicate;

public interface class_5630 {
    class_1799 method_32327();
    boolean method_32332(class_1799 stack);

    static class_5630 method_32331(class_1309 entity, class_1304 slot, Predicate<class_1799> filter) {
        return new class_5630() {
            @Override public class_1799 method_32327() { return entity.method_6118(slot); }
            @Override public boolean method_32332(class_1799 stack) {
                if (!filter.test(stack)) return false;
                entity.method_5673(slot, stack);
                return true;
            }
        };
    }
}
