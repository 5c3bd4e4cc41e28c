package fr.talneza.icecaves;

import net.minecraft.class_1299;
import net.minecraft.class_1588;
import net.minecraft.class_1959;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_3730;
import net.minecraft.class_5425;
import net.minecraft.class_5819;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

public final class ColdVariantSpawning {
    public static final class_6862<class_1959> UNDERGROUND =
            class_6862.method_40092(class_7924.field_41236, class_2960.method_60656("spawns_cold_variants_underground"));

    public static boolean canSpawn(class_1299<? extends class_1588> type, class_5425 world,
                                   class_3730 reason, class_2338 pos, class_5819 random) {
        boolean vanillaOk = class_1588.method_20680(type, world, reason, pos, random);
        // biomes in this tag only need the vanilla hostile spawn check
        if (world.method_23753(pos).method_40220(UNDERGROUND)) {
            return vanillaOk;
        }
        // elsewhere the mob needs sky access above the column of blocks stacked on it,
        // unless the spawn reason exempts it
        class_2338 sky = pos;
        do {
            sky = sky.method_10084();
        } while (world.method_8320(sky).method_27852(class_2246.field_27879));
        return vanillaOk && (reason == class_3730.field_16469
                || reason == class_3730.field_47245
                || world.method_8311(sky.method_10074()));
    }
}
