/*
 * Registers each of the pack's sound events once, in a map keyed by name, and builds block sound
 * groups from them; sound() later looks events up by that name.
 */
package fr.talneza.dappleforest;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_2378;
import net.minecraft.class_2498;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_7923;

/** The pack's sound events and block sound groups. */
public final class ForestSounds {
    /**
     * Declared first because static fields initialise in textual order, and the groups below need
     * the map to exist.
     */
    private static final Map<String, class_3414> SOUNDS = new HashMap<>();

    public static final class_2498 POPLAR_LEAVES = group("block.poplar_leaves");
    public static final class_2498 RED_SHRUB = group("block.red_shrub");
    public static final class_2498 SHELF_MUSHROOM = group("block.shelf_mushroom");
    /**
     * Each group registers five events, named by the prefix plus .break, .step, .place, .hit and
     * .fall, all at volume and pitch 1.
     */
    public static final class_2498 STRAW_BED = group("block.straw_bed");

    static {
        for (String name : new String[] {"sit", "get_up", "break", "place"}) {
            register("entity.cushion." + name);
        }
    }

    private ForestSounds() {}

    private static class_3414 register(String name) {
        // computeIfAbsent registers each name only once, so asking for a name again returns the
        // existing event instead of registering it twice.
        return SOUNDS.computeIfAbsent(name, key -> class_2378.method_10230(class_7923.field_41172,
                Dappleforest.id(key), class_3414.method_47908(Dappleforest.id(key))));
    }

    private static class_2498 group(String prefix) {
        return new class_2498(1.0F, 1.0F, register(prefix + ".break"), register(prefix + ".step"),
                register(prefix + ".place"), register(prefix + ".hit"), register(prefix + ".fall"));
    }

    public static class_3414 sound(String name) {
        // An unknown name gives a fixed vanilla sound event instead of null.
        return SOUNDS.getOrDefault(name, class_3417.field_42593);
    }

    public static void initialize() {
        // Touching the class registers every sound event.
    }
}
