/*
 * Registers the mod's sound events once, when the class is first initialized, and keeps them in a
 * map keyed by name so other code can fetch them by string. Each map key is also the path passed
 * to Spring.id, so a key and its registered id match. get resolves one name and group builds a
 * block sound set from five names sharing a prefix. Spring calls both while setting up its blocks,
 * which forces the static block here to run before either lookup returns.
 */
package fr.talneza.sringtolife;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_2378;
import net.minecraft.class_2498;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_7923;

public final class SpringSounds {
    /**
     * Filled only by the static block below and only read afterwards; keys are matched exactly, so
     * "block.leaf_litter.break" is found but "block.leaf_litter_break" is not.
     */
    private static final Map<String, class_3414> EVENTS = new HashMap<>();
    // Unknown names fall back to an empty sound
    public static class_3414 get(String name) { return EVENTS.getOrDefault(name, class_3417.field_42593); }
    /**
     * Appends five suffixes to the prefix and passes the two 1.0F values unchanged, with the
     * sounds in the order break, step, place, hit, fall. For example, group("block.leaf_litter")
     * looks up "block.leaf_litter.break", ".step", ".place", ".hit" and ".fall", all five
     * registered below, while group("block.cactus_flower") would find only break and place and
     * take the fallback for the other three.
     */
    public static class_2498 group(String name) {
        return new class_2498(1.0F, 1.0F, get(name + ".break"), get(name + ".step"), get(name + ".place"), get(name + ".hit"), get(name + ".fall"));
    }

