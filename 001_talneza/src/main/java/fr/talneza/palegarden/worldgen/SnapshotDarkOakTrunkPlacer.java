/*
 * Builds a thick, possibly bent column of blocks and returns a list of class_5208 entries
 * describing its top points. method_26991 first passes four cells around the position below
 * startPos to method_27400. It then climbs height layers, placing four blocks per layer through
 * method_35375, and shifts the layer sideways for a few steps near the top. Finally it hangs short
 * columns from random cells around the top and records one entry for each, plus one for the main
 * top.
 */
package fr.talneza.palegarden.worldgen;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;

import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_2944;
import net.minecraft.class_3746;
import net.minecraft.class_4643;
import net.minecraft.class_4647;
import net.minecraft.class_5141;
import net.minecraft.class_5142;
import net.minecraft.class_5819;

public final class SnapshotDarkOakTrunkPlacer extends class_5141 {
    /**
     * method_28904 supplies the three height values that the three-argument constructor receives,
     * so the constructor's parameter order has to match it.
     */
    public static final MapCodec<SnapshotDarkOakTrunkPlacer> CODEC = RecordCodecBuilder.mapCodec(instance -> method_28904(instance).apply(instance, SnapshotDarkOakTrunkPlacer::new));
    public static final class_5142<SnapshotDarkOakTrunkPlacer> TYPE = new class_5142<>(CODEC);

    public SnapshotDarkOakTrunkPlacer(int baseHeight, int firstRandomHeight, int secondRandomHeight) {
        super(baseHeight, firstRandomHeight, secondRandomHeight);
    }

    @Override
    protected class_5142<?> method_28903() {
        return TYPE;
    }

    @Override
    public List<class_4647.class_5208> method_26991(class_3746 world, BiConsumer<class_2338, class_2680> replacer, class_5819 random, int height, class_2338 startPos, class_4643 config) {
        ArrayList<class_4647.class_5208> trunks = new ArrayList<>();
        class_2338 dirtPos = startPos.method_10074();
        method_27400(world, replacer, random, dirtPos, config);
        method_27400(world, replacer, random, dirtPos.method_10078(), config);
        method_27400(world, replacer, random, dirtPos.method_10072(), config);
        method_27400(world, replacer, random, dirtPos.method_10072().method_10078(), config);

        class_2350 lean = class_2350.class_2353.field_11062.method_10183(random);
        // Leaning starts at layer height minus a random draw. For example, height 10 with a draw
        // of 2 starts leaning at layer 8, while a draw of 0 puts the start at height, past the
        // last layer, so nothing shifts.
        int startLeaningHeight = height - random.method_43048(4);
        // Caps how many layers shift; a draw of 2 leaves 0, which keeps the column straight.
        int leanHeight = 2 - random.method_43048(3);

        int x = startPos.method_10263();
        int y = startPos.method_10264();
        int z = startPos.method_10260();
        int trunkX = x;
        int trunkZ = z;
        // The top Y ignores the lean, since shifting changes only X and Z.
        int trunkTopY = y + height - 1;

        for (int i = 0; i < height; i++) {
            // Each shifted layer uses up one unit of leanHeight, so at most leanHeight layers
            // move.
            if (i >= startLeaningHeight && leanHeight > 0) {
                trunkX += lean.method_10148();
                trunkZ += lean.method_10165();
                leanHeight -= 1;
            }
            class_2338 blockPos = new class_2338(trunkX, y + i, trunkZ);
            // Layers that fail class_2944.method_16420 get no blocks but still advance the lean.
            if (class_2944.method_16420(world, blockPos)) {
                method_35375(world, replacer, random, blockPos, config);
                method_35375(world, replacer, random, blockPos.method_10078(), config);
                method_35375(world, replacer, random, blockPos.method_10072(), config);
                method_35375(world, replacer, random, blockPos.method_10078().method_10072(), config);
            }
        }

        // Uses the leaned X and Z, so this entry sits above the last layer's offset.
        trunks.add(new class_4647.class_5208(new class_2338(trunkX, trunkTopY, trunkZ), 0, true));

        for (int dx = -1; dx <= 2; dx++) {
            for (int dz = -1; dz <= 2; dz++) {
                // The 4 by 4 grid minus its inner 2 by 2 leaves 12 ring cells, and each one is
                // taken only when the draw is 0 or less.
                if ((dx < 0 || dx > 1 || dz < 0 || dz > 1) && random.method_43048(3) <= 0) {
                    // A draw of 1 gives length 3, which fills trunkTopY-1 down to trunkTopY-3 at
                    // x+dx, z+dz, the unleaned base coordinates.
                    int length = random.method_43048(3) + 2;
                    for (int i = 0; i < length; i++) {
                        method_35375(world, replacer, random, new class_2338(x + dx, trunkTopY - i - 1, z + dz), config);
                    }
                    // This entry is offset from the leaned top, unlike the column just placed.
                    trunks.add(new class_4647.class_5208(new class_2338(trunkX + dx, trunkTopY, trunkZ + dz), 0, false));
                }
            }
        }

        return trunks;
    }
}
