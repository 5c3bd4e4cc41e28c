/*
 * Drives a geyser-like block by reading the block's sulfur STATE on every tick. Depending on that
 * state, it shows gas or plume effects on the client, gives a status effect to nearby living
 * entities, or pushes entities upward. On the server it also cycles DORMANT and ERUPTING through a
 * countdown that advances once every 20 ticks. Every behaviour starts from
 * findNoxiousGasSourceBlock, which climbs through up to five cells of still class_3612.field_15910
 * fluid above the block. The number of fluid cells crossed (depth) scales the timers, the push
 * strength and the plume height. The static tick method is the entry point; it uses the entity
 * only for the saved countdown, the plume's time origin and a one-shot validation flag.
 */
package fr.talneza.sulfurcaves;

import fr.talneza.sulfurcaves.PotentSulfurBlock.SulfurState;

import java.util.List;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3419;
import net.minecraft.class_3610;
import net.minecraft.class_3612;
import net.minecraft.class_3726;
import net.minecraft.class_3959;
import net.minecraft.class_3965;
import net.minecraft.class_5712;
import net.minecraft.class_5819;
import net.minecraft.class_6677;
import net.minecraft.class_6862;
import net.minecraft.class_7225;
import net.minecraft.class_7924;

public final class PotentSulfurBlockEntity extends class_2586 {
	/**
	 * Mixed into the world seed by XOR before seeding the countdown random.
	 */
	public static final long GEYSER_SALT = -904011478L;
	/**
	 * Entity types in this tag are skipped by launch.
	 */
	public static final class_6862<class_1299<?>> IMMUNE = class_6862.method_40092(class_7924.field_41266, SulfurCaves.id("not_affected_by_geysers"));

	/**
	 * Steps left before the state flips, each step being 20 ticks. A value of -1 or 0 means a new
	 * count is rolled on the next countdown step. It is saved to NBT as "countdown".
	 */
	public int waitingCountdown = -1;
	/**
	 * World time that the plume's particle and sound timing is measured from. It is not saved, so
	 * after loading it is -1 until method_31662 sets it to the current time; beginEruption moves
	 * it again.
	 */
	public long eruptionTick = -1L;
	/**
	 * Requests one server-side PotentSulfurBlock.validBlockState check on the first tick after the
	 * entity is created or loaded; it is not persisted.
	 */
	private boolean validateOnFirstTick = true;

	public PotentSulfurBlockEntity(class_2338 pos, class_2680 state) {
		super(SulfurCaves.POTENT_SULFUR_ENTITY, pos, state);
	}

	/**
	 * Gives plume a time origin when no eruption has set one, so elapsed is never measured from
	 * -1.
	 */
	@Override
	public void method_31662(class_1937 world) {
		super.method_31662(world);
		if (this.eruptionTick == -1L) this.eruptionTick = world.method_8510();
	}

	/**
	 * Persists only the countdown; eruptionTick and the validation flag start fresh after loading.
	 */
	@Override
	protected void method_11007(class_2487 nbt, class_7225.class_7874 registries) {
		super.method_11007(nbt, registries);
		nbt.method_10569("countdown", this.waitingCountdown);
	}

	/**
	 * When the key is absent, the field keeps its current value (-1 for a new entity).
	 */
	@Override
	protected void method_11014(class_2487 nbt, class_7225.class_7874 registries) {
		super.method_11014(nbt, registries);
		if (nbt.method_10545("countdown")) this.waitingCountdown = nbt.method_10550("countdown");
	}

	/**
	 * Setting -1 makes the next countdown step roll a fresh count for whatever state the block is
	 * then in. The entity is marked changed so the reset is saved.
	 */
	public void resetCountdown() {
		this.waitingCountdown = -1;
		this.method_5431();
	}

	/**
	 * Resets the plume timing origin, queues block event 0,0 for this block, and plays the
	 * continuous or the normal eruption sound depending on STATE. It then emits a game event. It
	 * does not change STATE itself.
	 */
	public void beginEruption(class_1937 world, class_2338 pos, class_2680 state) {
		this.eruptionTick = world.method_8510();
		world.method_8427(pos, state.method_26204(), 0, 0);
		world.method_8396(null, pos, SulfurSounds.get(state.method_11654(PotentSulfurBlock.STATE) == SulfurState.CONTINUOUS ? "block.potent_sulfur.geyser_continuous_eruption" : "block.potent_sulfur.geyser_eruption"), class_3419.field_15245, 1.0F, 1.0F);
		world.method_43276(class_5712.field_28174, pos, class_5712.class_7397.method_43287(state));
	}

