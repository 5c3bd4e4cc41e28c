/*
 * Carves a winding crevasse into the ground as a world-generation feature. From the origin, two
 * branches grow in opposite directions, and at each step every column inside a disc around the
 * cursor whose surface is a replaceable block is recorded, with the disc's width and the column
 * depth tapering toward the branch ends. Columns that can't be reached from the origin without
 * crossing a height step of more than one block are dropped, and the feature gives up if fewer
 * than ten remain. Each remaining column is cleared from its surface downward, filled with fluid
 * below a shared level and with air above it, walled with its original surface block, and capped
 * with brittle ice. A map of columns keyed by packed x and z is the state that every step shares.
 */
package fr.talneza.icecaves;

import it.unimi.dsi.fastutil.longs.Long2ObjectOpenHashMap;
import it.unimi.dsi.fastutil.longs.LongOpenHashSet;
import it.unimi.dsi.fastutil.longs.LongSet;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Optional;

import net.minecraft.class_1923;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_3031;
import net.minecraft.class_3111;
import net.minecraft.class_3481;
import net.minecraft.class_3532;
import net.minecraft.class_5281;
import net.minecraft.class_5819;
import net.minecraft.class_5821;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

public final class IceCrevasseFeature extends class_3031<class_3111> {
      /**
       * maxWidth is the disc diameter at a branch's start, and maxLength is split evenly between
       * the two branches.
       */
      private final int maxWidth = 4;
      private final int maxLength = 16;
      /**
       * Least number of connected columns needed before anything is carved.
       */
      private final int minFootprint = 10;
      private final int cursorSurfaceSearchRange = 8;
      private final int columnSurfaceSearchRange = 8;
      /**
       * twistiness scales the random yaw acceleration, and turnFactor scales how much of that
       * acceleration reaches yaw at each step.
       */
      private final float twistiness = 4.0F;
      /**
       * With tapering 0.6 and branches of 8 steps, the last step (progress 0.875) gets a taper of
       * 0.475, roughly half the full width and depth.
       */
      private final float tapering = 0.6F;
      private final float turnFactor = 0.05F;
      /**
       * Block tag defining which blocks may be carved and may count as a surface.
       */
      private static final class_6862<class_2248> REPLACEABLES = class_6862.method_40092(class_7924.field_41254, IceCaves.id("ice_crevasse_replaceables"));

      public IceCrevasseFeature() {
            super(class_3111.field_24893);
      }

      /**
       * Used both to find surfaces and to measure how far down each column may be carved.
       */
      private boolean carvable(class_5281 world, class_2338 pos) {
            return world.method_8320(pos).method_26164(REPLACEABLES);
      }

      /**
       * Sealing never overwrites a block for which either check here is true.
       */
      private boolean barrier(class_5281 world, class_2338 pos) {
            class_2680 state = world.method_8320(pos);
            return state.method_51366() || state.method_26164(class_3481.field_41282);
      }

      /**
       * carveColumn stops descending at the first air block whose side neighbour holds any
       * non-empty fluid state.
       */
      private boolean wouldExposeSideLiquid(class_5281 region, class_2338 pos) {
            for(class_2350 dir : class_2350.class_2353.field_11062) {
                  if (!region.method_8316(pos.method_10093(dir)).method_15769()) {
                        return true;
                  }
            }

            return false;
      }

      // Scans downward from half the range above the center for the first carvable block with an empty block above it.
      private Optional<Surface> findCarvableSurface(class_5281 region, class_2338 centerPos, int searchRange) {
            class_2338 pos = centerPos.method_10086(searchRange / 2);
            // The flag starts from the block above the start position, so the very first block
            // scanned can qualify; after that it carries the emptiness of the block just scanned
            // down to the next one.
            boolean isBlockAboveEmpty = region.method_8320(pos.method_10084()).method_26215();
            // With a range of 8 and a center at y 64, the scan runs from 68 down to 60, clamped to
            // the region's minimum y.
            int minY = Math.max(region.method_31607(), pos.method_10264() - searchRange);

            class_2338.class_2339 blockPos;
            class_2680 block;
            for(blockPos = pos.method_25503(); blockPos.method_10264() >= minY; blockPos.method_10098(class_2350.field_11033)) {
                  block = region.method_8320(blockPos);
                  if (this.carvable(region, blockPos) && isBlockAboveEmpty) {
                        return Optional.of(new Surface(blockPos.method_10062(), block));
                  }

                  isBlockAboveEmpty = block.method_26215();
            }

            return Optional.empty();
      }

      /**
       * Returns null where no column is stored; keys use the same x and z packing as every other
       * lookup here.
       */
      private CarveColumn findColumn(Long2ObjectOpenHashMap<CarveColumn> columns, int x, int z) {
            return columns.getOrDefault(class_1923.method_8331(x, z), null);
      }

