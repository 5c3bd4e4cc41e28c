/*
 * Places ice-cave decorations during generation; the Kind passed at construction selects one of
 * four routines. Three of them start from findSurface, which walks from an air block to the first
 * non-air block. It accepts that block only when it is one of the natural types inside
 * IceCaves.BIOME. The shell pass instead scans its whole chunk. Every write uses flag 2.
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
 * cave decorations for the ice cave biome; the kind chooses which one this feature places.
 * CAVE_SHELL coats every natural block exposed to air or water in the chunk.
 */
public final class IceCaveFeature extends class_3031<class_3111> {
    public enum Kind {
        CAVE_SHELL, ICICLE_CLUSTER, LARGE_ICICLE, SNOW_PATCH
    }

    private final Kind kind;

    public IceCaveFeature(Kind kind) {
        super(class_3111.field_24893);
        this.kind = kind;
    }

    @Override
    public boolean method_13151(class_5821<class_3111> ctx) {
        return switch (this.kind) {
            case CAVE_SHELL -> this.coatCave(ctx);
            case ICICLE_CLUSTER -> this.icicles(ctx);
            case LARGE_ICICLE -> this.largeIcicle(ctx);
            case SNOW_PATCH -> this.snow(ctx);
        };
    }

    /**
     * The two coatings placed by coatCave are on this list, so coated walls still count as anchors
     * for the other kinds.
     */
    private boolean natural(class_2680 state) {
        return state.method_27852(class_2246.field_10340)
                || state.method_27852(class_2246.field_28888)
                || state.method_27852(class_2246.field_10474)
                || state.method_27852(class_2246.field_10508)
                || state.method_27852(class_2246.field_10115)
                || state.method_27852(class_2246.field_27165)
                || state.method_27852(class_2246.field_27114)
                || state.method_27852(class_2246.field_10225)
                || state.method_27852(class_2246.field_10255);
    }

    private boolean iceBiome(class_5281 world, class_2338 pos) {
        return world.method_23753(pos).method_40225(IceCaves.BIOME);
    }

    private boolean coatCave(class_5821<class_3111> ctx) {
        class_5281 world = ctx.method_33652();
        // Masking with -16 rounds down to the chunk origin, negatives included: 37 becomes 32 and
        // -5 becomes -16.
        int x0 = ctx.method_33655().method_10263() & -16;
        int z0 = ctx.method_33655().method_10260() & -16;
        int minY = world.method_31607() + 5;
        class_2338.class_2339 pos = new class_2338.class_2339();
        boolean placed = false;
        for (int x = x0; x < x0 + 16; x++) {
            for (int z = z0; z < z0 + 16; z++) {
                int maxY = Math.min(world.method_31600() - 1,
                        world.method_8624(class_2902.class_2903.field_13194, x, z));
                for (int y = minY; y < maxY; y++) {
                    pos.method_10103(x, y, z);
                    class_2680 state = world.method_8320(pos);
                    if (!this.natural(state) || !this.iceBiome(world, pos)) {
                        continue;
                    }
                    boolean touchesAir = false;
                    for (class_2350 dir : class_2350.values()) {
                        class_2338 neighbour = pos.method_10093(dir);
                        // A block counts as exposed when any of its six neighbours is air or
                        // field_10382; one match is enough.
                        if (world.method_22347(neighbour) || world.method_8320(neighbour).method_27852(class_2246.field_10382)) {
                            touchesAir = true;
                            break;
                        }
                    }
                    if (!touchesAir) {
                        continue;
                    }
                    // wavy horizontal bands pick between the two coatings
                    double band = Math.sin((y + Math.sin(x * 0.04) * 5.0 + Math.cos(z * 0.04) * 5.0) * 0.25);
                    class_2680 coat = (Math.abs(band) < 0.23 ? class_2246.field_27114 : class_2246.field_10225).method_9564();
                    world.method_8652(pos, coat, 2);
                    placed = true;
                }
            }
        }
        return placed;
    }

    /** walks from an air block until it leaves air; only returns a natural block inside the ice biome */
    private class_2338 findSurface(class_5281 world, class_2338 start, class_2350 dir, int maxSteps) {
        if (!world.method_22347(start)) {
            return null;
        }
        class_2338.class_2339 walker = start.method_25503();
        for (int i = 0; i < maxSteps; i++) {
            walker.method_10098(dir);
            if (walker.method_10264() <= world.method_31607() || walker.method_10264() >= world.method_31600()) {
                return null;
            }
            class_2680 state = world.method_8320(walker);
            if (!state.method_26215()) {
                // Water or any other non-natural block also ends the walk with null.
                return this.natural(state) && this.iceBiome(world, walker) ? walker.method_10062() : null;
            }
        }
        return null;
    }