	public static void tick(class_1937 world, class_2338 pos, class_2680 originalState, PotentSulfurBlockEntity blockEntity) {
		class_2680 state = originalState;
		// Runs only on the server and only once. If validation replaces the block state, the rest
		// of this tick uses the new state instead of the stale argument.
		if (!world.field_9236 && blockEntity.validateOnFirstTick) {
			blockEntity.validateOnFirstTick = false;
			class_2680 validated = PotentSulfurBlock.validBlockState(originalState, world, pos);
			if (validated != originalState) {
				world.method_8652(pos, validated, 3);
				state = validated;
			}
		}
		SulfurState sulfurState = state.method_11654(PotentSulfurBlock.STATE);
		switch (sulfurState) {
			case WET -> {
				// WET never starts a countdown: the client shows gas particles and the server
				// applies the status effect.
				if (world.field_9236) gasParticle(world, pos); else nausea(world, pos);
			}
			// DORMANT behaves like WET but also counts down toward ERUPTING on the server.
			case DORMANT -> {
				if (world.field_9236) gasParticle(world, pos); else {
					countdown(world, pos, state, blockEntity);
					nausea(world, pos);
				}
			}
			// launch runs on both sides, and launch itself decides which side moves each entity;
			// the countdown back to DORMANT is server-only.
			case ERUPTING -> {
				if (world.field_9236) {
					plume(world, pos, blockEntity, false);
					launch(world, pos);
				} else {
					launch(world, pos);
					countdown(world, pos, state, blockEntity);
				}
			}
			// CONTINUOUS has no countdown, so it keeps launching until STATE is changed elsewhere.
			case CONTINUOUS -> {
				if (world.field_9236) plume(world, pos, blockEntity, true);
				launch(world, pos);
			}
		}
	}

	/**
	 * If there is no opening above the fluid, the method returns before counting, so a blocked
	 * geyser keeps its timer frozen.
	 */
	private static void countdown(class_1937 world, class_2338 pos, class_2680 state, PotentSulfurBlockEntity blockEntity) {
		if (world.method_8510() % 20L != 0L) return;
		class_2338 source = findNoxiousGasSourceBlock(world, pos);
		if (source == null) return;
		// Worked example: a block at y=10 with fluid at y=11 and y=12 and an opening at y=13 gives
		// depth 2. DORMANT then waits 10*(2-1) plus 15..30, i.e. 25 to 40 steps. ERUPTING waits
		// 2-1 plus 1..2, i.e. 2 or 3 steps.
		if (blockEntity.waitingCountdown <= 0) {
			int depth = source.method_10264() - pos.method_10264() - 1;
			// A new generator is seeded from the world seed, GEYSER_SALT and the position on every
			// roll, so a given position rolls the same value on every cycle. The cast relies on
			// tick calling this only on the server.
			class_5819 random = new class_6677(((class_3218) world).method_8412() ^ GEYSER_SALT).method_38421().method_38419(pos);
			if (state.method_11654(PotentSulfurBlock.STATE) == SulfurState.DORMANT) {
				blockEntity.waitingCountdown = 10 * (depth - 1) + random.method_39332(15, 30);
			} else {
				// Discards one value so the ERUPTING roll is taken from a later point in the
				// sequence than the DORMANT roll.
				random.method_43054();
				blockEntity.waitingCountdown = depth - 1 + random.method_39332(1, 2);
			}
		}
		// The decrement happens in the same step as a fresh roll, so a roll of 25 flips the state
		// on the 25th step.
		if (blockEntity.waitingCountdown > 0) blockEntity.waitingCountdown--;
		blockEntity.method_5431();
		// Zero flips DORMANT to ERUPTING and any other state to DORMANT. The count stays 0, which
		// makes the next step roll for the new state. A game event is emitted only on the return
		// to DORMANT.
		if (blockEntity.waitingCountdown == 0) {
			SulfurState next = state.method_11654(PotentSulfurBlock.STATE) == SulfurState.DORMANT ? SulfurState.ERUPTING : SulfurState.DORMANT;
			world.method_8652(pos, state.method_11657(PotentSulfurBlock.STATE, next), 3);
			if (next == SulfurState.DORMANT) world.method_43276(class_5712.field_28175, pos, class_5712.class_7397.method_43287(state));
		}
	}

