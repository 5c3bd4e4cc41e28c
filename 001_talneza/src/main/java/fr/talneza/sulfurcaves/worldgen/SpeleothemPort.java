/*
 * Places speleothems around a position from a JSON config. single anchors one or two pointed
 * blocks on a base neighbour and spreads base blocks sideways. cluster samples height, wetness,
 * density and two radii once and calls column for every cell of a rectangle. column finds each
 * cell's floor and ceiling, may pool fluid on the floor, thickens surfaces with layer, and sizes
 * spikes with height and available before grow writes them. The two static maps hold parsed
 * providers shared by every instance, and the concurrent map type allows calls from several
 * threads.
 */
package fr.talneza.sulfurcaves.worldgen;

/**
 * Speleothem generation (single spikes and clusters) for one base block,
 * pointed block and replaceable tag, driven by a JSON feature config.
 */
public final class SpeleothemPort {
    // Parsed providers are cached per JSON value instead of reparsing the
    // JSON on every feature placement.
    private static final java.util.Map<com.google.gson.JsonElement, net.minecraft.class_6017> INTS = new java.util.concurrent.ConcurrentHashMap<>();
    /**
     * Keys are compared by Gson's structural equality, so two equal JSON values share one parsed
     * provider even if they come from different configs.
     */
    private static final java.util.Map<com.google.gson.JsonElement, net.minecraft.class_5863> FLOATS = new java.util.concurrent.ConcurrentHashMap<>();

    /**
     * A parse failure makes getOrThrow throw inside computeIfAbsent, so nothing is cached and
     * every later call with that JSON throws again. A null json, from a missing config key, throws
     * NullPointerException because ConcurrentHashMap rejects null keys.
     */
    static int sampleInt(com.google.gson.JsonElement json, net.minecraft.class_5819 rng) {
        return INTS.computeIfAbsent(json, e -> net.minecraft.class_6017.field_29946.parse(com.mojang.serialization.JsonOps.INSTANCE, e).getOrThrow())
                .method_35008(rng);
    }

    static float sampleFloat(com.google.gson.JsonElement json, net.minecraft.class_5819 rng) {
        return FLOATS.computeIfAbsent(json, e -> net.minecraft.class_5863.field_29007.parse(com.mojang.serialization.JsonOps.INSTANCE, e).getOrThrow())
                .method_33920(rng);
    }
    private final net.minecraft.class_2248 base;
    private final net.minecraft.class_2248 pointed;
    private final net.minecraft.class_6862<net.minecraft.class_2248> replaceable;
    private final com.google.gson.JsonObject config;

    public SpeleothemPort(com.google.gson.JsonObject config) {
        this.config = config;
        // Missing base_block or pointed_block keys make config.get return null, so construction
        // fails at once rather than at placement.
        this.base = net.minecraft.class_7923.field_41175.method_10223(net.minecraft.class_2960.method_60654(config.get("base_block").getAsString()));
        this.pointed = net.minecraft.class_7923.field_41175.method_10223(net.minecraft.class_2960.method_60654(config.get("pointed_block").getAsString()));
        // substring(1) drops the first character of replaceable_blocks, so the value is expected
        // in leading-marker tag form, e.g. "#ns:rock" becomes the id "ns:rock".
        this.replaceable = net.minecraft.class_6862.method_40092(
                net.minecraft.class_7924.field_41254,
                net.minecraft.class_2960.method_60654(config.get("replaceable_blocks").getAsString().substring(1)));
    }

    /**
     * Accepts both the base block and any member of the replaceable tag, so grow and single treat
     * unconverted tag blocks as valid anchors.
     */
    private boolean isBase(net.minecraft.class_2680 state) {
        return state.method_27852(this.base) || state.method_26164(this.replaceable);
    }

    public static boolean emptyOrWater(net.minecraft.class_2680 state) {
        return state.method_26215() || state.method_27852(net.minecraft.class_2246.field_10382);
    }

