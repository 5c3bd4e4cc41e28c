/*
 * Registers a fixed set of sound values once, when the class is initialized, and serves them by
 * dotted name. The static block passes each name to class_2378.method_10230 and keeps the returned
 * class_3414 in a map under that same name. sound() reads that map and falls back to
 * class_3417.field_42593 for any name it lacks. group() combines five lookups that share a prefix
 * into one class_2498. Any call to a static method here first runs the static block, so the map is
 * complete before the first lookup; initialize() triggers that without doing anything else.
 */
package fr.talneza.copperage;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_2378;
import net.minecraft.class_2498;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_7923;

/**
 * Holds no instance state. The map is private and is written only inside the static block, so
 * after class initialization its contents stay fixed and every read goes through sound().
 */
public final class CopperSounds {
    /**
     * Maps each dotted name to the class_3414 registered for it. The key string is always
     * identical to the text given to Copperage.id for that entry, so a caller who knows the
     * registered id also knows the lookup key.
     */
    private static final Map<String, class_3414> SOUNDS = new HashMap<>();

    static {
        // Each entry follows one pattern. Copperage.id is called twice with the key text: once to
        // build the class_3414 through class_3414.method_47908, and once as the id passed with it
        // and class_7923.field_41172 into class_2378.method_10230. The value stored is whatever
        // that call returns. A new sound needs one more line of this form with the same text in
        // all three places; group() only sees names added here.
        SOUNDS.put("block.copper.break", class_2378.method_10230(class_7923.field_41172, Copperage.id("block.copper.break"), class_3414.method_47908(Copperage.id("block.copper.break"))));
        SOUNDS.put("block.copper.fall", class_2378.method_10230(class_7923.field_41172, Copperage.id("block.copper.fall"), class_3414.method_47908(Copperage.id("block.copper.fall"))));
        SOUNDS.put("block.copper.hit", class_2378.method_10230(class_7923.field_41172, Copperage.id("block.copper.hit"), class_3414.method_47908(Copperage.id("block.copper.hit"))));
        SOUNDS.put("block.copper.place", class_2378.method_10230(class_7923.field_41172, Copperage.id("block.copper.place"), class_3414.method_47908(Copperage.id("block.copper.place"))));
        SOUNDS.put("block.copper.step", class_2378.method_10230(class_7923.field_41172, Copperage.id("block.copper.step"), class_3414.method_47908(Copperage.id("block.copper.step"))));
        // The copper_bulb entries include break, fall, hit, place and step, so
        // group("block.copper_bulb") resolves all five slots. turn_off and turn_on are reachable
        // only through sound().
        SOUNDS.put("block.copper_bulb.break", class_2378.method_10230(class_7923.field_41172, Copperage.id("block.copper_bulb.break"), class_3414.method_47908(Copperage.id("block.copper_bulb.break"))));
        SOUNDS.put("block.copper_bulb.fall", class_2378.method_10230(class_7923.field_41172, Copperage.id("block.copper_bulb.fall"), class_3414.method_47908(Copperage.id("block.copper_bulb.fall"))));
        SOUNDS.put("block.copper_bulb.hit", class_2378.method_10230(class_7923.field_41172, Copperage.id("block.copper_bulb.hit"), class_3414.method_47908(Copperage.id("block.copper_bulb.hit"))));
        SOUNDS.put("block.copper_bulb.place", class_2378.method_10230(class_7923.field_41172, Copperage.id("block.copper_bulb.place"), class_3414.method_47908(Copperage.id("block.copper_bulb.place"))));
        SOUNDS.put("block.copper_bulb.step", class_2378.method_10230(class_7923.field_41172, Copperage.id("block.copper_bulb.step"), class_3414.method_47908(Copperage.id("block.copper_bulb.step"))));
        SOUNDS.put("block.copper_bulb.turn_off", class_2378.method_10230(class_7923.field_41172, Copperage.id("block.copper_bulb.turn_off"), class_3414.method_47908(Copperage.id("block.copper_bulb.turn_off"))));
        SOUNDS.put("block.copper_bulb.turn_on", class_2378.method_10230(class_7923.field_41172, Copperage.id("block.copper_bulb.turn_on"), class_3414.method_47908(Copperage.id("block.copper_bulb.turn_on"))));
        // The chest entries, plain, oxidized and weathered, register only open and close. group()
        // on any of these prefixes would find none of its five suffixes, so every slot would get
        // class_3417.field_42593.
        SOUNDS.put("block.copper_chest.close", class_2378.method_10230(class_7923.field_41172, Copperage.id("block.copper_chest.close"), class_3414.method_47908(Copperage.id("block.copper_chest.close"))));
        SOUNDS.put("block.copper_chest.open", class_2378.method_10230(class_7923.field_41172, Copperage.id("block.copper_chest.open"), class_3414.method_47908(Copperage.id("block.copper_chest.open"))));
        SOUNDS.put("block.copper_chest_oxidized.close", class_2378.method_10230(class_7923.field_41172, Copperage.id("block.copper_chest_oxidized.close"), class_3414.method_47908(Copperage.id("block.copper_chest_oxidized.close"))));
        SOUNDS.put("block.copper_chest_oxidized.open", class_2378.method_10230(class_7923.field_41172, Copperage.id("block.copper_chest_oxidized.open"), class_3414.method_47908(Copperage.id("block.copper_chest_oxidized.open"))));
        SOUNDS.put("block.copper_chest_weathered.close", class_2378.method_10230(class_7923.field_41172, Copperage.id("block.copper_chest_weathered.close"), class_3414.method_47908(Copperage.id("block.copper_chest_weathered.close"))));
        SOUNDS.put("block.copper_chest_weathered.open", class_2378.method_10230(class_7923.field_41172, Copperage.id("block.copper_chest_weathered.open"), class_3414.method_47908(Copperage.id("block.copper_chest_weathered.open"))));
        // Doors and trapdoors also have only open and close. For example,
        // group("block.copper_door") looks up "block.copper_door.break" and four similar names,
        // misses all five and returns five fallback sounds.
        SOUNDS.put("block.copper_door.close", class_2378.method_10230(class_7923.field_41172, Copperage.id("block.copper_door.close"), class_3414.method_47908(Copperage.id("block.copper_door.close"))));
        SOUNDS.put("block.copper_door.open", class_2378.method_10230(class_7923.field_41172, Copperage.id("block.copper_door.open"), class_3414.method_47908(Copperage.id("block.copper_door.open"))));
        SOUNDS.put("block.copper_golem_statue.break", class_2378.method_10230(class_7923.field_41172, Copperage.id("block.copper_golem_statue.break"), class_3414.method_47908(Copperage.id("block.copper_golem_statue.break"))));
        SOUNDS.put("block.copper_golem_statue.fall", class_2378.method_10230(class_7923.field_41172, Copperage.id("block.copper_golem_statue.fall"), class_3414.method_47908(Copperage.id("block.copper_golem_statue.fall"))));
        SOUNDS.put("block.copper_golem_statue.hit", class_2378.method_10230(class_7923.field_41172, Copperage.id("block.copper_golem_statue.hit"), class_3414.method_47908(Copperage.id("block.copper_golem_statue.hit"))));
        SOUNDS.put("block.copper_golem_statue.place", class_2378.method_10230(class_7923.field_41172, Copperage.id("block.copper_golem_statue.place"), class_3414.method_47908(Copperage.id("block.copper_golem_statue.place"))));
        SOUNDS.put("block.copper_golem_statue.step", class_2378.method_10230(class_7923.field_41172, Copperage.id("block.copper_golem_statue.step"), class_3414.method_47908(Copperage.id("block.copper_golem_statue.step"))));
        SOUNDS.put("block.copper_grate.break", class_2378.method_10230(class_7923.field_41172, Copperage.id("block.copper_grate.break"), class_3414.method_47908(Copperage.id("block.copper_grate.break"))));
        SOUNDS.put("block.copper_grate.fall", class_2378.method_10230(class_7923.field_41172, Copperage.id("block.copper_grate.fall"), class_3414.method_47908(Copperage.id("block.copper_grate.fall"))));
        SOUNDS.put("block.copper_grate.hit", class_2378.method_10230(class_7923.field_41172, Copperage.id("block.copper_grate.hit"), class_3414.method_47908(Copperage.id("block.copper_grate.hit"))));
        SOUNDS.put("block.copper_grate.place", class_2378.method_10230(class_7923.field_41172, Copperage.id("block.copper_grate.place"), class_3414.method_47908(Copperage.id("block.copper_grate.place"))));
        SOUNDS.put("block.copper_grate.step", class_2378.method_10230(class_7923.field_41172, Copperage.id("block.copper_grate.step"), class_3414.method_47908(Copperage.id("block.copper_grate.step"))));
        SOUNDS.put("block.copper_trapdoor.close", class_2378.method_10230(class_7923.field_41172, Copperage.id("block.copper_trapdoor.close"), class_3414.method_47908(Copperage.id("block.copper_trapdoor.close"))));
        SOUNDS.put("block.copper_trapdoor.open", class_2378.method_10230(class_7923.field_41172, Copperage.id("block.copper_trapdoor.open"), class_3414.method_47908(Copperage.id("block.copper_trapdoor.open"))));
        // Shelf entries cover all five group() suffixes plus activate, deactivate, multi_swap,
        // single_swap, place_item and take_item. The extra six are read only by exact name through
        // sound().
        SOUNDS.put("block.shelf.activate", class_2378.method_10230(class_7923.field_41172, Copperage.id("block.shelf.activate"), class_3414.method_47908(Copperage.id("block.shelf.activate"))));
        SOUNDS.put("block.shelf.break", class_2378.method_10230(class_7923.field_41172, Copperage.id("block.shelf.break"), class_3414.method_47908(Copperage.id("block.shelf.break"))));
        SOUNDS.put("block.shelf.deactivate", class_2378.method_10230(class_7923.field_41172, Copperage.id("block.shelf.deactivate"), class_3414.method_47908(Copperage.id("block.shelf.deactivate"))));
        SOUNDS.put("block.shelf.fall", class_2378.method_10230(class_7923.field_41172, Copperage.id("block.shelf.fall"), class_3414.method_47908(Copperage.id("block.shelf.fall"))));
        SOUNDS.put("block.shelf.hit", class_2378.method_10230(class_7923.field_41172, Copperage.id("block.shelf.hit"), class_3414.method_47908(Copperage.id("block.shelf.hit"))));
        SOUNDS.put("block.shelf.multi_swap", class_2378.method_10230(class_7923.field_41172, Copperage.id("block.shelf.multi_swap"), class_3414.method_47908(Copperage.id("block.shelf.multi_swap"))));
        SOUNDS.put("block.shelf.place", class_2378.method_10230(class_7923.field_41172, Copperage.id("block.shelf.place"), class_3414.method_47908(Copperage.id("block.shelf.place"))));
        SOUNDS.put("block.shelf.place_item", class_2378.method_10230(class_7923.field_41172, Copperage.id("block.shelf.place_item"), class_3414.method_47908(Copperage.id("block.shelf.place_item"))));
        SOUNDS.put("block.shelf.single_swap", class_2378.method_10230(class_7923.field_41172, Copperage.id("block.shelf.single_swap"), class_3414.method_47908(Copperage.id("block.shelf.single_swap"))));
        SOUNDS.put("block.shelf.step", class_2378.method_10230(class_7923.field_41172, Copperage.id("block.shelf.step"), class_3414.method_47908(Copperage.id("block.shelf.step"))));
        SOUNDS.put("block.shelf.take_item", class_2378.method_10230(class_7923.field_41172, Copperage.id("block.shelf.take_item"), class_3414.method_47908(Copperage.id("block.shelf.take_item"))));
        // The copper_golem entries register step but not break, place, hit or fall.
        // group("entity.copper_golem") would therefore fill only the step slot from this map and
        // use the fallback for the other four.
        SOUNDS.put("entity.copper_golem.death", class_2378.method_10230(class_7923.field_41172, Copperage.id("entity.copper_golem.death"), class_3414.method_47908(Copperage.id("entity.copper_golem.death"))));
        SOUNDS.put("entity.copper_golem.hurt", class_2378.method_10230(class_7923.field_41172, Copperage.id("entity.copper_golem.hurt"), class_3414.method_47908(Copperage.id("entity.copper_golem.hurt"))));
        SOUNDS.put("entity.copper_golem.item_drop", class_2378.method_10230(class_7923.field_41172, Copperage.id("entity.copper_golem.item_drop"), class_3414.method_47908(Copperage.id("entity.copper_golem.item_drop"))));
        SOUNDS.put("entity.copper_golem.item_no_drop", class_2378.method_10230(class_7923.field_41172, Copperage.id("entity.copper_golem.item_no_drop"), class_3414.method_47908(Copperage.id("entity.copper_golem.item_no_drop"))));
        SOUNDS.put("entity.copper_golem.no_item_get", class_2378.method_10230(class_7923.field_41172, Copperage.id("entity.copper_golem.no_item_get"), class_3414.method_47908(Copperage.id("entity.copper_golem.no_item_get"))));
        SOUNDS.put("entity.copper_golem.no_item_no_get", class_2378.method_10230(class_7923.field_41172, Copperage.id("entity.copper_golem.no_item_no_get"), class_3414.method_47908(Copperage.id("entity.copper_golem.no_item_no_get"))));
        SOUNDS.put("entity.copper_golem.shear", class_2378.method_10230(class_7923.field_41172, Copperage.id("entity.copper_golem.shear"), class_3414.method_47908(Copperage.id("entity.copper_golem.shear"))));
        SOUNDS.put("entity.copper_golem.spawn", class_2378.method_10230(class_7923.field_41172, Copperage.id("entity.copper_golem.spawn"), class_3414.method_47908(Copperage.id("entity.copper_golem.spawn"))));
        SOUNDS.put("entity.copper_golem.spin", class_2378.method_10230(class_7923.field_41172, Copperage.id("entity.copper_golem.spin"), class_3414.method_47908(Copperage.id("entity.copper_golem.spin"))));
        SOUNDS.put("entity.copper_golem.step", class_2378.method_10230(class_7923.field_41172, Copperage.id("entity.copper_golem.step"), class_3414.method_47908(Copperage.id("entity.copper_golem.step"))));
        // The key has no dot between copper_golem and become_statue.
        // sound("entity.copper_golem.become_statue") would miss it and return the fallback; only
        // the exact text below matches.
        SOUNDS.put("entity.copper_golem_become_statue", class_2378.method_10230(class_7923.field_41172, Copperage.id("entity.copper_golem_become_statue"), class_3414.method_47908(Copperage.id("entity.copper_golem_become_statue"))));
        SOUNDS.put("entity.copper_golem_oxidized.death", class_2378.method_10230(class_7923.field_41172, Copperage.id("entity.copper_golem_oxidized.death"), class_3414.method_47908(Copperage.id("entity.copper_golem_oxidized.death"))));
        SOUNDS.put("entity.copper_golem_oxidized.hurt", class_2378.method_10230(class_7923.field_41172, Copperage.id("entity.copper_golem_oxidized.hurt"), class_3414.method_47908(Copperage.id("entity.copper_golem_oxidized.hurt"))));
        SOUNDS.put("entity.copper_golem_oxidized.spin", class_2378.method_10230(class_7923.field_41172, Copperage.id("entity.copper_golem_oxidized.spin"), class_3414.method_47908(Copperage.id("entity.copper_golem_oxidized.spin"))));
        SOUNDS.put("entity.copper_golem_oxidized.step", class_2378.method_10230(class_7923.field_41172, Copperage.id("entity.copper_golem_oxidized.step"), class_3414.method_47908(Copperage.id("entity.copper_golem_oxidized.step"))));
        SOUNDS.put("entity.copper_golem_weathered.death", class_2378.method_10230(class_7923.field_41172, Copperage.id("entity.copper_golem_weathered.death"), class_3414.method_47908(Copperage.id("entity.copper_golem_weathered.death"))));
        SOUNDS.put("entity.copper_golem_weathered.hurt", class_2378.method_10230(class_7923.field_41172, Copperage.id("entity.copper_golem_weathered.hurt"), class_3414.method_47908(Copperage.id("entity.copper_golem_weathered.hurt"))));
        SOUNDS.put("entity.copper_golem_weathered.spin", class_2378.method_10230(class_7923.field_41172, Copperage.id("entity.copper_golem_weathered.spin"), class_3414.method_47908(Copperage.id("entity.copper_golem_weathered.spin"))));
        SOUNDS.put("entity.copper_golem_weathered.step", class_2378.method_10230(class_7923.field_41172, Copperage.id("entity.copper_golem_weathered.step"), class_3414.method_47908(Copperage.id("entity.copper_golem_weathered.step"))));
        // This is the only entry under the item prefix. It does not follow the prefix-plus-suffix
        // layout that group() expects, so it is reached only by its full name.
        SOUNDS.put("item.armor.equip_copper", class_2378.method_10230(class_7923.field_41172, Copperage.id("item.armor.equip_copper"), class_3414.method_47908(Copperage.id("item.armor.equip_copper"))));
    }

