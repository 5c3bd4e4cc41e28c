// Stand-in for Minecraft 1.21.1's JukeboxBlock (class_2387), for the mods in this repository.
package net.minecraft;

/**
 * Inherits a null codec here, where Minecraft's JukeboxBlock returns its own codec.
 */
public class class_2387 extends class_2237 {
    public static final class_2746 field_11180 = class_2746.method_11825("has_record");

    public class_2387(class_4970.class_2251 settings) {
        super(settings);
        method_9590(method_9564().method_11657(field_11180, false));
    }

    @Override protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) { builder.method_11667(field_11180); }

    @Override public class_2586 method_10123(class_2338 pos, class_2680 state) { return new class_2619(pos, state); }

    @Override public <T extends class_2586> class_5558<T> method_31645(class_1937 world, class_2680 state, class_2591<T> type) {
        return state.method_11654(field_11180) ? method_31618(type, class_2591.field_11907, (w, p, s, be) -> be.tick(w, p, s)) : null;
    }

    @Override protected boolean method_9498(class_2680 state) { return true; }
}
