/*
 * Keeps the normal leaves display effects and adds a falling pale leaf particle under the block
 * now and then.
 */
package fr.talneza.palegarden;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2397;
import net.minecraft.class_2680;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

/** Pale oak leaves: now and then a pale leaf falls from under them. */
public final class PaleLeavesBlock extends class_2397 {
    public PaleLeavesBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    public void method_9496(class_2680 state, class_1937 world, class_2338 pos, class_5819 random) {
        super.method_9496(state, world, pos, random);
        class_2338 below = pos.method_10074();
        // About one call in ten passes nextInt(10) == 0, and only when the block below has no full
        // solid top face. The LEAF particle then appears just under this block, at a random x and
        // z inside it, with zero velocity.
        if (random.method_43048(10) == 0 && !world.method_8320(below).method_26206(world, below, class_2350.field_11036)) {
            world.method_8406(GardenParticles.LEAF, pos.method_10263() + random.method_43058(), pos.method_10264() - 0.05,
                    pos.method_10260() + random.method_43058(), 0.0, 0.0, 0.0);
        }
    }
}
