// Stand-in for Minecraft 1.21.1's SummonedEntityCriterion (class_2128), for the mods in this repository.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Records each trigger (player, summoned entity). */
public class class_2128 {
    public record Triggered(class_3222 player, class_1297 entity) {}

    public final List<Triggered> standInTriggered = new ArrayList<>();

    public void method_9124(class_3222 player, class_1297 entity) { standInTriggered.add(new Triggered(player, entity)); }
}
