/*
 * Places world features whose settings live in a snapshot's raw JSON rather than in typed configs.
 * Each instance is fixed to one kind, and the generate method routes to a branch for that kind.
 * The branches either run child features from the config or read their settings straight from the
 * JSON. Block predicates and state providers named in that JSON are parsed lazily and cached in
 * two static maps that all instances share, so each distinct JSON value is decoded once.
 */
package fr.talneza.sulfurcaves.worldgen;

/**
 * A single feature type that dispatches by snapshot kind and draws every value
 * from the snapshot's own raw {@code data}.
 */
public final class SnapshotFeature extends net.minecraft.class_3031<SnapshotConfig> {
	/**
	 * The kind is fixed at construction, while every instance decodes its settings with the same
	 * SnapshotConfig codec, so one config shape serves all seven kinds.
	 */
	public SnapshotFeature(Kind kind) {
		super(SnapshotConfig.CODEC);
		this.kind = kind;
	}

	public enum Kind {
		SEQUENCE, WEIGHTED_RANDOM_SELECTOR, TEMPLATE, LAKE, ROOT_SYSTEM,
		SPELEOTHEM, SPELEOTHEM_CLUSTER
	}
	private final Kind kind;

	/**
	 * Gson elements compare by structure, so equal JSON anywhere in any config reuses one cached
	 * entry. A parse failure throws out of computeIfAbsent and leaves nothing cached.
	 */
	private static final java.util.Map<com.google.gson.JsonElement, net.minecraft.class_6646> PREDICATES = new java.util.concurrent.ConcurrentHashMap<>();
	private static final java.util.Map<com.google.gson.JsonElement, net.minecraft.class_4651> PROVIDERS = new java.util.concurrent.ConcurrentHashMap<>();

	/**
	 * The predicate is parsed with registry-aware ops taken from the world of the first call for a
	 * given JSON. Later calls, from any world, reuse that cached predicate.
	 */
	private static boolean test(com.google.gson.JsonElement data, net.minecraft.class_5281 world, net.minecraft.class_2338 pos) {
		net.minecraft.class_6646 predicate = PREDICATES.computeIfAbsent(data, d ->
			net.minecraft.class_6646.field_35054.parse(world.method_30349().method_57093(com.mojang.serialization.JsonOps.INSTANCE), d)
				.getOrThrow());
		return predicate.test(world, pos);
	}

	/**
	 * The provider is parsed with plain JSON ops and cached in the same way. Every call still
	 * draws a fresh state from the random source and position.
	 */
	private static net.minecraft.class_2680 state(com.google.gson.JsonElement data, net.minecraft.class_5819 random, net.minecraft.class_2338 pos) {
		net.minecraft.class_4651 provider = PROVIDERS.computeIfAbsent(data, d ->
			net.minecraft.class_4651.field_24937.parse(com.mojang.serialization.JsonOps.INSTANCE, d).getOrThrow());
		return provider.method_23455(random, pos);
	}

	@Override
	public boolean method_13151(net.minecraft.class_5821<SnapshotConfig> context) {
		SnapshotConfig config = context.method_33656();
		net.minecraft.class_5281 world = context.method_33652();
		net.minecraft.class_5819 random = context.method_33654();
		net.minecraft.class_2338 origin = context.method_33655();
		return switch (kind) {
			// Runs the children in list order and stops at the first one that fails. Blocks placed
			// by earlier children stay in the world even when the result is false.
			case SEQUENCE -> {
				boolean ok = true;
				for (var child : config.children()) {
					if (!child.comp_349().method_39644(world, context.method_33653(), random, origin)) {
						ok = false;
						break;
					}
				}
				yield ok;
			}
			case WEIGHTED_RANDOM_SELECTOR -> {
				// The index reached by walking the weights picks the child at the same index, so
				// the features array and the children list must line up entry for entry.
				int total = 0;
				for (var e : config.data().getAsJsonArray("features")) {
					total += e.getAsJsonObject().get("weight").getAsInt();
				}
				// With weights 3 and 1 the total is 4. A pick of 2 goes to -1 on the first entry,
				// selecting index 0. A pick of 3 goes to 0 and then -1, selecting index 1.
				int pick = random.method_43048(total);
				int selected = 0;
				for (var e : config.data().getAsJsonArray("features")) {
					pick -= e.getAsJsonObject().get("weight").getAsInt();
					if (pick < 0) break;
					selected++;
				}
				yield config.children().get(selected).comp_349().method_39644(world, context.method_33653(), random, origin);
			}
			case TEMPLATE -> template(world, random, origin, config.data());
			case LAKE -> lake(world, random, origin, config.data());
			case ROOT_SYSTEM -> roots(context);
			case SPELEOTHEM -> new SpeleothemPort(config.data()).single(world, random, origin);
			case SPELEOTHEM_CLUSTER -> new SpeleothemPort(config.data()).cluster(world, random, origin);
		};
	}

