/*
 * Builds a lookup of 78 class_3414 values, keyed by name, when the class initializes. Each entry's
 * value is what class_2378.method_10230 returns for class_7923.field_41172, a Tinytakeover.id and
 * the result of class_3414.method_47908. The static block fills SOUNDS once and get only reads it.
 * Callers therefore pass the same bare path string that was given to Tinytakeover.id. Either get
 * or initialize triggers the static block. initialize also forces TinyParticles to initialize
 * afterwards, so calling it sets when both sets of calls happen.
 */
package fr.talneza.tinytakeover;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_2378;
import net.minecraft.class_3414;
import net.minecraft.class_7923;

public final class TinySounds {

    /**
     * Written only by the static block and never changed afterwards, so every lookup sees the same
     * 78 keys. A plain HashMap is enough because the JVM finishes class initialization before any
     * thread can use the class, and it makes the block's writes visible to all of them.
     */
    private static final Map<String, class_3414> SOUNDS = new HashMap<>();

    static {
        // Each entry repeats one string three times: as the map key, as the id for method_10230
        // and as the id for class_3414.method_47908. Keep all three identical. A typo in the key
        // only makes get return null for the intended name, while a typo in either id changes what
        // ends up stored under that name. These first four are the trumpet entries: the plain name
        // plus the exposed, oxidized and weathered suffixes.
        SOUNDS.put("block.note_block.trumpet", class_2378.method_10230(class_7923.field_41172,
                Tinytakeover.id("block.note_block.trumpet"),
                class_3414.method_47908(Tinytakeover.id("block.note_block.trumpet"))));
        // If any call in this block throws, class initialization fails with
        // ExceptionInInitializerError and the remaining entries are never added. Every later use
        // of TinySounds, get and initialize included, then throws NoClassDefFoundError.
        SOUNDS.put("block.note_block.trumpet_exposed", class_2378.method_10230(class_7923.field_41172,
                Tinytakeover.id("block.note_block.trumpet_exposed"),
                class_3414.method_47908(Tinytakeover.id("block.note_block.trumpet_exposed"))));
        SOUNDS.put("block.note_block.trumpet_oxidized", class_2378.method_10230(class_7923.field_41172,
                Tinytakeover.id("block.note_block.trumpet_oxidized"),
                class_3414.method_47908(Tinytakeover.id("block.note_block.trumpet_oxidized"))));
        SOUNDS.put("block.note_block.trumpet_weathered", class_2378.method_10230(class_7923.field_41172,
                Tinytakeover.id("block.note_block.trumpet_weathered"),
                class_3414.method_47908(Tinytakeover.id("block.note_block.trumpet_weathered"))));
        // Nine baby_cat entries: ambient, beg_for_food, death, eat, hiss, hurt, purr, purreow and
        // stray_ambient. The cat_royal group further down uses exactly the same nine suffixes, so
        // each name here has a counterpart there.
        SOUNDS.put("entity.baby_cat.ambient", class_2378.method_10230(class_7923.field_41172,
                Tinytakeover.id("entity.baby_cat.ambient"),
                class_3414.method_47908(Tinytakeover.id("entity.baby_cat.ambient"))));
        SOUNDS.put("entity.baby_cat.beg_for_food", class_2378.method_10230(class_7923.field_41172,
                Tinytakeover.id("entity.baby_cat.beg_for_food"),
                class_3414.method_47908(Tinytakeover.id("entity.baby_cat.beg_for_food"))));
        SOUNDS.put("entity.baby_cat.death", class_2378.method_10230(class_7923.field_41172,
                Tinytakeover.id("entity.baby_cat.death"),
                class_3414.method_47908(Tinytakeover.id("entity.baby_cat.death"))));
        SOUNDS.put("entity.baby_cat.eat", class_2378.method_10230(class_7923.field_41172,
                Tinytakeover.id("entity.baby_cat.eat"),
                class_3414.method_47908(Tinytakeover.id("entity.baby_cat.eat"))));
        SOUNDS.put("entity.baby_cat.hiss", class_2378.method_10230(class_7923.field_41172,
                Tinytakeover.id("entity.baby_cat.hiss"),
                class_3414.method_47908(Tinytakeover.id("entity.baby_cat.hiss"))));
        SOUNDS.put("entity.baby_cat.hurt", class_2378.method_10230(class_7923.field_41172,
                Tinytakeover.id("entity.baby_cat.hurt"),
                class_3414.method_47908(Tinytakeover.id("entity.baby_cat.hurt"))));
        SOUNDS.put("entity.baby_cat.purr", class_2378.method_10230(class_7923.field_41172,
                Tinytakeover.id("entity.baby_cat.purr"),
                class_3414.method_47908(Tinytakeover.id("entity.baby_cat.purr"))));
        SOUNDS.put("entity.baby_cat.purreow", class_2378.method_10230(class_7923.field_41172,
                Tinytakeover.id("entity.baby_cat.purreow"),
                class_3414.method_47908(Tinytakeover.id("entity.baby_cat.purreow"))));
        SOUNDS.put("entity.baby_cat.stray_ambient", class_2378.method_10230(class_7923.field_41172,
                Tinytakeover.id("entity.baby_cat.stray_ambient"),
                class_3414.method_47908(Tinytakeover.id("entity.baby_cat.stray_ambient"))));
        // Four baby_chicken entries (ambient, death, hurt, step). There is no eat suffix here, so
        // get("entity.baby_chicken.eat") returns null.
        SOUNDS.put("entity.baby_chicken.ambient", class_2378.method_10230(class_7923.field_41172,
                Tinytakeover.id("entity.baby_chicken.ambient"),
                class_3414.method_47908(Tinytakeover.id("entity.baby_chicken.ambient"))));
        SOUNDS.put("entity.baby_chicken.death", class_2378.method_10230(class_7923.field_41172,
                Tinytakeover.id("entity.baby_chicken.death"),
                class_3414.method_47908(Tinytakeover.id("entity.baby_chicken.death"))));
        SOUNDS.put("entity.baby_chicken.hurt", class_2378.method_10230(class_7923.field_41172,
                Tinytakeover.id("entity.baby_chicken.hurt"),
                class_3414.method_47908(Tinytakeover.id("entity.baby_chicken.hurt"))));
        SOUNDS.put("entity.baby_chicken.step", class_2378.method_10230(class_7923.field_41172,
                Tinytakeover.id("entity.baby_chicken.step"),
                class_3414.method_47908(Tinytakeover.id("entity.baby_chicken.step"))));
        // Eight baby_horse entries. The angry, breathe and land suffixes occur in no other group
        // of this map.
        SOUNDS.put("entity.baby_horse.ambient", class_2378.method_10230(class_7923.field_41172,
                Tinytakeover.id("entity.baby_horse.ambient"),
                class_3414.method_47908(Tinytakeover.id("entity.baby_horse.ambient"))));
        SOUNDS.put("entity.baby_horse.angry", class_2378.method_10230(class_7923.field_41172,
                Tinytakeover.id("entity.baby_horse.angry"),
                class_3414.method_47908(Tinytakeover.id("entity.baby_horse.angry"))));
        SOUNDS.put("entity.baby_horse.breathe", class_2378.method_10230(class_7923.field_41172,
                Tinytakeover.id("entity.baby_horse.breathe"),
                class_3414.method_47908(Tinytakeover.id("entity.baby_horse.breathe"))));
        SOUNDS.put("entity.baby_horse.death", class_2378.method_10230(class_7923.field_41172,
                Tinytakeover.id("entity.baby_horse.death"),
                class_3414.method_47908(Tinytakeover.id("entity.baby_horse.death"))));
        SOUNDS.put("entity.baby_horse.eat", class_2378.method_10230(class_7923.field_41172,
                Tinytakeover.id("entity.baby_horse.eat"),
                class_3414.method_47908(Tinytakeover.id("entity.baby_horse.eat"))));
        SOUNDS.put("entity.baby_horse.hurt", class_2378.method_10230(class_7923.field_41172,
                Tinytakeover.id("entity.baby_horse.hurt"),
                class_3414.method_47908(Tinytakeover.id("entity.baby_horse.hurt"))));
        SOUNDS.put("entity.baby_horse.land", class_2378.method_10230(class_7923.field_41172,
                Tinytakeover.id("entity.baby_horse.land"),
                class_3414.method_47908(Tinytakeover.id("entity.baby_horse.land"))));
        SOUNDS.put("entity.baby_horse.step", class_2378.method_10230(class_7923.field_41172,
                Tinytakeover.id("entity.baby_horse.step"),
                class_3414.method_47908(Tinytakeover.id("entity.baby_horse.step"))));
        // Eight baby_nautilus entries: ambient, death and hurt each come in a plain form and a
        // _land form, plus eat and swim. A lookup must name the form, so
        // "entity.baby_nautilus.death" and "entity.baby_nautilus.death_land" reach two separate
        // entries.
        SOUNDS.put("entity.baby_nautilus.ambient", class_2378.method_10230(class_7923.field_41172,
                Tinytakeover.id("entity.baby_nautilus.ambient"),
                class_3414.method_47908(Tinytakeover.id("entity.baby_nautilus.ambient"))));
        SOUNDS.put("entity.baby_nautilus.ambient_land", class_2378.method_10230(class_7923.field_41172,
                Tinytakeover.id("entity.baby_nautilus.ambient_land"),
                class_3414.method_47908(Tinytakeover.id("entity.baby_nautilus.ambient_land"))));
        SOUNDS.put("entity.baby_nautilus.death", class_2378.method_10230(class_7923.field_41172,
                Tinytakeover.id("entity.baby_nautilus.death"),
                class_3414.method_47908(Tinytakeover.id("entity.baby_nautilus.death"))));
        SOUNDS.put("entity.baby_nautilus.death_land", class_2378.method_10230(class_7923.field_41172,
                Tinytakeover.id("entity.baby_nautilus.death_land"),
                class_3414.method_47908(Tinytakeover.id("entity.baby_nautilus.death_land"))));
        SOUNDS.put("entity.baby_nautilus.eat", class_2378.method_10230(class_7923.field_41172,
                Tinytakeover.id("entity.baby_nautilus.eat"),
                class_3414.method_47908(Tinytakeover.id("entity.baby_nautilus.eat"))));
        SOUNDS.put("entity.baby_nautilus.hurt", class_2378.method_10230(class_7923.field_41172,
                Tinytakeover.id("entity.baby_nautilus.hurt"),
                class_3414.method_47908(Tinytakeover.id("entity.baby_nautilus.hurt"))));
        SOUNDS.put("entity.baby_nautilus.hurt_land", class_2378.method_10230(class_7923.field_41172,
                Tinytakeover.id("entity.baby_nautilus.hurt_land"),
                class_3414.method_47908(Tinytakeover.id("entity.baby_nautilus.hurt_land"))));
        SOUNDS.put("entity.baby_nautilus.swim", class_2378.method_10230(class_7923.field_41172,
                Tinytakeover.id("entity.baby_nautilus.swim"),
                class_3414.method_47908(Tinytakeover.id("entity.baby_nautilus.swim"))));
        // Five baby_pig entries. Step is the one suffix that pig_big and pig_mini lack, since
        // those groups hold only ambient, death, eat and hurt, so get("entity.pig_big.step")
        // returns null.
        SOUNDS.put("entity.baby_pig.ambient", class_2378.method_10230(class_7923.field_41172,
                Tinytakeover.id("entity.baby_pig.ambient"),
                class_3414.method_47908(Tinytakeover.id("entity.baby_pig.ambient"))));
        SOUNDS.put("entity.baby_pig.death", class_2378.method_10230(class_7923.field_41172,
                Tinytakeover.id("entity.baby_pig.death"),
                class_3414.method_47908(Tinytakeover.id("entity.baby_pig.death"))));
        SOUNDS.put("entity.baby_pig.eat", class_2378.method_10230(class_7923.field_41172,
                Tinytakeover.id("entity.baby_pig.eat"),
                class_3414.method_47908(Tinytakeover.id("entity.baby_pig.eat"))));
        SOUNDS.put("entity.baby_pig.hurt", class_2378.method_10230(class_7923.field_41172,
                Tinytakeover.id("entity.baby_pig.hurt"),
                class_3414.method_47908(Tinytakeover.id("entity.baby_pig.hurt"))));
        SOUNDS.put("entity.baby_pig.step", class_2378.method_10230(class_7923.field_41172,
                Tinytakeover.id("entity.baby_pig.step"),
                class_3414.method_47908(Tinytakeover.id("entity.baby_pig.step"))));
        // Seven baby_wolf entries. The wolf group below has the same seven plus shake, so
        // get("entity.baby_wolf.shake") returns null while get("entity.wolf.shake") finds an
        // entry.
        SOUNDS.put("entity.baby_wolf.ambient", class_2378.method_10230(class_7923.field_41172,
                Tinytakeover.id("entity.baby_wolf.ambient"),
                class_3414.method_47908(Tinytakeover.id("entity.baby_wolf.ambient"))));
        SOUNDS.put("entity.baby_wolf.death", class_2378.method_10230(class_7923.field_41172,
                Tinytakeover.id("entity.baby_wolf.death"),
                class_3414.method_47908(Tinytakeover.id("entity.baby_wolf.death"))));
        SOUNDS.put("entity.baby_wolf.growl", class_2378.method_10230(class_7923.field_41172,
                Tinytakeover.id("entity.baby_wolf.growl"),
                class_3414.method_47908(Tinytakeover.id("entity.baby_wolf.growl"))));
        SOUNDS.put("entity.baby_wolf.hurt", class_2378.method_10230(class_7923.field_41172,
                Tinytakeover.id("entity.baby_wolf.hurt"),
                class_3414.method_47908(Tinytakeover.id("entity.baby_wolf.hurt"))));
        SOUNDS.put("entity.baby_wolf.pant", class_2378.method_10230(class_7923.field_41172,
                Tinytakeover.id("entity.baby_wolf.pant"),
                class_3414.method_47908(Tinytakeover.id("entity.baby_wolf.pant"))));
        SOUNDS.put("entity.baby_wolf.step", class_2378.method_10230(class_7923.field_41172,
                Tinytakeover.id("entity.baby_wolf.step"),
                class_3414.method_47908(Tinytakeover.id("entity.baby_wolf.step"))));
        SOUNDS.put("entity.baby_wolf.whine", class_2378.method_10230(class_7923.field_41172,
                Tinytakeover.id("entity.baby_wolf.whine"),
                class_3414.method_47908(Tinytakeover.id("entity.baby_wolf.whine"))));
        // Nine cat_royal entries, matching the baby_cat suffixes one for one.
        SOUNDS.put("entity.cat_royal.ambient", class_2378.method_10230(class_7923.field_41172,
                Tinytakeover.id("entity.cat_royal.ambient"),
                class_3414.method_47908(Tinytakeover.id("entity.cat_royal.ambient"))));
        SOUNDS.put("entity.cat_royal.beg_for_food", class_2378.method_10230(class_7923.field_41172,
                Tinytakeover.id("entity.cat_royal.beg_for_food"),
                class_3414.method_47908(Tinytakeover.id("entity.cat_royal.beg_for_food"))));
        SOUNDS.put("entity.cat_royal.death", class_2378.method_10230(class_7923.field_41172,
                Tinytakeover.id("entity.cat_royal.death"),
                class_3414.method_47908(Tinytakeover.id("entity.cat_royal.death"))));
        SOUNDS.put("entity.cat_royal.eat", class_2378.method_10230(class_7923.field_41172,
                Tinytakeover.id("entity.cat_royal.eat"),
                class_3414.method_47908(Tinytakeover.id("entity.cat_royal.eat"))));
        SOUNDS.put("entity.cat_royal.hiss", class_2378.method_10230(class_7923.field_41172,
                Tinytakeover.id("entity.cat_royal.hiss"),
                class_3414.method_47908(Tinytakeover.id("entity.cat_royal.hiss"))));
        SOUNDS.put("entity.cat_royal.hurt", class_2378.method_10230(class_7923.field_41172,
                Tinytakeover.id("entity.cat_royal.hurt"),
                class_3414.method_47908(Tinytakeover.id("entity.cat_royal.hurt"))));
        SOUNDS.put("entity.cat_royal.purr", class_2378.method_10230(class_7923.field_41172,
                Tinytakeover.id("entity.cat_royal.purr"),
                class_3414.method_47908(Tinytakeover.id("entity.cat_royal.purr"))));
        SOUNDS.put("entity.cat_royal.purreow", class_2378.method_10230(class_7923.field_41172,
                Tinytakeover.id("entity.cat_royal.purreow"),
                class_3414.method_47908(Tinytakeover.id("entity.cat_royal.purreow"))));
        SOUNDS.put("entity.cat_royal.stray_ambient", class_2378.method_10230(class_7923.field_41172,
                Tinytakeover.id("entity.cat_royal.stray_ambient"),
                class_3414.method_47908(Tinytakeover.id("entity.cat_royal.stray_ambient"))));
        // Four chicken_picky entries with the same suffixes as baby_chicken: ambient, death, hurt
        // and step.
        SOUNDS.put("entity.chicken_picky.ambient", class_2378.method_10230(class_7923.field_41172,
                Tinytakeover.id("entity.chicken_picky.ambient"),
                class_3414.method_47908(Tinytakeover.id("entity.chicken_picky.ambient"))));
        SOUNDS.put("entity.chicken_picky.death", class_2378.method_10230(class_7923.field_41172,
                Tinytakeover.id("entity.chicken_picky.death"),
                class_3414.method_47908(Tinytakeover.id("entity.chicken_picky.death"))));
        SOUNDS.put("entity.chicken_picky.hurt", class_2378.method_10230(class_7923.field_41172,
                Tinytakeover.id("entity.chicken_picky.hurt"),
                class_3414.method_47908(Tinytakeover.id("entity.chicken_picky.hurt"))));
        SOUNDS.put("entity.chicken_picky.step", class_2378.method_10230(class_7923.field_41172,
                Tinytakeover.id("entity.chicken_picky.step"),
                class_3414.method_47908(Tinytakeover.id("entity.chicken_picky.step"))));
        // Four cow_moody entries, again ambient, death, hurt and step, the only cow names in the
        // map.
        SOUNDS.put("entity.cow_moody.ambient", class_2378.method_10230(class_7923.field_41172,
                Tinytakeover.id("entity.cow_moody.ambient"),
                class_3414.method_47908(Tinytakeover.id("entity.cow_moody.ambient"))));
        SOUNDS.put("entity.cow_moody.death", class_2378.method_10230(class_7923.field_41172,
                Tinytakeover.id("entity.cow_moody.death"),
                class_3414.method_47908(Tinytakeover.id("entity.cow_moody.death"))));
        SOUNDS.put("entity.cow_moody.hurt", class_2378.method_10230(class_7923.field_41172,
                Tinytakeover.id("entity.cow_moody.hurt"),
                class_3414.method_47908(Tinytakeover.id("entity.cow_moody.hurt"))));
        SOUNDS.put("entity.cow_moody.step", class_2378.method_10230(class_7923.field_41172,
                Tinytakeover.id("entity.cow_moody.step"),
                class_3414.method_47908(Tinytakeover.id("entity.cow_moody.step"))));
        // pig_big and pig_mini hold the same four suffixes (ambient, death, eat, hurt) under
        // separate ids, so each name resolves to its own entry.
        SOUNDS.put("entity.pig_big.ambient", class_2378.method_10230(class_7923.field_41172,
                Tinytakeover.id("entity.pig_big.ambient"),
                class_3414.method_47908(Tinytakeover.id("entity.pig_big.ambient"))));
        SOUNDS.put("entity.pig_big.death", class_2378.method_10230(class_7923.field_41172,
                Tinytakeover.id("entity.pig_big.death"),
                class_3414.method_47908(Tinytakeover.id("entity.pig_big.death"))));
        SOUNDS.put("entity.pig_big.eat", class_2378.method_10230(class_7923.field_41172,
                Tinytakeover.id("entity.pig_big.eat"),
                class_3414.method_47908(Tinytakeover.id("entity.pig_big.eat"))));
        SOUNDS.put("entity.pig_big.hurt", class_2378.method_10230(class_7923.field_41172,
                Tinytakeover.id("entity.pig_big.hurt"),
                class_3414.method_47908(Tinytakeover.id("entity.pig_big.hurt"))));
        SOUNDS.put("entity.pig_mini.ambient", class_2378.method_10230(class_7923.field_41172,
                Tinytakeover.id("entity.pig_mini.ambient"),
                class_3414.method_47908(Tinytakeover.id("entity.pig_mini.ambient"))));
        SOUNDS.put("entity.pig_mini.death", class_2378.method_10230(class_7923.field_41172,
                Tinytakeover.id("entity.pig_mini.death"),
                class_3414.method_47908(Tinytakeover.id("entity.pig_mini.death"))));
        SOUNDS.put("entity.pig_mini.eat", class_2378.method_10230(class_7923.field_41172,
                Tinytakeover.id("entity.pig_mini.eat"),
                class_3414.method_47908(Tinytakeover.id("entity.pig_mini.eat"))));
        SOUNDS.put("entity.pig_mini.hurt", class_2378.method_10230(class_7923.field_41172,
                Tinytakeover.id("entity.pig_mini.hurt"),
                class_3414.method_47908(Tinytakeover.id("entity.pig_mini.hurt"))));
        // Eight wolf entries, the only entity group named by the animal alone. Its shake entry has
        // no baby_wolf counterpart.
        SOUNDS.put("entity.wolf.ambient", class_2378.method_10230(class_7923.field_41172,
                Tinytakeover.id("entity.wolf.ambient"),
                class_3414.method_47908(Tinytakeover.id("entity.wolf.ambient"))));
        SOUNDS.put("entity.wolf.death", class_2378.method_10230(class_7923.field_41172,
                Tinytakeover.id("entity.wolf.death"),
                class_3414.method_47908(Tinytakeover.id("entity.wolf.death"))));
        SOUNDS.put("entity.wolf.growl", class_2378.method_10230(class_7923.field_41172,
                Tinytakeover.id("entity.wolf.growl"),
                class_3414.method_47908(Tinytakeover.id("entity.wolf.growl"))));
        SOUNDS.put("entity.wolf.hurt", class_2378.method_10230(class_7923.field_41172,
                Tinytakeover.id("entity.wolf.hurt"),
                class_3414.method_47908(Tinytakeover.id("entity.wolf.hurt"))));
        SOUNDS.put("entity.wolf.pant", class_2378.method_10230(class_7923.field_41172,
                Tinytakeover.id("entity.wolf.pant"),
                class_3414.method_47908(Tinytakeover.id("entity.wolf.pant"))));
        SOUNDS.put("entity.wolf.shake", class_2378.method_10230(class_7923.field_41172,
                Tinytakeover.id("entity.wolf.shake"),
                class_3414.method_47908(Tinytakeover.id("entity.wolf.shake"))));
        SOUNDS.put("entity.wolf.step", class_2378.method_10230(class_7923.field_41172,
                Tinytakeover.id("entity.wolf.step"),
                class_3414.method_47908(Tinytakeover.id("entity.wolf.step"))));
        // Last of the 78 puts. SOUNDS is private and nothing else writes to it, so a new entry
        // needs another put of the same three-string form inside this block.
        SOUNDS.put("entity.wolf.whine", class_2378.method_10230(class_7923.field_41172,
                Tinytakeover.id("entity.wolf.whine"),
                class_3414.method_47908(Tinytakeover.id("entity.wolf.whine"))));
    }

    /**
     * Exact-string HashMap lookup: returns null for any name not put above, including a listed
     * path with anything prepended (such as a namespace and colon) or with its "entity." or
     * "block." part dropped. A null argument also yields null. Calling this before initialize
     * still runs the static block, because the first static method call initializes the class.
     */
    public static class_3414 get(String name) {
        return SOUNDS.get(name);
    }

    /**
     * Calling this first initializes TinySounds itself if that has not happened, so all 78 entries
     * exist before the TinyParticles read below runs. Each class initializes only once, so repeat
     * calls do nothing further.
     */
    public static void initialize() {
        // Reading the field loads TinyParticles so its particle types get registered.
        Object particles = TinyParticles.PAUSE;
    }
}