    /**
     * Only tag members are overwritten; the boolean result lets layer stop at the first block that
     * is not replaceable.
     */
    private boolean replaceBase(net.minecraft.class_5281 world, net.minecraft.class_2338 pos) {
        if (!world.method_8320(pos).method_26164(this.replaceable)) return false;
        world.method_8652(pos, this.base.method_9564(), 2);
        return true;
    }

    /**
     * Does nothing unless the block one step against dir passes isBase, so a spike is only written
     * when it hangs from or stands on rock. Thickness depends on the remaining count: for height 4
     * the blocks get field_28068, field_28067, field_28066, then the tip. For height 2 the rest ==
     * 2 test wins over rest == height, giving field_28066 then the tip. Height 0 or less writes
     * nothing. Cells are written without checking what occupies them, so callers bound height
     * first.
     */
    private void grow(net.minecraft.class_5281 world, net.minecraft.class_2338 pos, net.minecraft.class_2350 dir, int height, boolean merge) {
        if (!this.isBase(world.method_8320(pos.method_10093(dir.method_10153())))) return;
        int rest = height;
        net.minecraft.class_2338 currPos = pos;
        while (rest > 0) {
            net.minecraft.class_5691 thickness;
            if (rest == 2) {
                thickness = net.minecraft.class_5691.field_28066;
            } else if (rest == 1) {
                thickness = merge ? net.minecraft.class_5691.field_28064 : net.minecraft.class_5691.field_28065;
            } else if (rest == height) {
                thickness = net.minecraft.class_5691.field_28068;
            } else {
                thickness = net.minecraft.class_5691.field_28067;
            }
            net.minecraft.class_2680 state = this.pointed.method_9564()
                    .method_11657(fr.talneza.sulfurcaves.SulfurSpikeBlock.FACING, dir)
                    .method_11657(fr.talneza.sulfurcaves.SulfurSpikeBlock.THICKNESS, thickness)
                    .method_11657(fr.talneza.sulfurcaves.SulfurSpikeBlock.WATERLOGGED, world.method_22351(currPos));
            world.method_8652(currPos, state, 2);
            currPos = currPos.method_10093(dir);
            rest--;
        }
    }

    /** Reads an optional float chance from the config, falling back to the given default. */
    private float chance(String key, float def) {
        return this.config.has(key) ? this.config.get(key).getAsFloat() : def;
    }

    /**
     * Returns false without writing anything when neither vertical neighbour passes isBase.
     */
    public boolean single(net.minecraft.class_5281 world, net.minecraft.class_5819 random, net.minecraft.class_2338 singlePos) {
        boolean hasBaseAbove = this.isBase(world.method_8320(singlePos.method_10084()));
        boolean hasBaseBelow = this.isBase(world.method_8320(singlePos.method_10074()));
        if (!hasBaseAbove && !hasBaseBelow) return false;
        net.minecraft.class_2350 dir;
        // When both neighbours are base, a coin flip picks the side. dir always points away from
        // the chosen neighbour, so blockPos below is that neighbour and grow's anchor check
        // passes.
        if (hasBaseAbove && hasBaseBelow) {
            dir = random.method_43056() ? net.minecraft.class_2350.field_11033 : net.minecraft.class_2350.field_11036;
        } else {
            dir = hasBaseAbove ? net.minecraft.class_2350.field_11033 : net.minecraft.class_2350.field_11036;
        }
        net.minecraft.class_2338 blockPos = singlePos.method_10093(dir.method_10153());
        this.replaceBase(world, blockPos);
        // Each horizontal direction starts a chain of up to three replaceBase steps, and a failed
        // gate skips the rest of that chain only. With the defaults 0.7, 0.5 and 0.5, a third step
        // needs all three gates, about 0.175 of the time for uniform draws.
        for (net.minecraft.class_2350 hdir : net.minecraft.class_2350.class_2353.field_11062) {
            if (random.method_43057() > this.chance("chance_of_directional_spread", 0.7f)) continue;
            net.minecraft.class_2338 pos1 = blockPos.method_10093(hdir);
            this.replaceBase(world, pos1);
            if (random.method_43057() > this.chance("chance_of_spread_radius2", 0.5f)) continue;
            net.minecraft.class_2338 pos2 = pos1.method_10093(net.minecraft.class_2350.method_10162(random));
            this.replaceBase(world, pos2);
            if (random.method_43057() > this.chance("chance_of_spread_radius3", 0.5f)) continue;
            net.minecraft.class_2338 pos3 = pos2.method_10093(net.minecraft.class_2350.method_10162(random));
            this.replaceBase(world, pos3);
        }
        // A second block is only allowed when the cell beyond singlePos along dir is emptyOrWater,
        // so the taller spike does not overwrite a solid block.
        int h = random.method_43057() < this.chance("chance_of_taller_generation", 0.2f)
                && emptyOrWater(world.method_8320(singlePos.method_10093(dir)))
                ? 2 : 1;
        // Returns true even when the spread converted nothing; blockPos already passed isBase, and
        // replaceBase only turns tag members into the base block.
        this.grow(world, singlePos, dir, h, false);
        return true;
    }

