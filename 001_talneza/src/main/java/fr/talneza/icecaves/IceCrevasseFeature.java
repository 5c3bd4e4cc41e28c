/*
 * Carves a winding trench into replaceable surface blocks during world generation and floods its
 * lower part with water. The generate method picks a random depth and heading, then walks two
 * branches in opposite directions from the origin. Those branches collect per-column carve plans
 * into one map keyed by packed x/z. Columns not reachable from the origin without crossing a steep
 * surface step are pruned, and the attempt is abandoned if too few remain. Each surviving column
 * is emptied from its surface down, filled with water below a shared level, has its walls patched
 * with its own original surface block, and is topped with brittle ice.
 */
package fr.talneza.icecaves;

import it.unimi.dsi.fastutil.longs.Long2ObjectOpenHashMap;
import it.unimi.dsi.fastutil.longs.LongOpenHashSet;

import java.util.ArrayList;
import java.util.Comparator;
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

/**
 * Holds only fixed tuning values set in the constructor; all per-attempt state is passed between
 * methods as arguments.
 */
public final class IceCrevasseFeature extends class_3031<class_3111> {
    /**
     * Trench diameter at the start of a branch; the radius is half of this, scaled by the taper.
     */
    private final int maxWidth;
    /**
     * Total length across both branches; each branch gets half, so 8 steps each.
     */
    private final int maxLength;
    /**
     * Minimum number of columns left after pruning for generation to go ahead.
     */
    private final int minFootprint;
    private final int cursorSurfaceSearchRange;
    private final int columnSurfaceSearchRange;
    /**
     * Scales the random turn added to the yaw acceleration each step.
     */
    private final float twistiness;
    /**
     * Fraction of width and depth lost by the end of a branch; with 0.6 the last steps are about
     * 40% of full size.
     */
    private final float tapering;
    private final float turnFactor;
    /**
     * Only blocks in this tag can be found as surfaces or removed below them.
     */
    private static final class_6862<class_2248> REPLACEABLES = class_6862.method_40092(
            class_7924.field_41254,
            IceCaves.id("ice_crevasse_replaceables")
    );

    public IceCrevasseFeature() {
        super(class_3111.field_24893);

        this.maxWidth = 4;
        this.maxLength = 16;
        this.minFootprint = 10;
        this.cursorSurfaceSearchRange = 8;
        this.columnSurfaceSearchRange = 8;
        this.twistiness = 4.0f;
        this.tapering = 0.6f;
        this.turnFactor = 0.05f;
    }

    private boolean carvable(class_5281 region, class_2338 pos)
    {
        return region.method_8320(pos).method_26164(REPLACEABLES);
    }

    /**
     * Positions matching this check are never overwritten when the trench walls and floor are
     * sealed.
     */
    private boolean barrier(class_5281 region, class_2338 pos)
    {
        var state = region.method_8320(pos);
        return state.method_51366() || state.method_26164(class_3481.field_41282);
    }

    /**
     * Carving stops beside any horizontal neighbour that holds fluid, so an opened air pocket
     * doesn't border a liquid.
     */
    private boolean wouldExposeSideLiquid(class_5281 region, class_2338 pos)
    {
        for (var dir : class_2350.class_2353.field_11062)
        {
            if (!region.method_8316(pos.method_10093(dir)).method_15769())
                return true;
        }
        return false;
    }

    private record Surface(class_2338 pos, class_2680 block)
    {}

    /**
     * Scans downward from searchRange/2 above the centre to searchRange below that start, clamped
     * to the world bottom. It returns the first carvable block with air above it. For a centre at
     * y=64 with range 8, it checks y=68 down to y=60.
     */
    private Optional<Surface> findCarvableSurface(class_5281 region, class_2338 centerPos, int searchRange)
    {
        var pos = centerPos.method_10086(searchRange / 2);

        // Seeded with the block above the start so that the first checked position can already
        // match.
        boolean isBlockAboveEmpty = region.method_8320(pos.method_10084()).method_26215();

        int minY = Math.max(region.method_31607(), pos.method_10264() - searchRange);
        for (var blockPos = pos.method_25503(); blockPos.method_10264() >= minY; blockPos.method_10098(class_2350.field_11033))
        {
            var block = region.method_8320(blockPos);
            if (carvable(region, blockPos) && isBlockAboveEmpty)
                return Optional.of(new Surface(blockPos.method_10062(), block));
            isBlockAboveEmpty = block.method_26215();
        }

        return Optional.empty();
    }

