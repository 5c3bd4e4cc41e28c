/*
 * A copper golem mob whose oxidation stage, current action and antenna item live in synced data,
 * while the weathering timer, last lightning id and opened chest stay server-side. Each server
 * tick it advances oxidation on a randomized schedule and, once fully oxidized, may turn into a
 * statue block and remove itself; client copies only drive animations from the action value.
 * Player interaction can take the held item, shear the antenna, wax the golem or scrape it, and
 * lightning also scrapes one stage. summon turns a copper block under a pumpkin into a golem plus
 * a matching copper chest.
 */
package fr.talneza.copperage;

import com.mojang.serialization.Dynamic;

import java.util.List;
import java.util.Set;
import java.util.UUID;

import net.minecraft.class_11;
import net.minecraft.class_1266;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1315;
import net.minecraft.class_1408;
import net.minecraft.class_1409;
import net.minecraft.class_1427;
import net.minecraft.class_1538;
import net.minecraft.class_1657;
import net.minecraft.class_174;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1928;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2276;
import net.minecraft.class_2281;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2487;
import net.minecraft.class_2680;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3489;
import net.minecraft.class_3532;
import net.minecraft.class_3730;
import net.minecraft.class_4095;
import net.minecraft.class_4149;
import net.minecraft.class_4168;
import net.minecraft.class_4215;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5425;
import net.minecraft.class_5712;
import net.minecraft.class_6862;
import net.minecraft.class_7;
import net.minecraft.class_7094;
import net.minecraft.class_7924;

public final class CopperGolemEntity extends class_1427 {
	/**
	 * Oxidation stage from 0 to 3; the setter clamps to that range, and saving uses the stage to
	 * index the four weather_state names.
	 */
	private static final class_2940<Integer> OXIDATION = class_2945.method_12791(CopperGolemEntity.class, class_2943.field_13327);
	/**
	 * Action code read by setupAnimations: 0 is idle, 1 and 2 play the get animations with and
	 * without an item, and 3 and 4 play the drop animations.
	 */
	private static final class_2940<Integer> ACTION = class_2945.method_12791(CopperGolemEntity.class, class_2943.field_13327);
	/**
	 * Built from the same memory list as CopperGolemAi and the same two sensors as its SENSORS
	 * list.
	 */
	private static final class_4095.class_5303<CopperGolemEntity> PROFILE = class_4095.method_28311(CopperGolemAi.MEMORIES, List.of(class_4149.field_18466, class_4149.field_18469));
	private static final class_2940<class_1799> ANTENNA = class_2945.method_12791(CopperGolemEntity.class, class_2943.field_13322);
	// -1: next oxidation not scheduled yet, -2: waxed, never oxidizes
	private long nextWeatherAge = -1;
	/**
	 * Id of the last bolt that struck, so repeated strike callbacks from one bolt scrape only one
	 * stage.
	 */
	private UUID lastLightningBolt;
	/**
	 * Tick at which the idle animation should start; 0 means none is scheduled.
	 */
	private int idleAnimationStartTick;
	/**
	 * Position this golem registered with ChestUsers, kept so closeChest can unregister the same
	 * chest.
	 */
	private class_2338 openedChest;

	public class_1799 antenna() {
		return field_6011.method_12789(ANTENNA);
	}

	public void antenna(class_1799 stack) {
		field_6011.method_12778(ANTENNA, stack);
	}

	public int action() {
		return field_6011.method_12789(ACTION);
	}

	public void setAction(int action) {
		field_6011.method_12778(ACTION, action);
	}

	public class_2338 openedChest() {
		return openedChest;
	}

	/**
	 * Closes any earlier chest first, so at most one chest is registered for this golem at a time.
	 */
	public void openChest(class_2338 pos) {
		closeChest();
		openedChest = pos.method_10062();
		ChestUsers.open(this, pos);
	}

	/**
	 * Does nothing when no chest is open, so damage handling and statue conversion can call it
	 * without checking.
	 */
	public void closeChest() {
		if (openedChest != null) {
			ChestUsers.close(this, openedChest);
			openedChest = null;
		}
	}

	@Override
	protected class_4095.class_5303<CopperGolemEntity> method_28306() {
		return PROFILE;
	}