	private static void nausea(class_1937 world, class_2338 pos) {
		if (world.method_8510() % 10L != 0L) return;
		class_2338 source = findNoxiousGasSourceBlock(world, pos);
		if (source == null) return;
		// The search box is the opening cell widened by 2.5 on each horizontal side and not
		// extended vertically. canBeReachedByNoxiousGas then filters each entity by its
		// method_33571 position. Affected entities get the effect for 80 ticks at amplifier 0,
		// renewed every 10 ticks while they stay in reach.
		List<class_1309> entities = world.method_8390(class_1309.class, new class_238(source).method_1009(2.5, 0.0, 2.5), entity -> !entity.method_7325() && entity.method_5805());
		for (class_1309 entity : entities) {
			if (canBeReachedByNoxiousGas(world, source, entity.method_33571())) entity.method_6092(new class_1293(class_1294.field_5916, 80, 0, true, true));
		}
	}

	/**
	 * Client-side only: one gas cloud particle at the centre of the opening every 20 ticks.
	 */
	private static void gasParticle(class_1937 world, class_2338 pos) {
		if (world.method_8510() % 20L != 0L) return;
		class_2338 source = findNoxiousGasSourceBlock(world, pos);
		if (source != null) world.method_8406(GeyserParticles.GAS_CLOUD, source.method_10263() + 0.5, source.method_10264() + 0.5, source.method_10260() + 0.5, 0.0, 0.0, 0.0);
	}

	private static void plume(class_1937 world, class_2338 pos, PotentSulfurBlockEntity blockEntity, boolean continuous) {
		class_2338 source = findNoxiousGasSourceBlock(world, pos);
		if (source == null) return;
		// Timed from eruptionTick, so particles and the looping sound start in step with
		// beginEruption and at elapsed 0 rather than with world time. The particle's first
		// velocity argument carries depth, e.g. 2 for two fluid cells.
		long elapsed = world.method_8510() - blockEntity.eruptionTick;
		if (elapsed % 20L == 0L) world.method_8406(GeyserParticles.GEYSER, source.method_10263() + 0.5, source.method_10264(), source.method_10260() + 0.5, source.method_10264() - pos.method_10264() - 1, 0.0, 0.0);
		if (elapsed % 40L == 0L) world.method_8486(source.method_10263() + 0.5, source.method_10264() + 0.5, source.method_10260() + 0.5, SulfurSounds.get(continuous ? "block.potent_sulfur.geyser_continuous_eruption_active" : "block.potent_sulfur.geyser_eruption_active"), class_3419.field_15245, 1.0F, 1.0F, false);
	}

	private static void launch(class_1937 world, class_2338 pos) {
		class_2338 source = findNoxiousGasSourceBlock(world, pos);
		if (source == null) return;
		int depth = source.method_10264() - pos.method_10264() - 1;
		// Column height is the number of passable cells above the block, capped at 6*depth; e.g.
		// depth 2 allows up to 12.
		int height = unobstructed(world, pos.method_10084(), depth);
		// The box starts at the cell above the block and is stretched upward by height-1, so a
		// height of 12 covers 12 cells.
		List<class_1297> entities = world.method_8390(class_1297.class, new class_238(pos.method_10084()).method_1012(0.0, height - 1, 0.0), entity -> !entity.method_7325() && entity.method_5805());
		for (class_1297 entity : entities) {
			class_243 velocity = entity.method_18798();
			entity.method_45318();
			// A player is moved on the server, and on the client only when method_7340 holds. An
			// entity whose controlling passenger is a player follows that player's method_7340 on
			// either side. Any other entity is moved only on the server.
			boolean simulate = entity instanceof class_1657 player ? !world.field_9236 || player.method_7340() : entity.method_5642() instanceof class_1657 rider ? rider.method_7340() : !world.field_9236;
			if (!simulate) continue;
			// Players with the field_7479 ability set, entities where method_5765 holds, and types
			// in IMMUNE get no push.
			if (entity instanceof class_1657 player && player.method_31549().field_7479) continue;
			if (entity.method_5765() || entity.method_5864().method_20210(IMMUNE)) continue;
			// Adds 0.2 upward only while vertical speed is below 0.3+0.1*depth (0.5 for depth 2),
			// so a rising entity stops being pushed once it reaches that speed.
			if (velocity.field_1351 < 0.30000001192092896 + depth * 0.1) entity.method_5762(0.0, 0.20000000298023224, 0.0);
		}
	}

