// Stand-in for Minecraft 1.21.1's NbtList (class_2499), for the mods in this repository.
package net.minecraft;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class class_2499 extends AbstractList<class_2520> implements class_2520 {
    private final List<class_2520> values = new ArrayList<>();
    private byte type;

    public class_2499() {}

    @Override public byte method_10711() { return LIST_TYPE; }
    public int method_10601() { return type; }
    @Override public class_2499 method_10707() {
        class_2499 copy = new class_2499();
        for (class_2520 e : values) copy.add(e.method_10707());
        return copy;
    }
    @Override public String method_10714() { return toString(); }

    @Override public int size() { return values.size(); }
    @Override public class_2520 get(int i) { return values.get(i); }
    @Override public class_2520 set(int i, class_2520 e) { check(e); return values.set(i, e); }
    @Override public void add(int i, class_2520 e) { check(e); values.add(i, e); }
    @Override public class_2520 remove(int i) { class_2520 e = values.remove(i); if (values.isEmpty()) type = 0; return e; }

    private void check(class_2520 e) {
        if (e.method_10711() == 0) throw new UnsupportedOperationException("Invalid element type");
        if (type == 0) type = e.method_10711();
        else if (type != e.method_10711()) throw new UnsupportedOperationException("Trying to add tag of type " + e.method_10711() + " to list of " + type);
    }

    public class_2520 method_10534(int i) { return i >= 0 && i < values.size() ? values.get(i) : new class_2487(); }
    public class_2487 method_10602(int i) { return i >= 0 && i < values.size() && values.get(i) instanceof class_2487 c ? c : new class_2487(); }
    public class_2499 method_10603(int i) { return i >= 0 && i < values.size() && values.get(i) instanceof class_2499 l ? l : new class_2499(); }
    /**
     * Any number tag is read in this stub, a byte or long included, unlike the game's list, which
     * returns 0 for an element that is not an int tag.
     */
    public int method_10600(int i) {
        return i >= 0 && i < values.size() && values.get(i) instanceof class_2520.Primitive p ? p.number().intValue() : 0;
    }
}
