// Stand-in for Minecraft 1.21.1's PotionContentsComponent (class_1844), for the mods in this repository.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

public record class_1844(Optional<class_6880<class_1842>> comp_2378, Optional<Integer> comp_2379, List<class_1293> comp_2380) {
    public static final class_1844 field_49274 = new class_1844(Optional.empty(), Optional.empty(), List.of());

    public class_1844(class_6880<class_1842> potion) { this(Optional.of(potion), Optional.empty(), List.of()); }

    /**
     * Ignores custom effects; Minecraft's check also requires the custom effect list to be empty.
     */
    public boolean method_57401(class_6880<class_1842> potion) { return comp_2378.isPresent() && comp_2378.get().method_55838(potion); }

    public Iterable<class_1293> method_57397() {
        List<class_1293> all = new ArrayList<>();
        comp_2378.ifPresent(p -> all.addAll(p.comp_349().method_8049()));
        all.addAll(comp_2380);
        return all;
    }
}
