/*
 * Moves items between chests for a CopperGolemEntity using three states. In TRAVELLING the golem
 * goes to a target, in QUEUING it waits while occupied reports the chest or its connected half in
 * use, and in INTERACTING it works at the chest once within range. Each tick enters method_18924,
 * which keeps the current target only while hasValidTarget accepts it and otherwise picks the
 * nearest suitable chest with findTarget. While interacting, a tick counter opens the chest, plays
 * a sound at tick 9, and at tick 60 either takes a stack with pickup or leaves the held stack with
 * insert. VISITED and UNREACHABLE position sets are kept in the golem's memories and exclude
 * chests from later searches until clearMemories or cooldown empties them.
 */
package fr.talneza.copperage;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;

import net.minecraft.class_11;
import net.minecraft.class_1263;
import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2281;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_2586;
import net.minecraft.class_2595;
import net.minecraft.class_2680;
import net.minecraft.class_2745;
import net.minecraft.class_2818;
import net.minecraft.class_3218;
import net.minecraft.class_3959;
import net.minecraft.class_3965;
import net.minecraft.class_4097;
import net.minecraft.class_4099;
import net.minecraft.class_4140;
import net.minecraft.class_4141;
import net.minecraft.class_4208;
import net.minecraft.class_4215;

public final class TransportItemsTask extends class_4097<CopperGolemEntity>
{
	/**
	 * TRAVELLING is the initial state and the one travelling() resets to; QUEUING and INTERACTING
	 * are only entered from the TRAVELLING branch of method_18924.
	 */
	public enum State
	{
		TRAVELLING, QUEUING, INTERACTING;
	}

	/**
	 * Built by create, which returns null rather than a Target when method_17458 yields no
	 * container, so a created Target always has a container; hasValidTarget compares blockEntity
	 * with what the level now holds at pos to notice a replaced block.
	 */
	public record Target (class_2338 pos, class_2680 state, class_2595 blockEntity, class_1263 container) {}

	private Target target;
	private State state = State.TRAVELLING;
	/**
	 * Code 1 to 4, chosen when INTERACTING begins and 0 otherwise; it selects the action passed to
	 * setAction and the sound played at tick 9.
	 */
	private int interaction;
	/**
	 * Counts ticks spent within 2.0 of the target while INTERACTING; travelling and stopTargeting
	 * reset it to 0.
	 */
	private int ticksSinceReachingTarget;

	public TransportItemsTask ()
	{
		super(Map.of(
			CopperGolemAi.VISITED, class_4141.field_18458,
			CopperGolemAi.UNREACHABLE, class_4141.field_18458,
			CopperGolemAi.COOLDOWN, class_4141.field_18457,
			class_4140.field_39408, class_4141.field_18457));
	}

	@Override
	protected boolean method_18919 (class_3218 level, CopperGolemEntity mob)
	{
		return !mob.method_60953();
	}

	@Override
	protected boolean method_18927 (class_3218 level, CopperGolemEntity mob, long time)
	{
		// COOLDOWN is the memory that cooldown() writes, so this test ties the start of the task
		// to that value.
		return !mob.method_18868().method_18896(CopperGolemAi.COOLDOWN) && !mob.method_18868().method_18896(class_4140.field_39408) && !mob.method_60953();
	}

	protected boolean method_18915 (long time)
	{
		// Returns false for every time value.
		return false;
	}