	/**
	 * Counts consecutive passable cells upward from start and stops at the first blocked cell or
	 * at 6*depth. A depth of 0 or less returns 0. The shape context takes its height from the cell
	 * below start.
	 */
	public static int unobstructed(class_1937 world, class_2338 start, int depth) {
		int limit = 6 * depth;
		class_3726 context = positionContext(start.method_10074().method_10264());
		for (int i = 0; i < limit; i++) {
			class_2338 pos = start.method_10086(i);
			if (!passable(world.method_8320(pos), world, pos, context)) return i;
		}
		return limit;
	}

	/**
	 * Climbs from the cell above pos to at most pos+5. It passes over still class_3612.field_15910
	 * fluid cells whose block is class_2246.field_10382 or passable, and returns the first other
	 * cell that is air or passable. It returns null if a blocked cell comes first or the fluid
	 * runs past pos+5. Example: with pos at y=10, fluid at 11 and 12 and air at 13, it returns
	 * y=13; air directly at 11 returns y=11, giving depth 0.
	 */
	public static class_2338 findNoxiousGasSourceBlock(class_1937 world, class_2338 pos) {
		int maxY = pos.method_10264() + 5;
		class_3726 context = positionContext(pos.method_10264());
		class_2338.class_2339 current = pos.method_10084().method_25503();
		while (current.method_10264() <= maxY) {
			class_2680 state = world.method_8320(current);
			class_3610 fluid = world.method_8316(current);
			if (fluid.method_39360(class_3612.field_15910) && fluid.method_15771() && (state.method_27852(class_2246.field_10382) || passable(state, world, current, context))) {
				current.method_10098(class_2350.field_11036);
			} else if (state.method_26215() || passable(state, world, current, context)) {
				return current.method_10062();
			} else {
				return null;
			}
		}
		return null;
	}

	/**
	 * A cell counts as open if it is air, is the class_2246.field_10382 block, or has an empty
	 * shape under the given context.
	 */
	private static boolean passable(class_2680 state, class_1937 world, class_2338 pos, class_3726 context) {
		return state.method_26215() || state.method_27852(class_2246.field_10382) || state.method_26194(world, pos, context).method_1110();
	}

	/**
	 * All four checks must pass. The point's cell must be open, and the point must be within
	 * squared distance 9 (3 blocks) of class_243.method_24953(pos). The cell one below the point
	 * must hold still class_3612.field_15910 fluid. A ray from the cell below pos to that lower
	 * point must not end in a field_1332 hit.
	 */
	public static boolean canBeReachedByNoxiousGas(class_1937 world, class_2338 pos, class_243 point) {
		class_2338 target = class_2338.method_49638(point);
		if (!passable(world.method_8320(target), world, target, positionContext(target.method_10074().method_10264()))) return false;
		if (point.method_1025(class_243.method_24953(pos)) > 9.0) return false;
		class_243 below = point.method_1031(0.0, -1.0, 0.0);
		class_3610 fluid = world.method_8316(class_2338.method_49638(below));
		if (!fluid.method_39360(class_3612.field_15910) || !fluid.method_15771()) return false;
		class_3965 hit = world.method_17742(new class_3959(class_243.method_24953(pos.method_10074()), below, class_3959.class_3960.field_17558, class_3959.class_242.field_1348, class_3726.method_16194()));
		return hit.method_17783() != class_239.class_240.field_1332;
	}

	// Shape context that only counts a shape as above the viewer when its top is below the given height.
	private static class_3726 positionContext(double viewerY) {
		// Only method_16192 depends on viewerY; the other overrides return false.
		return new class_3726() {
			@Override public boolean method_16193() { return false; }
			@Override public boolean method_17785(class_1792 stack) { return false; }
			@Override public boolean method_27866(class_3610 above, class_3610 below) { return false; }
			@Override public boolean method_16192(class_265 shape, class_2338 pos, boolean allowIfEqual) { return viewerY > pos.method_10264() + shape.method_1105(class_2350.class_2351.field_11052) - 0.00001F; }
		};
	}
}
