package fr.talneza.copperage;

import net.minecraft.class_1750;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2281;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2745;
import net.minecraft.class_3218;
import net.minecraft.class_3612;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

public class CopperChestBlock extends class_2281 implements CopperBlocks.Aging {
	private final int level; private final boolean waxed;
	public CopperChestBlock(class_4970.class_2251 settings, int level, boolean waxed) {
		// The lambda reads CHEST_ENTITY only when the supplier is called, not during construction.
		super(settings, () -> Copperage.CHEST_ENTITY);
		this.level = level; this.waxed = waxed;
	}
	@Override public int level() { return level; }
	@Override public boolean waxed() { return waxed; }

	@Override public class_2586 method_10123(class_2338 position, class_2680 state) {
		return new CopperChestEntity(position, state);
	}

	// Placing a copper chest beside a single copper chest with the same facing joins
	// them into a double chest of one copper variant.
	@Override public class_2680 method_9605(class_1750 context) {
		class_2680 state = super.method_9605(context);
		// Pass null on so placement is refused as super decided.
		if (state == null) return null;
		class_2350 facing = state.method_11654(class_2281.field_10768);
		if (!context.method_8046()) {
			// Both sides are tried, and the first single copper chest with the same facing wins.
			for (class_2350 direction : new class_2350[]{facing.method_10170(), facing.method_10160()}) {
				class_2680 neighbor = context.method_8045().method_8320(context.method_8037().method_10093(direction));
				if (!(neighbor.method_26204() instanceof CopperChestBlock other)
					|| neighbor.method_11654(class_2281.field_10768) != facing
					|| neighbor.method_11654(class_2281.field_10770) != class_2745.field_12569) continue;
				// Which side the neighbour sits on decides this half's type.
				class_2745 type = direction == facing.method_10170() ? class_2745.field_12574 : class_2745.field_12571;
				// The merged chest takes the lower oxidation level of the two halves, and
				// is only waxed if both halves are.
				boolean keepWax = waxed && other.waxed();
				int least = Math.min(level, other.level());
				// For example, unwaxed level 3 beside waxed level 1 gives "exposed_copper_chest".
				// The neighbour is not rewritten here; its method_9559 adopts this block once the
				// new half points at it.
				String name = (keepWax ? "waxed_" : "")
					+ new String[]{"", "exposed_", "weathered_", "oxidized_"}[least] + "copper_chest";
				return Copperage.BLOCKS.get(name).method_34725(state).method_11657(class_2281.field_10770, type);
			}
		}
		return state;
	}

	/** Joins and splits double copper chests as their neighbours change. */
	@Override protected class_2680 method_9559(class_2680 state, class_2350 direction,
			class_2680 neighbor, class_1936 world, class_2338 position, class_2338 neighborPos) {
		if (state.method_11654(class_2281.field_10772))
			world.method_39281(position, class_3612.field_15910,
				class_3612.field_15910.method_15789(world));
		class_2745 type = state.method_11654(class_2281.field_10770);
		if (neighbor.method_26204() instanceof CopperChestBlock
			&& state.method_11654(class_2281.field_10768) == neighbor.method_11654(class_2281.field_10768)) {
			class_2745 neighborType = neighbor.method_11654(class_2281.field_10770);
			// A single chest that a neighbouring half points at joins it, taking that neighbour's
			// block and the opposite type.
			if (type == class_2745.field_12569 && neighborType != class_2745.field_12569
				&& class_2281.method_9758(neighbor) == direction.method_10153())
				return neighbor.method_26204().method_34725(state)
					.method_11657(class_2281.field_10770,
					neighborType == class_2745.field_12574 ? class_2745.field_12571 : class_2745.field_12574);
			// A half whose partner turned into another copper variant follows it, so both halves
			// share one block.
			if (type != class_2745.field_12569 && class_2281.method_9758(state) == direction)
				return neighbor.method_26204().method_34725(state);
		}
		// A half whose partner side no longer matches falls back to single.
		return type != class_2745.field_12569 && class_2281.method_9758(state) == direction
			? state.method_11657(class_2281.field_10770, class_2745.field_12569) : state;
	}

	@Override protected void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
		// Only one half of a double chest ages, and only while nobody is using the chest.
		if (state.method_11654(class_2281.field_10770) == class_2745.field_12571
			|| ChestUsers.hasUsers(world, pos)) return;
		age(state, world, pos, random);
	}

	/** Keeps the block entity when the block only turns into another copper chest. */
	@Override protected void method_9536(class_2680 state, class_1937 world, class_2338 pos,
			class_2680 next, boolean moved) {
		// Returning early keeps the block entity and its contents when aging or joining swaps one
		// copper chest for another.
		if (next.method_26204() instanceof CopperChestBlock) return;
		super.method_9536(state, world, pos, next, moved);
	}
}
