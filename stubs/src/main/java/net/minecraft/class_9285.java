// Stand-in for Minecraft 1.21.1's AttributeModifiersComponent (class_9285), for the mods in this repository.
package net.minecraft;

import java.util.List;

public record class_9285(List<Entry> comp_2393, boolean comp_2394) {
    public static final class_9285 field_49326 = new class_9285(List.of(), true);

    /** Stand-in entry: the attribute, modifier amount and the slot group name it applies to. */
    public record Entry(class_6880<class_1320> attribute, class_2960 id, double amount, String slot) { }

    public class_9285 with(class_6880<class_1320> attribute, class_2960 id, double amount, String slot) {
        List<Entry> list = new java.util.ArrayList<>(comp_2393);
        list.add(new Entry(attribute, id, amount, slot));
        return new class_9285(List.copyOf(list), comp_2394);
    }
}
