/*
 * Places a cluster of icicles hanging from, or rising toward, the cave surfaces around an origin.
 * The feature entry point visits every column of a rectangle whose half-sizes are drawn from
 * radius. For each column, placeCaveSurface scans for a ceiling and floor and may turn the floor
 * into a pool. It then picks stalactite and stalagmite heights, reconciles them when they would
 * meet, and clips them to open space. Finally it grows them through SnapshotSpeleothemUtils. All
 * settings are fixed final fields, and placementOptions sets the mode to CEILING_ONLY.
 */
package fr.talneza.icecaves;

import java.util.Objects;
import java.util.Optional;
import java.util.OptionalInt;
import java.util.function.Predicate;

import net.minecraft.class_1936;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_3031;
import net.minecraft.class_3111;
import net.minecraft.class_3481;
import net.minecraft.class_3486;
import net.minecraft.class_3532;
import net.minecraft.class_3610;
import net.minecraft.class_4538;
import net.minecraft.class_5281;
import net.minecraft.class_5721;
import net.minecraft.class_5819;
import net.minecraft.class_5821;
import net.minecraft.class_5862;
import net.minecraft.class_5863;
import net.minecraft.class_5866;
import net.minecraft.class_6016;
import net.minecraft.class_6017;
import net.minecraft.class_6019;

public final class SnapshotIcicleClusterFeature extends class_3031<class_3111> {
	private final class_2680 baseBlock = class_2246.field_10225.method_9564();
	private final class_2680 pointedBlock = IceCaves.ICICLE.method_9564();
	/**
	 * Rejects every state, so this predicate never lets SnapshotSpeleothemUtils treat an existing
	 * block as replaceable.
	 */
	private final Predicate<class_2680> replaceableBlocks = state -> false;
	private final int floorToCeilingSearchRange = 32;
	private final int maxStalagmiteStalactiteHeightDiff = 1;
	private final int heightDeviation = 3;
	private final int maxDistanceFromEdgeAffectingChanceOfSpeleothem = 3;
	private final int maxDistanceFromCenterAffectingHeightBias = 8;
	private final float chanceOfSpeleothemAtMaxDistanceFromCenter = 0.1F;
	private final class_6017 height = class_6019.method_35017(3, 5);
	private final class_6017 radius = class_6016.method_34998(6);
	private final class_6017 speleothemBlockLayerThickness = class_6019.method_35017(2, 3);
	/**
	 * Sampled once per cluster and shared by every column as the probability threshold in
	 * getSpeleothemHeight.
	 */
	private final class_5863 density = class_5866.method_33934(0.3F, 0.7F);
	private final class_5863 wetness = class_5862.method_33908(0.0F);
	private final PlacementOptions placementOptions =
		new PlacementOptions(
			PlacementMode.CEILING_ONLY, SnapshotSpeleothemUtils.BaseBlockTransformer.SET_ATTACHED, false);

	public SnapshotIcicleClusterFeature() {
		super(class_3111.field_24893);
	}
	
	private PlacementOptions placementOptions() {
		return placementOptions;
	}

	/**
	 * When allowWaterPlacement is false, only states for which method_26215 holds count as
	 * placeable.
	 */
	private boolean canPlaceAt(class_2680 state, boolean allowWaterPlacement) {
		return allowWaterPlacement ? SnapshotSpeleothemUtils.isEmptyOrWater(state) : state.method_26215();
	}

	// Counts consecutive placeable blocks from basePos, stopping at the first blocked one.
	private int getAvailableSpeleothemHeight(
		class_5281 level, class_2338 basePos, class_2350 direction, int desiredHeight, Predicate<class_2680> canPlace
	) {
		// The result is capped at desiredHeight, and it is 0 when desiredHeight is 0 or less or
		// when basePos itself fails canPlace.
		int availableHeight;
		class_2338 pos;
		
		for (availableHeight = 0, pos = basePos;
			availableHeight < desiredHeight && canPlace.test(level.method_8320(pos));
			availableHeight++, pos = pos.method_10093(direction)) {
		}

		return availableHeight;
	}