    private int integer(String key) {
        return this.config.get(key).getAsInt();
    }

    /**
     * Fails fast when origin is not emptyOrWater. The sampled values are shared by every column of
     * this cluster. The radius is drawn twice, so X and Z extents differ: radii 2 and 3 give 5 × 7
     * = 35 columns.
     */
    public boolean cluster(net.minecraft.class_5281 world, net.minecraft.class_5819 random, net.minecraft.class_2338 origin) {
        if (!emptyOrWater(world.method_8320(origin))) return false;
        int maxHeight = sampleInt(this.config.get("height"), random);
        float wetness = sampleFloat(this.config.get("wetness"), random);
        float density = sampleFloat(this.config.get("density"), random);
        int radiusX = sampleInt(this.config.get("radius"), random);
        int radiusZ = sampleInt(this.config.get("radius"), random);
        for (int x = -radiusX; x <= radiusX; x++) {
            for (int z = -radiusZ; z <= radiusZ; z++) {
                // diff is the distance to the nearer edge of the rectangle, e.g. radiusX 3,
                // radiusZ 2, x 1, z 0 gives min(2, 2) = 2; every edge cell gets 0.
                int diff = Math.min(radiusX - Math.abs(x), radiusZ - Math.abs(z));
                // The two config values feeding the chance are read again for every cell, not once
                // per cluster.
                double chance = net.minecraft.class_3532.method_37958(
                        diff, 0.0f,
                        this.integer("max_distance_from_edge_affecting_chance_of_speleothem"),
                        this.config.get("chance_of_speleothem_at_max_distance_from_center").getAsFloat(),
                        1.0f);
                this.column(world, random, origin.method_10069(x, 0, z), x, z, wetness, chance, maxHeight, density);
            }
        }
        return true;
    }

    /**
     * Counts consecutive emptyOrWater cells from pos along dir, stopping at distance. For example,
     * distance 4 with pos and the next cell open and the third solid returns 2; a blocked pos or
     * distance ≤ 0 returns 0.
     */
    private int available(net.minecraft.class_5281 world, net.minecraft.class_2338 pos, net.minecraft.class_2350 dir, int distance) {
        int i = 0;
        net.minecraft.class_2338 currentPos = pos;
        while (i < distance && emptyOrWater(world.method_8320(currentPos))) {
            i++;
            currentPos = currentPos.method_10093(dir);
        }
        return i;
    }

    /**
     * Stops at the first block that is not replaceable or after layerSize blocks, so a layer never
     * digs past other materials.
     */
    private void layer(net.minecraft.class_5281 world, net.minecraft.class_2338 topPos, int layerSize, net.minecraft.class_2350 layerDir) {
        net.minecraft.class_2338 currentPos = topPos;
        for (int i = 0; i < layerSize && this.replaceBase(world, currentPos); i++) {
            currentPos = currentPos.method_10093(layerDir);
        }
    }

