/*
 * A leaves block that, on random display ticks, sometimes spawns the particle it was built with
 * just below itself.
 */
package fr.talneza.dappleforest;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2397;
import net.minecraft.class_2400;
import net.minecraft.class_2680;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

/** Poplar leaves: now and then one of their own coloured leaves falls from under them. */
public final class PoplarLeavesBlock extends class_2397 {
    private final class_2400 particle;

    public PoplarLeavesBlock(class_4970.class_2251 settings, class_2400 particle) {
        super(settings);
        this.particle = particle;
    }

    @Override
    public void method_9496(class_2680 state, class_1937 world, class_2338 pos, class_5819 random) { // randomDisplayTick
        super.method_9496(state, world, pos, random);
        class_2338 below = pos.method_10074();
        // Spawns on one tick in ten, and only when the block below has no solid full top face, so
        // leaves never appear inside a solid floor.
        if (random.method_43048(10) == 0 && !world.method_8320(below).method_26206(world, below, class_2350.field_11036)) {
            // Uses a random x and z inside the block, a y 0.05 below its bottom, and zero starting
            // velocity.
            world.method_8406(this.particle, pos.method_10263() + random.method_43058(), pos.method_10264() - 0.05D,
                    pos.method_10260() + random.method_43058(), 0.0D, 0.0D, 0.0D);
        }
    }
}