	@Override
	protected class_4095<CopperGolemEntity> method_18867(Dynamic<?> data) {
		// The brain is decoded from saved data through PROFILE, then gets its tasks added.
		return CopperGolemAi.makeBrain(PROFILE.method_28335(data));
	}

	@SuppressWarnings("unchecked")
	@Override
	public class_4095<CopperGolemEntity> method_18868() {
		return (class_4095<CopperGolemEntity>) super.method_18868();
	}

	@Override
	protected void method_5958() {
		// Casts the world to the server world type, so this path expects to run only on the
		// server.
		method_18868().method_19542((class_3218) method_37908(), this);
		method_18868().method_24531(List.of(class_4168.field_18595));
		super.method_5958();
	}

	public final class_7094 idleAnimation = new class_7094(), getAnimation = new class_7094(), getNoItemAnimation = new class_7094(),
			dropAnimation = new class_7094(), dropNoItemAnimation = new class_7094();

	public CopperGolemEntity(class_1299<? extends class_1427> type, class_1937 world) {
		super(type, world);
		method_5971();
		method_5946(class_1304.field_6173, 1f);
		if (method_5942() instanceof class_1409 nav) {
			nav.method_6363(true);
		}
		method_5941(class_7.field_9, 16f);
		method_5941(class_7.field_3, -1f);
		method_5941(class_7.field_5, 16f);
		// A random 60 to 99 tick COOLDOWN makes a new golem wait before its first transport run.
		method_18868().method_18878(CopperGolemAi.COOLDOWN, field_5974.method_39332(60, 99));
	}

	public static class_5132.class_5133 attributes() {
		return method_26828().method_26868(class_5134.field_23716, 12)
				.method_26868(class_5134.field_23719, 0.2)
				.method_26868(class_5134.field_47761, 1);
	}

	@Override
	protected void method_5693(class_2945.class_9222 builder) {
		super.method_5693(builder);
		// Defaults are oxidation 0, action 0 (idle) and an empty antenna.
		builder.method_56912(OXIDATION, 0);
		builder.method_56912(ACTION, 0);
		builder.method_56912(ANTENNA, class_1799.field_8037);
	}

	public int oxidation() {
		return field_6011.method_12789(OXIDATION);
	}

	public void oxidation(int oxidation) {
		// Clamps the value, e.g. 4 becomes 3 and -1 becomes 0; writeNbt relies on this range to
		// index its four-name array.
		field_6011.method_12778(OXIDATION, class_3532.method_15340(oxidation, 0, 3));
	}

	/**
	 * Empty override, so the parent's behaviour for this method does not run.
	 */
	@Override
	protected void method_5959() {
	}

	@Override
	protected class_1408 method_5965(class_1937 world) {
		// Both path queries pass 48 as the last argument; the single-target form also fixes the
		// range at 8 and useHead at false.
		return new class_1409(this, world) {
			@Override
			public class_11 method_6348(class_2338 target, int distance) {
				return method_18416(Set.of(target), 8, false, distance, 48);
			}

			@Override
			protected class_11 method_35142(Set<class_2338> targets, int range, boolean useHead, int accuracy) {
				return method_18416(targets, range, useHead, accuracy, 48);
			}
		};
	}

	@Override
	public class_1315 method_5943(class_5425 world, class_1266 difficulty, class_3730 reason, class_1315 data) {
		// The spawn sound plays before the parent initialisation runs.
		method_5783(CopperSounds.sound("entity.copper_golem.spawn"), 1, 1);
		return super.method_5943(world, difficulty, reason, data);
	}

	/**
	 * Each non-idle action starts its own animation and stops the others. In idle, when nothing is
	 * scheduled, a start 200 to 239 ticks ahead is picked; at that tick the idle animation starts,
	 * and 10 ticks later the spin sound plays and the schedule clears. For example, picking at age
	 * 1000 gives 1210, so the animation starts at 1210, the sound plays at 1220 and a new start is
	 * picked at 1221.
	 */
	private void setupAnimations() {
		int state = action();
		getAnimation.method_45317(state == 1, field_6012);
		getNoItemAnimation.method_45317(state == 2, field_6012);
		dropAnimation.method_45317(state == 3, field_6012);
		dropNoItemAnimation.method_45317(state == 4, field_6012);
		if (state == 0) {
			if (idleAnimationStartTick == field_6012) {
				idleAnimation.method_41322(field_6012);
			} else if (idleAnimationStartTick == 0) {
				idleAnimationStartTick = field_6012 + field_5974.method_39332(200, 239);
			}
			if (field_6012 == idleAnimationStartTick + 10) {
				method_5783(sound("spin"), 1, 1);
				idleAnimationStartTick = 0;
			}
		} else {
			// Leaving idle stops the idle animation and drops any pending start, so a new one is
			// picked on return.
			idleAnimation.method_41325();
			idleAnimationStartTick = 0;
		}
	}

