// Stand-in for Fabric API's CompostingChanceRegistry, for the mods in this repository.
package net.fabricmc.fabric.api.registry;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.class_1792;
import net.minecraft.class_1935;

/** The chance that an item raises a composter's level, per item (read by the composter). */
public final class CompostingChanceRegistry {
    public static final CompostingChanceRegistry INSTANCE = new CompostingChanceRegistry();

    private final Map<class_1792, Float> chances = new HashMap<>();

    private CompostingChanceRegistry() {}

    /**
     * This map starts empty, so get gives null for vanilla compostables, unlike Fabric API, which
     * reads the composter's own table.
     */
    public void add(class_1935 item, Float chance) { chances.put(item.method_8389(), chance); }
    public void remove(class_1935 item) { chances.remove(item.method_8389()); }
    public Float get(class_1935 item) { return chances.get(item.method_8389()); }
}
