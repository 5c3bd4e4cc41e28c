// Stand-in for Fabric API's FuelRegistry, for the mods in this repository.
package net.fabricmc.fabric.api.registry;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.class_1792;
import net.minecraft.class_1935;

/** Burn time in ticks per item (read by furnaces). */
public final class FuelRegistry {
    public static final FuelRegistry INSTANCE = new FuelRegistry();

    private final Map<class_1792, Integer> times = new HashMap<>();

    private FuelRegistry() {}

    public void add(class_1935 item, Integer cookTime) { times.put(item.method_8389(), cookTime); }
    public void remove(class_1935 item) { times.remove(item.method_8389()); }
    public Integer get(class_1935 item) { return times.get(item.method_8389()); }
}
