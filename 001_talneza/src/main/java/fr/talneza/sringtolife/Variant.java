/*
 * Tracks a string variant ("warm", "cold" or "temperate") on entities that implement the spring$
 * accessor pair. pick derives a value from biome tags at a position, name reads it with a
 * "temperate" fallback for entities lacking the interface, and inherit copies one parent's value
 * onto a child.
 */
package fr.talneza.sringtolife;

import net.minecraft.class_1296;
import net.minecraft.class_1428;
import net.minecraft.class_1429;
import net.minecraft.class_1430;
import net.minecraft.class_1438;
import net.minecraft.class_1452;
import net.minecraft.class_2338;
import net.minecraft.class_5425;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

public interface Variant {

    String spring$getVariant();
    void spring$setVariant(String variant);

    /**
     * Precedence groups this as (class_1430 and not class_1438) or class_1452 or class_1428, so
     * class_1438 is excluded only from the first test.
     */
    static boolean farm(Object entity) {
        return entity instanceof class_1430 && !(entity instanceof class_1438) || entity instanceof class_1452
                || entity instanceof class_1428;
    }

    static String pick(final class_5425 world, final class_2338 pos) {
        // Warm is checked before cold, so a biome tagged for both yields "warm"; a biome with
        // neither tag falls through to "temperate".
        for (String temperature : new String[]{"warm", "cold"}) {
            if (world.method_23753(pos).method_40220(class_6862.method_40092(class_7924.field_41236, Spring.id(
                    "spawns_" + temperature + "_variant_farm_animals")))) {
                return temperature;
            }
        }
        return "temperate";
    }

    static String name(final Object entity) {
        return entity instanceof Variant variant ? variant.spring$getVariant() : "temperate";
    }

    /**
     * Acts only when both child and partner implement Variant; a random boolean from the parent's
     * source chooses between the parent's value, read through name, and the partner's.
     */
    static void inherit(final class_1429 parent, final class_1296 partner, final class_1296 child) {
        if (child instanceof Variant variant && partner instanceof Variant partnerVariant) {
            variant.spring$setVariant(parent.method_59922().method_43056() ? name(parent)
                    : partnerVariant.spring$getVariant());
        }
    }
}