	@Override
	public void method_5773() {
		super.method_5773();
		// Client copies run only the animation code; everything below runs on the server.
		if (method_37908().field_9236) {
			if (!method_5987()) {
				setupAnimations();
			}
			return;
		}
		if (nextWeatherAge == -2) {
			return;
		}
		long gameTime = method_37908().method_8510();
		// The first tick after loading, scraping or unwaxing schedules the next stage 504000 to
		// 552000 ticks ahead.
		if (nextWeatherAge == -1L) {
			nextWeatherAge = gameTime + field_5974.method_39332(504000, 552000);
			return;
		}
		// The value is captured before any increment, so the statue roll starts on the tick after
		// stage 3 is reached.
		boolean fullyOxidized = oxidation() == 3;
		if (gameTime >= nextWeatherAge && !fullyOxidized) {
			oxidation(oxidation() + 1);
			// Reaching stage 3 sets the timer to 0, which is neither -1 nor -2, so no new schedule
			// is made. Otherwise the step is added to the previous due time, not to gameTime, so
			// after a long absence the golem gains one stage per tick until it catches up.
			nextWeatherAge = oxidation() == 3 ? 0 : nextWeatherAge + field_5974.method_39332(504000, 552000);
		}
		// Once fully oxidized, each tick where method_26215 holds for the block state at the
		// golem's position has a 0.0058 chance to convert it.
		if (fullyOxidized && method_37908().method_8320(method_24515()).method_26215() && field_5974.method_43057() <= 0.0058f) {
			// The statue copies the golem's facing and picks one of the first four Pose constants
			// at random.
			class_2680 state = Copperage.BLOCKS.get("oxidized_copper_golem_statue").method_9564()
					.method_11657(StatueBlock.FACING, method_5735())
					.method_11657(StatueBlock.POSE, StatueBlock.Pose.values()[field_5974.method_43048(4)]);
			method_37908().method_8652(method_24515(), state, 3);
			// Carries the golem's custom name over to the statue's block entity.
			if (method_37908().method_8321(method_24515()) instanceof StatueEntity statue) {
				statue.setStatueName(method_5797());
				statue.method_5431();
			}
			// The held item and the antenna are dropped before removal so they are not lost with
			// the entity.
			if (!method_6047().method_7960()) {
				method_5775(method_6047());
				method_5673(class_1304.field_6173, class_1799.field_8037);
			}
			if (!antenna().method_7960()) {
				method_5775(antenna());
				antenna(class_1799.field_8037);
			}
			closeChest();
			if (method_60953()) {
				method_5932(true, method_37908().method_8450().method_8355(class_1928.field_19393));
			}
			// The golem is removed only after the statue is placed and its items are dropped.
			method_31472();
			method_5783(CopperSounds.sound("entity.copper_golem_become_statue"), 1, 1);
		}
	}

