/*
 * Registers the pale garden content at game start. Static fields create and register most blocks
 * with their items when the class loads. onInitialize then registers the block entity type, the
 * potted, building and resin blocks, and the world generation types, followed by the stripping,
 * flammability and composting rules. Every block passed through add is recorded in BLOCKS under
 * its name, and the final loop in onInitialize reads that map, so a block that should get fire or
 * compost values must go through add before that loop runs. Sounds, particles, the creaking
 * entity, boats, signs and the creative tab are initialized last.
 */
package fr.talneza.palegarden;

import fr.talneza.palegarden.worldgen.CreakingHeartDecorator;
import fr.talneza.palegarden.worldgen.OffsetPlacement;
import fr.talneza.palegarden.worldgen.PaleMossDecorator;
import fr.talneza.palegarden.worldgen.SnapshotDarkOakFoliagePlacer;
import fr.talneza.palegarden.worldgen.SnapshotDarkOakTrunkPlacer;
import fr.talneza.palegarden.worldgen.TrapezoidIntProvider;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.registry.CompostingChanceRegistry;
import net.fabricmc.fabric.api.registry.FlammableBlockRegistry;
import net.fabricmc.fabric.api.registry.StrippableBlockRegistry;
import net.fabricmc.fabric.api.resource.ResourceManagerHelper;
import net.fabricmc.fabric.api.resource.ResourcePackActivationType;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_1826;
import net.minecraft.class_1959;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2269;
import net.minecraft.class_2323;
import net.minecraft.class_2349;
import net.minecraft.class_2354;
import net.minecraft.class_2362;
import net.minecraft.class_2378;
import net.minecraft.class_2440;
import net.minecraft.class_2465;
import net.minecraft.class_2473;
import net.minecraft.class_2482;
import net.minecraft.class_2510;
import net.minecraft.class_2533;
import net.minecraft.class_2544;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_2975;
import net.minecraft.class_4719;
import net.minecraft.class_4970;
import net.minecraft.class_5321;
import net.minecraft.class_6862;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_8177;
import net.minecraft.class_8813;

public final class Palegarden implements ModInitializer {
	/**
	 * Namespace for every identifier built by id(); the sapling below passes the same text as a
	 * literal.
	 */
	public static final String ID = "mcport-palegarden";

	/** An identifier with the mod's namespace. */
	public static class_2960 id(String path) {
		// For example, id("pale_garden") yields mcport-palegarden:pale_garden.
		return class_2960.method_60655(ID, path);
	}

	/**
	 * Only the key naming the pale_garden biome is built here; this class registers no biome under
	 * it.
	 */
	public static final class_5321<class_1959> BIOME = class_5321.method_29179(class_7924.field_41236,
          id("pale_garden"));

	/**
	 * Only the key for the pale_oak_logs block tag is created; this class adds no blocks to it.
	 */
	public static final class_6862<class_2248> LOG_TAG = class_6862.method_40092(class_7924.field_41254, id("pale_oak_logs"));
	/**
	 * Name-to-block record filled by add. It must stay declared above the block fields, because
	 * static fields initialize in textual order and the first add call would otherwise find BLOCKS
	 * still null. LinkedHashMap keeps insertion order, so the loop in onInitialize visits blocks
	 * in registration order.
	 */
	public static final Map<String, class_2248> BLOCKS = new LinkedHashMap<>();

	/** Register block and, unless potted, its block item */
	static class_2248 add(String name, class_2248 block) {
		// The block and its item share one identifier, so pale_oak_log, for instance, appears once
		// as a block and once as an item.
		class_2378.method_10230(class_7923.field_41175, id(name), block);
		BLOCKS.put(name, block);
		// Names starting with potted_ skip the item, so potted_open_eyeblossom gets a block but no
		// item.
		if (!name.startsWith("potted_")) {
			class_2378.method_10230(class_7923.field_41178, id(name), new class_1747(block,
					new class_1792.class_1793()));
		}
		return block;
	}

	/** Create a configured feature key with the mod's namespace. */
	public static class_5321<class_2975<?, ?>> feature(String id) {
		return class_5321.method_29179(class_7924.field_41239, id(id));
	}

	// --- Normal Blocks ---

	public static final class_2248 LOG = add("pale_oak_log", new class_2465(
			class_4970.class_2251.method_9630(class_2246.field_10431)));
	/**
	 * The stripped variants are paired with LOG and WOOD for stripping in onInitialize.
	 */
	public static final class_2248 STRIPPED_LOG = add("stripped_pale_oak_log", new class_2465(
			class_4970.class_2251.method_9630(class_2246.field_10519)));
	public static final class_2248 WOOD = add("pale_oak_wood", new class_2465(
			class_4970.class_2251.method_9630(class_2246.field_10126)));
	public static final class_2248 STRIPPED_WOOD = add("stripped_pale_oak_wood", new class_2465(
			class_4970.class_2251.method_9630(class_2246.field_10250)));