    /**
     * Describes one x/z column to carve: the surface position, the surface's original state, later
     * used to patch walls, and how many blocks below the surface to clear, so it spans depth+1
     * blocks.
     */
    private record CarveColumn(class_2338 surfacePos, class_2680 originalSurfaceBlock, int depth) implements Comparable<CarveColumn>
    {
        public int getBottomY()
        {
            return this.surfacePos.method_10264() - this.depth;
        }

        public boolean containsY(int y)
        {
            return y >= this.getBottomY() && y <= this.surfacePos.method_10264();
        }

        /**
         * Orders by x, then by z.
         */
        @Override
        public int compareTo(CarveColumn other)
        {
            int xDiff = this.surfacePos.method_10263() - other.surfacePos.method_10263();
            return xDiff == 0 ? this.surfacePos.method_10260() - other.surfacePos.method_10260() : xDiff;
        }
    }

    private CarveColumn findColumn(Long2ObjectOpenHashMap<CarveColumn> columns, int x, int z)
    {
        // Keys use the same two-int packing as everywhere else in this class; returns null when no
        // column is planned there.
        return columns.getOrDefault(class_1923.method_8331(x, z), null);
    }

    /**
     * The columns must be non-empty, which generate ensures by checking the footprint first. Water
     * never rises above 3 below the lowest column surface. For an origin surface of 70, a
     * fillDepth of 5 and a lowest surface of 66, this gives min(65, 63) = 63.
     */
    private int getFillLevel(Long2ObjectOpenHashMap<CarveColumn> columns, int originSurfaceY, int fillDepth)
    {
        var lowestColumn = columns.values().stream().min(Comparator.comparingInt(column -> column.surfacePos.method_10264())).get();
        return Math.min(originSurfaceY - fillDepth, lowestColumn.surfacePos.method_10264() - 3);
    }

    /**
     * A step counts as steep when a planned horizontal neighbour's surface differs by more than
     * one block.
     */
    private boolean hasSteepNeighbor(Long2ObjectOpenHashMap<CarveColumn> columns, CarveColumn column)
    {
        for (var facing : class_2350.class_2353.field_11062)
        {
            var neighborPos = column.surfacePos.method_10093(facing);
            var neighbor = this.findColumn(columns, neighborPos.method_10263(), neighborPos.method_10260());
            if (neighbor != null && Math.abs(column.surfacePos.method_10264() - neighbor.surfacePos.method_10264()) > 1)
                return true;
        }
        return false;
    }

    /**
     * Keeps only columns reachable from the origin through 4-neighbour steps without entering a
     * column that borders a steep step. If the origin is missing or steep, everything is cleared,
     * so generate rejects the attempt.
     */
    private void removeDisconnectedColumns(Long2ObjectOpenHashMap<CarveColumn> columns, class_2338 originSurfacePos)
    {
        var originColumn = this.findColumn(columns, originSurfacePos.method_10263(), originSurfacePos.method_10260());
        if (originColumn == null || this.hasSteepNeighbor(columns, originColumn))
        {
            columns.clear();
            return;
        }

        var connectedColumns = new ArrayList<CarveColumn>();
        var processedColumns = new LongOpenHashSet();

        connectedColumns.add(originColumn);
        processedColumns.add(class_1923.method_8331(originSurfacePos.method_10263(), originSurfacePos.method_10260()));

        // Flood fill from the origin, skipping columns that sit next to a steep drop
        for (int index = 0; index < connectedColumns.size(); index++)
        {
            // The list doubles as a breadth-first queue; the index loop also visits entries
            // appended during iteration.
            var column = connectedColumns.get(index);
            for (var facing : class_2350.class_2353.field_11062)
            {
                var neighborPos = column.surfacePos().method_10093(facing);

                var neighbor = this.findColumn(columns, neighborPos.method_10263(), neighborPos.method_10260());
                if (neighbor != null)
                {
                    long neighborIndex = class_1923.method_8331(neighborPos.method_10263(), neighborPos.method_10260());
                    boolean wasProcessed = processedColumns.contains(neighborIndex);
                    // Steep neighbours are neither added nor marked, so they may be tested again
                    // from another side but are never kept.
                    if (!wasProcessed && !this.hasSteepNeighbor(columns, neighbor))
                    {
                        connectedColumns.add(neighbor);
                        processedColumns.add(neighborIndex);
                    }
                }
            }
        }

        columns.clear();
        for (var column : connectedColumns)
            columns.put(class_1923.method_8331(column.surfacePos.method_10263(), column.surfacePos.method_10260()), column);
    }

