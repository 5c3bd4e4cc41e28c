/*
 * Plant block with a configurable outline height that bone meal copies onto a random free
 * horizontal side where it can stand. The whole state is copied, including its properties. When
 * the fireflies flag is set, each display tick may play an idle sound at night if nothing in the
 * heightmap rises above the block. It may also spawn firefly particles nearby when the light is
 * low.
 */
package fr.talneza.sringtolife;

import com.mojang.serialization.MapCodec;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_156;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2256;
import net.minecraft.class_2261;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2902;
import net.minecraft.class_3218;
import net.minecraft.class_3419;
import net.minecraft.class_3726;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

// A bush that bone meal spreads to a free side; the firefly bush also glows with fireflies at night
public final class SpreadPlant extends class_2261 implements class_2256 {
    /**
     * The outline height in pixels; together with fireflies, it lets the codec rebuild the same
     * block.
     */
    final int height;
    final boolean fireflies;

    public SpreadPlant(class_4970.class_2251 settings, int height, boolean fireflies) {
        super(settings);
        this.height = height;
        this.fireflies = fireflies;
    }

    @Override protected MapCodec<? extends class_2261> method_53969() { return method_54094(settings -> new SpreadPlant(settings, height, fireflies)); }

    @Override protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return class_2248.method_9541(0, 0, 0, 16, height, 16);
    }

    @Override public void method_9496(class_2680 state, class_1937 world, class_2338 pos, class_5819 random) {
        if (!fireflies) return;
        // Passes about one tick in 30, only at night, and only when the heightmap height for this
        // column is at or below the block's y.
        if (random.method_43048(30) == 0 && world.method_23886()
                && world.method_8624(class_2902.class_2903.field_13203, pos.method_10263(), pos.method_10260()) <= pos.method_10264()) {
            world.method_8486(pos.method_10263(), pos.method_10264(), pos.method_10260(), SpringSounds.get("block.firefly_bush.idle"), class_3419.field_15256, 1.0F, 1.0F, false);
        }
        // Needs a light level of 13 or less and a 70% roll. The particle's x and z fall from 5
        // below to 5 above the block's corner coordinates, and its y from 0 to 5 above.
        if (world.method_22339(pos) <= 13 && random.method_43058() <= 0.7) {
            world.method_8406(Spring.FIREFLY, pos.method_10263() + random.method_43058() * 10.0 - 5.0, pos.method_10264() + random.method_43058() * 5.0,
                pos.method_10260() + random.method_43058() * 10.0 - 5.0, 0.0, 0.0, 0.0);
        }
    }

    /**
     * Runs the same fit test as the growth step, but in a fixed order and without placing
     * anything, so bone meal is accepted only when some side can take the plant.
     */
    @Override public boolean method_9651(class_4538 world, class_2338 pos, class_2680 state) {
        for (class_2350 direction : class_2350.class_2353.field_11062) {
            if (world.method_22347(pos.method_10093(direction)) && state.method_26184(world, pos.method_10093(direction))) return true;
        }
        return false;
    }

    @Override public boolean method_9650(class_1937 world, class_5819 random, class_2338 pos, class_2680 state) { return true; }

    @Override public void method_9652(class_3218 world, class_5819 random, class_2338 pos, class_2680 state) {
        List<class_2350> directions = new ArrayList<>();
        class_2350.class_2353.field_11062.forEach(directions::add);
        // Shuffling makes each fitting side equally likely, and only the first fitting side in the
        // shuffled order is filled.
        class_156.method_43028(directions, random);
        for (class_2350 direction : directions) {
            class_2338 side = pos.method_10093(direction);
            if (world.method_22347(side) && state.method_26184(world, side)) {
                world.method_8501(side, state);
                return;
            }
        }
    }
}