	public boolean method_13151(class_5821<class_3111> context) {
		class_5281 level = context.method_33652();
		class_5819 random = context.method_33654();
		class_2338 origin = context.method_33655();
		
		// The origin must be empty or water, or nothing is placed and the feature reports failure.
		if (!SnapshotSpeleothemUtils.isEmptyOrWater(level, origin)) {
			return false;
		}

		int height = this.height.method_35008(random);
		float wetness = this.wetness.method_33920(random);
		float density = this.density.method_33920(random);
		// Width and depth are drawn separately, so the footprint can be a non-square rectangle of
		// (2*width+1) by (2*depth+1) columns.
		int width = radius.method_35008(random);
		int depth = radius.method_35008(random);

		for (int dx = -width; dx <= width; dx++) {
			for (int dz = -depth; dz <= depth; dz++) {
				double chanceOfStalagmiteOrStalactite = getChanceOfStalagmiteOrStalactite(width, depth, dx, dz);
				class_2338 pos = origin.method_10069(dx, 0, dz);
				placeCaveSurface(
					level, random, pos, dx, dz, wetness, chanceOfStalagmiteOrStalactite, height, density
				);
			}
		}

		// Returns true once the origin check passes, even if no column received a block.
		return true;
	}

	private void placeCaveSurface(
		class_5281 level,
		class_5819 random,
		class_2338 pos,
		int dx,
		int dz,
		float chanceOfWater,
		double chanceOfStalagmiteOrStalactite,
		int clusterHeight,
		float density
	) {
		Predicate<class_2680> canPlace = state -> canPlaceAt(state, placementOptions().allowWaterPlacement);
	
		Optional<class_5721> baseCaveSurface = class_5721.method_32982(
			level, pos, floorToCeilingSearchRange, canPlace, SnapshotSpeleothemUtils::isNeitherEmptyNorWater
		);

		// Columns where the scan finds no surface within floorToCeilingSearchRange are skipped
		// entirely.
		if (!baseCaveSurface.isEmpty()) {
			class_5721 scannedCaveSurface = baseCaveSurface.get();
			class_5721 placementCaveSurface = filterPlacementCaveSurface(scannedCaveSurface);
			OptionalInt ceiling = placementCaveSurface.method_32985();
			OptionalInt baseFloor = placementCaveSurface.method_32987();
			
			// After mode filtering, a column with neither a ceiling nor a floor has nothing to
			// grow from.
			if (ceiling.isEmpty() && baseFloor.isEmpty()) {
				return;
			}

			boolean wantPool = random.method_43057() < chanceOfWater;
			class_5721 column;
			// A pool replaces the floor block with field_10382. It also lowers the column's floor
			// to baseFloorY - 1, so later floor work uses that level.
			if (wantPool && baseFloor.isPresent() && canPlacePool(level, pos.method_33096(baseFloor.getAsInt()))) {
				int baseFloorY = baseFloor.getAsInt();
				column = placementCaveSurface.method_32983(OptionalInt.of(baseFloorY - 1));
				level.method_8652(pos.method_33096(baseFloorY), class_2246.field_10382.method_9564(), 2);
			} else {
				column = placementCaveSurface;
			}

			OptionalInt floor = column.method_32987();
			int stalactiteHeight = 0;
			
			// Stalactite and stalagmite are rolled independently against the same edge-based
			// chance.
			boolean wantStalactite = random.method_43058() < chanceOfStalagmiteOrStalactite;
			if (ceiling.isPresent() && wantStalactite && !isLava(level, pos.method_33096(ceiling.getAsInt()))) {
				int ceilingThickness = speleothemBlockLayerThickness.method_35008(random);
				replaceBlocksWithBaseBlocks(level, pos.method_33096(ceiling.getAsInt()), ceilingThickness, class_2350.field_11036);

				// Outside FLOOR_AND_CEILING, the height is capped by the scanned surface. In
				// FLOOR_AND_CEILING with a floor, it is the cluster height capped by the
				// ceiling-to-floor gap.
				int height = getMaxHeightForThisCaveSurface(scannedCaveSurface, clusterHeight);
				if (placementOptions().placementMode == SnapshotIcicleClusterFeature.PlacementMode.FLOOR_AND_CEILING && floor.isPresent()) {
					height = Math.min(clusterHeight, ceiling.getAsInt() - floor.getAsInt());
				}

				stalactiteHeight = getSpeleothemHeight(random, dx, dz, density, height);
			}

			int stalagmiteHeight = 0;
			
			boolean wantStalagmite = random.method_43058() < chanceOfStalagmiteOrStalactite;
			if (floor.isPresent() && wantStalagmite && !isLava(level, pos.method_33096(floor.getAsInt()))) {
				int floorThickness = speleothemBlockLayerThickness.method_35008(random);
				replaceBlocksWithBaseBlocks(level, pos.method_33096(floor.getAsInt()), floorThickness, class_2350.field_11033);

				if (ceiling.isPresent()) {
					// With a ceiling, the stalagmite follows the stalactite height within
					// maxStalagmiteStalactiteHeightDiff. If no stalactite was chosen, this stays
					// near 0.
					stalagmiteHeight = Math.max(0, stalactiteHeight + random.method_39332(-this.maxStalagmiteStalactiteHeightDiff, this.maxStalagmiteStalactiteHeightDiff));
				} else {
					int height = getMaxHeightForThisCaveSurface(scannedCaveSurface, clusterHeight);
					stalagmiteHeight = getSpeleothemHeight(random, dx, dz, density, height);
				}
			}

			// When stalactite and stalagmite would overlap, pick a random meeting point between them.
			if (ceiling.isPresent() && floor.isPresent() && ceiling.getAsInt() - stalactiteHeight <= floor.getAsInt() + stalagmiteHeight) {
				// Example: floor 10, ceiling 20, stalactite 6, stalagmite 5 overlap, because 14 <=
				// 15. The bounds become 14 and 15. A draw of 15 gives a stalactite of 5 and a
				// stalagmite of 4, leaving them adjacent.
				int floorY = floor.getAsInt();
				int ceilingY = ceiling.getAsInt();
				int lowestStalactiteBottom = Math.max(ceilingY - stalactiteHeight, floorY + 1);
				int highestStalagmiteTop = Math.min(floorY + stalagmiteHeight, ceilingY - 1);
				int ceilingSpeleothemBottomY = random.method_39332(lowestStalactiteBottom, highestStalagmiteTop + 1);
				int floorSpeleothemTopY = ceilingSpeleothemBottomY - 1;
				stalactiteHeight = ceilingY - ceilingSpeleothemBottomY;
				stalagmiteHeight = floorSpeleothemTopY - floorY;
			}

			// Clipping runs after overlap resolution, so the final heights never extend past the
			// first blocked position from either surface.
			if (ceiling.isPresent()) {
				stalactiteHeight = getAvailableSpeleothemHeight(
					level, pos.method_33096(ceiling.getAsInt() - 1), class_2350.field_11033, stalactiteHeight, canPlace
				);
			}

			if (floor.isPresent()) {
				stalagmiteHeight = getAvailableSpeleothemHeight(
					level, pos.method_33096(floor.getAsInt() + 1), class_2350.field_11036, stalagmiteHeight, canPlace
				);
			}

			// Tips merge only on a coin flip, and only when both exist and their heights add up
			// exactly to the number column.method_33385 reports.
			boolean mergeTips =
				random.method_43056()
					&& stalactiteHeight > 0
					&& stalagmiteHeight > 0
					&& column.method_33385().isPresent()
					&& stalactiteHeight + stalagmiteHeight == column.method_33385().getAsInt();

			if (ceiling.isPresent()) {
				SnapshotSpeleothemUtils.growSpeleothem(
					level,
					pos.method_33096(ceiling.getAsInt() - 1),
					class_2350.field_11033,
					stalactiteHeight,
					mergeTips,
					baseBlock.method_26204(),
					pointedBlock.method_26204(),
					replaceableBlocks,
					placementOptions().baseBlockTransformer
				);
			}

			if (floor.isPresent()) {
				SnapshotSpeleothemUtils.growSpeleothem(
					level,
					pos.method_33096(floor.getAsInt() + 1),
					class_2350.field_11036,
					stalagmiteHeight,
					mergeTips,
					baseBlock.method_26204(),
					pointedBlock.method_26204(),
					replaceableBlocks,
					placementOptions().baseBlockTransformer
				);
			}
		}
	}