    /**
     * Walks a cursor one block per step along a randomly drifting yaw. At each step it finds the
     * surface near the previous surface height and plans every column in a tapered disc around the
     * cursor. Columns already present are never replaced, so the first branch wins where the two
     * overlap.
     */
    private void appendBranchColumns(Long2ObjectOpenHashMap<CarveColumn> columns,
                                     class_5281 region,
                                     class_2338 originSurfacePos,
                                     int branchLength,
                                     int carveDepth,
                                     float yaw,
                                     class_5819 random)
    {
        double cursorX = originSurfacePos.method_10263();
        double cursorZ = originSurfacePos.method_10260();
        int previousSurfaceY = originSurfacePos.method_10264();
        float yawAcceleration = 0.0f;

        for (int step = 0; step < branchLength; step++)
        {
            cursorX += Math.cos(yaw);
            cursorZ += Math.sin(yaw);

            float turnDirection = (float) random.method_43059();
            float turnMagnitude = random.method_43057();
            // The acceleration halves each step before a new Gaussian-times-uniform kick is added,
            // so turns persist and then fade; only 5% of it reaches the yaw.
            yawAcceleration = yawAcceleration * 0.5f + turnDirection * turnMagnitude * this.twistiness;
            yaw += yawAcceleration * this.turnFactor;

            int blockX = class_3532.method_15357(cursorX);
            int blockZ = class_3532.method_15357(cursorZ);
            var cursorPos = new class_2338(blockX, previousSurfaceY, blockZ);

            var surface = this.findCarvableSurface(region, cursorPos, this.cursorSurfaceSearchRange);
            // A missed step still advances the cursor but keeps the previous surface height for
            // the next search.
            if (surface.isEmpty())
                continue;

            // With a branch length of 8 at step 4: progress is 0.5 and taper is 0.7, so the radius
            // is 1.4 and the squared radius 1.96. The scan box is ±2, and a carveDepth of 8 gives
            // a maxDepth of 5.
            float progress = (float) step / branchLength;
            float taper = 1.0f - progress * this.tapering;
            float radius = Math.max(this.maxWidth * 0.5f * taper, 0.5f);
            float radiusSquared = class_3532.method_27285(radius);
            int maxDepth = Math.max((int) (carveDepth * taper), 1);
            int expandedRadius = class_3532.method_15386(radius);

            for (int x = blockX - expandedRadius; x <= blockX + expandedRadius; x++) {
                for (int z = blockZ - expandedRadius; z <= blockZ + expandedRadius; z++) {
                    int dx = x - blockX;
                    int dz = z - blockZ;
                    if (dx * dx + dz * dz > radiusSquared)
                        continue;

                    long columnIndex = class_1923.method_8331(x, z);
                    if (columns.containsKey(columnIndex))
                        continue;

                    // Each column's surface is searched around this step's surface height, not the
                    // cursor's previous one.
                    var columnPos = new class_2338(x, surface.get().pos.method_10264(), z);
                    var columnSurface = this.findCarvableSurface(region, columnPos, this.columnSurfaceSearchRange);
                    if (columnSurface.isEmpty())
                        continue;

                    // Ends as 1 plus the number of consecutive carvable blocks below the surface,
                    // capped at maxDepth; the stored depth is one less.
                    int depth = 1;
                    for (var blockPos = columnSurface.get().pos.method_25503().method_10098(class_2350.field_11033);
                         depth < maxDepth && this.carvable(region, blockPos);
                         blockPos.method_10098(class_2350.field_11033), depth++)
                    {}

                    // Columns with fewer than 3 carvable blocks below the surface are dropped, so
                    // a step whose maxDepth is under 4 adds nothing.
                    if (depth - 1 < 3)
                        continue;

                    columns.put(columnIndex, new CarveColumn(columnSurface.get().pos, columnSurface.get().block, depth - 1));
                }
            }

            previousSurfaceY = surface.get().pos.method_10264();
        }
    }

