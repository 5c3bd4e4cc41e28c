// Stand-in for Minecraft 1.21.1's SingleStackInventory (class_8181), for the mods in this repository.
package net.minecraft;

public interface class_8181 extends class_1263 {
    class_1799 method_54079();
    void method_54077(class_1799 stack);

    @Override default int method_5439() { return 1; }
    @Override default boolean method_5442() { return method_54079().method_7960(); }
    @Override default class_1799 method_5438(int slot) { return slot == 0 ? method_54079() : class_1799.field_8037; }
    @Override default class_1799 method_5434(int slot, int amount) {
        if (slot != 0) return class_1799.field_8037;
        class_1799 r = method_54079().method_7971(amount);
        method_5431();
        return r;
    }
    @Override default class_1799 method_5441(int slot) {
        if (slot != 0) return class_1799.field_8037;
        class_1799 s = method_54079();
        method_54077(class_1799.field_8037);
        return s;
    }
    @Override default void method_5447(int slot, class_1799 stack) { if (slot == 0) method_54077(stack); }
    @Override default void method_5448() { method_54077(class_1799.field_8037); }

    interface class_9211 extends class_8181 {
        class_2586 method_54869();
        @Override default void method_5431() { method_54869().method_5431(); }
        @Override default boolean method_5443(class_1657 player) { return class_1263.method_49105(method_54869(), player); }
    }
}
