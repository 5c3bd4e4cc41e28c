// Stand-in for Minecraft 1.21.1's SimpleInventory (class_1277), for the mods in this repository.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1277 implements class_1263 {
    private final int size;
    public final class_2371<class_1799> field_5828;
    private List<class_1265> listeners;

    public class_1277(int size) {
        this.size = size;
        this.field_5828 = class_2371.method_10213(size, class_1799.field_8037);
    }

    public class_1277(class_1799... items) {
        this.size = items.length;
        this.field_5828 = class_2371.method_10213(size, class_1799.field_8037);
        for (int i = 0; i < items.length; i++) field_5828.set(i, items[i]);
    }

    public void method_5489(class_1265 listener) {
        if (listeners == null) listeners = new ArrayList<>();
        listeners.add(listener);
    }

    @Override public int method_5439() { return size; }
    @Override public boolean method_5442() { for (class_1799 s : field_5828) if (!s.method_7960()) return false; return true; }
    @Override public class_1799 method_5438(int slot) { return slot >= 0 && slot < size ? field_5828.get(slot) : class_1799.field_8037; }
    @Override public class_1799 method_5434(int slot, int amount) {
        class_1799 r = class_1262.method_5430(field_5828, slot, amount);
        if (!r.method_7960()) method_5431();
        return r;
    }
    @Override public class_1799 method_5441(int slot) {
        class_1799 s = field_5828.get(slot);
        if (s.method_7960()) return class_1799.field_8037;
        field_5828.set(slot, class_1799.field_8037);
        return s;
    }
    @Override public void method_5447(int slot, class_1799 stack) {
        field_5828.set(slot, stack);
        // This caps only at the inventory's limit, while the game caps at the smaller of that and
        // the item's own max stack size.
        if (!stack.method_7960() && stack.method_7947() > method_5444()) stack.method_7939(method_5444());
        method_5431();
    }
    @Override public void method_5431() { if (listeners != null) for (class_1265 l : listeners) l.method_5453(this); }
    @Override public boolean method_5443(class_1657 player) { return true; }
    @Override public void method_5448() { field_5828.clear(); for (int i = 0; i < size; i++) field_5828.set(i, class_1799.field_8037); method_5431(); }

}