    /**
     * Returns 0 when the density draw exceeds density. Otherwise the bias comes from method_32854
     * of the Manhattan distance |x| + |z| against 0 and
     * max_distance_from_center_affecting_height_bias, with the values maxHeight / 2 and 0. Noise
     * scaled by height_deviation is added, method_15363 bounds the sum by 0 and maxHeight, and the
     * int cast truncates.
     */
    private int height(net.minecraft.class_5819 random, int x, int z, float density, int maxHeight) {
        if (random.method_43057() > density) return 0;
        float h = (float) net.minecraft.class_3532.method_32854(
                Math.abs(x) + Math.abs(z),
                0.0,
                this.integer("max_distance_from_center_affecting_height_bias"),
                maxHeight / 2.0,
                0.0);
        return (int) net.minecraft.class_3532.method_15363(
                h + (float) random.method_43059() * this.integer("height_deviation"),
                0.0f,
                (float) maxHeight);
    }

    private void column(
            net.minecraft.class_5281 world,
            net.minecraft.class_5819 random,
            net.minecraft.class_2338 pos,
            int x,
            int z,
            float wetness,
            double speleothemChance,
            int clusterHeight,
            float density
    ) {
        // The open predicate is emptyOrWater and the surface predicate its negation. When no
        // column is found within the search range, the cell is left untouched.
        java.util.Optional<net.minecraft.class_5721> optionalColumn = net.minecraft.class_5721.method_32982(
                world, pos,
                this.integer("floor_to_ceiling_search_range"),
                SpeleothemPort::emptyOrWater,
                state -> !emptyOrWater(state));
        if (optionalColumn.isEmpty()) return;
        net.minecraft.class_5721 column = optionalColumn.get();
        java.util.OptionalInt topsurface = column.method_32985();
        java.util.OptionalInt bottomsurface = column.method_32987();
        if (topsurface.isEmpty() && bottomsurface.isEmpty()) return;
        boolean shouldHaveWaterFill = random.method_43057() < wetness;
        // After pooling, the column's bottom moves one lower, so the pooled cell counts as open
        // and upward growth starts in it; topsurface is not refetched because only the floor
        // changed.
        if (shouldHaveWaterFill && bottomsurface.isPresent() && this.canPool(world, pos.method_33096(bottomsurface.getAsInt()))) {
            world.method_8652(pos.method_33096(bottomsurface.getAsInt()), net.minecraft.class_2246.field_10382.method_9564(), 2);
            column = column.method_32983(java.util.OptionalInt.of(bottomsurface.getAsInt() - 1));
            // Refetch the floor from the updated column.
            bottomsurface = column.method_32987();
        }
        int downLength = 0;
        int upLength = 0;
        // The ceiling and floor each get an independent draw against the edge-based chance, and
        // either is skipped when its surface block is field_10164.
        boolean shouldHaveConnectedStalagmiteStalactite = random.method_43058() < speleothemChance;
        if (topsurface.isPresent() && shouldHaveConnectedStalagmiteStalactite
                && !world.method_8320(pos.method_33096(topsurface.getAsInt())).method_27852(net.minecraft.class_2246.field_10164)) {
            int layerSize = sampleInt(this.config.get("speleothem_block_layer_thickness"), random);
            this.layer(world, pos.method_33096(topsurface.getAsInt()), layerSize, net.minecraft.class_2350.field_11036);
            // The ceiling spike is capped by the gap, e.g. top 70, bottom 64 and clusterHeight 9
            // give length 6.
            int length = bottomsurface.isPresent()
                    ? Math.min(clusterHeight, topsurface.getAsInt() - bottomsurface.getAsInt())
                    : clusterHeight;
            downLength = this.height(random, x, z, density, length);
        }
        boolean shouldHaveConnectedStalactiteStalagmite = random.method_43058() < speleothemChance;
        if (bottomsurface.isPresent() && shouldHaveConnectedStalactiteStalagmite
                && !world.method_8320(pos.method_33096(bottomsurface.getAsInt())).method_27852(net.minecraft.class_2246.field_10164)) {
            int layerSize = sampleInt(this.config.get("speleothem_block_layer_thickness"), random);
            this.layer(world, pos.method_33096(bottomsurface.getAsInt()), layerSize, net.minecraft.class_2350.field_11033);
            int diff = this.integer("max_stalagmite_stalactite_height_diff");
            // With a ceiling present, the floor spike follows downLength offset by a random value
            // drawn between -diff and diff bounds, clamped at 0; otherwise it is sized
            // independently by height.
            if (topsurface.isPresent()) {
                upLength = Math.max(0, downLength + random.method_39332(-diff, diff));
            } else {
                upLength = this.height(random, x, z, density, clusterHeight);
            }
        }
        // When the spikes would meet or overlap, a meeting y is drawn and both lengths are
        // recomputed to fill the gap. Example: top 70, bottom 64, downLength 4, upLength 3 gives
        // 66 ≤ 67, so bounds are 66 and 68. If rand is 67, downLength becomes 3 (cells 69, 68, 67)
        // and upLength becomes 2 (cells 65, 66).
        if (topsurface.isPresent() && bottomsurface.isPresent()
                && topsurface.getAsInt() - downLength <= bottomsurface.getAsInt() + upLength) {
            int rand = random.method_39332(
                    Math.max(topsurface.getAsInt() - downLength, bottomsurface.getAsInt() + 1),
                    Math.min(bottomsurface.getAsInt() + upLength, topsurface.getAsInt() - 1) + 1);
            downLength = topsurface.getAsInt() - rand;
            upLength = rand - 1 - bottomsurface.getAsInt();
        }
        // Lengths are cut at the first cell that is not emptyOrWater, including blocks written by
        // earlier columns of this cluster, so grow never overwrites solid ground.
        if (topsurface.isPresent()) {
            downLength = this.available(world, pos.method_33096(topsurface.getAsInt() - 1), net.minecraft.class_2350.field_11033, downLength);
        }
        if (bottomsurface.isPresent()) {
            upLength = this.available(world, pos.method_33096(bottomsurface.getAsInt() + 1), net.minecraft.class_2350.field_11036, upLength);
        }
        // merge needs a coin flip, two non-empty spikes and lengths summing to method_33385 of the
        // column; it only switches both spikes' last block to field_28064.
        boolean merge = random.method_43056()
                && downLength > 0
                && upLength > 0
                && column.method_33385().isPresent()
                && downLength + upLength == column.method_33385().getAsInt();
        if (topsurface.isPresent()) {
            this.grow(world, pos.method_33096(topsurface.getAsInt() - 1), net.minecraft.class_2350.field_11033, downLength, merge);
        }
        if (bottomsurface.isPresent()) {
            this.grow(world, pos.method_33096(bottomsurface.getAsInt() + 1), net.minecraft.class_2350.field_11036, upLength, merge);
        }
    }

