/*
 * Creates sound events on demand and caches them by path, so each key is registered once. The four
 * block sound groups call get while the class initialises, and initialize forces every other key.
 * Callers such as the bucket item pass the same key to get and receive the cached event.
 */
package fr.talneza.sulfurcaves;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_2378;
import net.minecraft.class_2498;
import net.minecraft.class_3414;
import net.minecraft.class_7923;

public final class SulfurSounds {
    /**
     * Field order matters here. Static initialisers run top to bottom and the group constants call
     * get, so this map must be declared above them or it would still be null.
     */
    private static final Map<String, class_3414> EVENTS = new HashMap<>();

    public static class_3414 get(String key) {
        // Registers into field_41172 under SulfurCaves.id(k) with an event of that same id. A
        // repeated key returns the cached event instead of registering again.
        return EVENTS.computeIfAbsent(key, k -> class_2378.method_10230(
                class_7923.field_41172,
                SulfurCaves.id(k),
                class_3414.method_47908(SulfurCaves.id(k))
        ));
    }

    public static final class_2498 SULFUR = group("sulfur");
    public static final class_2498 CINNABAR = group("cinnabar");
    public static final class_2498 POTENT = group("potent_sulfur");
    public static final class_2498 SPIKE = group("sulfur_spike");

    private static class_2498 group(String name) {
        // Each group uses five keys of the form block.<name>.<sound>, such as
        // block.sulfur_spike.fall, all going through the cache.
        return new class_2498(
                1.0F,
                1.0F,
                get("block." + name + ".break"),
                get("block." + name + ".step"),
                get("block." + name + ".place"),
                get("block." + name + ".hit"),
                get("block." + name + ".fall")
        );
    }

    /**
     * Registers keys the groups do not cover; calling it more than once is harmless because get
     * caches.
     */
    public static void initialize() {
        get("music.overworld.sulfur_caves");
        get("entity.small_sulfur_cube.eat");
        get("item.bucket.fill_sulfur_cube");
        get("item.bucket.empty_sulfur_cube");
        get("block.potent_sulfur.geyser_eruption_active");
        get("block.potent_sulfur.geyser_continuous_eruption_active");
        // The nested loops yield eight keys, from entity.sulfur_cube.hurt through
        // entity.small_sulfur_cube.squish.
        for (String entityName : List.of("sulfur_cube", "small_sulfur_cube")) {
            for (String action : List.of("hurt", "death", "jump", "squish")) {
                get("entity." + entityName + "." + action);
            }
        }
        for (String action : List.of("absorb", "eject", "bounce")) {
            get("entity.sulfur_cube." + action);
        }
        get("block.potent_sulfur.noxious_gas");
        get("block.potent_sulfur.geyser_eruption");
        get("block.potent_sulfur.geyser_continuous_eruption");
        get("block.sulfur_spike.land");
    }
}