    /**
     * Returns the stored value for an exact, case-sensitive match of the name. Otherwise it
     * returns class_3417.field_42593 and does not throw. A null name also gets the fallback, since
     * HashMap.getOrDefault accepts null and no null key is ever stored. Typos therefore fail
     * silently with the fallback sound rather than with an error.
     */
    public static class_3414 sound(String name) {
        return SOUNDS.getOrDefault(name, class_3417.field_42593);
    }

    /**
     * Has an empty body. Invoking any static method forces the JVM to initialize the class first,
     * so this call runs the static block and its registrations at the moment of the call. After
     * the first call, later calls do nothing, because class initialization happens once.
     */
    public static void initialize() {
    }

    /**
     * Builds a class_2498 whose two float arguments are both 1.0F, followed by five sounds looked
     * up as prefix plus ".break", ".step", ".place", ".hit" and ".fall", in that order. For
     * example, "block.copper_grate" yields "block.copper_grate.break" through
     * "block.copper_grate.fall", all of which are registered. Any suffix that is missing falls
     * back independently, so a partly covered prefix gives a mix of real and fallback sounds. A
     * null prefix becomes "null.break" and similar names through string concatenation, so all five
     * slots fall back. Each call constructs a new class_2498.
     */
    public static class_2498 group(String prefix) {
        return new class_2498(1.0F, 1.0F, sound(prefix + ".break"), sound(prefix + ".step"), sound(prefix + ".place"), sound(prefix + ".hit"), sound(prefix + ".fall"));
    }
}
