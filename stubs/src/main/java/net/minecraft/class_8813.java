// Stand-in for Minecraft 1.21.1's SaplingGenerator (class_8813), for the mods in this repository.
package net.minecraft;

import java.util.List;
import java.util.Optional;

public final class class_8813 {
    private final String id;
    private final float rareChance;
    private final Optional<class_5321<class_2975<?, ?>>> megaVariant, megaVariantRare, regularVariant, regularVariantRare, beesVariant, beesVariantRare;

    public class_8813(String id, float rareChance,
            Optional<class_5321<class_2975<?, ?>>> megaVariant, Optional<class_5321<class_2975<?, ?>>> megaVariantRare,
            Optional<class_5321<class_2975<?, ?>>> regularVariant, Optional<class_5321<class_2975<?, ?>>> regularVariantRare,
            Optional<class_5321<class_2975<?, ?>>> beesVariant, Optional<class_5321<class_2975<?, ?>>> beesVariantRare) {
        this.id = id; this.rareChance = rareChance;
        this.megaVariant = megaVariant; this.megaVariantRare = megaVariantRare;
        this.regularVariant = regularVariant; this.regularVariantRare = regularVariantRare;
        this.beesVariant = beesVariant; this.beesVariantRare = beesVariantRare;
    }

    public String id() { return id; }

    /** Grows the regular variant's configured feature in place of the sapling; puts the sapling back if it fails. */
    public boolean method_54021(class_3218 world, class_2794 chunkGenerator, class_2338 pos, class_2680 state, class_5819 random) {
        if (megaVariant.isPresent()) {
            // a 2x2 of this sapling grows the mega variant from its north-west corner
            for (class_2338 corner : List.of(pos, pos.method_10069(-1, 0, 0), pos.method_10069(0, 0, -1), pos.method_10069(-1, 0, -1))) {
                List<class_2338> square = List.of(corner, corner.method_10069(1, 0, 0), corner.method_10069(0, 0, 1), corner.method_10069(1, 0, 1));
                if (!square.stream().allMatch(p -> world.method_8320(p).method_27852(state.method_26204()))) continue;
                if (!(world.method_30349().method_30530(class_7924.field_41239).method_10223(megaVariant.get().method_29177()) instanceof class_2975<?, ?> mega)) return false;
                square.forEach(p -> world.method_8652(p, class_2246.field_10124.method_9564(), 4));
                if (mega.method_12862(world, chunkGenerator, random, corner)) return true;
                square.forEach(p -> world.method_8652(p, state, 4));
                return false;
            }
        }
        // Only the mega and regular variants are used here, and rareChance and the rare and bees
        // variants are ignored. Vanilla rolls rareChance to choose a rare variant and uses the
        // bees variant when flowers are near.
        if (regularVariant.isEmpty()) return false;
        Object value = world.method_30349().method_30530(class_7924.field_41239).method_10223(regularVariant.get().method_29177());
        class_2975<?, ?> feature = value instanceof class_2975<?, ?> c ? c
                : value instanceof com.google.gson.JsonObject json ? class_6796.standInConfigured(json) : null;
        if (feature == null) return false;
        world.method_8652(pos, class_2246.field_10124.method_9564(), 4);
        if (feature.method_12862(world, chunkGenerator, random, pos)) return true;
        world.method_8652(pos, state, 4);
        return false;
    }
    public Optional<class_5321<class_2975<?, ?>>> regularVariant() { return regularVariant; }
    public Optional<class_5321<class_2975<?, ?>>> megaVariant() { return megaVariant; }
}