	private boolean template(net.minecraft.class_5281 world, net.minecraft.class_5819 random, net.minecraft.class_2338 origin, com.google.gson.JsonObject data) {
		com.google.gson.JsonArray templates = data.getAsJsonArray("templates");
		int total = 0;
		for (var t : templates) {
			total += t.getAsJsonObject().get("weight").getAsInt();
		}
		// Uses the same subtract-until-negative walk over the template weights. A false result
		// means no entry was reached.
		int pick = random.method_43048(total);
		com.google.gson.JsonObject placement = null;
		for (var t : templates) {
			pick -= t.getAsJsonObject().get("weight").getAsInt();
			if (pick < 0) {
				placement = t.getAsJsonObject().getAsJsonObject("data");
				break;
			}
		}
		if (placement == null) return false;
		net.minecraft.class_2470 rotation;
		if (placement.has("rotations")) {
			com.google.gson.JsonArray rotations = placement.getAsJsonArray("rotations");
			String name = rotations.get(random.method_43048(rotations.size())).getAsString();
			// Any name not listed here, including a missing match, maps to field_11467.
			rotation = switch (name) {
				case "clockwise_90" -> net.minecraft.class_2470.field_11463;
				case "180", "clockwise_180" -> net.minecraft.class_2470.field_11464;
				case "counterclockwise_90" -> net.minecraft.class_2470.field_11465;
				default -> net.minecraft.class_2470.field_11467;
			};
		} else {
			// No rotations listed: pick one of the four uniformly
			rotation = net.minecraft.class_2470.values()[random.method_43048(4)];
		}
		// The template is looked up by the chosen entry's id through the server. Its size drives
		// the centring offset below.
		net.minecraft.class_3499 template = world.method_8503().method_27727()
			.method_15091(net.minecraft.class_2960.method_60654(placement.get("id").getAsString()));
		net.minecraft.class_2382 size = template.method_15160();
		// Shift by half the template extent along the rotated axes so it sits centred on the origin
		net.minecraft.class_2338 pivot = origin
			.method_10079(rotation.method_10503(net.minecraft.class_2350.field_11039), size.method_10263() / 2)
			.method_10079(rotation.method_10503(net.minecraft.class_2350.field_11043), size.method_10260() / 2);
		// The shifted position serves as both the placement position and the pivot. The rotation
		// and the random source travel in the placement settings.
		return template.method_15172(world, pivot, pivot,
			new net.minecraft.class_3492().method_15123(rotation).method_15112(random), random, 3);
	}

	// A boundary position of the feature's 16x8x16 range grid: outside the ellipsoid, orthogonally adjacent to inside
	private static boolean boundary(boolean[] range, int x, int y, int z) {
		// Cells are stored as (x * 16 + z) * 8 + y. For example, x 1, z 2, y 3 is (16 + 2) * 8 + 3
		// = 147 in the 2048-cell array. Each neighbour test is guarded by its bound so the index
		// stays in range.
		return !range[(x * 16 + z) * 8 + y] && (
			x < 15 && range[((x + 1) * 16 + z) * 8 + y]
			|| x > 0 && range[((x - 1) * 16 + z) * 8 + y]
			|| z < 15 && range[(x * 16 + z + 1) * 8 + y]
			|| z > 0 && range[(x * 16 + z - 1) * 8 + y]
			|| y < 7 && range[(x * 16 + z) * 8 + y + 1]
			|| y > 0 && range[(x * 16 + z) * 8 + y - 1]);
	}

