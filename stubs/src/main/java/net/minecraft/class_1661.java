// Stand-in for Minecraft 1.21.1's PlayerInventory (class_1661), for the mods in this repository.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class class_1661 implements class_1263 {
    public final List<class_1799> field_7547 = new ArrayList<>(Collections.nCopies(36, class_1799.field_8037));
    public final List<class_1799> field_7548 = new ArrayList<>(Collections.nCopies(4, class_1799.field_8037));
    public final List<class_1799> field_7544 = new ArrayList<>(Collections.nCopies(1, class_1799.field_8037));
    public int field_7545;
    public final class_1657 field_7546;

    public class_1661(class_1657 player) { this.field_7546 = player; }

    private List<class_1799> listFor(int slot) { return slot < 36 ? field_7547 : slot < 40 ? field_7548 : field_7544; }
    private int indexFor(int slot) { return slot < 36 ? slot : slot < 40 ? slot - 36 : slot - 40; }

    public class_1799 method_7391() { return field_7547.get(field_7545); }

    /** updateItems: every stack's inventory tick, each list's slot at the selected index counting as selected. */
    public void method_7381() {
        for (List<class_1799> list : List.of(field_7547, field_7548, field_7544)) {
            for (int i = 0; i < list.size(); i++) if (!list.get(i).method_7960()) list.get(i).method_7917(field_7546.method_37908(), field_7546, i, field_7545 == i);
        }
    }

    /**
     * Fills main slots in order from slot 0, unlike Minecraft, which first tries to add to the
     * selected hotbar stack and the offhand stack.
     */
    public boolean method_7394(class_1799 stack) {
        if (stack.method_7960()) return false;
        int before = stack.method_7947();
        for (int i = 0; i < field_7547.size() && !stack.method_7960(); i++) {
            class_1799 s = field_7547.get(i);
            if (!s.method_7960() && class_1799.method_31577(s, stack) && s.method_7947() < s.method_7914()) {
                int move = Math.min(stack.method_7947(), s.method_7914() - s.method_7947());
                s.method_7939(s.method_7947() + move);
                stack.method_7934(move);
            }
        }
        for (int i = 0; i < field_7547.size() && !stack.method_7960(); i++) {
            if (field_7547.get(i).method_7960()) {
                int move = Math.min(stack.method_7947(), stack.method_7914());
                field_7547.set(i, stack.method_46651(move));
                stack.method_7934(move);
            }
        }
        return stack.method_7947() < before || stack.method_7960();
    }

    @Override public int method_5439() { return 41; }
    @Override public boolean method_5442() {
        for (List<class_1799> l : List.of(field_7547, field_7548, field_7544)) for (class_1799 s : l) if (!s.method_7960()) return false;
        return true;
    }
    @Override public class_1799 method_5438(int slot) { return slot < 0 || slot >= 41 ? class_1799.field_8037 : listFor(slot).get(indexFor(slot)); }
    @Override public class_1799 method_5434(int slot, int amount) {
        class_1799 s = method_5438(slot);
        if (s.method_7960() || amount <= 0) return class_1799.field_8037;
        int n = Math.min(amount, s.method_7947());
        class_1799 out = s.method_46651(n);
        s.method_7934(n);
        if (s.method_7960()) listFor(slot).set(indexFor(slot), class_1799.field_8037);
        return out;
    }
    @Override public class_1799 method_5441(int slot) {
        class_1799 s = method_5438(slot);
        if (slot >= 0 && slot < 41) listFor(slot).set(indexFor(slot), class_1799.field_8037);
        return s;
    }
    @Override public void method_5447(int slot, class_1799 stack) { if (slot >= 0 && slot < 41) listFor(slot).set(indexFor(slot), stack); }
    /**
     * Does nothing in this stub, unlike Minecraft, whose player inventory counts each change here.
     */
    @Override public void method_5431() {}
    @Override public boolean method_5443(class_1657 player) { return player == field_7546; }
    @Override public void method_5448() {
        for (List<class_1799> l : List.of(field_7547, field_7548, field_7544)) Collections.fill(l, class_1799.field_8037);
    }
}
