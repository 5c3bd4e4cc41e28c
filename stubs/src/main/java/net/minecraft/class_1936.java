// Stand-in for Minecraft 1.21.1's WorldAccess (class_1936), for the mods in this repository.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

import java.util.function.Predicate;

public interface class_1936 extends class_4538, class_1924, class_3746, class_1945 {
    @Override
    default boolean method_16358(class_2338 pos, Predicate<class_2680> state) { return state.test(method_8320(pos)); }

    @Override
    default class_2338 method_8598(class_2902.class_2903 heightmap, class_2338 pos) {
        return new class_2338(pos.method_10263(), method_8624(heightmap, pos.method_10263(), pos.method_10260()), pos.method_10260());
    }

    default MinecraftServer method_8503() { return null; }

    default class_5217 method_8401() { return null; }

    /**
     * Fixed difficulty here, where Minecraft's WorldAccess reads it from the level properties.
     */
    default class_1267 method_8407() { return class_1267.field_5802; }

    /**
     * A new random seeded with 0 on each call, so every call restarts the same sequence;
     * Minecraft's worlds keep one random.
     */
    default class_5819 method_8409() { return class_5819.method_43049(0L); }

    default void method_39279(class_2338 pos, class_2248 block, int delay) {}

    default void method_39281(class_2338 pos, class_3611 fluid, int delay) {}

    default void method_8408(class_2338 pos, class_2248 block) {}

    default void method_8444(class_1657 player, int eventId, class_2338 pos, int data) {}

    default void method_20290(int eventId, class_2338 pos, int data) { method_8444(null, eventId, pos, data); }

    default void method_8396(class_1657 source, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {}

    default void method_8406(class_2394 particle, double x, double y, double z, double vx, double vy, double vz) {}

    default void method_32888(class_6880<class_5712> event, class_243 pos, class_5712.class_7397 emitter) {}

    default void method_33596(class_1297 entity, class_6880<class_5712> event, class_2338 pos) {
        method_32888(event, class_243.method_24953(pos), new class_5712.class_7397(entity, null));
    }

    default void method_43275(class_1297 entity, class_6880<class_5712> event, class_243 pos) {
        method_32888(event, pos, new class_5712.class_7397(entity, null));
    }

    default void method_43276(class_6880<class_5712> event, class_2338 pos, class_5712.class_7397 emitter) {
        method_32888(event, class_243.method_24953(pos), emitter);
    }
}
