/*
 * Tree decorator that, with the configured probability, turns one log of a tree into a creaking
 * heart that is dormant, natural and on the vertical axis. A log qualifies only when all six of
 * its neighbours are logs of the same tree, so the heart ends up enclosed in wood. The candidates
 * are shuffled so the pick is random, and at most one heart is placed per tree.
 */
package fr.talneza.palegarden.worldgen;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;

import fr.talneza.palegarden.CreakingHeartBlock;
import fr.talneza.palegarden.Palegarden;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.class_156;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_4662;
import net.minecraft.class_4663;
import net.minecraft.class_5819;

// Swaps a log that is surrounded by the tree's logs for a dormant natural creaking heart
public final class CreakingHeartDecorator extends class_4662 {
    /**
     * The probability is read and written as a float, and the codec rejects values outside 0 to 1.
     */
    public static final MapCodec<CreakingHeartDecorator> CODEC = Codec.floatRange(0, 1).fieldOf("probability")
        .xmap(CreakingHeartDecorator::new, decorator -> decorator.probability);
    public static final class_4663<CreakingHeartDecorator> TYPE = new class_4663<>(CODEC);

    private final float probability;

    public CreakingHeartDecorator(float probability) {
        this.probability = probability;
    }

    @Override
    protected class_4663<?> method_28893() {
        return TYPE;
    }

    @Override
    public void method_23469(class_4662.class_7402 context) {
        class_5819 random = context.method_43320();
        // Skips the tree when nextFloat is at or above the probability. For example, 0.25
        // decorates about one tree in four, 0 decorates none, and 1 decorates every tree.
        if (random.method_43057() >= this.probability) {
            return;
        }
        // The set copy gives fast neighbour lookups, and the separate list copy is the one that
        // gets shuffled, so the context's own list keeps its order.
        Set<class_2338> logs = new HashSet<>(context.method_43321());
        List<class_2338> candidates = new ArrayList<>(context.method_43321());
        class_156.method_43028(candidates, random);
        for (class_2338 pos : candidates) {
            if (Arrays.stream(class_2350.values()).allMatch(direction -> logs.contains(pos.method_10093(direction)))) {
                context.method_43318(pos, Palegarden.HEART.method_9564()
                    .method_11657(CreakingHeartBlock.AXIS, class_2350.class_2351.field_11052)
                    .method_11657(CreakingHeartBlock.STATE, CreakingHeartBlock.HeartState.DORMANT)
                    .method_11657(CreakingHeartBlock.NATURAL, true));
                return;
            }
        }
    }
}
