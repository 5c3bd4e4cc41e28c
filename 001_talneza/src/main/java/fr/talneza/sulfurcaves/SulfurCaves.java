/*
 * Registers the mod's content with the game registries and hooks it into item groups. The static
 * fields register the game rule, the particle, the core blocks, the block entity type, the cube
 * entity type and its two items as soon as the class loads. onInitialize then registers the
 * remaining stone variants, the world-generation types, entity attributes, the spawn rule and the
 * item group entries. BLOCKS records every block added through register or the variant loop, in
 * insertion order. It is the list that both the mod's own tab and the class_7706.field_40195 hook
 * read.
 */
package fr.talneza.sulfurcaves;

import fr.talneza.sulfurcaves.worldgen.OffsetPlacement;
import fr.talneza.sulfurcaves.worldgen.SnapshotBandRule;
import fr.talneza.sulfurcaves.worldgen.SnapshotFeature;
import fr.talneza.sulfurcaves.worldgen.TrapezoidIntProvider;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.gamerule.v1.GameRuleFactory;
import net.fabricmc.fabric.api.gamerule.v1.GameRuleRegistry;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.object.builder.v1.block.entity.FabricBlockEntityTypeBuilder;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.fabricmc.fabric.api.particle.v1.FabricParticleTypes;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1311;
import net.minecraft.class_1317;
import net.minecraft.class_1747;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1826;
import net.minecraft.class_1928;
import net.minecraft.class_1959;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2400;
import net.minecraft.class_2482;
import net.minecraft.class_2510;
import net.minecraft.class_2544;
import net.minecraft.class_2561;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_2902;
import net.minecraft.class_2960;
import net.minecraft.class_4970;
import net.minecraft.class_5134;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_9169;

public final class SulfurCaves implements ModInitializer {
	/**
	 * Boolean game rule "tntExplodes", default true, in category field_24095; it is registered at
	 * class load.
	 */
	public static final class_1928.class_4313<class_1928.class_4310> TNT_EXPLODES = GameRuleRegistry.register("tntExplodes", class_1928.class_5198.field_24095, GameRuleFactory.createBooleanRule(true));
	public static final class_5321<class_1959> BIOME = class_5321.method_29179(class_7924.field_41236, id("sulfur_caves"));
	public static final class_2400 GOO = class_2378.method_10230(class_7923.field_41180, id("sulfur_cube_goo"), FabricParticleTypes.simple());
	/**
	 * Insertion-ordered, so the item group contents follow registration order: the static blocks
	 * come first, then the variants from onInitialize.
	 */
	public static final Map<String, class_2248> BLOCKS = new LinkedHashMap<>();

	/**
	 * Every identifier in the mod uses the "mcport-sulfurcaves" namespace.
	 */
	public static class_2960 id(String path) { return class_2960.method_60655("mcport-sulfurcaves", path); }

	/**
	 * Registers the block, registers a block item under the same id, and records the block in
	 * BLOCKS.
	 */
	private static class_2248 register(String path, class_2248 block) {
		BLOCKS.put(path, class_2378.method_10230(class_7923.field_41175, id(path), block));
		class_2378.method_10230(class_7923.field_41178, id(path), new class_1747(block, new class_1792.class_1793()));
		return block;
	}
	/**
	 * Base settings copied from class_2246.field_10340, with strength values 1.5 and 6.0.
	 */
	private static class_4970.class_2251 stone() { return class_4970.class_2251.method_9630(class_2246.field_10340).method_9629(1.5f, 6.0f); }

	public static final class_2248 SULFUR = register("sulfur", new class_2248(stone().method_9626(SulfurSounds.SULFUR)));
	public static final class_2248 CINNABAR = register("cinnabar", new class_2248(stone().method_9626(SulfurSounds.CINNABAR)));
	public static final class_2248 POTENT_SULFUR = register("potent_sulfur", new PotentSulfurBlock(stone().method_9626(SulfurSounds.POTENT).method_9640()));
	public static final class_2248 SULFUR_SPIKE = register("sulfur_spike", new SulfurSpikeBlock(class_4970.class_2251.method_9630(class_2246.field_28048).method_9626(SulfurSounds.SPIKE).method_9640()));
	/**
	 * Static fields initialise in textual order. POTENT_SULFUR must stay above this line because
	 * the builder reads it; otherwise the type would be built with a null block.
	 */
	public static final class_2591<PotentSulfurBlockEntity> POTENT_SULFUR_ENTITY = class_2378.method_10230(class_7923.field_41181, id("potent_sulfur"), FabricBlockEntityTypeBuilder.create(PotentSulfurBlockEntity::new, POTENT_SULFUR).build());
	public static final class_1299<SulfurCubeEntity> SULFUR_CUBE = class_2378.method_10230(class_7923.field_41177, id("sulfur_cube"), class_1299.class_1300.method_5903(SulfurCubeEntity::new, class_1311.field_6302).method_17687(0.49f, 0.49f).method_55687(0.175f).method_27299(10).method_5905("slime"));
	/**
	 * These items are registered outside register, so they are not in BLOCKS and the tab code adds
	 * them by hand.
	 */
	public static final class_1792 CUBE_EGG = class_2378.method_10230(class_7923.field_41178, id("sulfur_cube_spawn_egg"), new class_1826(SULFUR_CUBE, 0xffffff, 0xffffff, new class_1792.class_1793()));
	/**
	 * Stacks limited to 1.
	 */
	public static final class_1792 CUBE_BUCKET = class_2378.method_10230(class_7923.field_41178, id("sulfur_cube_bucket"), new SulfurCubeBucketItem(new class_1792.class_1793().method_7889(1)));