    private boolean icicles(class_5821<class_3111> ctx) {
        class_5281 world = ctx.method_33652();
        class_5819 random = ctx.method_33654();
        class_2338 roof = this.findSurface(world, ctx.method_33655(), class_2350.field_11036, 32);
        if (roof == null) {
            return false;
        }
        boolean placed = false;
        for (int dx = -6; dx <= 6; dx++) {
            for (int dz = -6; dz <= 6; dz++) {
                // Each of the 113 positions in the radius-6 disc is tried with a 35% chance.
                if (dx * dx + dz * dz > 36 || random.method_43057() > 0.35F) {
                    continue;
                }
                // Starts one level under the roof, so each column walk begins in air. At the
                // centre this is the block findSurface just came through, which gives roof back as
                // the anchor.
                class_2338 col = roof.method_10069(dx, -1, dz);
                class_2338 anchor = findSurface(world, col, class_2350.field_11036, 8);
                if (anchor == null) {
                    continue;
                }
                world.method_8652(anchor, class_2246.field_10225.method_9564(), 2);
                // Lengths run from 1 to 5 inclusive and hang from the block under the anchor.
                placeIcicle(world, anchor.method_10074(), random.method_39332(1, 5));
                placed = true;
            }
        }
        return placed;
    }

    /**
     * Length is cut at the first non-air block below start, so wantedLength 5 over a 3-block gap
     * gives 3. From the top the order is field_28068, then field_28067 blocks, then field_28066,
     * with field_28065 last. The last-block test comes first, so 1 block is just field_28065 and 2
     * blocks are field_28068 over field_28065. Only the top block is ATTACHED.
     */
    public static void placeIcicle(class_5281 world, class_2338 start, int wantedLength) {
        int length = 0;
        while (length < wantedLength && world.method_22347(start.method_10087(length))) {
            length++;
        }
        for (int i = 0; i < length; i++) {
            class_5691 thickness = i == length - 1 ? class_5691.field_28065
                    : i == 0 ? class_5691.field_28068
                    : i == length - 2 ? class_5691.field_28066 : class_5691.field_28067;
            world.method_8652(start.method_10087(i),
                    IceCaves.ICICLE.method_9564()
                            .method_11657(IcicleBlock.THICKNESS, thickness)
                            .method_11657(IcicleBlock.ATTACHED, i == 0), 2);
        }
    }

    private boolean largeIcicle(class_5821<class_3111> ctx) {
        class_5281 world = ctx.method_33652();
        class_5819 random = ctx.method_33654();
        // A coin flip picks growth from a ceiling (searching up) or from a floor (searching down).
        class_2350 dir = random.method_43056() ? class_2350.field_11036 : class_2350.field_11033;
        class_2338 anchor = this.findSurface(world, ctx.method_33655(), dir, 48);
        if (anchor == null) {
            return false;
        }
        // Restarts from the air block beside the anchor and walks the other way to find the facing
        // surface.
        class_2338 opposite = this.findSurface(world, anchor.method_10093(dir.method_10153()), dir.method_10153(), 48);
        if (opposite == null) {
            return false;
        }
        // gap counts the blocks strictly between the two surfaces; fewer than 10 places nothing.
        int gap = Math.abs(opposite.method_10264() - anchor.method_10264()) - 1;
        if (gap < 10) {
            return false;
        }
        // The tip stays at least 3 blocks short of the facing surface. With gap 20, length is
        // min(17, 5..18) and maxRadius is 20/6 = 3.
        int length = Math.min(gap - 3, random.method_39332(5, 18));
        int maxRadius = Math.min(6, Math.max(2, gap / 6));
        for (int step = 0; step < length; step++) {
            double t = (double) step / length;
            // Never below 0.5, so the last layers are a single column; with maxRadius 3, t = 0.5
            // gives about 1.06.
            double radius = Math.max(0.5, maxRadius * Math.pow(1.0 - t, 1.5));
            for (int dx = -maxRadius; dx <= maxRadius; dx++) {
                for (int dz = -maxRadius; dz <= maxRadius; dz++) {
                    if (dx * dx + dz * dz > radius * radius) {
                        continue;
                    }
                    // Step 0 sits at the anchor's height, so the first layer reshapes the surface
                    // itself before later layers enter the gap.
                    class_2338 pos = anchor.method_10079(dir.method_10153(), step).method_10069(dx, 0, dz);
                    if (world.method_37368(pos) && this.iceBiome(world, pos)
                            && (world.method_22347(pos) || this.natural(world.method_8320(pos)))) {
                        world.method_8652(pos, class_2246.field_10225.method_9564(), 2);
                    }
                }
            }
        }
        // True once both surfaces and the gap passed, even if every block was rejected.
        return true;
    }

    private boolean snow(class_5821<class_3111> ctx) {
        class_5281 world = ctx.method_33652();
        class_2338 floor = this.findSurface(world, ctx.method_33655(), class_2350.field_11033, 32);
        // Snow needs a field_10225 floor within 32 blocks below the origin.
        if (floor == null || !world.method_8320(floor).method_27852(class_2246.field_10225)) {
            return false;
        }
        for (int dx = -2; dx <= 2; dx++) {
            for (int dz = -2; dz <= 2; dz++) {
                class_2338 pos = floor.method_10069(dx, 1, dz);
                // Each of the 25 spots needs air over field_10225, so uneven floors get partial
                // patches of 1 to 3 layers.
                if (world.method_22347(pos) && world.method_8320(pos.method_10074()).method_27852(class_2246.field_10225)
                        && this.iceBiome(world, pos)) {
                    world.method_8652(pos,
                            class_2246.field_10477.method_9564()
                                    .method_11657(class_2488.field_11518,
                                            ctx.method_33654().method_39332(1, 3)), 2);
                }
            }
        }
        return true;
    }
}
