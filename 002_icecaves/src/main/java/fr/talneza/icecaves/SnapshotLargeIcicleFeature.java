/*
 * Generates a paired stalactite and stalagmite of one block at the two ends of an open vertical
 * column found around the origin. method_13151 measures that column, draws one shared radius
 * capped by the column height, and builds two LargeSpeleothem shapes: one hanging from the upper
 * end and one rising from the lower end. A WindOffsetter is active only when both shapes are wide
 * and blunt enough; it shifts each placed position sideways by an amount that grows with vertical
 * distance from the origin. Each shape first walks back into the surrounding rock, shrinking if
 * needed, and places blocks only if that succeeds.
 */
package fr.talneza.icecaves;

import java.util.Optional;
import java.util.function.Predicate;

import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_2902;
import net.minecraft.class_3031;
import net.minecraft.class_3111;
import net.minecraft.class_3481;
import net.minecraft.class_3532;
import net.minecraft.class_5281;
import net.minecraft.class_5721;
import net.minecraft.class_5819;
import net.minecraft.class_5821;
import net.minecraft.class_5863;
import net.minecraft.class_5866;
import net.minecraft.class_6017;
import net.minecraft.class_6019;
import net.minecraft.class_6334;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

/**
 * All tuning lives in final fields set by the no-argument constructor, so one instance keeps the
 * same limits for every call.
 */
public final class SnapshotLargeIcicleFeature extends class_3031<class_3111> {
    private final class_2680 baseBlock;
    private final Predicate<class_2680> replaceableBlocks;

    private final int floorToCeilingSearchRange;

    private final int minRadiusForWind;
    /**
     * Caps the radius relative to the column height, so low caves get thin formations.
     */
    private final float maxColumnRadiusToCaveHeightRatio;
    private final float minBluntnessForWind;

    private final class_6017 columnRadius;
    private final class_5863 heightScale;
    private final class_5863 stalactiteBluntness;
    private final class_5863 stalagmiteBluntness;
    private final class_5863 windSpeed;

    public SnapshotLargeIcicleFeature() {
        super(class_3111.field_24893);
        this.baseBlock = class_2246.field_10225.method_9564();
        this.replaceableBlocks = state -> state.method_26164(class_6862.method_40092(class_7924.field_41254, IceCaves.id("large_icicle_replaceable")));
        this.floorToCeilingSearchRange = 30;
        this.minRadiusForWind = 4;
        this.maxColumnRadiusToCaveHeightRatio = 0.33f;
        this.minBluntnessForWind = 0.6f;
        this.columnRadius = class_6334.method_36255(class_6019.method_35017(3, 19), 3, 16);
        this.heightScale = class_5866.method_33934(0.4f, 2.0f);
        this.stalactiteBluntness = class_5866.method_33934(0.3f, 0.9f);
        this.stalagmiteBluntness = class_5866.method_33934(0.4f, 1.0f);
        this.windSpeed = class_5866.method_33934(0.0f, 0.3f);
    }

    public boolean method_13151(class_5821<class_3111> context) {
        class_5281 level = context.method_33652();
        class_5819 random = context.method_33654();
        class_2338 origin = context.method_33655();
        // A non-open origin rejects the spot before any searching is done.
        if (!SnapshotSpeleothemUtils.isEmptyOrWater(level, origin)) {
            return false;
        }
        // Open space means empty or water, and the two ends must be base, tagged or lava blocks
        // within floorToCeilingSearchRange.
        Optional<class_5721> column = class_5721.method_32982(level, origin, this.floorToCeilingSearchRange, SnapshotSpeleothemUtils::isEmptyOrWater, state -> SnapshotSpeleothemUtils.isBaseOrLava(state, this.baseBlock.method_26204(), this.replaceableBlocks));
        // Only the class_5723 result is used, because both of its ends are read below. An empty
        // result or any other kind of column rejects the spot.
        if (column.isEmpty() || !(column.get() instanceof class_5721.class_5723)) {
            return false;
        }
        class_5721.class_5723 columnBounded = (class_5721.class_5723)column.get();
        // Columns shorter than 4 blocks are rejected.
        if (columnBounded.method_32992() < 4) {
            return false;
        }
        float caveHeight = columnBounded.method_32992();
        // A worked case: a height of 24 times 0.33 is 7.92, and the cast truncates it to 7. The
        // next line then holds 7 between the two bounds of columnRadius.
        int maxCaveSurfaceRadiusBasedOnCaveSurfaceHeight = (int)(caveHeight * this.maxColumnRadiusToCaveHeightRatio);
        int maxCaveSurfaceRadius = class_3532.method_15340(maxCaveSurfaceRadiusBasedOnCaveSurfaceHeight, this.columnRadius.method_35009(), this.columnRadius.method_35011());
        // Both shapes share this one radius. It is drawn from the lower bound of columnRadius up
        // to the capped value.
        int radius = random.method_39332(this.columnRadius.method_35009(), maxCaveSurfaceRadius);
        LargeSpeleothem stalactite = makeSpeleothem(this.baseBlock, origin.method_33096(columnBounded.method_32990() - 1), false, random, radius, this.stalactiteBluntness, this.heightScale);
        LargeSpeleothem stalagmite = makeSpeleothem(this.baseBlock, origin.method_33096(columnBounded.method_32991() + 1), true, random, radius, this.stalagmiteBluntness, this.heightScale);
        WindOffsetter wind;
        if (stalactite.isSuitableForWind(this.minRadiusForWind, this.minBluntnessForWind)) {
            if (stalagmite.isSuitableForWind(this.minRadiusForWind, this.minBluntnessForWind)) {
                // The largest sideways shift is 16 minus the radius, so a radius of 5 allows up to
                // 11 blocks. The same offsetter is used for both shapes, so they lean alike.
                wind = new WindOffsetter(origin.method_10264(), random, this.windSpeed, 16 - radius);
            } else {
                wind = WindOffsetter.noWind();
            }
        } else {
            wind = WindOffsetter.noWind();
        }
        // Both shapes are relocated before either is placed. Each keeps its own result, so one may
        // be placed without the other.
        boolean stalactiteBaseEmbeddedInStone = stalactite.moveBackUntilBaseIsInsideStoneAndShrinkRadiusIfNecessary(level, wind);
        boolean stalagmiteBaseEmbeddedInStone = stalagmite.moveBackUntilBaseIsInsideStoneAndShrinkRadiusIfNecessary(level, wind);
        if (stalactiteBaseEmbeddedInStone) {
            stalactite.placeBlocks(level, random, wind);
        }
        if (stalagmiteBaseEmbeddedInStone) {
            stalagmite.placeBlocks(level, random, wind);
        }
        // Reports success once the column checks pass, even if neither shape could be embedded.
        return true;
    }

