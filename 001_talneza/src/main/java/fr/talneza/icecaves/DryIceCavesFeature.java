/*
 * Walks every column of the 16×16 chunk holding the context origin, from 8 above a lower world
 * bound up to a per-column ceiling, and replaces each matching block inside IceCaves.BIOME. For
 * each hit it checks the six neighbours, and that check picks one of two replacement blocks. A
 * single mutable position is moved through every cell, and the method returns true once any block
 * has been set.
 */
package fr.talneza.icecaves;

import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2902;
import net.minecraft.class_3031;
import net.minecraft.class_3111;
import net.minecraft.class_3486;
import net.minecraft.class_5281;
import net.minecraft.class_5821;

/**
 * replaces the matching blocks of the ice cave biome in a chunk; those touching water
 * outside the biome or near the ceiling limit get the sealing block instead.
 */
public final class DryIceCavesFeature extends class_3031<class_3111> {
    public DryIceCavesFeature() {
        super(class_3111.field_24893);
    }

    @Override
    public boolean method_13151(class_5821<class_3111> context) {
        class_5281 world = context.method_33652();
        // The mask -16 clears the low four bits, so the value snaps down to the chunk corner: 37
        // becomes 32, and -5 becomes -16.
        int startX = context.method_33655().method_10263() & -16;
        int startZ = context.method_33655().method_10260() & -16;
        class_2338.class_2339 pos = new class_2338.class_2339();
        boolean changed = false;
        for (int x = startX; x < startX + 16; x++) {
            for (int z = startZ; z < startZ + 16; z++) {
                // The ceiling is the lower of a world-wide limit minus 8 and a per-column height
                // minus 4, so limits of 320 and 70 give 66. The scan is exclusive and stops at 65.
                int ceiling = Math.min(world.method_8615() - 8,
                        world.method_8624(class_2902.class_2903.field_13195, x, z) - 4);
                for (int y = world.method_31607() + 8; y < ceiling; y++) {
                    pos.method_10103(x, y, z);
                    // A cell is replaced only when it lies in the biome and holds the tested
                    // block.
                    if (!world.method_23753(pos).method_40225(IceCaves.BIOME)
                            || !world.method_8320(pos).method_27852(class_2246.field_10382)) {
                        continue;
                    }
                    boolean buryHole = false;
                    for (class_2350 face : class_2350.values()) {
                        class_2338 neighbour = pos.method_10093(face);
                        // A neighbour at exactly the ceiling counts, because the scan itself never
                        // reaches that height.
                        if (world.method_8316(neighbour).method_15767(class_3486.field_15517)
                                && (!world.method_23753(neighbour).method_40225(IceCaves.BIOME)
                                || neighbour.method_10264() >= ceiling)) {
                            buryHole = true;
                            // One qualifying face is enough to choose the sealing block.
                            break;
                        }
                    }
                    world.method_8652(pos, (buryHole ? class_2246.field_10225 : class_2246.field_10543).method_9564(), 2);
                    changed = true;
                }
            }
        }
        // This is false only when no cell in the chunk matched.
        return changed;
    }
}
