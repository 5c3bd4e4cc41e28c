/*
 * A trunk placer that first handles the block under the start, then places one straight column of
 * logs of the given height. It returns a single foliage node on top with radius 0 and no giant
 * trunk. The codec holds only the three shared height parameters.
 */
package fr.talneza.dappleforest.worldgen;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;
import java.util.function.BiConsumer;

import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3746;
import net.minecraft.class_4643;
import net.minecraft.class_4647;
import net.minecraft.class_5141;
import net.minecraft.class_5142;
import net.minecraft.class_5819;

/** A poplar's trunk: one straight column, with the foliage hung on its top. */
public final class PoplarTrunkPlacer extends class_5141 {
    public static final MapCodec<PoplarTrunkPlacer> CODEC = RecordCodecBuilder.mapCodec(instance ->
            method_28904(instance).apply(instance, PoplarTrunkPlacer::new));
    public static final class_5142<PoplarTrunkPlacer> TYPE = new class_5142<>(CODEC);

    public PoplarTrunkPlacer(int baseHeight, int firstRandomHeight, int secondRandomHeight) {
        super(baseHeight, firstRandomHeight, secondRandomHeight);
    }

    @Override
    protected class_5142<?> method_28903() {
        return TYPE;
    }

    @Override
    public List<class_4647.class_5208> method_26991(class_3746 world, BiConsumer<class_2338, class_2680> replacer,
            class_5819 random, int height, class_2338 startPos, class_4643 config) {
        // Handles the ground block beneath the start before any logs are placed.
        method_27400(world, replacer, random, startPos.method_10074(), config);
        for (int i = 0; i < height; i++) {
            // For example, with height 5, logs go from start+0 to start+4.
            method_35375(world, replacer, random, startPos.method_10086(i), config);
        }
        // The node sits at start+height, directly above the last log, and the foliage placer
        // builds downward from there.
        return List.of(new class_4647.class_5208(startPos.method_10086(height), 0, false));
    }
}