	/**
	 * Stairs whose settings copy the block of the given base state.
	 */
	private static final class Stairs extends class_2510 { Stairs(class_2680 state) { super(state, class_4970.class_2251.method_9630(state.method_26204())); } }

	@Override
	public void onInitialize() {
		SulfurSounds.initialize();
		GeyserParticles.initialize();
		CubeArchetypes.initialize();
		// Each stone yields three bases: the stone itself, polished_<stone> and <stone>_bricks.
		// The stone itself is already in BLOCKS from the static SULFUR or CINNABAR field, so
		// computeIfAbsent reuses it. Each base gets stairs, a slab and a wall, and each stone gets
		// one chiseled block: 12 new BLOCKS entries per stone.
		for (String stone : List.of("sulfur", "cinnabar")) {
			for (String block : List.of(stone, "polished_" + stone, stone + "_bricks")) {
				var base = BLOCKS.computeIfAbsent(block, ignored -> class_2378.method_10230(class_7923.field_41175, id(block), new class_2248(stone().method_9626(stone.equals("sulfur") ? SulfurSounds.SULFUR : SulfurSounds.CINNABAR))));
				// Bases created by computeIfAbsent get no item from register, so one is added
				// here; the plain stone already has one and is skipped.
				if (!class_7923.field_41178.method_10250(id(block))) class_2378.method_10230(class_7923.field_41178, id(block), new class_1747(base, new class_1792.class_1793()));
				// Drops the trailing "s" of brick names: "sulfur_bricks" gives
				// "sulfur_brick_stairs", while "polished_sulfur" gives "polished_sulfur_stairs".
				String prefix = block.endsWith("bricks") ? block.substring(0, block.length() - 1) : block;
				register(prefix + "_stairs", new Stairs(base.method_9564()));
				register(prefix + "_slab", new class_2482(class_4970.class_2251.method_9630(base)));
				register(prefix + "_wall", new class_2544(class_4970.class_2251.method_9630(base)));
			}
			// Copies settings from the plain stone, which the static fields have already put in
			// BLOCKS.
			register("chiseled_" + stone, new class_2248(class_4970.class_2251.method_9630(BLOCKS.get(stone))));
		}
		CubeDispenserBehaviors.initialize();
		// Registers one feature per SnapshotFeature.Kind, under the constant's name lower-cased
		// with Locale.ROOT so the id does not vary with the system locale.
		for (SnapshotFeature.Kind kind : SnapshotFeature.Kind.values()) class_2378.method_10230(class_7923.field_41144, id(kind.name().toLowerCase(Locale.ROOT)), new SnapshotFeature(kind));
		class_2378.method_10230(class_7923.field_41148, id("offset"), OffsetPlacement.TYPE);
		class_2378.method_10230(class_7923.field_41140, id("trapezoid"), TrapezoidIntProvider.TYPE);
		class_2378.method_10230(class_7923.field_41159, id("sulfur_cave_bands"), SnapshotBandRule.CODEC);
		// Sets attribute values 16.0, 0.2 and 0.0 on top of the class_1308.method_26828 builder.
		FabricDefaultAttributeRegistry.register(SULFUR_CUBE, class_1308.method_26828().method_26868(class_5134.field_23716, 16.0).method_26868(class_5134.field_23719, 0.2).method_26868(class_5134.field_23721, 0.0));
		// Cube spawns are further gated by SulfurCubeEntity::canSpawnCube.
		class_1317.method_20637(SULFUR_CUBE, class_9169.field_48745, class_2902.class_2903.field_13203, SulfurCubeEntity::canSpawnCube);
		// The mod's tab uses the sulfur spike as its icon. When its entries are built, it lists
		// BLOCKS in insertion order, followed by the egg and the bucket.
		class_1761 group = FabricItemGroup.builder()
			.method_47321(class_2561.method_43471("itemGroup.mcport-sulfurcaves.main"))
			.method_47320(() -> new class_1799(SULFUR_SPIKE))
			.method_47317((parameters, output) -> {
				for (class_2248 block : BLOCKS.values()) output.method_45421(block);
				output.method_45421(CUBE_EGG);
				output.method_45421(CUBE_BUCKET);
			}).method_47324();
		class_2378.method_10230(class_7923.field_44687, id("main"), group);
		// Every BLOCKS entry is also appended to the class_7706.field_40195 group; the egg and the
		// bucket each go to one further group.
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_40195).register(entries -> {
			for (class_2248 block : BLOCKS.values()) entries.method_45421(block);
		});
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_40205).register(entries -> entries.method_45421(CUBE_EGG));
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).register(entries -> entries.method_45421(CUBE_BUCKET));
	}
}