	@Override
	protected void method_18924 (class_3218 level, CopperGolemEntity mob, long time)
	{
		// When there is no usable target, this tick is spent only choosing one; movement toward it
		// starts on the next tick through walk.
		if (!this.hasValidTarget(level, mob))
		{
			this.stopTargeting(mob);
			this.target = this.findTarget(level, mob);
			if (this.target != null)
			{
				this.travelling(mob);
				// Recording the target can trigger cooldown once more than 10 positions are held,
				// which sets target back to null through stopTargeting.
				this.visited(mob, level, this.target.pos());
			}
			else
				this.cooldown(mob);
			return;
		}

		// A queued golem stays stopped until no half of the chest reports users, then walks again.
		if (this.state == State.QUEUING && !this.occupied(level, this.target))
			this.resume(mob);

		if (this.state == State.TRAVELLING)
			if (this.within(3.0, this.target, level, mob, this.center(mob, mob.method_19538())) && this.occupied(level, this.target))
			{
				this.stopInPlace(mob);
				this.state = State.QUEUING;
			}
			else if (this.within(this.range(mob), this.target, level, mob, this.center(mob, mob.method_19538())))
			{
				// An empty hand gives 1 when the container has something to take and 2 when it
				// does not; a held item gives 3 when matchesLeaving accepts it and 4 otherwise.
				// For example, holding an item at an empty chest gives 3.
				this.interaction = mob.method_6047().method_7960() ?
					this.matchesPickup(this.target.container()) ? 1 : 2 :
					this.matchesLeaving(mob, this.target.container()) ? 3 : 4;
				this.state = State.INTERACTING;
			}
			else
				this.walk(mob);

		// Leaving 2.0 resets to TRAVELLING and zeroes the tick count, so the 60-tick wait restarts
		// when the golem returns.
		if (this.state == State.INTERACTING)
			if (!this.within(2.0, this.target, level, mob, this.center(mob, mob.method_19538())))
				this.travelling(mob);
			else
			{
				++this.ticksSinceReachingTarget;
				mob.method_18868().method_18878(class_4140.field_18446, new class_4099(this.target.pos()));
				// Repeated every tick so the golem stays put for the whole interaction.
				this.stopInPlace(mob);

				// With 20 ticks per second, as the cooldown comment counts, opening happens at
				// tick 1, the sound at tick 9 and the transfer at tick 60, three seconds after
				// arrival.
				if (this.ticksSinceReachingTarget == 1)
				{
					mob.openChest(this.target.pos());
					mob.setAction(this.interaction);
				}
				if (this.ticksSinceReachingTarget == 9)
				{
					var sound = switch (this.interaction)
					{
						case 1 -> "entity.copper_golem.no_item_get";
						case 2 -> "entity.copper_golem.no_item_no_get";
						case 3 -> "entity.copper_golem.item_drop";
						default -> "entity.copper_golem.item_no_drop";
					};
					mob.method_5783(CopperSounds.sound(sound), 1.0f, 1.0f);
				}
				// The outcome is decided again here from the current contents rather than from
				// interaction, so a chest changed during the wait is handled by its new state.
				if (this.ticksSinceReachingTarget >= 60)
				{
					mob.closeChest();

					var inventory = this.target.container();
					if (mob.method_6047().method_7960())
						if (this.matchesPickup(inventory))
						{
							// Success clears VISITED and UNREACHABLE so the next search starts
							// fresh; a failed attempt keeps them, leaving this chest excluded.
							mob.method_5673(class_1304.field_6173, this.pickup(inventory));
							mob.method_5946(class_1304.field_6173, 1.0f);
							inventory.method_5431();
							this.clearMemories(mob);
						}
						else
							this.stopTargeting(mob);
					else
						if (this.matchesLeaving(mob, inventory))
						{
							// A remainder that did not fit goes back into the hand and counts as a
							// failure, which keeps the chest in VISITED.
							var left = this.insert(mob.method_6047(), inventory);
							inventory.method_5431();
							mob.method_5673(class_1304.field_6173, left);
							if (left.method_7960())
								this.clearMemories(mob);
							else
								this.stopTargeting(mob);
						}
						else
							this.stopTargeting(mob);

					// Every branch above has set target to null, so this reset makes the next tick
					// search again.
					this.travelling(mob);
				}
			}
	}

	/**
	 * Resets the per-interaction state but leaves target as it is; method_18926 also calls it when
	 * the task ends.
	 */
	private void travelling (CopperGolemEntity mob)
	{
		mob.closeChest();
		mob.setAction(0);
		this.state = State.TRAVELLING;
		this.interaction = 0;
		this.ticksSinceReachingTarget = 0;
	}
	private void resume (CopperGolemEntity mob)
	{
		this.state = State.TRAVELLING;
		this.walk(mob);
	}
	private void walk (CopperGolemEntity mob)
	{
		if (this.target != null)
			class_4215.method_24561(mob, this.target.pos(), 1.0f, 0);
	}

	public static boolean matchesPickup (class_1263 inventory)
	{
		return !inventory.method_5442(); // Not empty
	}