	// Lake built from random ellipsoids in a 16x8x16 grid: fluid below y 4, air above,
	// then an optional barrier shell and surface freezing for water lakes.
	private boolean lake(net.minecraft.class_5281 world, net.minecraft.class_5819 random, net.minecraft.class_2338 origin, com.google.gson.JsonObject data) {
		// Rejects origins within 4 blocks of the world's lower bound. This keeps the grid, shifted
		// down by 4, above that bound.
		if (origin.method_10264() <= world.method_31607() + 4) return false;
		// After the shift, grid row y 4 sits at the original origin height and the grid is centred
		// on it horizontally.
		origin = origin.method_10069(-8, -4, -8);
		boolean[] range = new boolean[16 * 16 * 8];
		// Between 4 and 7 ellipsoids are drawn. Each centre is kept far enough from the edges that
		// the outer grid layer stays false, so every filled cell has boundary cells inside the
		// array.
		int ellipses = random.method_43048(4) + 4;
		for (int e = 0; e < ellipses; e++) {
			double hr = random.method_43058() * 6.0 + 3.0;
			double vr = random.method_43058() * 4.0 + 2.0;
			double zr = random.method_43058() * 6.0 + 3.0;
			double x0 = random.method_43058() * (16.0 - hr - 2.0) + 1.0 + hr / 2.0;
			double y0 = random.method_43058() * (8.0 - vr - 4.0) + 2.0 + vr / 2.0;
			double z0 = random.method_43058() * (16.0 - zr - 2.0) + 1.0 + zr / 2.0;
			for (int x = 1; x < 15; x++) {
				for (int z = 1; z < 15; z++) {
					for (int y = 1; y < 7; y++) {
						double xd = (x - x0) / (hr / 2.0);
						double yd = (y - y0) / (vr / 2.0);
						double zd = (z - z0) / (zr / 2.0);
						if (xd * xd + yd * yd + zd * zd < 1.0) {
							range[(x * 16 + z) * 8 + y] = true;
						}
					}
				}
			}
		}
		net.minecraft.class_2680 fluid = state(data.get("fluid"), random, origin);
		net.minecraft.class_2680 air = net.minecraft.class_2246.field_10543.method_9564();
		// This pass only checks boundary cells and aborts before any block is written. Above row 4
		// one state check rejects; below it, a state failing method_51367 that is not the fluid
		// state itself rejects, as does a failed can_place_feature predicate.
		for (int x = 0; x < 16; x++) {
			for (int z = 0; z < 16; z++) {
				for (int y = 0; y < 8; y++) {
					if (!boundary(range, x, y, z)) continue;
					net.minecraft.class_2338 pos = origin.method_10069(x, y, z);
					net.minecraft.class_2680 current = world.method_8320(pos);
					if (y >= 4 && current.method_51176()
						|| y < 4 && !current.method_51367() && current != fluid
						|| !test(data.get("can_place_feature"), world, pos)) {
						return false;
					}
				}
			}
		}
		// Filled cells at row 4 and above become air and lower cells become the fluid, but only
		// where can_replace_with_air_or_fluid holds.
		for (int x = 0; x < 16; x++) {
			for (int z = 0; z < 16; z++) {
				for (int y = 0; y < 8; y++) {
					if (!range[(x * 16 + z) * 8 + y]) continue;
					net.minecraft.class_2338 pos = origin.method_10069(x, y, z);
					if (!test(data.get("can_replace_with_air_or_fluid"), world, pos)) continue;
					world.method_8652(pos, y >= 4 ? air : fluid, 2);
					if (y >= 4) {
						world.method_39279(pos, air.method_26204(), 0); // schedule a tick on the new air block
						method_37256(world, pos);
					}
				}
			}
		}
		net.minecraft.class_2680 barrier = state(data.get("barrier"), random, origin);
		// The shell is skipped entirely when the barrier state passes method_26215. Above row 4
		// about half the boundary cells are skipped at random, and only cells passing method_51367
		// are replaced.
		if (!barrier.method_26215()) {
			for (int x = 0; x < 16; x++) {
				for (int z = 0; z < 16; z++) {
					for (int y = 0; y < 8; y++) {
						if (!boundary(range, x, y, z)) continue;
						if (y >= 4 && random.method_43048(2) == 0) continue;
						net.minecraft.class_2338 pos = origin.method_10069(x, y, z);
						if (!world.method_8320(pos).method_51367()
							|| !test(data.get("can_replace_with_barrier"), world, pos)) continue;
						world.method_8652(pos, barrier, 2);
						method_37256(world, pos);
					}
				}
			}
		}
		// Only fluids in the field_15517 tag get this step. It checks the single row at y 4
		// through the biome's check and the air-or-fluid predicate.
		if (fluid.method_26227().method_15767(net.minecraft.class_3486.field_15517)) {
			for (int x = 0; x < 16; x++) {
				for (int z = 0; z < 16; z++) {
					net.minecraft.class_2338 pos = origin.method_10069(x, 4, z);
					if (world.method_23753(pos).comp_349().method_8685(world, pos, false)
						&& test(data.get("can_replace_with_air_or_fluid"), world, pos)) {
						world.method_8652(pos, net.minecraft.class_2246.field_10295.method_9564(), 2);
					}
				}
			}
		}
		return true;
	}

