/*
 * On the display side, plays a rare idle sound during the active garden phase when nothing is
 * above the bush, and often spawns firefly particles in dim light. Bone meal is allowed only when
 * method_9651 finds a free neighbouring spot where the bush can survive. method_9652 then copies
 * the bush into one such spot, chosen at random.
 */
package fr.talneza.palegarden;

import com.mojang.serialization.MapCodec;

import java.util.ArrayList;

import net.minecraft.class_156;
import net.minecraft.class_1937;
import net.minecraft.class_2256;
import net.minecraft.class_2261;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_2902;
import net.minecraft.class_3218;
import net.minecraft.class_3419;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

/**
 * «Куст светлячков»: испускает частицы светлячков в темноте и разрастается
 * на соседние свободные места при удобрении.
 */
public final class FireflyBushBlock extends class_2261 implements class_2256 {

    public static final MapCodec<FireflyBushBlock> CODEC = method_54094(FireflyBushBlock::new);

    @Override
    protected MapCodec<? extends class_2261> method_53969() {
        return CODEC;
    }

    public FireflyBushBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    public void method_9496(class_2680 state, class_1937 level, class_2338 pos, class_5819 random) {
        // One chance in 30, only while GardenTime.active holds and the heightmap top of this
        // column is not above the bush.
        if (random.method_43048(30) == 0
                && GardenTime.active(level)
                && level.method_8624(class_2902.class_2903.field_13203, pos.method_10263(), pos.method_10260()) <= pos.method_10264()) {
            level.method_8486(
                    pos.method_10263(), pos.method_10264(), pos.method_10260(),
                    GardenSounds.sound("block.firefly_bush.idle"),
                    class_3419.field_15256, 1.0F, 1.0F, false
            );
        }
        // Needs light 13 or less, then a 70% chance; the particle lands within 5 blocks on x and z
        // and 0 to 5 blocks above.
        if (level.method_22339(pos) <= 13 && random.method_43058() <= 0.7) {
            level.method_8406(
                    GardenParticles.FIREFLY,
                    pos.method_10263() + random.method_43058() * 10.0 - 5.0,
                    pos.method_10264() + random.method_43058() * 5.0,
                    pos.method_10260() + random.method_43058() * 10.0 - 5.0,
                    0.0, 0.0, 0.0
            );
        }
    }

    @Override
    public void method_9652(class_3218 level, class_5819 random, class_2338 pos, class_2680 state) {
        // The directions are copied into a list so method_43028 can shuffle them, which makes the
        // chosen spot random rather than fixed.
        ArrayList<class_2350> directions = new ArrayList<>();
        for (class_2350 direction : class_2350.class_2353.field_11062) {
            directions.add(direction);
        }
        class_156.method_43028(directions, random);
        for (class_2350 direction : directions) {
            class_2338 neighbor = pos.method_10093(direction);
            if (level.method_22347(neighbor) && state.method_26184(level, neighbor)) {
                level.method_8501(neighbor, state);
                // Stops after the first placement, so each use adds at most one bush.
                break;
            }
        }
    }

    @Override
    public boolean method_9651(class_4538 level, class_2338 pos, class_2680 state) {
        // Uses the same test as method_9652, so growth is allowed only when there is a spot to
        // place into.
        for (class_2350 direction : class_2350.class_2353.field_11062) {
            class_2338 neighbor = pos.method_10093(direction);
            if (level.method_22347(neighbor) && state.method_26184(level, neighbor)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean method_9650(class_1937 level, class_5819 random, class_2338 pos, class_2680 state) {
        // Every bone meal attempt on a bush that can grow goes ahead.
        return true;
    }

}