	/**
	 * An empty container accepts anything; otherwise one slot with the same item as the hand is
	 * enough, and free room is not checked, so insert may still return a remainder.
	 */
	public static boolean matchesLeaving (CopperGolemEntity mob, class_1263 inventory)
	{
		if (inventory.method_5442())
			return true;

		for (int slot = 0; slot < inventory.method_5439(); ++slot)
			if (inventory.method_5438(slot).method_31574(mob.method_6047().method_7909())) // Same item
				return true;

		return false;
	}

	/**
	 * Scans from slot 0 and takes from the first non-empty slot, capped at 16: a first slot of 40
	 * yields 16 and a slot of 5 yields 5. Returns field_8037 when every slot is empty.
	 */
	public static class_1799 pickup (class_1263 inventory)
	{
		for (int slot = 0; slot < inventory.method_5439(); ++slot)
		{
			var stack = inventory.method_5438(slot);
			if (!stack.method_7960())
				return inventory.method_5434(slot, Math.min(stack.method_7947(), 16));
		}

		return class_1799.field_8037;
	}

	/**
	 * Walks the slots in order. A matching slot below method_7914 is topped up, and the first
	 * empty slot receives the whole remaining stack and ends the scan.
	 */
	public static class_1799 insert (class_1799 stack, class_1263 inventory)
	{
		for (int slot = 0; slot < inventory.method_5439(); ++slot)
		{
			var existing = inventory.method_5438(slot);
			if (existing.method_7960())
			{
				inventory.method_5447(slot, stack);
				return class_1799.field_8037;
			}
			else if (class_1799.method_31577(existing, stack) && existing.method_7947() < existing.method_7914())
			{
				// Example: existing 60 with a limit of 64 gives free 4; a stack of 10 moves 4,
				// existing becomes 64 and the stack drops to 6.
				int free = existing.method_7914() - existing.method_7947();
				int transfer = Math.min(free, stack.method_7947());

				existing.method_7939(existing.method_7947() + transfer);
				stack.method_7939(stack.method_7947() - free);
				inventory.method_5447(slot, existing);

				if (stack.method_7960())
					return class_1799.field_8037;
			}
		}

		return stack;
	}

	/**
	 * An empty hand looks for CopperChestBlock blocks and a held item for the two class_2246
	 * blocks, so hasValidTarget drops a target once the hand changes.
	 */
	private boolean wanted (CopperGolemEntity mob, class_2680 blockState)
	{
		return mob.method_6047().method_7960() ?
			blockState.method_26204() instanceof CopperChestBlock :
			blockState.method_27852(class_2246.field_10034) || blockState.method_27852(class_2246.field_10380);
	}

	/**
	 * Returns null unless pos holds a class_2281 block with a class_2595 block entity and
	 * method_17458 yields a container.
	 */
	public static Target create (class_3218 level, class_2338 pos)
	{
		var blockState = level.method_8320(pos);
		if (blockState.method_26204() instanceof class_2281 chestBlock &&
			level.method_8321(pos) instanceof class_2595 blockEntity)
		{
			var inventory = class_2281.method_17458(chestBlock, blockState, level, pos, true);
			return inventory == null ? null : new Target(pos.method_10062(), blockState, blockEntity, inventory);
		}
		return null;
	}

	private Stream<Target> connected (class_3218 level, Target chest)
	{
		// A chest whose field_10770 value is field_12569 stands alone; otherwise the neighbour in
		// the method_9758 direction is added when create succeeds there, giving one or two halves.
		if (chest.state().method_11654(class_2281.field_10770) == class_2745.field_12569)
			return Stream.of(chest);

		var other = create(level, chest.pos().method_10093(class_2281.method_9758(chest.state())));
		return other == null ? Stream.of(chest) : Stream.of(chest, other);
	}

	private boolean occupied (class_3218 level, Target chest)
	{
		return this.connected(level, chest).anyMatch(half -> ChestUsers.hasUsers(level, half.pos()));
	}

