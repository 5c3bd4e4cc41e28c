// Stand-in for Minecraft 1.21.1's PlayerAdvancementTracker (class_2985), for the mods in this repository.
package net.minecraft;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/** A player's obtained criteria per advancement. */
public class class_2985 {
    private final class_3222 owner;
    private final Map<class_2960, Set<String>> obtained = new HashMap<>();

    public class_2985(class_3222 owner) { this.owner = owner; }

    public class_3222 standInOwner() { return owner; }

    /** Grants a criterion of the advancement; false if it has no such criterion or it was already obtained. */
    public boolean method_12878(class_8779 advancement, String criterion) {
        if (!advancement.comp_1920().criteria().contains(criterion)) return false;
        return obtained.computeIfAbsent(advancement.comp_1919(), k -> new LinkedHashSet<>()).add(criterion);
    }

    public Set<String> standInObtained(class_8779 advancement) { return Set.copyOf(obtained.getOrDefault(advancement.comp_1919(), Set.of())); }

    public boolean standInIsDone(class_8779 advancement) {
        Set<String> criteria = advancement.comp_1920().criteria();
        return !criteria.isEmpty() && obtained.getOrDefault(advancement.comp_1919(), Set.of()).containsAll(criteria);
    }
}