      /**
       * The level is the lower of the origin surface minus fillDepth and one below the lowest
       * column surface, so fluid never reaches any surface; for example origin 70, fillDepth 5 and
       * lowest surface 63 give min(65, 62) = 62. The get() needs a non-empty map, which the
       * minFootprint check ensures before this call.
       */
      private int getFillLevel(Long2ObjectOpenHashMap<CarveColumn> columns, int originSurfaceY, int fillDepth) {
            CarveColumn lowestColumn = columns.values().stream().min(Comparator.comparingInt((column) -> {
                  return column.surfacePos.method_10264();
            })).get();
            return Math.min(originSurfaceY - fillDepth, lowestColumn.surfacePos.method_10264() - 1);
      }

      /**
       * Side positions with no column don't count; only a stored neighbour whose surface is more
       * than one block higher or lower makes this true.
       */
      private boolean hasSteepNeighbor(Long2ObjectOpenHashMap<CarveColumn> columns, CarveColumn column) {
            for(class_2350 facing : class_2350.class_2353.field_11062) {
                  class_2338 neighborPos = column.surfacePos.method_10093(facing);
                  CarveColumn neighbor = this.findColumn(columns, neighborPos.method_10263(), neighborPos.method_10260());
                  if (neighbor != null && Math.abs(column.surfacePos.method_10264() - neighbor.surfacePos.method_10264()) > 1) {
                        return true;
                  }
            }

            return false;
      }

      // Keeps only the columns reachable from the origin without crossing a steep step.
      private void removeDisconnectedColumns(Long2ObjectOpenHashMap<CarveColumn> columns, class_2338 originSurfacePos) {
            CarveColumn originColumn = this.findColumn(columns, originSurfacePos.method_10263(), originSurfacePos.method_10260());
            // If the origin has no column or is itself steep, the map is emptied, which makes the
            // caller return false.
            if (originColumn != null && !this.hasSteepNeighbor(columns, originColumn)) {
                  List<CarveColumn> connectedColumns = new ArrayList();
                  LongSet processedColumns = new LongOpenHashSet();
                  connectedColumns.add(originColumn);
                  processedColumns.add(class_1923.method_8331(originSurfacePos.method_10263(), originSurfacePos.method_10260()));

                  // Breadth-first walk in which the list doubles as the queue, growing while index
                  // advances; steep columns are never added, so the walk can't pass through them.
                  for(int index = 0; index < connectedColumns.size(); ++index) {
                        CarveColumn column = connectedColumns.get(index);

                        for(class_2350 facing : class_2350.class_2353.field_11062) {
                              class_2338 neighborPos = column.surfacePos().method_10093(facing);
                              CarveColumn neighbor = this.findColumn(columns, neighborPos.method_10263(), neighborPos.method_10260());
                              if (neighbor != null) {
                                    long neighborIndex = class_1923.method_8331(neighborPos.method_10263(), neighborPos.method_10260());
                                    boolean wasProcessed = processedColumns.contains(neighborIndex);
                                    if (!wasProcessed && !this.hasSteepNeighbor(columns, neighbor)) {
                                          connectedColumns.add(neighbor);
                                          processedColumns.add(neighborIndex);
                                    }
                              }
                        }
                  }

                  // The map is rebuilt from the connected list, so a dropped neighbour is treated
                  // as outside by sealExternalSides and gets its side walled.
                  columns.clear();

                  for(CarveColumn column : connectedColumns) {
                        columns.put(class_1923.method_8331(column.surfacePos.method_10263(), column.surfacePos.method_10260()), column);
                  }
            } else {
                  columns.clear();
            }
      }

