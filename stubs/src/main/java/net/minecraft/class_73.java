// Stand-in for Minecraft 1.21.1's EmptyEntry (class_73), for the mods in this repository.
package net.minecraft;

import java.util.List;
import java.util.function.Consumer;

/** Gives nothing (a weighted chance of no drop). */
public class class_73 extends class_85 {
    private class_73(int weight, int quality, List<class_5341> conditions, List<class_117> functions) {
        super(weight, quality, conditions, functions);
    }

    public static class_85.class_86<?> method_401() { return method_434(class_73::new); }

    @Override protected void method_433(Consumer<class_1799> out, class_47 context) {}
}
