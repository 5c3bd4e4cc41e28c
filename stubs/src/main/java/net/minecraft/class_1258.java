// Stand-in for Minecraft 1.21.1's DoubleInventory (class_1258), for the mods in this repository.
package net.minecraft;

/**
 * Opening and closing reach neither half in this stub, while the game's DoubleInventory forwards
 * both calls to each half.
 */
public class class_1258 implements class_1263 {
    private final class_1263 first, second;

    public class_1258(class_1263 first, class_1263 second) { this.first = first; this.second = second; }

    private class_1263 of(int slot) { return slot < first.method_5439() ? first : second; }
    private int idx(int slot) { return slot < first.method_5439() ? slot : slot - first.method_5439(); }

    @Override public int method_5439() { return first.method_5439() + second.method_5439(); }
    @Override public boolean method_5442() { return first.method_5442() && second.method_5442(); }
    @Override public class_1799 method_5438(int slot) { return of(slot).method_5438(idx(slot)); }
    @Override public class_1799 method_5434(int slot, int amount) { return of(slot).method_5434(idx(slot), amount); }
    @Override public class_1799 method_5441(int slot) { return of(slot).method_5441(idx(slot)); }
    @Override public void method_5447(int slot, class_1799 stack) { of(slot).method_5447(idx(slot), stack); }
    @Override public void method_5431() { first.method_5431(); second.method_5431(); }
    @Override public boolean method_5443(class_1657 player) { return first.method_5443(player) && second.method_5443(player); }
    @Override public void method_5448() { first.method_5448(); second.method_5448(); }
}