    private static LargeSpeleothem makeSpeleothem(class_2680 baseBlock, class_2338 root, boolean pointingUp, class_5819 random, int radius, class_5863 bluntness, class_5863 heightScale) {
        return new LargeSpeleothem(baseBlock, root, pointingUp, radius, bluntness.method_33920(random), heightScale.method_33920(random));
    }

    /**
     * Marks both roots and fills the gap between them with marker blocks, offset by the wind. The
     * fill only touches positions that are open or already hold the base block.
     */
    private void placeDebugMarkers(class_5281 level, class_2338 origin, class_5721.class_5723 range, WindOffsetter wind) {
        level.method_8652(wind.offset(origin.method_33096(range.method_32990() - 1)), class_2246.field_10201.method_9564(), 2);
        level.method_8652(wind.offset(origin.method_33096(range.method_32991() + 1)), class_2246.field_10205.method_9564(), 2);
        class_2338.class_2339 pos = origin.method_33096(range.method_32991() + 2).method_25503();
        while (pos.method_10264() < range.method_32990() - 1) {
            class_2338 windAdjustedPos = wind.offset(pos);
            if (SnapshotSpeleothemUtils.isEmptyOrWater(level, windAdjustedPos) || level.method_8320(windAdjustedPos).method_27852(this.baseBlock.method_26204())) {
                level.method_8652(windAdjustedPos, class_2246.field_10042.method_9564(), 2);
            }
            pos.method_10098(class_2350.field_11036);
        }
    }

    /**
     * The root and radius are mutable because
     * moveBackUntilBaseIsInsideStoneAndShrinkRadiusIfNecessary may change them before placeBlocks
     * reads them.
     */
    private static final class LargeSpeleothem {
        private final class_2680 baseBlock;
        private class_2338 root;
        private final boolean pointingUp;
        private int radius;
        private final double bluntness;
        private final double scale;

        private LargeSpeleothem(class_2680 baseBlock, class_2338 root, boolean pointingUp, int radius, double bluntness, double scale) {
            this.baseBlock = baseBlock;
            this.root = root;
            this.pointingUp = pointingUp;
            this.radius = radius;
            this.bluntness = bluntness;
            this.scale = scale;
        }

        /**
         * Height of the centre column, at distance 0.
         */
        private int getHeight() {
            return this.getHeightAtRadius(0.0f);
        }

        private boolean moveBackUntilBaseIsInsideStoneAndShrinkRadiusIfNecessary(class_5281 level, WindOffsetter wind) {
            // Each pass tries up to min(10, height) roots, stepping away from the cave. If none
            // fits, the radius is halved and the height is recomputed. For example, 8 becomes 4,
            // then 2, then 1, where it stops and returns false.
            while (this.radius > 1) {
                class_2338.class_2339 newRoot = this.root.method_25503();
                int maxTries = Math.min(10, this.getHeight());
                for (int i = 0; i < maxTries; ++i) {
                    // Meeting this block on the unshifted path aborts the whole shape at once,
                    // without shrinking.
                    if (level.method_8320(newRoot).method_27852(class_2246.field_10164)) {
                        return false;
                    }
                    // The embedding test uses the wind-shifted root, which matches where
                    // placeBlocks will start.
                    if (SnapshotSpeleothemUtils.isCircleMostlyEmbeddedInStone(level, wind.offset(newRoot), this.radius)) {
                        this.root = newRoot;
                        return true;
                    }
                    newRoot.method_10098(this.pointingUp ? class_2350.field_11033 : class_2350.field_11036);
                }
                this.radius /= 2;
            }
            return false;
        }

