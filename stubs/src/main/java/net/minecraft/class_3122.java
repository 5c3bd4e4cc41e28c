// Stand-in for Minecraft 1.21.1's OreFeature (class_3122), for the mods in this repository.
package net.minecraft;

import com.mojang.serialization.Codec;

/**
 * A vein: up to size blocks in an ellipsoidal blob around the origin; each stored state that a target's rule test
 * accepts becomes that target's state (skipped, with the config's chance, when it touches air).
 */
public class class_3122 extends class_3031<class_3124> {
    public class_3122(Codec<class_3124> codec) { super(codec); }

    @Override
    public boolean method_13151(class_5821<class_3124> context) {
        class_5281 world = context.method_33652();
        class_5819 random = context.method_33654();
        class_2338 origin = context.method_33655();
        class_3124 config = context.method_33656();
        if (config.field_13723 <= 0 || config.field_29063.isEmpty()) return false;
        double radius = Math.max(1.0, Math.cbrt(config.field_13723) * 0.9);
        int r = (int) Math.ceil(radius);
        int placed = 0;
        for (int i = 0; i < config.field_13723 * 3 && placed < config.field_13723; i++) {
            int dx = random.method_39332(-r, r), dy = random.method_39332(-r, r), dz = random.method_39332(-r, r);
            if (dx * dx + dy * dy + dz * dz > radius * radius + 0.5) continue;
            class_2338 pos = origin.method_10069(dx, dy, dz);
            if (world.method_31606(pos) || !world.method_37368(pos)) continue;
            class_2680 current = world.method_8320(pos);
            for (class_3124.class_5876 target : config.field_29063) {
                if (!target.field_29067.method_16768(current, random)) continue;
                if (config.field_29064 > 0 && touchesAir(world, pos) && random.method_43057() < config.field_29064) break;
                world.method_8652(pos, target.field_29068, 2);
                placed++;
                break;
            }
        }
        return placed > 0;
    }

    private static boolean touchesAir(class_5281 world, class_2338 pos) {
        for (class_2350 d : class_1937.standInDirections()) if (world.method_8320(pos.method_10093(d)).method_26215()) return true;
        return false;
    }
}