	/**
	 * CEILING_ONLY discards the scanned floor, and FLOOR_ONLY discards the scanned ceiling.
	 * FLOOR_AND_CEILING keeps both.
	 */
	class_5721 filterPlacementCaveSurface(class_5721 scannedCaveSurface) {
		OptionalInt floor = placementOptions().placementMode != PlacementMode.CEILING_ONLY
			? scannedCaveSurface.method_32987() : OptionalInt.empty();
		OptionalInt ceiling = placementOptions().placementMode != SnapshotIcicleClusterFeature.PlacementMode.FLOOR_ONLY
			? scannedCaveSurface.method_32985() : OptionalInt.empty();
		return class_5721.method_32984(floor, ceiling);
	}

	int getMaxHeightForThisCaveSurface(class_5721 scannedCaveSurface, int clusterHeight) {
		// Example: clusterHeight 5 and a surface value of 3 give 3. If the surface has no value,
		// clusterHeight is returned unchanged.
		return placementOptions().placementMode != SnapshotIcicleClusterFeature.PlacementMode.FLOOR_AND_CEILING
				&& scannedCaveSurface.method_33385().isPresent()
				? Math.min(clusterHeight, scannedCaveSurface.method_33385().getAsInt()) : clusterHeight;
	}

	private boolean isLava(class_4538 level, class_2338 pos) {
		class_2680 state = level.method_8320(pos);
		return state.method_27852(class_2246.field_10164);
	}