	public static final class_2248 PLANKS = add("pale_oak_planks", new class_2248(
			class_4970.class_2251.method_9630(class_2246.field_10161)));
	public static final class_2248 LEAVES = add("pale_oak_leaves", new PaleLeavesBlock(
			class_4970.class_2251.method_9630(class_2246.field_10503)));

	public static final class_2248 MOSS = add("pale_moss_block", new PaleMossBlock(
			class_4970.class_2251.method_9630(class_2246.field_28681)));
	public static final class_2248 CARPET = add("pale_moss_carpet", new PaleMossCarpetBlock(
			class_4970.class_2251.method_9630(class_2246.field_28680).method_22488()));
	public static final class_2248 HANGING_MOSS = add("pale_hanging_moss", new HangingMossBlock(
			class_4970.class_2251.method_9630(class_2246.field_10597)));

	public static final class_2248 OPEN_EYEBLOSSOM = add("open_eyeblossom", new EyeblossomBlock(true,
			class_4970.class_2251.method_9630(class_2246.field_10449).method_9640()));
	public static final class_2248 CLOSED_EYEBLOSSOM = add("closed_eyeblossom", new EyeblossomBlock(false,
			class_4970.class_2251.method_9630(class_2246.field_10449).method_9640()));

	public static final class_2248 FIREFLY_BUSH = add("firefly_bush", new FireflyBushBlock(
			class_4970.class_2251.method_9630(class_2246.field_10112)));

	/**
	 * The settings copy the same source block as LOG, then override one float value and take their
	 * sound group from GardenSounds.
	 */
	public static final class_2248 HEART = add("creaking_heart", new CreakingHeartBlock(class_4970.class_2251.method_9630(class_2246.field_10431)
			.method_9632(10.0F).method_9626(GardenSounds.group("creaking_heart"))));

	/**
	 * The object handed to the sapling holds only the pale_oak_bonemeal configured feature key
	 * built by feature(); its other optional slots are empty and its float argument is 0.
	 */
	public static final class_2248 SAPLING = add("pale_oak_sapling", new class_2473(new class_8813("mcport-palegarden", 0.0F,
			Optional.of(feature("pale_oak_bonemeal")), Optional.empty(), Optional.empty(), Optional.empty(), Optional.empty(), Optional.empty()), class_4970.class_2251.method_9630(class_2246.field_10160)));

	// --- Block Entities ---

	/** Block entity type of the creaking heart. */
	public static class_2591<CreakingHeartBlock.HeartEntity> HEART_ENTITY;