	private boolean treeSpace(net.minecraft.class_5281 world, net.minecraft.class_2338 pos, SnapshotConfig config) {
		// Any non-air block in the column fails the check unless it is water and i + 1 is within
		// the allowed water depth. With an allowance of 2, water at i 1 passes and water at i 2
		// fails.
		for (int i = 1; i <= config.integer("required_vertical_space_for_tree"); i++) {
			net.minecraft.class_2680 state = world.method_8320(pos.method_10086(i));
			if (!state.method_26215() && (i + 1 > config.integer("allowed_vertical_water_for_tree")
				|| !state.method_26227().method_15767(net.minecraft.class_3486.field_15517))) {
				return false;
			}
		}
		int testDistance = config.integer("level_test_distance");
		int maxDeviation = config.integer("max_level_deviation");
		// The level test only runs when a positive test distance is configured
		if (testDistance > 0) {
			// Probes the four horizontal directions at the test distance. The block maxDeviation
			// below each probe must be non-air and the block maxDeviation above must be air.
			for (int i = 0; i < 4; i++) {
				net.minecraft.class_2338 edge = pos.method_10079(net.minecraft.class_2350.method_10139(i), testDistance);
				if (world.method_8320(edge.method_10087(maxDeviation)).method_26215()
					|| !world.method_8320(edge.method_10086(maxDeviation)).method_26215()) {
					return false;
				}
			}
		}
		return true;
	}

	private boolean roots(net.minecraft.class_5821<SnapshotConfig> context) {
		net.minecraft.class_5281 world = context.method_33652();
		net.minecraft.class_2338 origin = context.method_33655();
		net.minecraft.class_5819 random = context.method_33654();
		SnapshotConfig config = context.method_33656();
		com.google.gson.JsonObject data = config.data();
		// The walk needs an air origin. After that, the method returns true even when no tree is
		// placed.
		if (!world.method_8320(origin).method_26215()) return false;
		net.minecraft.class_2338 cursor = origin;
		boolean treePlaced = false;
		int topY = origin.method_10264();
		for (int i = 0; i < config.integer("root_column_max_height"); i++) {
			cursor = cursor.method_10084();
			// The climb stops once the cursor rises above the column height reported for its x and
			// z.
			if (world.method_8624(net.minecraft.class_2902.class_2903.field_13202, cursor.method_10263(), cursor.method_10260()) < cursor.method_10264()) break;
			if (test(data.get("allowed_tree_position"), world, cursor) && treeSpace(world, cursor, config)) {
				if (world.method_8316(cursor.method_10074()).method_15767(net.minecraft.class_3486.field_15518)
					|| !world.method_8320(cursor.method_10074()).method_51367()) break;
				if (config.children().getFirst().comp_349().method_39644(world, context.method_33653(), random, cursor)) {
					treePlaced = true;
					// The cursor is at origin y + i + 1 here, so roots fill the rows from the
					// origin up to two below the tree's base. For example, i 3 fills origin y
					// through origin y + 2.
					topY = origin.method_10264() + i;
					break;
				}
			}
		}
		if (treePlaced) {
			net.minecraft.class_6862<net.minecraft.class_2248> replaceable = net.minecraft.class_6862.method_40092(net.minecraft.class_7924.field_41254,
				net.minecraft.class_2960.method_60654(data.get("root_replaceable").getAsString().substring(1)));
			int rootHorizontal = config.integer("root_radius");
			for (int y = origin.method_10264(); y < topY; y++) {
				for (int attempt = 0; attempt < config.integer("root_placement_attempts"); attempt++) {
					net.minecraft.class_2338 place = new net.minecraft.class_2338(
						origin.method_10263() + random.method_43048(rootHorizontal) - random.method_43048(rootHorizontal), y,
						origin.method_10260() + random.method_43048(rootHorizontal) - random.method_43048(rootHorizontal));
					if (world.method_8320(place).method_26164(replaceable)) {
						world.method_8652(place, state(data.get("root_state_provider"), random, place), 2);
					}
				}
			}
			int hangingHorizontal = config.integer("hanging_root_radius");
			int hangingVertical = config.integer("hanging_roots_vertical_span");
			// Hanging roots use the same difference-of-draws scatter around the origin in all
			// three axes. They are tried only at air positions.
			for (int attempt = 0; attempt < config.integer("hanging_root_placement_attempts"); attempt++) {
				net.minecraft.class_2338 place = origin.method_10069(
					random.method_43048(hangingHorizontal) - random.method_43048(hangingHorizontal),
					random.method_43048(hangingVertical) - random.method_43048(hangingVertical),
					random.method_43048(hangingHorizontal) - random.method_43048(hangingHorizontal));
				// a hanging root needs a block above that is sturdy on its down face
				if (world.method_22347(place)) {
					net.minecraft.class_2680 hanging = state(data.get("hanging_root_state_provider"), random, place);
					if (hanging.method_26184(world, place) && world.method_8320(place.method_10084()).method_26206(world, place, net.minecraft.class_2350.field_11033)) {
						world.method_8652(place, hanging, 2);
					}
				}
			}
		}
		return true;
	}
}
