// Stand-in for Minecraft 1.21.1's Pool (class_6012), for the mods in this repository.
package net.minecraft;

import java.util.List;
import java.util.Optional;

public class class_6012<E extends class_6008> {
    private final List<E> entries;
    private final int totalWeight;

    protected class_6012(List<? extends E> entries) {
        this.entries = List.copyOf(entries);
        // Overflow wraps here; Minecraft throws for totals above Integer.MAX_VALUE.
        this.totalWeight = this.entries.stream().mapToInt(e -> e.method_34979().method_34976()).sum();
    }

    public static <E extends class_6008> class_6012<E> method_34988(List<E> entries) { return new class_6012<>(entries); }

    public List<E> method_34994() { return entries; }

}
