package fr.talneza.sringtolife;

import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3419;
import net.minecraft.class_3481;
import net.minecraft.class_5819;

// Client-side ambient sounds of desert blocks
public final class DesertSounds {
    // A dead bush on red sand or terracotta rustles now and then
    public static void dead(class_1937 world, class_2338 pos, class_5819 random) {
        class_2680 below = world.method_8320(pos.method_10074());
        if (random.method_43048(130) == 0 && (below.method_27852(class_2246.field_10534) || below.method_26164(class_3481.field_36265))) {
            world.method_8486(pos.method_10263(), pos.method_10264(), pos.method_10260(), SpringSounds.get("block.deadbush.idle"), class_3419.field_15256, 1.0F, 1.0F, false);
        }
    }

    // Sand open to the sky whistles rarely
    public static void sand(class_1937 world, class_2338 pos, class_5819 random) {
        if (random.method_43048(2100) == 0 && world.method_22347(pos.method_10084()) && world.method_8311(pos.method_10084())) {
            world.method_8486(pos.method_10263(), pos.method_10264(), pos.method_10260(), SpringSounds.get("block.sand.idle"), class_3419.field_15256, 1.0F, 1.0F, false);
        }
    }
}