	private Target findTarget (class_3218 level, CopperGolemEntity mob)
	{
		// While method_5765 holds, the search box shrinks to 1 block each way; otherwise it
		// reaches 32 blocks horizontally and 8 vertically.
		int horizontalRadius = mob.method_5765() ? 1 : 32;
		int verticalRadius = mob.method_5765() ? 1 : 8;
		var area = new class_238(mob.method_24515()).method_1009(horizontalRadius, verticalRadius, horizontalRadius);

		var visited = this.positions(mob, CopperGolemAi.VISITED);
		var unreachable = this.positions(mob, CopperGolemAi.UNREACHABLE);

		int chunkX = mob.method_31477() >> 4;
		int chunkZ = mob.method_31479() >> 4;
		// Chunks are 16 blocks wide (>> 4): radius 32 gives loadDistance 3, a 7 by 7 square of
		// chunks, and radius 1 gives 1, a 3 by 3 square.
		int loadDistance = Math.floorDiv(horizontalRadius, 16) + 1;
		Target possibleTarget = null;
		double distance = Float.MAX_VALUE;

		for (int x = chunkX - loadDistance; x <= chunkX + loadDistance; ++x)
			for (int z = chunkZ - loadDistance; z <= chunkZ + loadDistance; ++z)
			{
				var chunk = level.method_14178().method_21730(x, z);
				if (chunk != null)
					for (var blockEntity : chunk.method_12214().values())
						if (blockEntity instanceof class_2595)
						{
							var pos = blockEntity.method_11016();
							double dist = pos.method_46558().method_1025(mob.method_19538());
							// The cheap distance test runs first. Candidates no closer than the
							// best so far are dropped before the box test and create, and the best
							// starts at Float.MAX_VALUE.
							if (dist >= distance)
								continue;
							if (!area.method_1008(pos.method_10263(), pos.method_10264(), pos.method_10260()))
								continue;

							var possible = create(level, pos);
							if (possible == null)
								continue;
							if (!this.wanted(mob, possible.state()))
								continue;
							// Skips the chest when either half is in VISITED or UNREACHABLE, so a
							// double chest is not revisited through its other half.
							if (this.connected(level, possible).map(half -> class_4208.method_19443(level.method_27983(), half.pos())).anyMatch(position -> visited.contains(position) || unreachable.contains(position)))
								continue;
							if (!blockEntity.method_38244(level.method_30349()).method_10558("Lock").isEmpty())
								continue; // Ignore locked chests

							possibleTarget = possible;
							distance = dist;
						}
			}

		return possibleTarget;
	}

	private boolean hasValidTarget (class_3218 level, CopperGolemEntity mob)
	{
		if (this.target == null || !this.wanted(mob, this.target.state()))
			return false;
		if (level.method_8321(this.target.pos()) != this.target.blockEntity())
			return false;
		if (class_2281.method_9756(level, this.target.pos()))
			return false;

		// Outside TRAVELLING the block checks above are enough; reach is only tested while
		// travelling.
		if (this.state != State.TRAVELLING)
			return true;

		// Uses the running path, or computes one to the target when none is running.
		var path = mob.method_5942().method_6345() == null ? mob.method_5942().method_6348(this.target.pos(), 0) : mob.method_5942().method_6345();
		// Reach is measured from the path's method_45 end when there is one, otherwise from the
		// golem's own position.
		var from = this.center(mob, path != null && path.method_45() != null ? class_243.method_24955(path.method_45().method_22879()) : mob.method_19538());
		boolean reach = this.within(this.range(mob), this.target, level, mob, from);

		// No path and no reach still counts as valid, so the golem keeps trying. Otherwise the
		// chosen point must be in range and see the chest, or the position is marked unreachable.
		if (path == null && !reach)
			return true;

		if (reach && this.visible(level, mob, this.target, from))
			return true;

		this.unreachable(mob, level, this.target.pos());
		return false;
	}

	private class_243 center (CopperGolemEntity mob, class_243 point)
	{
		return point.method_1031(0.0, mob.method_5829().method_17940() / 2.0, 0.0);
	}

