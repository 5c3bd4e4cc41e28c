/*
 * Registers the copper mod's content in Fabric: five oxidizing copper block kinds in four stages
 * each, waxed and unwaxed, plus a torch, wooden shelves, block entity types, the golem entity with
 * its spawn egg, tools, armor and a creative tab. block and item record every registration in
 * BLOCKS and ITEMS. onInitialize fills the stage maps NEXT, PREVIOUS, WAX and UNWAX. A use-block
 * handler reads WAX, UNWAX and PREVIOUS to swap one block for another, so those maps must be
 * complete before any player can use an item on a block.
 */
package fr.talneza.copperage;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.fabricmc.fabric.api.object.builder.v1.block.entity.FabricBlockEntityTypeBuilder;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.fabricmc.fabric.api.particle.v1.FabricParticleTypes;
import net.fabricmc.fabric.api.registry.FlammableBlockRegistry;
import net.fabricmc.fabric.api.registry.FuelRegistry;
import net.minecraft.class_1269;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1311;
import net.minecraft.class_1738;
import net.minecraft.class_1741;
import net.minecraft.class_1743;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_1794;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1810;
import net.minecraft.class_1821;
import net.minecraft.class_1826;
import net.minecraft.class_1827;
import net.minecraft.class_1829;
import net.minecraft.class_1832;
import net.minecraft.class_1856;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2350;
import net.minecraft.class_2378;
import net.minecraft.class_2400;
import net.minecraft.class_2498;
import net.minecraft.class_2561;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_2766;
import net.minecraft.class_2960;
import net.minecraft.class_3481;
import net.minecraft.class_3489;
import net.minecraft.class_3619;
import net.minecraft.class_3620;
import net.minecraft.class_4059;
import net.minecraft.class_4970;
import net.minecraft.class_6862;
import net.minecraft.class_6880;
import net.minecraft.class_7923;

public final class Copperage implements ModInitializer {
	public static final String NS = "mcport-copperage";
	/**
	 * Insertion-ordered, so the filters that build the block entity types and the creative tab
	 * listing see entries in registration order.
	 */
	public static final Map<String, class_2248> BLOCKS = new LinkedHashMap<>();
	public static final Map<String, class_1792> ITEMS = new LinkedHashMap<>();
	/**
	 * Maps each unwaxed stage to the next unwaxed stage of the same kind. The oxidized stage has
	 * no entry; PREVIOUS holds the reverse links.
	 */
	public static final Map<class_2248, class_2248> NEXT = new HashMap<>();
	public static final Map<class_2248, class_2248> PREVIOUS = new HashMap<>();
	/**
	 * Maps an unwaxed block to the waxed block of the same kind and stage; UNWAX holds the
	 * reverse.
	 */
	public static final Map<class_2248, class_2248> WAX = new HashMap<>();
	public static final Map<class_2248, class_2248> UNWAX = new HashMap<>();
	/**
	 * Null until onInitialize assigns it, like the other three fields that follow.
	 */
	public static class_2591<CopperChestEntity> CHEST_ENTITY;
	public static class_2591<ShelfEntity> SHELF_ENTITY;
	public static class_2591<StatueEntity> STATUE_ENTITY;
	public static class_1299<CopperGolemEntity> GOLEM;
	/**
	 * Registered during class initialization, so it exists before onInitialize runs.
	 */
	public static final class_2400 FLAME = class_2378.method_10230(class_7923.field_41180,
			id("copper_fire_flame"), FabricParticleTypes.simple());

	public static class_2960 id(String path) { return class_2960.method_60655(NS, path); }

	public static class_1792 item(String name, class_1792 item) {
		class_2378.method_10230(class_7923.field_41178, id(name), item);
		ITEMS.put(name, item);
		return item;
	}

	/**
	 * Also registers a block item under the same name, so every block made through here shows up
	 * in ITEMS and in the creative tab.
	 */
	private static class_2248 block(String name, class_2248 block) {
		class_2378.method_10230(class_7923.field_41175, id(name), block);
		BLOCKS.put(name, block);
		item(name, new class_1747(block, new class_1792.class_1793()));
		return block;
	}

