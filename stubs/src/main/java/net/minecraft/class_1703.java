// Stand-in for Minecraft 1.21.1's ScreenHandler (class_1703), for the mods in this repository.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_1703 {
    public final class_2371<class_1735> field_7761 = class_2371.method_10211();
    private final List<class_3913> properties = new ArrayList<>();
    private final class_3917<?> type;
    public final int field_7763;

    protected class_1703(class_3917<?> type, int syncId) { this.type = type; this.field_7763 = syncId; }

    protected class_1735 method_7621(class_1735 slot) {
        slot.field_7874 = field_7761.size();
        field_7761.add(slot);
        return slot;
    }

    protected void method_17360(class_3913 delegate) { properties.add(delegate); }

    public class_1735 method_7611(int index) { return field_7761.get(index); }

    public abstract boolean method_7597(class_1657 player);

    /**
     * Empty here, unlike Minecraft, which returns the cursor stack to the player on close.
     */
    public void method_7595(class_1657 player) {}

    public abstract class_1799 method_7601(class_1657 player, int slot);

    /** Moves the stack into slots [start, end), merging first, then filling empty slots. */
    protected boolean method_7616(class_1799 stack, int start, int end, boolean fromLast) {
        boolean moved = false;
        if (stack.method_7946()) {
            for (int k = 0; k < end - start && !stack.method_7960(); k++) {
                int i = fromLast ? end - 1 - k : start + k;
                class_1735 slot = field_7761.get(i);
                class_1799 there = slot.method_7677();
                if (!there.method_7960() && class_1799.method_31577(stack, there)) {
                    int max = slot.method_7676(there);
                    int total = there.method_7947() + stack.method_7947();
                    if (total <= max) { stack.method_7939(0); there.method_7939(total); slot.method_7668(); moved = true; }
                    else if (there.method_7947() < max) { stack.method_7934(max - there.method_7947()); there.method_7939(max); slot.method_7668(); moved = true; }
                }
            }
        }
        if (!stack.method_7960()) {
            for (int k = 0; k < end - start; k++) {
                int i = fromLast ? end - 1 - k : start + k;
                class_1735 slot = field_7761.get(i);
                if (slot.method_7677().method_7960() && slot.method_7680(stack)) {
                    int max = slot.method_7676(stack);
                    slot.method_53512(stack.method_7971(Math.min(stack.method_7947(), max)));
                    moved = true;
                    break;
                }
            }
        }
        return moved;
    }

    public static int method_7618(class_1263 inventory) {
        if (inventory == null) return 0;
        float f = 0; int n = 0;
        for (int i = 0; i < inventory.method_5439(); i++) {
            class_1799 s = inventory.method_5438(i);
            if (!s.method_7960()) { f += (float) s.method_7947() / Math.min(inventory.method_5444(), s.method_7914()); n++; }
        }
        f /= inventory.method_5439();
        return (int) Math.floor(f * 14.0F) + (n > 0 ? 1 : 0);
    }
}
