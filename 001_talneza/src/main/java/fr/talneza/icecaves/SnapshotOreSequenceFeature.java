/*
 * Places ore veins described by JSON. method_13151 reads the "ores" array from the config's data,
 * builds one Worker per entry and returns false at the first entry that places nothing, so the
 * entries after it are never tried. For each entry, place picks a random segment around the origin
 * and checks the heightmap under it. doPlace then samples spheres along that segment, merges them
 * into a height range for each column, and rewrites the matching blocks one section at a time,
 * with matches evaluating the JSON target rules recursively.
 */
package fr.talneza.icecaves;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Function;

import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_2794;
import net.minecraft.class_2826;
import net.minecraft.class_2902;
import net.minecraft.class_2960;
import net.minecraft.class_3031;
import net.minecraft.class_3532;
import net.minecraft.class_4076;
import net.minecraft.class_5281;
import net.minecraft.class_5819;
import net.minecraft.class_5821;
import net.minecraft.class_5867;
import net.minecraft.class_6862;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public final class SnapshotOreSequenceFeature extends class_3031<SnapshotOreConfig> {
	public SnapshotOreSequenceFeature() {
		super(SnapshotOreConfig.CODEC);
	}

	@Override
	public boolean method_13151(class_5821<SnapshotOreConfig> context) {
		for (JsonElement ore : context.method_33656().data().getAsJsonObject().getAsJsonArray("ores")) {
			Worker worker = new Worker(ore.getAsJsonObject());
			if (!worker.place(context.method_33652(), context.method_33653(), context.method_33654(),
					context.method_33655())) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Pairs a rule object, which is kept as raw JSON and evaluated later by matches, with the
	 * state that is written when the rule holds.
	 */
	private record BlockReplacement(JsonObject target, class_2680 state) {
	}

	private static final class Worker {
		private final int size;
		private final float discardChanceOnAirExposure;
		private final List<BlockReplacement> targetStates = new ArrayList<>();

		/**
		 * Each target's "state" id is resolved to its default state once, here, while its "target"
		 * rule stays as JSON. The list order is the priority that doPlace uses.
		 */
		Worker(JsonObject source) {
			this.size = source.get("size").getAsInt();
			this.discardChanceOnAirExposure = source.get("discard_chance_on_air_exposure").getAsFloat();
			for (JsonElement target : source.getAsJsonArray("targets")) {
				JsonObject replacement = target.getAsJsonObject();
				targetStates.add(new BlockReplacement(replacement.getAsJsonObject("target"),
						class_7923.field_41175.method_10223(class_2960.method_60654(replacement.get("state").getAsString()))
								.method_9564()));
			}
		}

		/**
		 * Returns true when the block may be written. A chance of 0 or less never looks at
		 * neighbours, and a chance of 1 or more always does. In between, a roll decides: with a
		 * chance of 0.3, a roll of 0.7 allows the block outright, while a roll of 0.2 leads to the
		 * neighbour test, which refuses the block if any neighbour satisfies method_26215.
		 */
		private boolean checkAirExposure(Function<class_2338, class_2680> getter, class_5819 random, class_2338 pos) {
			if (this.discardChanceOnAirExposure <= 0.0F
					|| (this.discardChanceOnAirExposure < 1.0F && random.method_43057() >= this.discardChanceOnAirExposure)) {
				return true;
			} else {
				for (class_2350 direction : class_2350.values()) {
					if (getter.apply(pos.method_10093(direction)).method_26215()) {
						return false;
					}
				}
				return true;
			}
		}

		/**
		 * Evaluates a rule tree recursively. "not" inverts its child. "any_of" and "all_of" stop
		 * at the first child that decides the result, so an empty any_of is false and an empty
		 * all_of is true. An unknown predicate_type throws, which aborts the whole placement.
		 */
		private static boolean matches(JsonObject rule, class_2680 state, class_2338 pos, class_5819 random) {
			String type = rule.get("predicate_type").getAsString();
			return switch (type) {
				case "minecraft:always_true" -> true;
				case "minecraft:tag_match" -> state.method_26164(
						class_6862.method_40092(class_7924.field_41254, class_2960.method_60654(rule.get("tag").getAsString())));
				case "minecraft:block_match" -> state
						.method_27852(class_7923.field_41175.method_10223(class_2960.method_60654(rule.get("block").getAsString())));
				case "minecraft:height_match" -> pos.method_10264() >= rule.get("min_inclusive").getAsInt()
						&& pos.method_10264() <= rule.get("max_inclusive").getAsInt();
				case "minecraft:not" -> !matches(rule.getAsJsonObject("rule"), state, pos, random);
				case "minecraft:any_of" -> {
					boolean result = false;
					for (JsonElement child : rule.getAsJsonArray("rules")) {
						if (matches(child.getAsJsonObject(), state, pos, random)) {
							result = true;
							break;
						}
					}
					yield result;
				}
				case "minecraft:all_of" -> {
					boolean result = true;
					for (JsonElement child : rule.getAsJsonArray("rules")) {
						if (!matches(child.getAsJsonObject(), state, pos, random)) {
							result = false;
							break;
						}
					}
					yield result;
				}
				default -> throw new IllegalArgumentException("Unsupported snapshot ore rule " + type);
			};
		}

		/**
		 * Walks the inclusive rectangle one column at a time and stops at the first heightmap
		 * value within [minY, maxY]. An empty rectangle returns false.
		 */
		private static boolean anyHeightMatches(class_5281 world, int x0, int z0, int x1, int z1, int minY, int maxY) {
			for (int x = x0; x <= x1; x++) {
				for (int z = z0; z <= z1; z++) {
					int height = world.method_8624(class_2902.class_2903.field_13195, x, z);
					if (height >= minY && height <= maxY) {
						return true;
					}
				}
			}
			return false;
		}

		/**
		 * The two segment ends mirror each other about the origin. For example, with dir 0 and
		 * size 16, spreadXY is 2, so x0 and x1 both equal the origin x while z runs from origin z
		 * + 2 to origin z - 2. The square grid that starts at xStart and zStart with side sizeXZ
		 * defines how doPlace indexes its column arrays.
		 */
		public boolean place(class_5281 level, class_2794 chunkGenerator, class_5819 random, class_2338 origin) {
			float dir = random.method_43057() * (float) Math.PI;
			float spreadXY = this.size / 8.0F;
			int maxRadius = class_3532.method_15386((this.size / 16.0F * 2.0F + 1.0F) / 2.0F);
			double x0 = origin.method_10263() + Math.sin(dir) * spreadXY;
			double x1 = origin.method_10263() - Math.sin(dir) * spreadXY;
			double z0 = origin.method_10260() + Math.cos(dir) * spreadXY;
			double z1 = origin.method_10260() - Math.cos(dir) * spreadXY;
			int spreadY = 2;
			double y0 = origin.method_10264() + random.method_43048(3) - spreadY;
			double y1 = origin.method_10264() + random.method_43048(3) - spreadY;
			int xStart = origin.method_10263() - class_3532.method_15386(spreadXY) - maxRadius;
			int yStart = origin.method_10264() - spreadY - maxRadius;
			int zStart = origin.method_10260() - class_3532.method_15386(spreadXY) - maxRadius;
			int sizeXZ = 2 * (class_3532.method_15386(spreadXY) + maxRadius);
			// Passing Integer.MAX_VALUE leaves only the lower bound, so placement goes ahead only
			// if some column's heightmap value reaches yStart.
			return anyHeightMatches(level, xStart, zStart, xStart + sizeXZ - 1, zStart + sizeXZ - 1, yStart,
					Integer.MAX_VALUE) && doPlace(level, random, x0, x1, z0, z1, y0, y1, xStart, zStart, sizeXZ);
		}

		protected boolean doPlace(class_5281 level, class_5819 random, double x0, double x1, double z0, double z1,
				double y0, double y1, int xStart, int zStart, int sizeXZ) {
			int placed = 0;
			class_2338.class_2339 orePos = new class_2338.class_2339();
			// Each sample takes four doubles: centre x, y and z, then the radius. Setting the
			// radius to -1 later marks the sample as discarded.
			double[] data = new double[this.size * 4];
			double maxRadius = 0.0;

			for (int i = 0; i < this.size; i++) {
				// step runs from 0 up to, but not including, 1, so the last sample sits one step
				// short of the far end of the segment.
				float step = (float) i / this.size;
				double xx = class_3532.method_16436(step, x0, x1);
				double yy = class_3532.method_16436(step, y0, y1);
				double zz = class_3532.method_16436(step, z0, z1);
				double scale = random.method_43058() * this.size / 16.0;
				double r = ((class_3532.method_15374((float) Math.PI * step) + 1.0F) * scale + 1.0) / 2.0;
				data[i * 4 + 0] = xx;
				data[i * 4 + 1] = yy;
				data[i * 4 + 2] = zz;
				data[i * 4 + 3] = r;
				maxRadius = Math.max(maxRadius, r);
			}

			double stepDist = Math.sqrt(class_3532.method_33723(x1 - x0) + class_3532.method_33723(y1 - y0)
					+ class_3532.method_33723(z1 - z0)) / this.size;

			// Discard blobs that lie entirely inside a neighbouring blob.
			for (int i = 0; i < this.size - 1; i++) {
				if (data[i * 4 + 3] <= 0.0) {
					continue;
				}
				double radius = data[i * 4 + 3];
				for (int j = i + 1; j < this.size; j++) {
					double otherRadius = data[j * 4 + 3];
					if (otherRadius <= 0.0) {
						continue;
					}
					// The squared test holds when the difference in radii is larger than the
					// distance between centres. For example, radii 3 and 1 one step of 0.5 apart
					// give 4 > 0.25, so the smaller sphere is dropped. If i is the smaller one,
					// the inner loop ends here.
					double dist = (j - i) * stepDist;
					double dr = radius - otherRadius;
					if (dr * dr > dist * dist) {
						if (dr > 0.0) {
							data[j * 4 + 3] = -1.0;
						} else {
							data[i * 4 + 3] = -1.0;
							break;
						}
					}
					// Samples further along are farther away still, so once the gap exceeds the
					// largest radius no containment remains possible.
					if (dist > maxRadius) {
						break;
					}
				}
			}

			int lowestAllowedY = level.method_31607();
			int highestAllowedY = level.method_31600() - 1;
			int gridMaxX = xStart + sizeXZ - 1;
			int gridMaxZ = zStart + sizeXZ - 1;
			// There is one cell per grid column, at index (x - xStart) * sizeXZ + (z - zStart).
			// MAX_VALUE marks a column that no sphere touched. When several spheres cover the same
			// column, their ranges are merged from the lowest low to the highest high.
			int[] columnMinY = new int[sizeXZ * sizeXZ];
			int[] columnMaxY = new int[sizeXZ * sizeXZ];
			Arrays.fill(columnMinY, Integer.MAX_VALUE);
			Arrays.fill(columnMaxY, Integer.MIN_VALUE);
			// These bounds start inverted so the first sphere sets them; they then limit the write
			// pass to the part of the grid that was used.
			int touchedMinX = sizeXZ;
			int touchedMaxX = -1;
			int touchedMinZ = sizeXZ;
			int touchedMaxZ = -1;
			for (int ix = 0; ix < this.size; ix++) {
				double r = data[ix * 4 + 3];
				if (r < 0.0) {
					continue;
				}

				double rSq = class_3532.method_33723(r);
				double xx = data[ix * 4 + 0];
				double yy = data[ix * 4 + 1];
				double zz = data[ix * 4 + 2];
				int xMin = Math.max(class_3532.method_15357(xx - r), xStart);
				int zMin = Math.max(class_3532.method_15357(zz - r), zStart);
				int xMax = class_3532.method_15340(class_3532.method_15357(xx + r), xMin, gridMaxX);
				int zMax = class_3532.method_15340(class_3532.method_15357(zz + r), zMin, gridMaxZ);
				touchedMinX = Math.min(touchedMinX, xMin - xStart);
				touchedMaxX = Math.max(touchedMaxX, xMax - xStart);
				touchedMinZ = Math.min(touchedMinZ, zMin - zStart);
				touchedMaxZ = Math.max(touchedMaxZ, zMax - zStart);

				for (int x = xMin; x <= xMax; x++) {
					double dx = x + 0.5 - xx;
					double remainingAfterXSqr = rSq - dx * dx;
					if (remainingAfterXSqr <= 0.0) {
						continue;
					}

					int rowOffset = (x - xStart) * sizeXZ - zStart;

					for (int z = zMin; z <= zMax; z++) {
						double dz = z + 0.5 - zz;
						double remainingSqr = remainingAfterXSqr - dz * dz;
						if (remainingSqr <= 0.0) {
							continue;
						}

						// Keeps only the blocks whose centre, y + 0.5, lies strictly inside the
						// sphere at this column, then clips the result to the allowed heights.
						double halfSpan = Math.sqrt(remainingSqr);
						int yLow = Math.max(class_3532.method_15357(yy - 0.5 - halfSpan) + 1,
								lowestAllowedY);
						int yHigh = Math.min(class_3532.method_15384(yy - 0.5 + halfSpan) - 1,
								highestAllowedY);
						if (yLow <= yHigh) {
							int index = rowOffset + z;
							columnMinY[index] = Math.min(columnMinY[index], yLow);
							columnMaxY[index] = Math.max(columnMaxY[index], yHigh);
						}
					}
				}
			}

			// The try block closes the section getter even when matches throws.
			try (class_5867 sectionGetter = new class_5867(level)) {
				Function<class_2338, class_2680> getBlockState = sectionGetter::method_33946;
				class_4076 activeSection = null;
				class_2826 section = null;

				for (int gridX = touchedMinX; gridX <= touchedMaxX; gridX++) {
					int x = xStart + gridX;
					int sectionRelativeX = class_4076.method_18684(x);
					int sectionX = class_4076.method_18675(x);
					int rowOffset = gridX * sizeXZ;

					for (int gridZ = touchedMinZ; gridZ <= touchedMaxZ; gridZ++) {
						int index = rowOffset + gridZ;
						int yMin = columnMinY[index];
						if (yMin == Integer.MAX_VALUE) {
							continue;
						}

						int yMax = columnMaxY[index];
						int z = zStart + gridZ;
						int sectionRelativeZ = class_4076.method_18684(z);
						int sectionZ = class_4076.method_18675(z);

						// When both ends of the column pass method_37368, the per-block check
						// below is skipped. The yMax == yMin test avoids checking the same
						// position twice.
						boolean canWriteWholeColumn = level.method_37368(orePos.method_10103(x, yMin, z))
								&& (yMax == yMin || level.method_37368(orePos.method_10103(x, yMax, z)));
						yLoop: for (int y = yMin; y <= yMax; y++) {
							orePos.method_33098(y);
							if (canWriteWholeColumn || level.method_37368(orePos)) {
								int sectionY = class_4076.method_18675(y);
								// A section is fetched again only when y crosses into a different
								// section. If the fetch yields null, only this y is skipped.
								if (activeSection == null || activeSection.method_10263() != sectionX
										|| activeSection.method_10264() != sectionY
										|| activeSection.method_10260() != sectionZ) {
									section = sectionGetter.method_33944(orePos);
									activeSection = class_4076.method_18676(sectionX, sectionY, sectionZ);
								}
								if (section == null) {
									continue;
								}

								int sectionRelativeY = class_4076.method_18684(y);
								class_2680 blockState = section.method_12254(sectionRelativeX, sectionRelativeY,
										sectionRelativeZ);

								// The first target whose rule matches decides the block. Even when
								// the air-exposure check then refuses it, no later target is
								// tried.
								for (BlockReplacement targetState : targetStates) {
									if (matches(targetState.target(), blockState, orePos, random)) {
										if (this.checkAirExposure(getBlockState, random, orePos)) {
											section.method_12256(sectionRelativeX, sectionRelativeY, sectionRelativeZ,
													targetState.state(), false);
											placed++;
										}
										continue yLoop;
									}
								}
							}
						}
					}
				}
			}
			// Returns true only if at least one block was rewritten; a false result here stops
			// method_13151 from placing the remaining ores.
			return placed > 0;
		}
	}
}
