/*
 * Creates one sound event for each listed name under the mod's namespace, registers it, and caches
 * the registered instance in a map keyed by that name. It then assembles three block sound groups
 * from those cached events. The static initializer does all of this once, the first time the class
 * is touched. Lookups by name return defaults instead of failing.
 */
package fr.talneza.palegarden;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_2378;
import net.minecraft.class_2498;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_7923;

/**
 * Registers the mod's sound events and the block sound groups built from them.
 */
public final class GardenSounds {
    /**
     * Filled only by register(). It is declared above the static block so that it exists when the
     * block runs, because field initializers and static blocks execute in source order.
     */
    private static final Map<String, class_3414> SOUNDS = new HashMap<>();
    private static final Map<String, class_2498> GROUPS = new HashMap<>();

    static {
        register("block.creaking_heart.break");
        register("block.creaking_heart.fall");
        register("block.creaking_heart.hit");
        register("block.creaking_heart.hurt");
        register("block.creaking_heart.idle");
        register("block.creaking_heart.place");
        register("block.creaking_heart.spawn");
        register("block.creaking_heart.step");
        register("block.eyeblossom.close");
        register("block.eyeblossom.close_long");
        register("block.eyeblossom.idle");
        register("block.eyeblossom.open");
        register("block.eyeblossom.open_long");
        register("block.firefly_bush.idle");
        register("block.pale_hanging_moss.idle");
        register("block.resin.break");
        register("block.resin.fall");
        register("block.resin.place");
        register("block.resin.step");
        register("block.resin_bricks.break");
        register("block.resin_bricks.fall");
        register("block.resin_bricks.hit");
        register("block.resin_bricks.place");
        register("block.resin_bricks.step");
        register("entity.creaking.activate");
        register("entity.creaking.ambient");
        register("entity.creaking.attack");
        register("entity.creaking.deactivate");
        register("entity.creaking.death");
        register("entity.creaking.freeze");
        register("entity.creaking.spawn");
        register("entity.creaking.step");
        register("entity.creaking.sway");
        register("entity.creaking.twitch");
        register("entity.creaking.unfreeze");
        register("entity.parrot.imitate.creaking");

        // Groups are built after every register() call because sound() reads SOUNDS. A name that
        // is misspelled or not yet registered would silently yield the fallback event. Events are
        // passed in break, step, place, hit, fall order after volume and pitch of 1.
        GROUPS.put("creaking_heart", new class_2498(1F, 1F,
                sound("block.creaking_heart.break"), sound("block.creaking_heart.step"),
                sound("block.creaking_heart.place"), sound("block.creaking_heart.hit"),
                sound("block.creaking_heart.fall")));
        // Resin registers no hit sound, so its hit slot gets an event built directly from the
        // intentionally_empty id rather than one taken from SOUNDS.
        GROUPS.put("resin", new class_2498(1F, 1F,
                sound("block.resin.break"), sound("block.resin.step"), sound("block.resin.place"),
                class_3414.method_47908(class_2960.method_60656("intentionally_empty")), sound("block.resin.fall")));
        GROUPS.put("resin_bricks", new class_2498(1F, 1F,
                sound("block.resin_bricks.break"), sound("block.resin_bricks.step"),
                sound("block.resin_bricks.place"), sound("block.resin_bricks.hit"),
                sound("block.resin_bricks.fall")));
    }

    /**
     * The same mod-namespaced id serves as both the registry key and the event's own id, so the
     * lookup name and the registered id match.
     */
    private static void register(String name) {
        SOUNDS.put(name, class_2378.method_10230(class_7923.field_41172,
                Palegarden.id(name), class_3414.method_47908(Palegarden.id(name))));
    }

    /**
     * Any name not registered above gives class_3417.field_42593. For example,
     * sound("block.resin.hit") returns that fallback because no such name is registered.
     */
    public static class_3414 sound(String name) {
        return SOUNDS.getOrDefault(name, class_3417.field_42593);
    }

    /**
     * Only creaking_heart, resin and resin_bricks are stored; any other name yields
     * class_2498.field_28697.
     */
    public static class_2498 group(String name) {
        return GROUPS.getOrDefault(name, class_2498.field_28697);
    }

    /**
     * Calling this during setup makes registration happen at a chosen point rather than at the
     * first sound() or group() call.
     */
    public static void initialize() {
        // Touching the class registers every declared sound event.
    }
}
