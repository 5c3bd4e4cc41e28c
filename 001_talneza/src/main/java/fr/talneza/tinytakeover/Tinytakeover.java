/*
 * Mod entry point. Its static fields create, in declaration order, an entity-type tag key, a
 * flower block with its potted form, an item for the block and two sound events, all named through
 * id(). onInitialize then reworks one profession's level 5 trades, lists the item in a creative
 * tab and the compost registry, adds two wandering trader offers, and registers an entity-use
 * handler. That handler toggles an age lock on a young mob through the AgeLock interface the mob
 * implements, so the lock state lives on each mob.
 */
package fr.talneza.tinytakeover;

import fr.talneza.tinytakeover.mixin.SellItemAccessor;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.object.builder.v1.trade.TradeOfferHelper;
import net.fabricmc.fabric.api.registry.CompostingChanceRegistry;
import net.minecraft.class_1269;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1914;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2356;
import net.minecraft.class_2362;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_3419;
import net.minecraft.class_3852;
import net.minecraft.class_3853;
import net.minecraft.class_4970;
import net.minecraft.class_6862;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_9306;

public final class Tinytakeover implements ModInitializer {
	public static final String ID = "mcport-tinytakeover";

	/**
	 * Joins ID with the given path, so every tag, block, item and sound registered here shares one
	 * namespace.
	 */
	public static class_2960 id(String path) {
		return class_2960.method_60655(ID, path);
	}

	/**
	 * Mob types under this tag key are refused by the use handler, even when young.
	 */
	public static final class_6862<class_1299<?>> CANNOT_LOCK = class_6862.method_40092(class_7924.field_41266, id("cannot_be_age_locked"));

	/**
	 * Must stay above the two fields that pass GOLDEN_DANDELION on; static initializers run in
	 * text order, so moving it lower would hand them null.
	 */
	public static final class_2248 GOLDEN_DANDELION = class_2378.method_10230(class_7923.field_41175, id("golden_dandelion"), new class_2356(class_1294.field_5922, 0.35F, class_4970.class_2251.method_9630(class_2246.field_10182)));
	public static final class_2248 POTTED_GOLDEN_DANDELION = class_2378.method_10230(class_7923.field_41175, id("potted_golden_dandelion"), new class_2362(GOLDEN_DANDELION, class_4970.class_2251.method_9630(class_2246.field_10354)));
	/**
	 * Reuses the block's path golden_dandelion, but registers into a different registry than the
	 * block does.
	 */
	public static final class_1792 FLOWER = class_2378.method_10230(class_7923.field_41178, id("golden_dandelion"), new class_1747(GOLDEN_DANDELION, new class_1792.class_1793()));

	/**
	 * The same id is used both as the registry key and to build the sound; the use handler plays
	 * USE when a mob ends up locked and UNUSE when unlocked.
	 */
	public static final class_3414 USE = class_2378.method_10230(class_7923.field_41172, id("item.golden_dandelion.use"), class_3414.method_47908(id("item.golden_dandelion.use")));
	public static final class_3414 UNUSE = class_2378.method_10230(class_7923.field_41172, id("item.golden_dandelion.unuse"), class_3414.method_47908(id("item.golden_dandelion.unuse")));

	@Override
	public void onInitialize() {
		TinySounds.initialize();

		// Rebuild the level 5 offers of this profession, dropping the matching sell offers and adding two new ones
		Int2ObjectMap<class_3853.class_1652[]> trades = class_3853.field_17067.get(class_3852.field_17060);
		List<class_3853.class_1652> offers = new ArrayList<>();

		for (class_3853.class_1652 factory : trades.get(5)) {
			// A factory is kept unless it is a SellItemAccessor selling field_8448. For example,
			// [sells field_8448, other] becomes [other] before the two additions.
			if (!(factory instanceof SellItemAccessor accessor) || !accessor.tiny$sell().method_31574(class_1802.field_8448)) {
				offers.add(factory);
			}
		}

		// Both new factories take the same numbers and differ only in the item.
		offers.add(new class_3853.class_4165(class_1802.field_27061, 3, 1, 12, 30));
		offers.add(new class_3853.class_4165(class_1802.field_27029, 3, 1, 12, 30));

		// Kept offers keep their order, and the two new ones come last.
		trades.put(5, offers.toArray(class_3853.class_1652[]::new));

		ItemGroupEvents.modifyEntriesEvent(class_7706.field_40743).register(entries -> entries.addAfter(class_1802.field_8491, FLOWER));
		CompostingChanceRegistry.INSTANCE.add(FLOWER, 0.65F);

		// Each factory ignores entity and random and returns a fixed offer: one field_8687 for
		// field_8448 here, two field_8687 for FLOWER below.
		TradeOfferHelper.registerWanderingTraderOffers(1, factories ->
				factories.add((entity, random) -> new class_1914(new class_9306(class_1802.field_8687), new class_1799(class_1802.field_8448), 12, 1, 0.05F))
		);

		TradeOfferHelper.registerWanderingTraderOffers(1, factories ->
				factories.add((entity, random) -> new class_1914(new class_9306(class_1802.field_8687, 2), new class_1799(FLOWER), 12, 1, 0.05F))
		);

		// The state change happens only when world.field_9236 is false, while the returned result
		// is derived from that same flag. Any non-matching case returns field_5811 and consumes
		// nothing.
		UseEntityCallback.EVENT.register((player, world, hand, entity, hit) -> {
			class_1799 stack = player.method_5998(hand);

			if (stack.method_31574(FLOWER)) {
				// Every check must hold: a young mob whose type is outside CANNOT_LOCK, which
				// implements AgeLock and has a cooldown of 0.
				if (entity instanceof class_1308 mob
						&& mob.method_6109() && !mob.method_5864().method_20210(CANNOT_LOCK)
						&& mob instanceof AgeLock lock && lock.tiny$cooldown() == 0) {
					if (!world.field_9236) {
						// Toggling comes first, so the isLocked checks below read the new state;
						// method_5971 runs only on locking.
						lock.tiny$toggle();
						lock.tiny$resetAge();

						if (lock.tiny$isLocked()) {
							mob.method_5971();
						}

						// One item is used on each toggle, whether it locks or unlocks.
						stack.method_57008(1, player);

						world.method_8396(null, mob.method_24515(), lock.tiny$isLocked() ? USE : UNUSE, class_3419.field_15248, 1.0F, 1.0F);
					}

					return class_1269.method_29236(world.field_9236);
				}
			}

			return class_1269.field_5811;
		});
	}
}
