package fr.talneza.palegarden;

import net.minecraft.class_1937;

/** Garden effects run from tick 12600 through 23400 of each day, only in dimensions passing the dimension check. */
public final class GardenTime {
    private GardenTime() {
    }

    public static boolean active(class_1937 world) {
        long time = Math.floorMod(world.method_8532(), 24_000L);
        return world.method_8597().comp_645() && time >= 12_600L && time < 23_401L;
    }
}