      /**
       * The cursor moves one block per step along yaw, and yaw drifts under a damped random
       * acceleration. Columns already in the map are never replaced, so where discs or branches
       * overlap, the first recorded column wins.
       */
      private void appendBranchColumns(Long2ObjectOpenHashMap<CarveColumn> columns, class_5281 region, class_2338 originSurfacePos, int branchLength, int carveDepth, float yaw, class_5819 random) {
            double cursorX = originSurfacePos.method_10263();
            double cursorZ = originSurfacePos.method_10260();
            int previousSurfaceY = originSurfacePos.method_10264();
            float yawAcceleration = 0.0F;

            for(int step = 0; step < branchLength; ++step) {
                  cursorX += Math.cos(yaw);
                  cursorZ += Math.sin(yaw);
                  float turnDirection = (float)random.method_43059();
                  float turnMagnitude = random.method_43057();
                  // The acceleration is halved before each new random push, so a turn lasts a few
                  // steps and then settles.
                  yawAcceleration = yawAcceleration * 0.5F + turnDirection * turnMagnitude * this.twistiness;
                  yaw += yawAcceleration * this.turnFactor;
                  int blockX = class_3532.method_15357(cursorX);
                  int blockZ = class_3532.method_15357(cursorZ);
                  // Starting at the previous surface's y lets the search follow the terrain, since
                  // it looks four blocks up and four blocks down from there.
                  class_2338 cursorPos = new class_2338(blockX, previousSurfaceY, blockZ);
                  Optional<Surface> surface = this.findCarvableSurface(region, cursorPos, this.cursorSurfaceSearchRange);
                  if (!surface.isEmpty()) {
                        // For example, with carveDepth 8, step 0 gives taper 1, radius 2 and
                        // maxDepth 8, while step 4 of 8 gives taper 0.7, radius 1.4,
                        // expandedRadius 2 and maxDepth 5.
                        float progress = (float)step / branchLength;
                        float taper = 1.0F - progress * this.tapering;
                        float radius = Math.max(this.maxWidth * 0.5F * taper, 0.5F);
                        float radiusSquared = class_3532.method_27285(radius);
                        int maxDepth = Math.max((int)(carveDepth * taper), 1);
                        int expandedRadius = class_3532.method_15386(radius);

                        for(int x = blockX - expandedRadius; x <= blockX + expandedRadius; ++x) {
                              for(int z = blockZ - expandedRadius; z <= blockZ + expandedRadius; ++z) {
                                    int dx = x - blockX;
                                    int dz = z - blockZ;
                                    // The disc test keeps offsets with dx² + dz² no greater than
                                    // radiusSquared: with radius 2, offset (2, 0) is kept since 4
                                    // ≤ 4, and (1, 2) is dropped since 5 > 4.
                                    if (!(dx * dx + dz * dz > radiusSquared)) {
                                          long columnIndex = class_1923.method_8331(x, z);
                                          if (!columns.containsKey(columnIndex)) {
                                                class_2338 columnPos = new class_2338(x, surface.get().pos.method_10264(), z);
                                                // Each column searches around the cursor surface's y
                                                // rather than its own position, so its surface can
                                                // lie up to four blocks above or below the cursor's.
                                                Optional<Surface> columnSurface = this.findCarvableSurface(region, columnPos, this.columnSurfaceSearchRange);
                                                if (!columnSurface.isEmpty()) {
                                                      // depth counts the surface plus the carvable blocks
                                                      // below it, up to maxDepth, and the stored depth is
                                                      // one less; with maxDepth 5 and deep replaceables
                                                      // the stored depth is 4, so carving covers the
                                                      // surface and 4 blocks below it.
                                                      int depth = 1;

                                                      for(class_2338.class_2339 testPos = columnSurface.get().pos.method_25503().method_10098(class_2350.field_11033); depth < maxDepth && this.carvable(region, testPos); testPos.method_10098(class_2350.field_11033)) {
                                                            ++depth;
                                                      }

                                                      columns.put(columnIndex, new CarveColumn(columnSurface.get().pos, columnSurface.get().block, depth - 1));
                                                }
                                          }
                                    }
                              }
                        }

                        // A step with no surface adds nothing and keeps the old y for the next
                        // search.
                        previousSurfaceY = surface.get().pos.method_10264();
                  }
            }

      }

      /**
       * Any side neighbour that isn't a barrier and lies outside the carved volume gets the
       * column's original surface block, unless it already holds the block being placed. A
       * neighbour is outside the volume when it has no column or its column doesn't span this y,
       * so the crevasse gets solid walls even next to air.
       */
      private void sealExternalSides(class_5281 region, Long2ObjectOpenHashMap<CarveColumn> columns, CarveColumn column, class_2338 pos, class_2248 placementBlock) {
            for(class_2350 facing : class_2350.class_2353.field_11062) {
                  class_2338 neighborPos = pos.method_10093(facing);
                  if (!this.barrier(region, neighborPos)) {
                        CarveColumn neighborColumn = this.findColumn(columns, neighborPos.method_10263(), neighborPos.method_10260());
                        if (neighborColumn == null || !neighborColumn.containsY(pos.method_10264())) {
                              class_2680 neighborBlock = region.method_8320(neighborPos);
                              if (!neighborBlock.method_27852(placementBlock)) {
                                    region.method_8652(neighborPos, column.originalSurfaceBlock, 2);
                              }
                        }
                  }
            }

      }

      /**
       * Called only for a filled block at a column's bottom; the block below gets the original
       * surface block unless it is a barrier or already holds the fill block.
       */
      private void sealFilledBottom(class_5281 region, CarveColumn column, class_2338 pos, class_2248 fillBlock) {
            class_2338 belowPos = pos.method_10074();
            if (!this.barrier(region, belowPos)) {
                  class_2680 belowBlock = region.method_8320(belowPos);
                  if (!belowBlock.method_27852(fillBlock)) {
                        region.method_8652(belowPos, column.originalSurfaceBlock, 2);
                  }
            }

      }

