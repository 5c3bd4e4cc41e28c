/*
 * A tree decorator that visits the tree's logs in random order. For each log it picks one random
 * horizontal side and, with the configured probability, places a shelf mushroom there. The codec
 * keeps the probability between 0 and 1.
 */
package fr.talneza.dappleforest.worldgen;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;

import fr.talneza.dappleforest.Dappleforest;
import fr.talneza.dappleforest.ShelfMushroomBlock;

import net.minecraft.class_156;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_4662;
import net.minecraft.class_4663;
import net.minecraft.class_5819;

/** Grows shelf mushrooms on the sides of a tree's logs, facing away from the log. */
public final class ShelfDecorator extends class_4662 {
    public static final MapCodec<ShelfDecorator> CODEC = Codec.floatRange(0.0F, 1.0F).fieldOf("probability")
            .xmap(ShelfDecorator::new, decorator -> decorator.probability);
    public static final class_4663<ShelfDecorator> TYPE = new class_4663<>(CODEC);

    private final float probability;

    public ShelfDecorator(float probability) {
        this.probability = probability;
    }

    @Override
    protected class_4663<?> method_28893() {
        return TYPE;
    }

    @Override
    public void method_23469(class_4662.class_7402 generator) {
        class_5819 random = generator.method_43320();
        // Iterates over a shuffled copy of the log list, shuffled with the generator's random
        // source.
        for (class_2338 log : class_156.method_43027(generator.method_43321(), random)) {
            // Draws one side per log, so this pass gives a log at most one mushroom.
            class_2350 side = class_2350.class_2353.field_11062.method_10183(random);
            class_2338 pos = log.method_10093(side);
            // A probability of 1 always passes; the target spot must also pass the generator's
            // check before anything is placed.
            if (random.method_43057() <= this.probability && generator.method_43317(pos)) {
                // The facing is set to the chosen side, so the mushroom's support, found by going
                // opposite the facing, is the log itself.
                generator.method_43318(pos, Dappleforest.SHELF_MUSHROOM.method_9564().method_11657(ShelfMushroomBlock.FACING, side));
            }
        }
    }
}