	private double range (CopperGolemEntity mob)
	{
		var path = mob.method_5942().method_6345();
		// 1.0 when the current path passes method_46, otherwise 0.5, including when there is no
		// path.
		return path != null && path.method_46() ? 1.0 : 0.5;
	}
	private boolean within (double distance, Target chest, class_3218 level, CopperGolemEntity mob, class_243 from)
	{
		var bounds = mob.method_5829();
		var moved = class_238.method_30048(from, bounds.method_17939(), bounds.method_17940(), bounds.method_17941());
		// Widens the chest shape's box by distance on x and z and by 0.5 on y, then tests it
		// against a golem-sized box built at from.
		return chest.state().method_26220(level, chest.pos()).method_1107().method_1009(distance, 0.5, distance).method_996(chest.pos()).method_994(moved);
	}
	private boolean visible (class_3218 level, CopperGolemEntity mob, Target chest, class_243 eye)
	{
		// Tries one ray toward a point half a block from the chest centre along each class_2350
		// value, and succeeds on the first ray that hits the block at the chest's own pos.
		for (var direction : class_2350.values())
		{
			var end = chest.pos().method_46558().method_1031(direction.method_10148() * 0.5, direction.method_10164() * 0.5, direction.method_10165() * 0.5);
			var hit = level.method_17742(new class_3959(eye, end, class_3959.class_3960.field_17558, class_3959.class_242.field_1348, mob));
			if (hit.method_17783() != class_239.class_240.field_1332)
				continue; // Missed it
			if (!hit.method_17777().equals(chest.pos()))
				continue; // Hit something else

			return true;
		}
		return false;
	}

	private Set<class_4208> positions (CopperGolemEntity mob, class_4140<Set<class_4208>> type)
	{
		return mob.method_18868().method_46873(type).orElse(Set.of());
	}

	private void visited (CopperGolemEntity mob, class_3218 level, class_2338 pos)
	{
		// Copies the set because positions may return the immutable Set.of().
		var positions = new HashSet<class_4208>(this.positions(mob, CopperGolemAi.VISITED));
		positions.add(class_4208.method_19443(level.method_27983(), pos));

		// At 11 positions the golem gives up: cooldown clears both sets and writes COOLDOWN for
		// 140 ticks.
		if (positions.size() > 10)
			// Too many positions collected
			this.cooldown(mob);
		else
			// remember for 5 minutes
			mob.method_18868().method_24525(CopperGolemAi.VISITED, positions, 6000L);
	}

	private void unreachable (CopperGolemEntity mob, class_3218 level, class_2338 pos)
	{
		// Moving a position from VISITED to UNREACHABLE keeps it in one set only; both sets are
		// written back with the same 6000-tick life.
		var visited = new HashSet<class_4208>(this.positions(mob, CopperGolemAi.VISITED));
		var unreachable = new HashSet<class_4208>(this.positions(mob, CopperGolemAi.UNREACHABLE));

		var position = class_4208.method_19443(level.method_27983(), pos);
		visited.remove(position);
		unreachable.add(position);

		if (unreachable.size() > 50)
			// Too many unreachable targets, give up for 7 sec
			this.cooldown(mob);
		else
		{
			// remember for 5 minutes
			mob.method_18868().method_24525(CopperGolemAi.VISITED, visited, 6000L);
			mob.method_18868().method_24525(CopperGolemAi.UNREACHABLE, unreachable, 6000L);
		}
	}

	/**
	 * Drops the target and stops navigation but, unlike clearMemories, keeps VISITED and
	 * UNREACHABLE.
	 */
	private void stopTargeting (CopperGolemEntity mob)
	{
		this.ticksSinceReachingTarget = 0;
		this.target = null;
		mob.method_5942().method_6340();
		mob.method_18868().method_18875(class_4140.field_18445);
	}
	private void clearMemories (CopperGolemEntity mob)
	{
		this.stopTargeting(mob);
		mob.method_18868().method_18875(CopperGolemAi.VISITED);
		mob.method_18868().method_18875(CopperGolemAi.UNREACHABLE);
	}
	private void cooldown (CopperGolemEntity mob)
	{
		this.clearMemories(mob);

		// A cooldown of 7 seconds before considering this behavior for this golem again
		mob.method_18868().method_18878(CopperGolemAi.COOLDOWN, 7 * 20);
	}

	@Override
	protected void method_18926 (class_3218 level, CopperGolemEntity mob, long time)
	{
		this.travelling(mob);
	}

	private void stopInPlace (CopperGolemEntity mob)
	{
		mob.method_5942().method_6340();
		mob.field_6212 = 0.0f;
		mob.field_6250 = 0.0f;
		mob.method_6125(0.0f);
		// Keeps the current field_1351 component and sets the other two to 0.0.
		mob.method_18800(0.0, mob.method_18798().field_1351, 0.0);
	}
}
