// Stand-in for Minecraft 1.21.1's StructureAccessor (class_5138), for the mods in this repository.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Structure starts placed in the stand-in world (added by a test), answered by position. */
public class class_5138 {
    private final class_5455 registryManager;
    private final List<class_3449> starts = new ArrayList<>();

    public class_5138(class_5455 registryManager) { this.registryManager = registryManager; }

    public class_5455 method_41036() { return registryManager; }

    public void standInAddStart(class_3449 start) { starts.add(start); }

    public class_3449 method_28388(class_2338 pos, class_3195 structure) {
        for (class_3449 start : starts) {
            if (start.method_16656() == structure && start.method_14969() != null && start.method_14969().method_14662(pos)) return start;
        }
        return class_3449.field_16713;
    }
}