	// Speleothems are biased to be taller near the cluster center.
	private int getSpeleothemHeight(class_5819 random, int dx, int dz, float density, int max) {
		float heightMean;
		// Each column gets a speleothem with probability about equal to density, and otherwise
		// gets height 0.
		if (random.method_43057() > density) {
			return 0;
		} else {
			// Manhattan distance is used, so diagonal columns count as farther than straight ones
			// at the same offset.
			int distanceFromCenter = Math.abs(dx) + Math.abs(dz);
			
			// The mean falls from max/2 at the center toward 0 at distance
			// maxDistanceFromCenterAffectingHeightBias. Beyond that distance, the mean stays at
			// the far end.
			heightMean = (float) class_3532.method_32854(distanceFromCenter, 0.0D, this.maxDistanceFromCenterAffectingHeightBias, max / 2.0D, 0.0D);
			return (int) randomBetweenBiased(
				random, 0.0F, max, heightMean, this.heightDeviation
			);
		}
	}

	private boolean canPlacePool(class_5281 level, class_2338 pos) {
		class_2680 state = level.method_8320(pos);
		// A pool is refused where the block already matches field_10382, baseBlock or
		// pointedBlock.
		if (!state.method_27852(class_2246.field_10382) && !state.method_27852(baseBlock.method_26204()) && !state.method_27852(pointedBlock.method_26204())) {
			class_3610 fluidState = level.method_8320(pos.method_10084()).method_26227();
			if (fluidState.method_15767(class_3486.field_15517)) {
				return false;
			} else {
				// Every neighbor in field_11062 must pass canBeAdjacentToWater, and so must the
				// block at method_10074. This keeps the new water enclosed.
				for(class_2350 direction : class_2350.class_2353.field_11062) {
					if (!this.canBeAdjacentToWater(level, pos.method_10093(direction))) {
						return false;
					}
				}

				return this.canBeAdjacentToWater(level, pos.method_10074());
			}
		} else {
			return false;
		}
	}

	private boolean canBeAdjacentToWater(class_1936 level, class_2338 pos) {
		class_2680 state = level.method_8320(pos);
		// A neighbor passes if it is in tag field_25806 or already holds fluid of tag field_15517.
		return state.method_26164(class_3481.field_25806) || state.method_26227().method_15767(class_3486.field_15517);
	}

	private void replaceBlocksWithBaseBlocks(class_5281 level, class_2338 firstPos, int maxCount, class_2350 direction) {
		class_2338.class_2339 pos = firstPos.method_25503();
		// Thickens the surface by up to maxCount blocks and stops at the first position where
		// placeBaseBlockIfPossible fails.
		for (int i = 0; i < maxCount; i++) {
			if (!SnapshotSpeleothemUtils.placeBaseBlockIfPossible(level, pos, this.baseBlock.method_26204(), this.replaceableBlocks)) {
				return;
			}

			pos.method_10098(direction);
		}
	}

	private double getChanceOfStalagmiteOrStalactite(int width, int depth, int dx, int dz) {
		// Example: width 6 and dx = -6 give an x distance of 0, which makes the overall edge
		// distance 0. Such edge columns get the 0.1 end of the range.
		int xDistanceFromEdge = width - Math.abs(dx);
		int zDistanceFromEdge = depth - Math.abs(dz);
		int distanceFromEdge = Math.min(xDistanceFromEdge, zDistanceFromEdge);
		// Distances of 3 or more from the edge reach the full 1.0 chance, because
		// maxDistanceFromEdgeAffectingChanceOfSpeleothem is 3.
		return class_3532.method_37958(
			distanceFromEdge,
			0.0F,
			this.maxDistanceFromEdgeAffectingChanceOfSpeleothem,
			this.chanceOfSpeleothemAtMaxDistanceFromCenter,
			1.0F
		);
	}

	private static float randomBetweenBiased(class_5819 random, float min, float max, float mode, float deviation) {
		// Adds a random offset scaled by deviation to mode, then clamps the result into min..max,
		// so extreme draws pile up at the bounds.
		return class_3532.method_15363(mode + (float)random.method_43059() * deviation,
			min, max);
	}

	private static enum PlacementMode {
		FLOOR_AND_CEILING,
		FLOOR_ONLY,
		CEILING_ONLY;
	}

	private static record PlacementOptions(
		SnapshotIcicleClusterFeature.PlacementMode placementMode,
		SnapshotSpeleothemUtils.BaseBlockTransformer baseBlockTransformer,
		boolean allowWaterPlacement
	) {
	}
}
