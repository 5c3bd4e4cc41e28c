/*
 * Generates ice-cave decoration in one of four modes picked by the Kind given to the constructor;
 * each call to method_13151 runs only that mode. Every mode works only on blocks that pass natural
 * and sit in the IceCaves.BIOME biome, so nothing outside that biome or on other block types is
 * replaced. CAVE_SHELL coats exposed rock across a whole 16x16 column. The other modes start from
 * findSurface, which walks up or down from the feature origin to the nearest solid block. Icicle
 * columns are built by the shared placeIcicle helper.
 */
package fr.talneza.icecaves;

import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2488;
import net.minecraft.class_2680;
import net.minecraft.class_2902;
import net.minecraft.class_3031;
import net.minecraft.class_3111;
import net.minecraft.class_5281;
import net.minecraft.class_5691;
import net.minecraft.class_5819;
import net.minecraft.class_5821;

/**
 * Each instance is fixed to one Kind for its lifetime, so a separate instance is registered for
 * each generation mode it serves.
 */
public final class IceCaveFeature extends class_3031<class_3111> {
    public enum Kind {
        CAVE_SHELL,
        ICICLE_CLUSTER,
        LARGE_ICICLE,
        SNOW_PATCH
    }

    private final Kind kind;

    public IceCaveFeature(Kind kind) {
        // The feature takes no settings, so the codec constant class_3111.field_24893 is passed up
        // and the config in the context is never read.
        super(class_3111.field_24893);
        this.kind = kind;
    }

    @Override
    public boolean method_13151(class_5821<class_3111> ctx) {
        // The switch covers all four Kind values, so every constant maps to exactly one generator.
        return switch (kind) {
            case CAVE_SHELL -> coatCave(ctx);
            case ICICLE_CLUSTER -> icicles(ctx);
            case LARGE_ICICLE -> largeIcicle(ctx);
            case SNOW_PATCH -> snow(ctx);
        };
    }

    /**
     * Whitelist of the nine block types that decoration may overwrite or build on; it includes
     * field_27114 and field_10225, so already coated blocks still count as natural.
     */
    private boolean natural(class_2680 state) {
        return state.method_27852(class_2246.field_10340) || state.method_27852(class_2246.field_28888)
                || state.method_27852(class_2246.field_10474) || state.method_27852(class_2246.field_10508)
                || state.method_27852(class_2246.field_10115) || state.method_27852(class_2246.field_27165)
                || state.method_27852(class_2246.field_27114) || state.method_27852(class_2246.field_10225)
                || state.method_27852(class_2246.field_10255);
    }

    private boolean iceBiome(class_5281 world, class_2338 pos) {
        return world.method_23753(pos).method_40225(IceCaves.BIOME);
    }

    private boolean coatCave(class_5821<class_3111> ctx) {
        class_5281 world = ctx.method_33652();
        // align to the corner of the chunk
        int startX = ctx.method_33655().method_10263() & ~15, startZ = ctx.method_33655().method_10260() & ~15;
        // Starting five blocks above the world's minimum height keeps the coating off the lowest
        // layers.
        int bottom = world.method_31607() + 5;
        class_2338.class_2339 mutable = new class_2338.class_2339();
        boolean changed = false;

        for (int x = startX; x < startX + 16; x++)
            for (int z = startZ; z < startZ + 16; z++) {
                // The column scan stops below both the heightmap value and the world's top, so
                // surface blocks at or above the heightmap are never coated.
                int top = Math.min(world.method_31600() - 1, world.method_8624(class_2902.class_2903.field_13194, x, z));
                for (int y = bottom; y < top; y++) {
                    mutable.method_10103(x, y, z);
                    class_2680 state = world.method_8320(mutable);
                    // Both checks run for every block in the column, so a column that crosses a
                    // biome border is coated only inside the ice biome.
                    if (!natural(state) || !iceBiome(world, mutable)) continue;
                    boolean exposed = false;
                    for (class_2350 direction : class_2350.values()) {
                        class_2338 neighbour = mutable.method_10093(direction);
                        // A block counts as exposed when any of its six neighbours passes
                        // method_22347 or is field_10382; buried rock keeps its original state.
                        if (world.method_22347(neighbour) || world.method_8320(neighbour).method_27852(class_2246.field_10382)) {
                            exposed = true; break;
                        }
                    }
                    if (!exposed) continue;
                    // wavy horizontal bands choose between the two coating blocks
                    double bands = Math.sin((y + Math.sin(x * 0.04) * 5.0 + Math.cos(z * 0.04) * 5.0) * 0.25);
                    class_2680 coating = (Math.abs(bands) < 0.23 ? class_2246.field_27114 : class_2246.field_10225).method_9564();
                    world.method_8652(mutable, coating, 2); changed = true;
                }
            }
        return changed;
    }

    /**
     * Returns null unless the origin passes method_22347; from there it steps up to maxSteps
     * times, skips states where method_26215 is true, and returns an immutable copy of the first
     * other block only if it is natural and in the biome.
     */
    private class_2338 findSurface(class_5281 world, class_2338 origin, class_2350 direction, int maxSteps) {
        if (!world.method_22347(origin)) return null;
        class_2338.class_2339 cursor = origin.method_25503();
        for (int step = 0; step < maxSteps; step++) {
            cursor.method_10098(direction);
            // Stops at the world's lower or upper limit so the walk never reads past the build
            // height.
            if (cursor.method_10264() <= world.method_31607() || cursor.method_10264() >= world.method_31600()) return null;
            class_2680 state = world.method_8320(cursor);
            if (state.method_26215()) continue;
            return natural(state) && iceBiome(world, cursor) ? cursor.method_10062() : null;
        }
        return null;
    }