        private int getHeightAtRadius(float checkRadius) {
            return (int)SnapshotSpeleothemUtils.getSpeleothemHeight(checkRadius, this.radius, this.scale, this.bluntness);
        }

        /**
         * Fills a disc of columns around the root. Each column length comes from its distance to
         * the centre, and columns beyond the radius or with zero height are skipped.
         */
        private void placeBlocks(class_5281 level, class_5819 random, WindOffsetter wind) {
            for (int dx = -this.radius; dx <= this.radius; ++dx) {
                columnLoop: for (int dz = -this.radius; dz <= this.radius; ++dz) {
                    float currentRadius = class_3532.method_15355(dx * dx + dz * dz);
                    if (currentRadius > this.radius) continue;
                    int height = this.getHeightAtRadius(currentRadius);
                    if (height <= 0) continue;
                    // About one column in five is shortened to between 80% and 100% of its
                    // computed height.
                    if (random.method_43057() < 0.2) {
                        height = (int)(height * class_3532.method_15344(random, 0.8f, 1.0f));
                    }
                    class_2338.class_2339 pos = this.root.method_10069(dx, 0, dz).method_25503();
                    boolean hasBeenOutOfStone = false;
                    // An upward shape stops at the heightmap value for its column; a downward one
                    // has no such limit.
                    int maxY = this.pointingUp ? level.method_8624(class_2902.class_2903.field_13194, pos.method_10263(), pos.method_10260()) : Integer.MAX_VALUE;
                    // Steps through rock also count toward the height. Only open, water or lava
                    // positions receive the base block; other blocks are left as they are.
                    for (int i = 0; i < height && pos.method_10264() < maxY; ++i) {
                        class_2338 windAdjustedPos = wind.offset(pos);
                        if (SnapshotSpeleothemUtils.isEmptyOrWaterOrLava(level, windAdjustedPos)) {
                            hasBeenOutOfStone = true;
                            level.method_8652(windAdjustedPos, this.baseBlock.method_26204().method_9564(), 2);
                        } else if (hasBeenOutOfStone && level.method_8320(windAdjustedPos).method_26164(class_3481.field_25806)) continue columnLoop;
                        pos.method_10098(this.pointingUp ? class_2350.field_11036 : class_2350.field_11033);
                    }
                }
            }
        }

        /**
         * Both thresholds are inclusive.
         */
        private boolean isSuitableForWind(int minRadiusForWind, float minBluntnessForWind) {
            return this.radius >= minRadiusForWind && this.bluntness >= minBluntnessForWind;
        }
    }

    private static final class WindOffsetter {
        private final int originY;
        private final class_243 windSpeed;
        private final int maxOffset;

        /**
         * The vertical part of the wind vector is zero, so positions only shift sideways. The
         * direction is drawn between 0 and 3.1415927.
         */
        private WindOffsetter(int originY, class_5819 random, class_5863 windSpeedBounded, int maxOffset) {
            this.originY = originY;
            this.maxOffset = maxOffset;
            float speed = windSpeedBounded.method_33920(random);
            float direction = class_3532.method_15344(random, 0.0f, 3.1415927f);
            this.windSpeed = new class_243(class_3532.method_15362(direction) * speed, 0.0, class_3532.method_15374(direction) * speed);
        }

        /**
         * A null windSpeed is the marker that offset checks to return positions unchanged.
         */
        private WindOffsetter() {
            this.originY = 0;
            this.windSpeed = null;
            this.maxOffset = 0;
        }

        private static WindOffsetter noWind() {
            return new WindOffsetter();
        }

        private class_2338 offset(class_2338 pos) {
            if (this.windSpeed == null) {
                return pos;
            }
            // The shift grows in proportion to the distance from the origin height and flips sign
            // on the other side. For example, with an x speed of 0.2, a block 10 below the origin
            // moves by 2 and a block 10 above moves by -2. Both axes are capped at plus or minus
            // maxOffset.
            int dy = this.originY - pos.method_10264();
            class_243 totalWindAdjust = this.windSpeed.method_1021(dy);
            int dx = class_3532.method_15340(class_3532.method_15357(totalWindAdjust.field_1352), -this.maxOffset, this.maxOffset);
            int dz = class_3532.method_15340(class_3532.method_15357(totalWindAdjust.field_1350), -this.maxOffset, this.maxOffset);
            return pos.method_10069(dx, 0, dz);
        }
    }
}