	@Override
	public void onInitialize() {
		// Runs before any CopperSounds.group or CopperSounds.sound lookup below.
		CopperSounds.initialize();
		// Indexed by level, so level 2 with wax 1 and kind "chain" gives
		// "waxed_weathered_copper_chain".
		String[] stages = {"", "exposed_", "weathered_", "oxidized_"};
		for (String kind : new String[]{"bars", "chain", "lantern", "chest", "golem_statue"}) {
			class_2248[] raw = new class_2248[4], waxed = new class_2248[4];
			// Eight blocks per kind, with all four unwaxed stages built before the waxed ones,
			// giving 40 blocks across the five kinds.
			for (int wax = 0; wax < 2; wax++) for (int level = 0; level < 4; level++) {
				String name = (wax == 1 ? "waxed_" : "") + stages[level] + "copper_" + kind;
				class_4970.class_2251 settings = class_4970.class_2251.method_9637();
				// Picks one of four vanilla blocks by level and takes its color. Only the chest
				// and statue branches use it.
				class_3620 color = new class_2248[]{class_2246.field_27119, class_2246.field_27118, class_2246.field_27117, class_2246.field_27116}[level].method_26403();
				switch (kind) {
					case "bars": settings.method_29292().method_9629(5, 6).method_9626(class_2498.field_27204).method_22488(); break;
					case "chain": settings.method_51369().method_29292().method_9629(5, 6).method_9626(class_2498.field_24119).method_22488(); break;
					case "lantern": settings.method_31710(class_3620.field_16005).method_51369().method_9632(3.5f).method_9626(class_2498.field_17734).method_22488().method_50012(class_3619.field_15971); break;
					case "chest": settings.method_31710(color).method_9629(3, 6).method_9626(class_2498.field_27204).method_29292().method_22488(); break;
					default: settings.method_31710(color).method_9629(3, 6).method_22488().method_50012(class_3619.field_15971); break;
				}
				// This extra setting goes only to unwaxed stages 0 to 2, which are exactly the
				// blocks that later get a NEXT entry.
				if (wax == 0 && level < 3) settings.method_9640();
				// Gives every lantern state the constant 15 through the same method_9631 call the
				// torches use with 14.
				if (kind.equals("lantern")) settings.method_9631(s -> 15);
				// Unwaxed variants take only the level. Waxed variants take an extra true
				// argument.
				class_2248 instance = switch (kind) {
					case "bars" -> wax == 0 ? new CopperBlocks.RawBars(settings, level) : new CopperBlocks.Bars(settings, level, true);
					case "chain" -> wax == 0 ? new CopperBlocks.RawChain(settings, level) : new CopperBlocks.Chain(settings, level, true);
					case "lantern" -> wax == 0 ? new CopperBlocks.RawLantern(settings, level) : new CopperBlocks.Lantern(settings, level, true);
					case "chest" -> wax == 0 ? new CopperBlocks.RawChest(settings, level) : new CopperChestBlock(settings, level, true);
					default -> wax == 0 ? new CopperBlocks.RawStatue(settings.method_22488().method_9626(CopperSounds.group("block.copper_golem_statue")), level) : new StatueBlock(settings.method_22488().method_9626(CopperSounds.group("block.copper_golem_statue")), level, true);
				};
				block(name, instance);
				(wax == 0 ? raw : waxed)[level] = instance;
			}
			// For n = 1 this links exposed to weathered through NEXT, links weathered back to
			// exposed through PREVIOUS, and pairs exposed with its waxed twin in both directions.
			for (int n = 0; n < 4; n++) {
				WAX.put(raw[n], waxed[n]);
				UNWAX.put(waxed[n], raw[n]);
				if (n < 3) { NEXT.put(raw[n], raw[n + 1]); PREVIOUS.put(raw[n + 1], raw[n]); }
			}
		}
		CopperBlocks.Torch torch = new CopperBlocks.Torch(class_4970.class_2251.method_9630(class_2246.field_10336).method_9631(s -> 14));
		CopperBlocks.WallTorch wall = new CopperBlocks.WallTorch(class_4970.class_2251.method_55226(class_2246.field_10099).method_9631(s -> 14));
		// The floor and wall torches are registered by hand rather than through block, so only one
		// item exists, and it places either block.
		class_2378.method_10230(class_7923.field_41175, id("copper_torch"), torch); BLOCKS.put("copper_torch", torch);
		class_2378.method_10230(class_7923.field_41175, id("copper_wall_torch"), wall); BLOCKS.put("copper_wall_torch", wall);
		item("copper_torch", new class_1827(torch, wall, new class_1792.class_1793(), class_2350.field_11033));
		for (String wood : new String[]{"oak", "spruce", "birch", "jungle", "acacia", "dark_oak", "mangrove", "cherry", "bamboo", "crimson", "warped", "pale_oak"}) {
			// pale_oak uses a fixed color. Every other wood copies the color of the vanilla block
			// named "<wood>_planks".
			class_3620 color = wood.equals("pale_oak") ? class_3620.field_16025 : class_7923.field_41175.method_10223(class_2960.method_60656(wood + "_planks")).method_26403();
			class_2248 shelf = block(wood + "_shelf", new ShelfBlock(class_4970.class_2251.method_9637().method_31710(color).method_51368(class_2766.field_12651).method_50013().method_9629(2, 3).method_9626(CopperSounds.group("block.shelf")).method_22488()));
			// Crimson and warped shelves are left out. The other ten get fuel value 300 and
			// flammability with burn chance 30 and spread chance 20.
			if (!wood.equals("crimson") && !wood.equals("warped")) { FuelRegistry.INSTANCE.add(shelf, 300); FlammableBlockRegistry.getDefaultInstance().add(shelf, 30, 20); }
		}
		// The filter runs once, here, so it needs every block already in BLOCKS. A
		// CopperChestBlock registered after this line would not be bound to the type.
		CHEST_ENTITY = class_2378.method_10230(class_7923.field_41181, id("copper_chest"), FabricBlockEntityTypeBuilder.create(CopperChestEntity::new, BLOCKS.values().stream().filter(b -> b instanceof CopperChestBlock).toArray(class_2248[]::new)).build());
		SHELF_ENTITY = class_2378.method_10230(class_7923.field_41181, id("shelf"), FabricBlockEntityTypeBuilder.create(ShelfEntity::new, BLOCKS.values().stream().filter(b -> b instanceof ShelfBlock).toArray(class_2248[]::new)).build());
		STATUE_ENTITY = class_2378.method_10230(class_7923.field_41181, id("copper_golem_statue"), FabricBlockEntityTypeBuilder.create(StatueEntity::new, BLOCKS.values().stream().filter(b -> b instanceof StatueBlock).toArray(class_2248[]::new)).build());
		GOLEM = class_2378.method_10230(class_7923.field_41177, id("copper_golem"), class_1299.class_1300.method_5903(CopperGolemEntity::new, class_1311.field_17715).method_17687(0.9f, 1).method_27299(10).method_5905(NS + ":copper_golem"));
		// Attributes are registered for GOLEM before the spawn egg that creates it.
		FabricDefaultAttributeRegistry.register(GOLEM, CopperGolemEntity.attributes()); item("copper_golem_spawn_egg", new class_1826(GOLEM, 0xB66B48, 0x55A28B, new class_1792.class_1793()));
		item("copper_nugget", new class_1792(new class_1792.class_1793()));
		// One material instance shared by all five tools, repaired with the item
		// class_1802.field_27022, the same ingredient the armor material uses.
		class_1832 copper = new class_1832() {
			@Override public int method_8025() { return 190; } @Override public float method_8027() { return 5; } @Override public float method_8028() { return 1; } @Override public class_6862<class_2248> method_58419() { return class_3481.field_49928; } @Override public int method_8026() { return 13; } @Override public class_1856 method_8023() { return class_1856.method_8091(class_1802.field_27022); }
		};
		item("copper_sword", new class_1829(copper, new class_1792.class_1793().method_57348(class_1829.method_57394(copper, 3, -2.4f))));
		item("copper_pickaxe", new class_1810(copper, new class_1792.class_1793().method_57348(class_1810.method_57346(copper, 1, -2.8f))));
		item("copper_axe", new class_1743(copper, new class_1792.class_1793().method_57348(class_1743.method_57346(copper, 7, -3.2f))));
		item("copper_shovel", new class_1821(copper, new class_1792.class_1793().method_57348(class_1821.method_57346(copper, 1.5f, -3))));
		item("copper_hoe", new class_1794(copper, new class_1792.class_1793().method_57348(class_1794.method_57346(copper, -1, -2))));
		// Registered as a holder whose per-piece values come from the map. Its equip sound comes
		// from CopperSounds.
		class_6880<class_1741> armor = class_2378.method_47985(class_7923.field_48976, id("copper"), new class_1741(Map.of(class_1738.class_8051.field_41937, 1, class_1738.class_8051.field_41936, 3, class_1738.class_8051.field_41935, 4, class_1738.class_8051.field_41934, 2, class_1738.class_8051.field_48838, 4), 8, class_6880.method_40223(CopperSounds.sound("item.armor.equip_copper")), () -> class_1856.method_8091(class_1802.field_27022), List.of(new class_1741.class_9196(id("copper"))), 0, 0));
		// Map.of gives no fixed iteration order, so the order of the four armor pieces in ITEMS
		// and in the creative tab is not fixed.
		for (Map.Entry<String, class_1738.class_8051> e : Map.of("helmet", class_1738.class_8051.field_41934, "chestplate", class_1738.class_8051.field_41935, "leggings", class_1738.class_8051.field_41936, "boots", class_1738.class_8051.field_41937).entrySet()) item("copper_" + e.getKey(), new class_1738(armor, e.getValue(), new class_1792.class_1793().method_7895(e.getValue().method_56690(11))));
		item("copper_horse_armor", new class_4059(armor, class_4059.class_9076.field_47825, false, new class_1792.class_1793().method_7889(1)));
		// The icon looks up copper_pickaxe by name. Entries are read from ITEMS when the lambda
		// runs, in insertion order.
		class_2378.method_10230(class_7923.field_44687, id("copperage"), FabricItemGroup.builder().method_47321(class_2561.method_43470("MCPort Copperage")).method_47320(() -> new class_1799(ITEMS.get("copper_pickaxe"))).method_47317((ctx, entries) -> ITEMS.values().forEach(entries::method_45421)).method_47324());
		// Honeycomb waxes a block; axes remove wax first, otherwise scrape one oxidation stage
		UseBlockCallback.EVENT.register((player, world, hand, hit) -> {
			// The state is read before any change, so later checks on state.method_26204() still
			// see the original block.
			class_2680 state = world.method_8320(hit.method_17777()); class_1799 stack = player.method_5998(hand);
			class_2248 target = null;
			// An already waxed block has no WAX entry, so honeycomb on it falls through to the
			// pass result.
			if (stack.method_31574(class_1802.field_20414)) target = WAX.get(state.method_26204());
			else if (stack.method_31573(class_3489.field_42612)) { target = UNWAX.get(state.method_26204()); if (target == null) target = PREVIOUS.get(state.method_26204()); }
			// Returned when nothing matched, covering any other item or block.
			if (target == null) return class_1269.field_5811;
			// Runs only when world.field_9236 is false. The new state comes from target via
			// method_34725 using the old state. The event code is 3003 for honeycomb, 3004 when
			// wax was removed and 3005 for scraping. Unless method_7337 is true, honeycomb shrinks
			// the stack by one and an axe takes one use of damage in the hand's slot.
			if (!world.field_9236) { CopperBlocks.change(world, hit.method_17777(), target.method_34725(state)); world.method_20290(stack.method_31574(class_1802.field_20414) ? 3003 : UNWAX.containsKey(state.method_26204()) ? 3004 : 3005, hit.method_17777(), 0); if (!player.method_7337()) { if (stack.method_31574(class_1802.field_20414)) stack.method_7934(1); else stack.method_7970(1, player, class_1309.method_56079(hand)); } }
			// The result depends on the same field_9236 flag that gates the change.
			return class_1269.method_29236(world.field_9236);
		});
	}
}