    /**
     * True when the block is in tag field_25806 or its fluid is in fluid tag field_15517.
     */
    private boolean waterAdjacent(net.minecraft.class_5281 world, net.minecraft.class_2338 pos) {
        net.minecraft.class_2680 state = world.method_8320(pos);
        return state.method_26164(net.minecraft.class_3481.field_25806)
                || state.method_26227().method_15767(net.minecraft.class_3486.field_15517);
    }

    /**
     * Refuses a floor cell that is already the field_10382 block, the base or the pointed block,
     * or that has a field_15517 fluid above it. Then every horizontal neighbour and the block
     * below must pass waterAdjacent; the first failure returns false.
     */
    private boolean canPool(net.minecraft.class_5281 world, net.minecraft.class_2338 pos) {
        net.minecraft.class_2680 state = world.method_8320(pos);
        if (state.method_27852(net.minecraft.class_2246.field_10382)
                || state.method_27852(this.base)
                || state.method_27852(this.pointed)
                || world.method_8320(pos.method_10084()).method_26227().method_15767(net.minecraft.class_3486.field_15517)) {
            return false;
        }
        for (net.minecraft.class_2350 dir : net.minecraft.class_2350.class_2353.field_11062) {
            if (!this.waterAdjacent(world, pos.method_10093(dir))) return false;
        }
        return this.waterAdjacent(world, pos.method_10074());
    }
}
