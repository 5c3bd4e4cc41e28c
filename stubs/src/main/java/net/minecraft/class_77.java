// Stand-in for Minecraft 1.21.1's ItemEntry (class_77), for the mods in this repository.
package net.minecraft;

import java.util.List;
import java.util.function.Consumer;

/** Gives one stack of its item. */
public class class_77 extends class_85 {
    private final class_1792 item;

    private class_77(class_1792 item, int weight, int quality, List<class_5341> conditions, List<class_117> functions) {
        super(weight, quality, conditions, functions);
        this.item = item;
    }

    public static class_85.class_86<?> method_411(class_1935 item) {
        class_1792 i = item.method_8389();
        return method_434((weight, quality, conditions, functions) -> new class_77(i, weight, quality, conditions, functions));
    }

    public class_1792 standInItem() { return item; }

    @Override protected void method_433(Consumer<class_1799> out, class_47 context) { out.accept(new class_1799(item, 1)); }
}