    /**
     * For each horizontal neighbour of a position about to be changed, barriers are skipped. So
     * are planned columns whose range covers this y, since they get carved themselves, and blocks
     * already equal to what is being placed. Anything else is overwritten with the column's
     * original surface block.
     */
    private void sealExternalSides(class_5281 region,
                                   Long2ObjectOpenHashMap<CarveColumn> columns,
                                   CarveColumn column,
                                   class_2338 pos,
                                   class_2248 placementBlock)
    {
        for (var facing : class_2350.class_2353.field_11062)
        {
            var neighborPos = pos.method_10093(facing);
            if (this.barrier(region, neighborPos))
                continue;

            var neighborColumn = this.findColumn(columns, neighborPos.method_10263(), neighborPos.method_10260());
            if (neighborColumn != null && neighborColumn.containsY(pos.method_10264()))
                continue;

            var neighborBlock = region.method_8320(neighborPos);
            if (!neighborBlock.method_27852(placementBlock))
                region.method_8652(neighborPos, column.originalSurfaceBlock, 2);
        }
    }

    /**
     * Only used on the lowest position of a column, and only when that position gets water, so the
     * water rests on a non-barrier floor.
     */
    private void sealFilledBottom(class_5281 region, CarveColumn column, class_2338 pos, class_2248 fillBlock)
    {
        var belowPos = pos.method_10074();
        if (this.barrier(region, belowPos))
            return;

        var belowBlock = region.method_8320(belowPos);
        if (!belowBlock.method_27852(fillBlock))
            region.method_8652(belowPos, column.originalSurfaceBlock, 2);
    }

    /**
     * Works top-down: positions at or below fillLevel get water and higher ones get air. At the
     * first air position beside fluid, the rest of the column is left untouched. Walls are sealed
     * before each block is set.
     */
    private void carveColumn(class_5281 region,
                             Long2ObjectOpenHashMap<CarveColumn> columns,
                             CarveColumn column,
                             int fillLevel,
                             class_5819 random)
    {
        var air = class_2246.field_10124.method_9564();
        class_2680 fillBlock = class_2246.field_10382.method_9564();
        int carveMinY = column.getBottomY();
        boolean carvedAnyBlock = false;

        for (var pos = column.surfacePos.method_25503(); pos.method_10264() >= carveMinY; pos.method_10098(class_2350.field_11033))
        {
            boolean shouldFill = fillBlock != null && pos.method_10264() <= fillLevel;
            if (!shouldFill && this.wouldExposeSideLiquid(region, pos))
                break;

            var placementBlock = shouldFill ? fillBlock.method_26204() : air.method_26204();
            this.sealExternalSides(region, columns, column, pos, placementBlock);
            region.method_8652(pos, shouldFill ? fillBlock : air, 2);
            if (shouldFill && pos.method_10264() == carveMinY)
                this.sealFilledBottom(region, column, pos, placementBlock);

            carvedAnyBlock = true;
        }

        // The surface itself is the first position visited, so this fails only when the surface
        // was already beside fluid.
        if (carvedAnyBlock)
        {
            var blockState = IceCaves.BRITTLE_ICE.method_9564();
            if (blockState != null)
                region.method_8652(column.surfacePos, blockState, 2);
        }
    }

    @Override
    public boolean method_13151(class_5821<class_3111> context)
    {
        var region = context.method_33652();
        var random = context.method_33654();
        var pos = context.method_33655();

        // Depth is between 6 and 10; an origin too close to the world bottom for that depth is
        // rejected.
        int carveDepth = random.method_39332(6, 10);
        if (pos.method_10264() <= region.method_31607() + carveDepth)
            return false;

        int branchLength = this.maxLength / 2;
        float yaw = random.method_43057() * ((float) Math.PI * 2);
        int fillDepth = random.method_39332(4, 6);
        var columns = new Long2ObjectOpenHashMap<CarveColumn>(50);

        for (int direction = 0; direction < 2; direction++)
            this.appendBranchColumns(columns, region, pos, branchLength, carveDepth, yaw + direction * (float) Math.PI, random);

        this.removeDisconnectedColumns(columns, pos);
        if (columns.size() < this.minFootprint)
            return false;

        int fillLevel = this.getFillLevel(columns, pos.method_10264(), fillDepth);
        // Carves in a fixed x-then-z order instead of map iteration order; every column still sees
        // the full map when it seals its walls.
        for (var column : columns.values().stream().sorted(CarveColumn::compareTo).toList())
            this.carveColumn(region, columns, column, fillLevel, random);

        return true;
    }
}
