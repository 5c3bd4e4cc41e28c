/*
 * Places a stump block at the anchor and tries to lay a line of logs pointing in a random
 * direction a few steps away. method_13151 writes the stump and runs the stump decorators first.
 * It then probes the intended log path and abandons the log if any position fails method_27371, or
 * if more than two positions in a row fail the solid test. In both cases it still returns true.
 * solid is the support test used by the probe, and decorate runs a decorator list over a set of
 * positions.
 */
package fr.talneza.sringtolife.worldgen;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2465;
import net.minecraft.class_2680;
import net.minecraft.class_2944;
import net.minecraft.class_3031;
import net.minecraft.class_4662;
import net.minecraft.class_5281;
import net.minecraft.class_5819;
import net.minecraft.class_5821;

public final class FallenFeature extends class_3031<FallenConfig>
{
	public FallenFeature()
	{
		super(FallenConfig.CODEC);
	}

	@Override
	public boolean method_13151(class_5821<FallenConfig> context)
	{
		class_5281 level = context.method_33652();
		class_5819 random = context.method_33654();
		FallenConfig config = context.method_33656();
		class_2338 anchor = context.method_33655();
		// The stump is written before the path is checked, so it remains even when the log is
		// abandoned.
		level.method_8652(anchor, config.trunk().method_23455(random, anchor), 3);
		decorate(level, random, Set.of(anchor), config.stump());
		class_2350 direction = class_2350.class_2353.field_11062.method_10183(random);
		// Two is subtracted from the sample, so a sampled value of 2 or less lays no logs. The log
		// decorators then run over an empty set.
		int length = config.length().method_35008(random) - 2;
		// The log starts 2 or 3 steps from the anchor in the chosen direction, because
		// method_43048(2) adds 0 or 1, and then takes one method_10084 step.
		class_2338.class_2339 cursor = anchor.method_10079(direction, 2 + random.method_43048(2)).method_10084().method_25503();
		// The cursor moves by field_11033 at most six times, stopping early once its position
		// passes both method_27371 and solid. If six steps pass without that, the probe starts
		// from wherever the cursor ended.
		for (int i = 0; i < 6 && (!class_2944.method_27371(level, cursor) || !solid(level, cursor)); i++)
		{
			cursor.method_10098(class_2350.field_11033);
		}
		int misses = 0;
		for (int i = 0; i < length; i++)
		{
			class_2338 step = cursor.method_10079(direction, i);
			// A single rejected position anywhere along the path cancels the whole log, not just
			// that block.
			if (!class_2944.method_27371(level, step))
			{
				return true;
			}

			if (!solid(level, step))
			{
				// misses counts consecutive unsupported positions and is reset by any supported
				// one. For example solid, gap, gap, solid is accepted, but three gaps in a row
				// cancel the log.
				if (++misses > 2)
				{
					return true;
				}
			}
			else
			{
				misses = 0;
			}
		}
		// This second pass only runs once every position has passed the probe, so a log is either
		// laid at full length or not at all.
		Set<class_2338> logs = new HashSet<>();
		for (int i = 0; i < length; i++)
		{
			class_2338 step = cursor.method_10079(direction, i).method_10062();
			class_2680 state = config.trunk().method_23455(random, step);
			// The field_11459 property is set to the direction's method_10166 only when the
			// provided state has it; other states are placed unchanged.
			if (state.method_28498(class_2465.field_11459))
			{
				state = state.method_11657(class_2465.field_11459, direction.method_10166());
			}
			level.method_8652(step, state, 3);
			logs.add(step);
		}
		decorate(level, random, logs, config.logs());
		return true;
	}

	/**
	 * Reads the state at pos.method_10074() and asks method_26206 about the field_11036 face,
	 * passing pos itself as the position argument.
	 */
	static boolean solid(class_5281 level, class_2338 pos)
	{
		return level.method_8320(pos.method_10074()).method_26206(level, pos, class_2350.field_11036);
	}

	static void decorate(class_5281 level, class_5819 random, Set<class_2338> logs, List<class_4662> decorators)
	{
		// Decorator writes go through a setter that uses flag 19 rather than the 3 used for the
		// stump and logs. The given positions fill the fourth constructor argument, and the last
		// two sets are empty.
		class_4662.class_7402 context = new class_4662.class_7402(level, (pos, state) -> level.method_8652(pos, state, 19), random, logs, Set.of(), Set.of());
		for (class_4662 decorator : decorators)
		{
			decorator.method_23469(context);
		}
	}
}
