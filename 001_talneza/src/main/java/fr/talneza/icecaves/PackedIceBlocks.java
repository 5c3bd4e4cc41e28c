/*
 * Builds a small set of ice-brick blocks that all share the properties from settings(); the wall
 * adds one more call on top of them. Each block is registered under one id in two registries, the
 * second time inside a class_1747 wrapper, and is also recorded by name in BLOCKS. All of this
 * runs in the static initializers, so calling the empty initialize() is what loads the class and
 * triggers the registration.
 */
package fr.talneza.icecaves;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2482;
import net.minecraft.class_2510;
import net.minecraft.class_2544;
import net.minecraft.class_2766;
import net.minecraft.class_3620;
import net.minecraft.class_4970;
import net.minecraft.class_7923;

public final class PackedIceBlocks {
	/**
	 * Declared before the register calls so the map already exists when they run, and a linked map
	 * keeps the entries in registration order.
	 */
	public static final Map<String, class_2248> BLOCKS = new LinkedHashMap<>();

	private static class_4970.class_2251 settings() {
		return class_4970.class_2251.method_9637().method_31710(class_3620.field_16016)
				.method_51368(class_2766.field_12647).method_9628(0.6F).method_9632(0.5F)
				.method_9626(IceSounds.PACKED_ICE);
	}

	private static class_2248 register(String name, class_2248 block) {
		class_2378.method_10230(class_7923.field_41175, IceCaves.id(name), block);
		class_2378.method_10230(class_7923.field_41178, IceCaves.id(name),
				new class_1747(block, new class_1792.class_1793()));
		BLOCKS.put(name, block);
		return block;
	}

	public static final class_2248 BRICKS = register("packed_ice_bricks", new class_2248(settings()));
	public static final class_2248 SLAB = register("packed_ice_brick_slab", new class_2482(settings()));

	/**
	 * This field must stay below BRICKS, because static fields initialize in textual order and the
	 * BrickStairs constructor reads BRICKS.
	 */
	public static final class_2248 STAIRS = register("packed_ice_brick_stairs", new BrickStairs());

	private static final class BrickStairs extends class_2510 {
		private BrickStairs() {
			super(BRICKS.method_9564(), settings());
		}
	}

	public static final class_2248 WALL = register("packed_ice_brick_wall", new class_2544(settings().method_51369()));
	public static final class_2248 CHISELED = register("chiseled_packed_ice", new class_2248(settings()));

	public static void initialize() {
	}
}
