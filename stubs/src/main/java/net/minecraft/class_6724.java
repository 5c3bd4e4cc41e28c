// Stand-in for Minecraft 1.21.1's SurfaceBuilder (class_6724), for the mods in this repository.
package net.minecraft;

import java.util.function.Supplier;

/** Applies a surface rule to every solid block of a chunk, column by column from the top. */
public class class_6724 {
    public void method_39106(class_7138 noiseConfig, class_4543 biomeAccess, class_2378<class_1959> biomeRegistry, boolean useLegacyRandom,
            class_5868 heightContext, class_2791 chunk, class_6568 chunkNoiseSampler, class_6686.class_6708 materialRule) {
        class_2338.class_2339 pos = new class_2338.class_2339();
        Supplier<class_6880<class_1959>> biome = () -> biomeAccess == null ? null : biomeAccess.method_22393(pos.method_10062());
        class_6686.class_6694 context = new class_6686.class_6694(noiseConfig, biome);
        class_6686.class_6715 rule = materialRule.apply(context);
        int startX = chunk.method_12004().method_8326(), startZ = chunk.method_12004().method_8328();
        int bottom = heightContext.method_33846(), top = bottom + heightContext.method_33845() - 1;
        for (int lx = 0; lx < 16; lx++) {
            for (int lz = 0; lz < 16; lz++) {
                int x = startX + lx, z = startZ + lz;
                int depth = 0;
                boolean seenSolid = false;
                for (int y = top; y >= bottom; y--) {
                    pos.method_10103(x, y, z);
                    class_2680 state = chunk.method_8320(pos);
                    if (state.method_26215() || !state.method_26227().method_15769()) {
                        depth = 0;
                        continue;
                    }
                    int below = 0;
                    while (below < 16 && y - below - 1 >= bottom && !chunk.method_8320(new class_2338(x, y - below - 1, z)).method_26215()) below++;
                    context.standInMove(x, y, z, depth, below, !seenSolid);
                    // Here the rule runs on every solid non-fluid block. Minecraft tries it only
                    // on blocks of the generator's default block, and a fluid block there does not
                    // reset the depth count.
                    class_2680 replaced = rule.tryApply(x, y, z);
                    if (replaced != null) chunk.method_12010(pos.method_10062(), replaced, false);
                    seenSolid = true;
                    depth++;
                }
            }
        }
    }
}