    static {
        // Each line registers a sound under Spring.id(name) and stores the returned value under
        // the same name. These two cactus flower entries are the ones Spring fetches with get for
        // its cactus flower block.
        EVENTS.put("block.cactus_flower.break", class_2378.method_10230(class_7923.field_41172, Spring.id("block.cactus_flower.break"), class_3414.method_47908(Spring.id("block.cactus_flower.break"))));
        EVENTS.put("block.cactus_flower.place", class_2378.method_10230(class_7923.field_41172, Spring.id("block.cactus_flower.place"), class_3414.method_47908(Spring.id("block.cactus_flower.place"))));
        // Names with a single suffix, like this one and the dry grass, firefly bush and sand
        // entries, suit get rather than group, since group would take the fallback for its other
        // four slots.
        EVENTS.put("block.deadbush.idle", class_2378.method_10230(class_7923.field_41172, Spring.id("block.deadbush.idle"), class_3414.method_47908(Spring.id("block.deadbush.idle"))));
        EVENTS.put("block.dry_grass.ambient", class_2378.method_10230(class_7923.field_41172, Spring.id("block.dry_grass.ambient"), class_3414.method_47908(Spring.id("block.dry_grass.ambient"))));
        EVENTS.put("block.firefly_bush.idle", class_2378.method_10230(class_7923.field_41172, Spring.id("block.firefly_bush.idle"), class_3414.method_47908(Spring.id("block.firefly_bush.idle"))));
        // These five leaf litter entries are the full suffix set group needs, and Spring builds
        // its leaf litter sounds from group("block.leaf_litter"), so renaming or dropping any of
        // them swaps that sound for the fallback.
        EVENTS.put("block.leaf_litter.break", class_2378.method_10230(class_7923.field_41172, Spring.id("block.leaf_litter.break"), class_3414.method_47908(Spring.id("block.leaf_litter.break"))));
        EVENTS.put("block.leaf_litter.fall", class_2378.method_10230(class_7923.field_41172, Spring.id("block.leaf_litter.fall"), class_3414.method_47908(Spring.id("block.leaf_litter.fall"))));
        EVENTS.put("block.leaf_litter.hit", class_2378.method_10230(class_7923.field_41172, Spring.id("block.leaf_litter.hit"), class_3414.method_47908(Spring.id("block.leaf_litter.hit"))));
        EVENTS.put("block.leaf_litter.place", class_2378.method_10230(class_7923.field_41172, Spring.id("block.leaf_litter.place"), class_3414.method_47908(Spring.id("block.leaf_litter.place"))));
        EVENTS.put("block.leaf_litter.step", class_2378.method_10230(class_7923.field_41172, Spring.id("block.leaf_litter.step"), class_3414.method_47908(Spring.id("block.leaf_litter.step"))));
        EVENTS.put("block.sand.idle", class_2378.method_10230(class_7923.field_41172, Spring.id("block.sand.idle"), class_3414.method_47908(Spring.id("block.sand.idle"))));
        // The wolf entries follow one pattern: six variants (angry, big, cute, grumpy, puglin,
        // sad), each with the same six suffixes (ambient, death, growl, hurt, pant, whine), 36
        // registrations in all. A new variant needs all six lines, because any key left out
        // resolves to the fallback through get.
        EVENTS.put("entity.wolf_angry.ambient", class_2378.method_10230(class_7923.field_41172, Spring.id("entity.wolf_angry.ambient"), class_3414.method_47908(Spring.id("entity.wolf_angry.ambient"))));
        EVENTS.put("entity.wolf_angry.death", class_2378.method_10230(class_7923.field_41172, Spring.id("entity.wolf_angry.death"), class_3414.method_47908(Spring.id("entity.wolf_angry.death"))));
        EVENTS.put("entity.wolf_angry.growl", class_2378.method_10230(class_7923.field_41172, Spring.id("entity.wolf_angry.growl"), class_3414.method_47908(Spring.id("entity.wolf_angry.growl"))));
        EVENTS.put("entity.wolf_angry.hurt", class_2378.method_10230(class_7923.field_41172, Spring.id("entity.wolf_angry.hurt"), class_3414.method_47908(Spring.id("entity.wolf_angry.hurt"))));
        EVENTS.put("entity.wolf_angry.pant", class_2378.method_10230(class_7923.field_41172, Spring.id("entity.wolf_angry.pant"), class_3414.method_47908(Spring.id("entity.wolf_angry.pant"))));
        EVENTS.put("entity.wolf_angry.whine", class_2378.method_10230(class_7923.field_41172, Spring.id("entity.wolf_angry.whine"), class_3414.method_47908(Spring.id("entity.wolf_angry.whine"))));
        EVENTS.put("entity.wolf_big.ambient", class_2378.method_10230(class_7923.field_41172, Spring.id("entity.wolf_big.ambient"), class_3414.method_47908(Spring.id("entity.wolf_big.ambient"))));
        EVENTS.put("entity.wolf_big.death", class_2378.method_10230(class_7923.field_41172, Spring.id("entity.wolf_big.death"), class_3414.method_47908(Spring.id("entity.wolf_big.death"))));
        EVENTS.put("entity.wolf_big.growl", class_2378.method_10230(class_7923.field_41172, Spring.id("entity.wolf_big.growl"), class_3414.method_47908(Spring.id("entity.wolf_big.growl"))));
        EVENTS.put("entity.wolf_big.hurt", class_2378.method_10230(class_7923.field_41172, Spring.id("entity.wolf_big.hurt"), class_3414.method_47908(Spring.id("entity.wolf_big.hurt"))));
        EVENTS.put("entity.wolf_big.pant", class_2378.method_10230(class_7923.field_41172, Spring.id("entity.wolf_big.pant"), class_3414.method_47908(Spring.id("entity.wolf_big.pant"))));
        EVENTS.put("entity.wolf_big.whine", class_2378.method_10230(class_7923.field_41172, Spring.id("entity.wolf_big.whine"), class_3414.method_47908(Spring.id("entity.wolf_big.whine"))));
        EVENTS.put("entity.wolf_cute.ambient", class_2378.method_10230(class_7923.field_41172, Spring.id("entity.wolf_cute.ambient"), class_3414.method_47908(Spring.id("entity.wolf_cute.ambient"))));
        EVENTS.put("entity.wolf_cute.death", class_2378.method_10230(class_7923.field_41172, Spring.id("entity.wolf_cute.death"), class_3414.method_47908(Spring.id("entity.wolf_cute.death"))));
        EVENTS.put("entity.wolf_cute.growl", class_2378.method_10230(class_7923.field_41172, Spring.id("entity.wolf_cute.growl"), class_3414.method_47908(Spring.id("entity.wolf_cute.growl"))));
        EVENTS.put("entity.wolf_cute.hurt", class_2378.method_10230(class_7923.field_41172, Spring.id("entity.wolf_cute.hurt"), class_3414.method_47908(Spring.id("entity.wolf_cute.hurt"))));
        EVENTS.put("entity.wolf_cute.pant", class_2378.method_10230(class_7923.field_41172, Spring.id("entity.wolf_cute.pant"), class_3414.method_47908(Spring.id("entity.wolf_cute.pant"))));
        EVENTS.put("entity.wolf_cute.whine", class_2378.method_10230(class_7923.field_41172, Spring.id("entity.wolf_cute.whine"), class_3414.method_47908(Spring.id("entity.wolf_cute.whine"))));
        EVENTS.put("entity.wolf_grumpy.ambient", class_2378.method_10230(class_7923.field_41172, Spring.id("entity.wolf_grumpy.ambient"), class_3414.method_47908(Spring.id("entity.wolf_grumpy.ambient"))));
        EVENTS.put("entity.wolf_grumpy.death", class_2378.method_10230(class_7923.field_41172, Spring.id("entity.wolf_grumpy.death"), class_3414.method_47908(Spring.id("entity.wolf_grumpy.death"))));
        EVENTS.put("entity.wolf_grumpy.growl", class_2378.method_10230(class_7923.field_41172, Spring.id("entity.wolf_grumpy.growl"), class_3414.method_47908(Spring.id("entity.wolf_grumpy.growl"))));
        EVENTS.put("entity.wolf_grumpy.hurt", class_2378.method_10230(class_7923.field_41172, Spring.id("entity.wolf_grumpy.hurt"), class_3414.method_47908(Spring.id("entity.wolf_grumpy.hurt"))));
        EVENTS.put("entity.wolf_grumpy.pant", class_2378.method_10230(class_7923.field_41172, Spring.id("entity.wolf_grumpy.pant"), class_3414.method_47908(Spring.id("entity.wolf_grumpy.pant"))));
        EVENTS.put("entity.wolf_grumpy.whine", class_2378.method_10230(class_7923.field_41172, Spring.id("entity.wolf_grumpy.whine"), class_3414.method_47908(Spring.id("entity.wolf_grumpy.whine"))));
        EVENTS.put("entity.wolf_puglin.ambient", class_2378.method_10230(class_7923.field_41172, Spring.id("entity.wolf_puglin.ambient"), class_3414.method_47908(Spring.id("entity.wolf_puglin.ambient"))));
        EVENTS.put("entity.wolf_puglin.death", class_2378.method_10230(class_7923.field_41172, Spring.id("entity.wolf_puglin.death"), class_3414.method_47908(Spring.id("entity.wolf_puglin.death"))));
        EVENTS.put("entity.wolf_puglin.growl", class_2378.method_10230(class_7923.field_41172, Spring.id("entity.wolf_puglin.growl"), class_3414.method_47908(Spring.id("entity.wolf_puglin.growl"))));
        EVENTS.put("entity.wolf_puglin.hurt", class_2378.method_10230(class_7923.field_41172, Spring.id("entity.wolf_puglin.hurt"), class_3414.method_47908(Spring.id("entity.wolf_puglin.hurt"))));
        EVENTS.put("entity.wolf_puglin.pant", class_2378.method_10230(class_7923.field_41172, Spring.id("entity.wolf_puglin.pant"), class_3414.method_47908(Spring.id("entity.wolf_puglin.pant"))));
        EVENTS.put("entity.wolf_puglin.whine", class_2378.method_10230(class_7923.field_41172, Spring.id("entity.wolf_puglin.whine"), class_3414.method_47908(Spring.id("entity.wolf_puglin.whine"))));
        EVENTS.put("entity.wolf_sad.ambient", class_2378.method_10230(class_7923.field_41172, Spring.id("entity.wolf_sad.ambient"), class_3414.method_47908(Spring.id("entity.wolf_sad.ambient"))));
        EVENTS.put("entity.wolf_sad.death", class_2378.method_10230(class_7923.field_41172, Spring.id("entity.wolf_sad.death"), class_3414.method_47908(Spring.id("entity.wolf_sad.death"))));
        EVENTS.put("entity.wolf_sad.growl", class_2378.method_10230(class_7923.field_41172, Spring.id("entity.wolf_sad.growl"), class_3414.method_47908(Spring.id("entity.wolf_sad.growl"))));
        EVENTS.put("entity.wolf_sad.hurt", class_2378.method_10230(class_7923.field_41172, Spring.id("entity.wolf_sad.hurt"), class_3414.method_47908(Spring.id("entity.wolf_sad.hurt"))));
        EVENTS.put("entity.wolf_sad.pant", class_2378.method_10230(class_7923.field_41172, Spring.id("entity.wolf_sad.pant"), class_3414.method_47908(Spring.id("entity.wolf_sad.pant"))));
        // After this last entry the map holds 47 names: eleven block sounds and the 36 wolf
        // sounds.
        EVENTS.put("entity.wolf_sad.whine", class_2378.method_10230(class_7923.field_41172, Spring.id("entity.wolf_sad.whine"), class_3414.method_47908(Spring.id("entity.wolf_sad.whine"))));
    }
}