      private void carveColumn(class_5281 region, Long2ObjectOpenHashMap<CarveColumn> columns, CarveColumn column, int fillLevel, class_5819 random) {
            class_2680 air = class_2246.field_10124.method_9564();
            class_2680 fluid = class_2246.field_10382.method_9564();
            int carveMinY = column.getBottomY();
            boolean carvedAnyBlock = false;

            class_2338.class_2339 carvePos;
            for(carvePos = column.surfacePos.method_25503(); carvePos.method_10264() >= carveMinY; carvePos.method_10098(class_2350.field_11033)) {
                  // Blocks at or below fillLevel get fluid, and higher ones get air.
                  boolean shouldFill = fluid != null && carvePos.method_10264() <= fillLevel;
                  // An air block beside liquid ends the column, leaving the blocks below it
                  // uncarved.
                  if (!shouldFill && this.wouldExposeSideLiquid(region, carvePos)) {
                        break;
                  }

                  class_2248 placementBlock = shouldFill ? fluid.method_26204() : air.method_26204();
                  this.sealExternalSides(region, columns, column, carvePos, placementBlock);
                  region.method_8652(carvePos, shouldFill ? fluid : air, 2);
                  if (shouldFill && carvePos.method_10264() == carveMinY) {
                        this.sealFilledBottom(region, column, carvePos, placementBlock);
                  }

                  carvedAnyBlock = true;
            }

            // The loop starts at surfacePos, so the cap replaces the block just carved there, and
            // only when at least one block was carved.
            if (carvedAnyBlock) {
                  class_2680 blockState = IceCaves.BRITTLE_ICE.method_9564();
                  if (blockState != null) {
                        region.method_8652(column.surfacePos, blockState, 2);
                  }
            }

      }

      public boolean method_13151(class_5821<class_3111> context) {
            class_5281 region = context.method_33652();
            class_5819 random = context.method_33654();
            class_2338 pos = context.method_33655();
            // With the world bottom at -64 and carveDepth 8, the origin must be above y -56 to
            // proceed.
            int carveDepth = random.method_39332(6, 10);
            if (pos.method_10264() <= region.method_31607() + carveDepth) {
                  return false;
            } else {
                  int branchLength = this.maxLength / 2;
                  // yaw is a random angle over a full turn, and adding π to it points the second
                  // branch the opposite way.
                  float yaw = random.method_43057() * 6.2831855F;
                  int fillDepth = random.method_39332(4, 6);
                  Long2ObjectOpenHashMap<CarveColumn> columns = new Long2ObjectOpenHashMap(50);

                  // Two branches grow in opposite directions from the origin.
                  for(int direction = 0; direction < 2; ++direction) {
                        this.appendBranchColumns(columns, region, pos, branchLength, carveDepth, yaw + direction * 3.1415927F, random);
                  }

                  this.removeDisconnectedColumns(columns, pos);
                  if (columns.size() < this.minFootprint) {
                        return false;
                  } else {
                        int fillLevel = this.getFillLevel(columns, pos.method_10264(), fillDepth);

                        // Columns are carved in x-then-z order, so the order is fixed for a given
                        // column set; the order matters because sealing checks neighbours that
                        // earlier columns may already have changed.
                        for(CarveColumn column : columns.values().stream().sorted(CarveColumn::compareTo).toList()) {
                              this.carveColumn(region, columns, column, fillLevel, random);
                        }

                        return true;
                  }
            }
      }

      /**
       * The surface position and the block state found there during the search.
       */
      private record Surface(class_2338 pos, class_2680 block) {
      }

      /**
       * originalSurfaceBlock is captured before carving so the walls and the bottom can be sealed
       * with the block the column replaced; depth is the number of blocks below the surface to
       * carve.
       */
      private record CarveColumn(class_2338 surfacePos, class_2680 originalSurfaceBlock, int depth) implements Comparable<CarveColumn> {
            public int getBottomY() {
                  return this.surfacePos.method_10264() - this.depth;
            }

            public boolean containsY(int y) {
                  return y >= this.getBottomY() && y <= this.surfacePos.method_10264();
            }

            /**
             * Orders columns by x and then by z, ignoring y.
             */
            public int compareTo(CarveColumn other) {
                  int xDiff = this.surfacePos.method_10263() - other.surfacePos.method_10263();
                  return xDiff == 0 ? this.surfacePos.method_10260() - other.surfacePos.method_10260() : xDiff;
            }
      }
}
