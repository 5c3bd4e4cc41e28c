// Stand-in for Minecraft 1.21.1's WorldView (class_4538), for the mods in this repository.
package net.minecraft;

public interface class_4538 extends class_1920, class_1941, class_8235 {
    default class_5455 method_30349() { return null; }

    default class_2874 method_8597() { return class_2874.standInOverworld(); }

    default boolean method_8608() { return false; }

    default int method_8615() { return 63; }

    default class_6880<class_1959> method_23753(class_2338 pos) {
        return class_6880.method_40223(new class_1959());
    }

    default boolean method_22347(class_2338 pos) { return method_8320(pos).method_26215(); }

    default boolean method_22351(class_2338 pos) {
        class_3610 fluid = method_8316(pos);
        return fluid != null && !fluid.method_15769() && (fluid.method_39360(class_3612.field_15910) || fluid.method_15767(class_3486.field_15517));
    }

    default int method_22339(class_2338 pos) {
        return Math.max(method_8314(class_1944.field_9284, pos), method_8314(class_1944.field_9282, pos));
    }

    /** Top y (one above the highest block matching the heightmap type) of column x, z, from the stored blocks. */
    default int method_8624(class_2902.class_2903 heightmap, int x, int z) {
        for (int y = method_31600() - 1; y >= method_31607(); y--) {
            if (heightmap.method_16402().test(method_8320(new class_2338(x, y, z)))) return y + 1;
        }
        return method_31607();
    }

    default class_2338 method_8598(class_2902.class_2903 heightmap, class_2338 pos) {
        return new class_2338(pos.method_10263(), method_8624(heightmap, pos.method_10263(), pos.method_10260()), pos.method_10260());
    }
}
