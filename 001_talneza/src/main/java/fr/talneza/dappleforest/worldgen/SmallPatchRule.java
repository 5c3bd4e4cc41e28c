/*
 * Material rule that scatters small patches of two surface blocks. For each column it reseeds a
 * random from the world's deriver at the 4x4 cell holding x and z (y fixed at 0), so every column
 * of a cell replays the same draws: one cell in five gets a patch centred on a random column of
 * that cell, and the final draw picks one block for the whole patch. Columns outside any patch
 * return null.
 */
package fr.talneza.dappleforest.worldgen;

import com.mojang.serialization.MapCodec;

import fr.talneza.dappleforest.mixin.MaterialRuleContextAccessor;
import fr.talneza.dappleforest.mixin.NoiseConfigAccessor;

import net.minecraft.class_2246;
import net.minecraft.class_5819;
import net.minecraft.class_6574;
import net.minecraft.class_6686;
import net.minecraft.class_7243;

/** Small patches of coarse dirt and moss, at most one per 4x4 cell, from the world's random deriver. */
public final class SmallPatchRule implements class_6686.class_6708 {
    public static final SmallPatchRule INSTANCE = new SmallPatchRule();

    private SmallPatchRule() {}

    @Override
    public class_7243<SmallPatchRule> method_39061() {
        return class_7243.method_42116(MapCodec.unit(INSTANCE));
    }

    @Override
    public class_6686.class_6715 apply(class_6686.class_6694 context) {
        class_6574 deriver = ((NoiseConfigAccessor) (Object) ((MaterialRuleContextAccessor) (Object) context)
                .dappleforest$getNoiseConfig()).dappleforest$getRandomDeriver();
        return (x, y, z) -> {
            class_5819 random = deriver.method_38418(x >> 2, 0, z >> 2);
            if (random.method_43048(5) != 0) return null;
            // Example: x = 13 lies in the cell starting at 12; an offset of 2 puts the centre at
            // 14, so dx is -1. A patch never reaches past its own cell.
            int dx = x - ((x >> 2 << 2) + random.method_43048(4));
            int dz = z - ((z >> 2 << 2) + random.method_43048(4));
            // A limit of 1 gives a plus of five columns; a limit of 2 also takes the corners,
            // giving a full 3x3 square.
            if (dx * dx + dz * dz > 1 + random.method_43048(2)) return null;
            return random.method_43056() ? class_2246.field_10253.method_9564() : class_2246.field_28681.method_9564();
        };
    }
}