    private boolean icicles(class_5821<class_3111> ctx) {
        class_5281 world = ctx.method_33652();
        class_5819 random = ctx.method_33654();
        // The cluster centre is the natural ceiling within 32 blocks above the origin; with no
        // ceiling the feature places nothing.
        class_2338 ceiling = findSurface(world, ctx.method_33655(), class_2350.field_11036, 32);
        if (ceiling == null) return false;
        boolean changed = false;
        for (int dx = -6; dx <= 6; dx++)
            for (int dz = -6; dz <= 6; dz++) {
                // Only offsets inside a radius-6 disc are tried, and each is skipped when the
                // random float exceeds 0.35, so the icicles come out sparse and uneven.
                if (dx * dx + dz * dz > 36 || random.method_43057() > 0.35f) continue;
                // Starting one block below the ceiling's level and searching up 8 lets each icicle
                // attach where the ceiling is uneven; an offset whose start is not empty is
                // dropped.
                class_2338 origin = ceiling.method_10069(dx, -1, dz);
                class_2338 root = findSurface(world, origin, class_2350.field_11036, 8);
                if (root == null) continue;
                // The root block is turned into field_10225 before the icicle is hung from the
                // block beneath it.
                world.method_8652(root, class_2246.field_10225.method_9564(), 2);
                placeIcicle(world, root.method_10074(), random.method_39332(1, 5));
                changed = true;
            }
        return changed;
    }

    public static void placeIcicle(class_5281 world, class_2338 top, int length) {
        int actual = 0;
        while (actual < length && world.method_22347(top.method_10087(actual))) actual++;
        for (int i = 0; i < actual; i++) {
            // The tip test comes first, so a one-block icicle gets field_28065; for actual=4 the
            // thickness runs field_28068, field_28067, field_28066, field_28065 from top to tip.
            class_5691 thickness = i == actual - 1 ? class_5691.field_28065 :
                    i == 0 ? class_5691.field_28068 :
                    i == actual - 2 ? class_5691.field_28066 : class_5691.field_28067;
            world.method_8652(top.method_10087(i),
                    IceCaves.ICICLE.method_9564()
                            .method_11657(IcicleBlock.THICKNESS, thickness)
                            .method_11657(IcicleBlock.ATTACHED, i == 0), 2);
        }
    }

    private boolean largeIcicle(class_5821<class_3111> ctx) {
        class_5281 world = ctx.method_33652();
        class_5819 random = ctx.method_33654();
        // A random flip chooses whether the spike grows down from a ceiling or up from a floor.
        class_2350 search = random.method_43056() ? class_2350.field_11036 : class_2350.field_11033;
        class_2338 root = findSurface(world, ctx.method_33655(), search, 48);
        if (root == null) return false;
        // The second search starts in the cell next to root on the side it was reached from and
        // runs the other way, measuring the open space to the opposite surface.
        class_2338 opposite = findSurface(world, root.method_10093(search.method_10153()), search.method_10153(), 48);
        if (opposite == null) return false;
        // Gap is the number of cells strictly between the two surfaces; for example root y=40 and
        // opposite y=61 give gap 20.
        int gap = Math.abs(opposite.method_10264() - root.method_10264()) - 1;
        if (gap < 10) return false;
        // With gap 20, height is at most 17 and radius is 20/6 = 3; the cap of gap-3 keeps the
        // spike at least three cells short of the opposite side.
        int height = Math.min(gap - 3, random.method_39332(5, 18));
        int radius = Math.min(6, Math.max(2, gap / 6));
        for (int layer = 0; layer < height; layer++) {
            // The radius narrows with a power of 1.5 from full at the root toward the tip but
            // never drops below 0.5; for radius 3, height 10, layer 5 it is about 1.06.
            double layerRadius = Math.max(0.5, radius * Math.pow(1.0 - layer / (double) height, 1.5));
            for (int dx = -radius; dx <= radius; dx++)
                for (int dz = -radius; dz <= radius; dz++) {
                    if (dx * dx + dz * dz > layerRadius * layerRadius) continue;
                    class_2338 pos = root.method_10079(search.method_10153(), layer).method_10069(dx, 0, dz);
                    // Cells fail if method_37368 is false, they are outside the biome, or they are
                    // occupied by anything not natural; only field_10225 is ever written.
                    if (!world.method_37368(pos) || !iceBiome(world, pos)
                            || !world.method_22347(pos) && !natural(world.method_8320(pos))) continue;
                    world.method_8652(pos, class_2246.field_10225.method_9564(), 2);
                }
        }
        // Returns true once both surfaces and a large enough gap are found, even if every cell was
        // rejected.
        return true;
    }

    private boolean snow(class_5821<class_3111> ctx) {
        class_5281 world = ctx.method_33652();
        class_2338 floor = findSurface(world, ctx.method_33655(), class_2350.field_11033, 32);
        // Snow only forms above a floor that is already field_10225, which in practice means
        // cave-shell or icicle output.
        if (floor == null || !world.method_8320(floor).method_27852(class_2246.field_10225)) return false;
        for (int dx = -2; dx <= 2; dx++)
            for (int dz = -2; dz <= 2; dz++) {
                class_2338 pos = floor.method_10069(dx, 1, dz);
                // Each of the 25 cells above the floor needs an empty spot, field_10225 directly
                // below and the ice biome, so the patch breaks up on uneven ground.
                if (!world.method_22347(pos) || !world.method_8320(pos.method_10074()).method_27852(class_2246.field_10225)
                        || !iceBiome(world, pos)) continue;
                world.method_8652(pos, class_2246.field_10477.method_9564()
                        .method_11657(class_2488.field_11518, ctx.method_33654().method_39332(1, 3)), 2);
            }
        return true;
    }

}