	@Override
	protected class_1269 method_5992(class_1657 player, class_1268 hand) {
		class_1799 stack = player.method_5998(hand);
		// Checks run in order and the first match returns: an empty hand takes the held item, then
		// shears remove an antenna in the tag, then waxing and scraping run on the server only.
		if (stack.method_7960() && !method_6047().method_7960()) {
			if (!method_37908().field_9236) {
				class_4215.method_19949(this, method_6047(), player.method_19538());
				method_5673(class_1304.field_6173, class_1799.field_8037);
			}
			return class_1269.method_29236(method_37908().field_9236);
		}
		if (stack.method_31574(class_1802.field_8868)
			&& antenna().method_31573(class_6862.method_40092(class_7924.field_41197, class_2960.method_60656("shearable_from_copper_golem")))) {
			if (!method_37908().field_9236) {
				method_37908().method_8396(null, method_24515(), CopperSounds.sound("entity.copper_golem.shear"), class_3419.field_15248, 1, 1);
				method_5699(antenna(), 1.5f);
				antenna(class_1799.field_8037);
				stack.method_7970(1, player, class_1309.method_56079(hand));
				method_32875(class_5712.field_28730, player);
			}
			return class_1269.method_29236(method_37908().field_9236);
		}
		// nextWeatherAge is not synced, so the client cannot tell a waxed golem apart and leaves
		// the remaining branches to the server.
		if (method_37908().field_9236) {
			return class_1269.field_5811;
		}
		// Waxing sets -2, which makes the tick skip all oxidation; one item is used up unless
		// player.method_7337() is true.
		if (stack.method_31574(class_1802.field_20414) && nextWeatherAge != -2) {
			nextWeatherAge = -2;
			if (!player.method_7337()) {
				stack.method_7934(1);
			}
			method_37908().method_20290(3003, method_24515(), 0);
			method_37908().method_8396(null, method_24515(), class_3417.field_29543, class_3419.field_15245, 1, 1);
			return class_1269.field_5812;
		}
		// A tag item first removes wax and resets the timer to -1. Only an unwaxed golem reaches
		// the scrape branch, so one use does just one of the two.
		if (stack.method_31573(class_3489.field_42612) && nextWeatherAge == -2) {
			nextWeatherAge = -1;
			method_5783(class_3417.field_29541, 1, 1);
			method_37908().method_20290(3004, method_24515(), 0);
			stack.method_7970(1, player, class_1309.method_56079(hand));
			return class_1269.field_5812;
		}
		// Scraping lowers one stage, e.g. 2 to 1, and reschedules through -1; at stage 0 the call
		// falls through to the parent handler.
		if (stack.method_31573(class_3489.field_42612) && oxidation() > 0) {
			oxidation(oxidation() - 1);
			nextWeatherAge = -1;
			method_5783(class_3417.field_29541, 1, 1);
			method_37908().method_20290(3005, method_24515(), 0);
			stack.method_7970(1, player, class_1309.method_56079(hand));
			return class_1269.field_5812;
		}
		return super.method_5992(player, hand);
	}

	@Override
	public void method_5652(class_2487 tag) {
		super.method_5652(tag);
		tag.method_10569("Oxidation", oxidation());
		// The timer is written under both key spellings; reading prefers next_weather_age, then
		// NextWeatherAge, then -1.
		tag.method_10544("NextWeatherAge", nextWeatherAge);
		tag.method_10544("next_weather_age", nextWeatherAge);
		// Indexing relies on the 0 to 3 clamp in the oxidation setter.
		tag.method_10582("weather_state", new String[] {
				"unaffected", "exposed", "weathered", "oxidized",
		}[oxidation()]);
		if (!antenna().method_7960()) {
			tag.method_10566("Antenna", antenna().method_57358(method_56673()));
		}
	}

	@Override
	public void method_5749(class_2487 tag) {
		super.method_5749(tag);
		oxidation(tag.method_10550("Oxidation"));
		nextWeatherAge = tag.method_10545("next_weather_age") ? tag.method_10537("next_weather_age")
				: tag.method_10545("NextWeatherAge") ? tag.method_10537("NextWeatherAge") : -1;
		// A known weather_state name overrides Oxidation, so a tag with Oxidation 1 and
		// "weathered" loads as stage 2; unknown names are ignored.
		if (tag.method_10545("weather_state")) {
			int i = List.of("unaffected", "exposed", "weathered", "oxidized").indexOf(tag.method_10558("weather_state"));
			if (i >= 0) {
				oxidation(i);
			}
		}
		// A tag without Antenna clears any existing antenna.
		antenna(tag.method_10545("Antenna")
				? class_1799.method_57359(method_56673(), tag.method_10562("Antenna"))
				: class_1799.field_8037);
	}

	private class_3414 sound(String name) {
		// Stages 0 and 1 use the base name, stage 2 adds _weathered and stage 3 adds _oxidized;
		// e.g. stage 3 with "step" gives entity.copper_golem_oxidized.step.
		return CopperSounds.sound("entity.copper_golem" + (oxidation() < 2 ? "" : oxidation() == 2 ? "_weathered" : "_oxidized") + "." + name);
	}

	@Override
	protected class_3414 method_6011(class_1282 source) {
		return sound("hurt");
	}

