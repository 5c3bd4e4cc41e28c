// Stand-in for Minecraft 1.21.1's VanillaBiomeParameters (class_6554), for the mods in this repository.
package net.minecraft;

import com.mojang.datafixers.util.Pair;
import java.util.function.Consumer;

/**
 * Overworld climate table: rows are temperature bands (frozen to hot), columns humidity bands (arid to humid).
 * writeOverworldBiomeParameters emits one climate box per cell of the tables (mods patch the tables).
 */
public final class class_6554 {
    private static final float[] BANDS = {-1.0F, -0.45F, -0.15F, 0.2F, 0.55F, 1.0F};
    private final class_5321<class_1959>[][] field_34519;
    private final class_5321<class_1959>[][] field_34520;
    private final class_5321<class_1959>[][] field_34521;

    @SuppressWarnings("unchecked")
    public class_6554() {
        class_5321<class_1959> snowy = class_1972.field_35117, taiga = class_1972.field_9454, plains = class_1972.field_9451;
        class_5321<class_1959> savanna = class_1972.field_9449, desert = class_1972.field_9424;
        // Holds fewer kinds of biome than Minecraft's common table, which also places forests,
        // jungles and others in these cells.
        this.field_34519 = new class_5321[][]{
                {snowy, snowy, snowy, taiga, taiga},
                {plains, plains, plains, taiga, taiga},
                {plains, plains, plains, plains, plains},
                {savanna, savanna, plains, plains, plains},
                {desert, desert, desert, desert, desert}};
        this.field_34520 = new class_5321[][]{
                {class_1972.field_9453, null, taiga, null, null},
                {null, null, null, null, null},
                {class_1972.field_9455, null, null, null, null},
                {null, null, null, null, null},
                {null, null, null, null, null}};
        this.field_34521 = new class_5321[][]{
                {null, null, null, null, null},
                {null, null, null, null, null},
                {null, null, null, null, null},
                {class_1972.field_9430, class_1972.field_9430, null, null, null},
                {null, null, null, null, null}};
    }

    /**
     * band(i) serves both axes. Minecraft's humidity bands have other bounds (-1, -0.35, -0.1,
     * 0.1, 0.3, 1), so humidity cells here cover different ranges.
     */
    private static class_6544.class_6546 band(int i) { return class_6544.class_6546.method_38121(BANDS[i], BANDS[i + 1]); }

    public void method_38185(Consumer<Pair<class_6544.class_4762, class_5321<class_1959>>> parameters) {
        class_6544.class_6546 full = class_6544.class_6546.method_38121(-1.0F, 1.0F);
        // Surface boxes sit only at depth 0. Minecraft writes each surface biome twice, at depth 0
        // and at depth 1.
        class_6544.class_6546 surface = class_6544.class_6546.method_38120(0.0F);
        for (int t = 0; t < 5; t++) {
            for (int h = 0; h < 5; h++) {
                emit(parameters, field_34519[t][h], band(t), band(h), class_6544.class_6546.method_38121(-0.11F, 1.0F), full, surface, class_6544.class_6546.method_38121(-1.0F, 0.0F));
                emit(parameters, field_34520[t][h], band(t), band(h), class_6544.class_6546.method_38121(-0.11F, 1.0F), full, surface, class_6544.class_6546.method_38121(0.0F, 1.0F));
                emit(parameters, field_34521[t][h], band(t), band(h), class_6544.class_6546.method_38121(0.3F, 1.0F), class_6544.class_6546.method_38121(-1.0F, -0.375F), surface, full);
            }
        }
        emit(parameters, class_1972.field_9423, full, full, class_6544.class_6546.method_38121(-1.05F, -0.19F), full, surface, full);
        method_38199(parameters);
    }

    /** writeCaveBiomes: the cave biomes, 0.2..0.9 deep under the surface. */
    private void method_38199(Consumer<Pair<class_6544.class_4762, class_5321<class_1959>>> parameters) {
        class_6544.class_6546 full = class_6544.class_6546.method_38121(-1.0F, 1.0F), depth = class_6544.class_6546.method_38121(0.2F, 0.9F);
        emit(parameters, class_1972.field_29218, full, full, class_6544.class_6546.method_38121(0.8F, 1.0F), full, depth, full);
        emit(parameters, class_1972.field_28107, full, class_6544.class_6546.method_38121(0.7F, 1.0F), full, full, depth, full);
    }

    private static void emit(Consumer<Pair<class_6544.class_4762, class_5321<class_1959>>> parameters, class_5321<class_1959> biome,
            class_6544.class_6546 temperature, class_6544.class_6546 humidity, class_6544.class_6546 continentalness, class_6544.class_6546 erosion,
            class_6544.class_6546 depth, class_6544.class_6546 weirdness) {
        if (biome == null) return;
        parameters.accept(Pair.of(class_6544.method_38118(temperature, humidity, continentalness, erosion, depth, weirdness, 0.0F), biome));
    }
}
