/*
 * Estimates entity velocity on the server: at the start of each tick it records the position of
 * every entity in every world from method_3738, and motion() reads the stored estimate,
 * substituting the method_5668 entity when method_5765 is true.
 */
package fr.talneza.mountsofmayhem;

import java.util.Map;
import java.util.WeakHashMap;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1297;
import net.minecraft.class_243;

public final class MotionTracker {
    /**
     * Weak keys let entries disappear once an entity is no longer referenced elsewhere.
     */
    private static final Map<class_1297, class_243> positions = new WeakHashMap<>();
    private static final Map<class_1297, class_243> motion = new WeakHashMap<>();

    public static void initialize() {
        // Per-second velocity from the displacement since the previous tick
        ServerTickEvents.START_SERVER_TICK.register(server -> {
            for (var world : server.method_3738())
                for (var entity : world.method_27909()) {
                    // put returns the previous tick's position, so an entity seen for the first
                    // time stores no motion yet; a displacement of 0.5 in one tick gives 0.5 × 20
                    // = 10 per second.
                    var old = positions.put(entity, entity.method_19538());
                    if (old != null)
                        motion.put(entity, entity.method_19538().method_1020(old).method_1021(20));
                }
        });
    }

    public static class_243 motion(class_1297 entity) {
        var moving = entity.method_5765() ? entity.method_5668() : entity;
        // Until two ticks have recorded the entity, falls back to method_18798 scaled by the same
        // factor of 20.
        return motion.getOrDefault(moving, moving.method_18798().method_1021(20));
    }
}