	@Override
	public void onInitialize() {
		// HEART_ENTITY stays null until this line runs, so nothing may read it during class
		// loading. The type accepts only HEART, which the static initializer has already
		// registered.
		HEART_ENTITY = class_2378.method_10230(class_7923.field_41181, id("creaking_heart"), new class_2591<>(CreakingHeartBlock.HeartEntity::new, Set.of(HEART), null));

		// --- Camps Generation ---

		var loader = FabricLoader.getInstance();
		// The camps pack is registered only when mcport-dappleforest is loaded, and it is always
		// enabled. orElseThrow throws if no mod container named mcport-allupdate exists, which
		// stops initialization.
		if (loader.isModLoaded("mcport-dappleforest")) {
			ResourceManagerHelper.registerBuiltinResourcePack(id("palegarden_camps"), loader.getModContainer("mcport-allupdate").orElseThrow(), ResourcePackActivationType.ALWAYS_ENABLED);
		}

		// --- Functional Blocks ---

		// potted variants
		add("potted_pale_oak_sapling", new class_2362(SAPLING, class_4970.class_2251.method_9630(class_2246.field_10468)));
		// The potted blocks are added here, before the flammability loop, so they are already in
		// BLOCKS when that loop runs.
		add("potted_open_eyeblossom", new class_2362(OPEN_EYEBLOSSOM, class_4970.class_2251.method_9630(class_2246.field_10151)));
		add("potted_closed_eyeblossom", new class_2362(CLOSED_EYEBLOSSOM, class_4970.class_2251.method_9630(class_2246.field_10151)));

		add("pale_oak_stairs", new class_2510(PLANKS.method_9564(),
				class_4970.class_2251.method_9630(class_2246.field_10563)));
		add("pale_oak_slab", new class_2482(class_4970.class_2251.method_9630(class_2246.field_10119)));
		add("pale_oak_fence", new class_2354(class_4970.class_2251.method_9630(class_2246.field_10620)));
		add("pale_oak_fence_gate", new class_2349(class_4719.field_21676,
				class_4970.class_2251.method_9630(class_2246.field_10188)));
		add("pale_oak_door", new class_2323(class_8177.field_42823,
				class_4970.class_2251.method_9630(class_2246.field_10149)));
		add("pale_oak_trapdoor", new class_2533(class_8177.field_42823,
				class_4970.class_2251.method_9630(class_2246.field_10137)));
		add("pale_oak_button", new class_2269(class_8177.field_42823, 30,
				class_4970.class_2251.method_9630(class_2246.field_10057)));
		add("pale_oak_pressure_plate", new class_2440(class_8177.field_42823,
				class_4970.class_2251.method_9630(class_2246.field_10484)));
		add("resin_block", new class_2248(class_4970.class_2251.method_9630(class_2246.field_21212).method_9632(0.0F)
				.method_9626(GardenSounds.group("resin"))));
		// Kept in a local so the chiseled variant can copy its settings and the stairs can use its
		// default state.
		class_2248 bricks = add("resin_bricks", new class_2248(class_4970.class_2251.method_9630(class_2246.field_10104)
				.method_9626(GardenSounds.group("resin_bricks"))));
		// Copying the bricks' settings also carries over their resin_bricks sound group.
		add("chiseled_resin_bricks", new class_2248(class_4970.class_2251.method_9630(bricks)));
		add("resin_brick_stairs", new class_2510(bricks.method_9564(), class_4970.class_2251.method_9630(class_2246.field_10089)));
		add("resin_brick_slab", new class_2482(class_4970.class_2251.method_9630(class_2246.field_10191)));
		add("resin_brick_wall", new class_2544(class_4970.class_2251.method_9630(class_2246.field_10269)));
		add("resin_clump", new ResinClumpBlock(class_4970.class_2251.method_9630(class_2246.field_28411)
				.method_9626(GardenSounds.group("resin"))));

		// --- Registry Registration ---

		class_2378.method_10230(class_7923.field_41178, id("resin_brick"),
				new class_1792(new class_1792.class_1793()));

		// The pale moss and creaking heart decorators go into the same registry, so their ids must
		// differ.
		class_2378.method_10230(class_7923.field_41153, id("pale_moss"), PaleMossDecorator.TYPE);

		class_2378.method_10230(class_7923.field_41151, id("snapshot_dark_oak_trunk_placer"), SnapshotDarkOakTrunkPlacer.TYPE);
		class_2378.method_10230(class_7923.field_41150, id("snapshot_dark_oak_foliage_placer"), SnapshotDarkOakFoliagePlacer.TYPE);
		class_2378.method_10230(class_7923.field_41153, id("creaking_heart"), CreakingHeartDecorator.TYPE);
		class_2378.method_10230(class_7923.field_41148, id("offset"), OffsetPlacement.TYPE);
		class_2378.method_10230(class_7923.field_41140, id("trapezoid"), TrapezoidIntProvider.TYPE);

		// --- Fabric Stuff ---

		StrippableBlockRegistry.register(LOG, STRIPPED_LOG);
		StrippableBlockRegistry.register(WOOD, STRIPPED_WOOD);
		// Matching is by substring on the registered name. pale_oak_leaves gets burn values 30 and
		// 60 plus a 0.3 compost chance. Other names containing pale_oak, such as pale_oak_planks,
		// get 5 and 20, while any name containing potted is skipped for burning.
		for (var e : BLOCKS.entrySet()) {
			String name = e.getKey();
			var block = e.getValue();
			if (name.contains("leaves")) {
				// leaves are most flammable
				FlammableBlockRegistry.getDefaultInstance().add(block, 30, 60);
				CompostingChanceRegistry.INSTANCE.add(block, 0.3F);
			} else if (name.contains("pale_oak") && !name.contains("potted")) {
				FlammableBlockRegistry.getDefaultInstance().add(block, 5, 20);
			}
			// This check is independent of the one above, so a name can receive both kinds of
			// value. The potted eyeblossoms also contain eyeblossom and match here, while
			// firefly_bush must match exactly.
			if (name.contains("moss") || name.contains("eyeblossom") || name.equals("firefly_bush")) {
				CompostingChanceRegistry.INSTANCE.add(block, 0.65F);
			}
		}

		GardenSounds.initialize();
		GardenParticles.initialize();

		CreakingEntity.initialize();
		// The egg reads CreakingEntity.TYPE, so it is registered only after
		// CreakingEntity.initialize() has run; both colour arguments are 0xffffff.
		class_2378.method_10230(class_7923.field_41178, id("creaking_spawn_egg"), new class_1826(CreakingEntity.TYPE,
				0xffffff, 0xffffff, new class_1792.class_1793()));

		PaleBoats.initialize();
		PaleSigns.initialize();

		// The creative tab is registered last, after every block and item above exists.
		PalegardenCreativeTab.register();
	}
}