	@Override
	protected class_3414 method_6002() {
		return sound("death");
	}

	@Override
	protected void method_5712(class_2338 pos, class_2680 state) {
		method_5783(sound("step"), 1, 1);
	}

	@Override
	public void method_5800(class_3218 level, class_1538 lightning) {
		super.method_5800(level, lightning);
		// A strike from a new bolt scrapes one stage and reschedules; at stage 0 only the bolt id
		// is stored.
		if (!lightning.method_5667().equals(lastLightningBolt)) {
			lastLightningBolt = lightning.method_5667();
			if (oxidation() > 0) {
				oxidation(oxidation() - 1);
				nextWeatherAge = -1;
			}
		}
	}

	@Override
	protected void method_6099(class_3218 world, class_1282 source, boolean causedByPlayer) {
		super.method_6099(world, source, causedByPlayer);
		// After the parent drops its loot, the antenna is dropped and cleared.
		if (!antenna().method_7960()) {
			method_5775(antenna());
			antenna(class_1799.field_8037);
		}
	}

	@Override
	public boolean method_5643(class_1282 source, float amount) {
		boolean hurt = super.method_5643(source, amount);
		// A successful server-side hit resets the action to idle and releases the chest, which
		// interrupts any transport animation.
		if (hurt && !method_37908().field_9236) {
			setAction(0);
			closeChest();
		}
		return hurt;
	}

	/**
	 * Returns false on the client, when the block under the pumpkin is not one of the eight copper
	 * blocks, or when the entity cannot be created.
	 */
	public static boolean summon(class_1937 world, class_2338 pumpkinPos) {
		if (world.field_9236) {
			return false;
		}
		class_2338 copperPos = pumpkinPos.method_10074();
		class_2680 copper = world.method_8320(copperPos);
		class_2248 block = copper.method_26204();
		int oxidation;
		boolean waxed = false;
		if (block == class_2246.field_27119) {
			oxidation = 0;
		} else if (block == class_2246.field_27118) {
			oxidation = 1;
		} else if (block == class_2246.field_27117) {
			oxidation = 2;
		} else if (block == class_2246.field_27116) {
			oxidation = 3;
		} else if (block == class_2246.field_27133) {
			oxidation = 0;
			waxed = true;
		} else if (block == class_2246.field_27135) {
			oxidation = 1;
			waxed = true;
		} else if (block == class_2246.field_27134) {
			oxidation = 2;
			waxed = true;
		} else if (block == class_2246.field_33407) {
			oxidation = 3;
			waxed = true;
		} else {
			return false;
		}
		CopperGolemEntity golem = Copperage.GOLEM.method_5883(world);
		if (golem == null) {
			return false;
		}
		golem.oxidation(oxidation);
		// Centres the golem on the pumpkin's block, 0.05 above its base.
		golem.method_5808(pumpkinPos.method_10263() + 0.5, pumpkinPos.method_10264() + 0.05, pumpkinPos.method_10260() + 0.5, 0, 0);
		// Builds the chest id from wax and stage, e.g. waxed stage 2 gives
		// waxed_weathered_copper_chest.
		String chestId = (waxed ? "waxed_" : "") + new String[] { "", "exposed_", "weathered_", "oxidized_" }[oxidation] + "copper_chest";
		// The pumpkin's facing is read before the pumpkin is removed below, and the new chest uses
		// it.
		class_2350 facing = world.method_8320(pumpkinPos).method_11654(class_2276.field_10748);
		world.method_20290(2001, pumpkinPos, class_2248.method_9507(world.method_8320(pumpkinPos)));
		world.method_20290(2001, copperPos, class_2248.method_9507(copper));
		world.method_8650(pumpkinPos, false);
		world.method_8652(copperPos, Copperage.BLOCKS.get(chestId).method_9564().method_11657(class_2281.field_10768, facing), 3);
		world.method_8649(golem);
		golem.method_5783(CopperSounds.sound("entity.copper_golem.spawn"), 1, 1);
		// Every server player whose box overlaps the golem's box grown by 5 triggers the
		// criterion.
		for (class_3222 sp : ((class_3218) world).method_18456()) {
			if (sp.method_5829().method_994(golem.method_5829().method_1014(5))) {
				class_174.field_1182.method_9124(sp, golem);
			}
		}
		return true;
	}
}
