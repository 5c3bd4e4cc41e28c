/*
 * Defines copper blocks that oxidize on random ticks, and the helper that swaps a block for its
 * next stage. Aging supplies level and waxed, and its age method is called from each block's
 * random tick. For blocks that also implement Raw, age takes the next state from the degradation
 * interface and hands it to change. Raw maps the level to the degradation enum and finds the next
 * block in Copperage.NEXT. change replaces the block while saving and restoring block-entity data,
 * and moves both halves of a double copper chest together.
 */
package fr.talneza.copperage;

import java.util.Optional;

import net.minecraft.class_1937;
import net.minecraft.class_2281;
import net.minecraft.class_2338;
import net.minecraft.class_2389;
import net.minecraft.class_2487;
import net.minecraft.class_2527;
import net.minecraft.class_2555;
import net.minecraft.class_2680;
import net.minecraft.class_2745;
import net.minecraft.class_3218;
import net.minecraft.class_3749;
import net.minecraft.class_4970;
import net.minecraft.class_5172;
import net.minecraft.class_5819;
import net.minecraft.class_5955;

public final class CopperBlocks {
	public interface Aging {
		int level();
		boolean waxed();
		default void age(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
			// Only Raw blocks below level 3 try to age; the float roll gates each tick before the
			// interface's own degradation step picks the next state.
			if (this instanceof Raw raw
				&& level() < 3
				&& random.method_43057() < 0.05688889F) {
				raw.method_54765(state, world, pos, random).ifPresent(next -> change(world, pos, next));
			}
		}
	}

	public interface Raw extends Aging, class_5955 {
		default class_5955.class_5811 getDegradationLevel() {
			// The level indexes the enum directly, so a level past its last constant would throw
			// here.
			return class_5955.class_5811.values()[level()];
		}

		@Override default Optional<class_2680> method_31639(class_2680 state) {
			// With no entry in Copperage.NEXT the Optional is empty and nothing changes; otherwise
			// the next block carries over the current state's properties.
			return Optional.ofNullable(Copperage.NEXT.get(state.method_26204())).map(block -> block.method_34725(state));
		}

		/**
		 * Reports the same level as getDegradationLevel.
		 */
		default class_5955.class_5811 method_33622() {
			return getDegradationLevel();
		}
	}

	/**
	 * Each Raw variant constructs its base with waxed set to false.
	 */
	public static final class RawBars extends Bars implements Raw {
		public RawBars(class_4970.class_2251 settings, int level) { super(settings, level, false); }
	}
	public static final class RawChain extends Chain implements Raw {
		public RawChain(class_4970.class_2251 settings, int level) { super(settings, level, false); }
	}
	public static final class RawLantern extends Lantern implements Raw {
		public RawLantern(class_4970.class_2251 settings, int level) { super(settings, level, false); }
	}
	public static final class RawChest extends CopperChestBlock implements Raw {
		public RawChest(class_4970.class_2251 settings, int level) { super(settings, level, false); }
	}
	public static final class RawStatue extends StatueBlock implements Raw {
		public RawStatue(class_4970.class_2251 settings, int level) { super(settings, level, false); }
	}

	/** Swaps the block while keeping its block entity data; both halves of a double
	 * copper chest change together. */
	public static void change(class_1937 world, class_2338 pos, class_2680 state) {
		class_2680 previous = world.method_8320(pos);
		// The paired path is taken only when both the old and the new block are copper chests and
		// the old one is not a lone chest.
		if (previous.method_26204() instanceof CopperChestBlock
			&& state.method_26204() instanceof CopperChestBlock
			&& previous.method_11654(class_2281.field_10770) != class_2745.field_12569) {
			class_2338 partner = pos.method_10093(class_2281.method_9758(previous));
			class_2680 other = world.method_8320(partner);
			// The partner must be the same block as this half; otherwise control falls through to
			// the single-block path.
			if (other.method_26204() == previous.method_26204()) {
				var entity = world.method_8321(pos);
				var partnerEntity = world.method_8321(partner);
				// Both halves' data is saved before either block is set, so neither snapshot
				// reflects a half already swapped.
				class_2487 entityNbt = entity == null ? null : entity.method_38244(world.method_30349());
				class_2487 partnerNbt = partnerEntity == null ? null : partnerEntity.method_38244(world.method_30349());
				// Unlike the 3 used below, the flag 18 has bit 1 clear; the neighbour updates at
				// the end run once both halves are in place.
				world.method_8652(pos, state, 18);
				// The partner keeps its own properties, such as its half type, and takes only the
				// new block.
				world.method_8652(partner, state.method_26204().method_34725(other), 18);
				// Data is restored only if a block entity exists after the swap, and that entity
				// is then marked dirty so it is saved.
				if (entityNbt != null && world.method_8321(pos) != null) {
					world.method_8321(pos).method_58690(entityNbt, world.method_30349());
					world.method_8321(pos).method_5431();
				}
				if (partnerNbt != null && world.method_8321(partner) != null) {
					world.method_8321(partner).method_58690(partnerNbt, world.method_30349());
					world.method_8321(partner).method_5431();
				}
				world.method_8408(pos, state.method_26204());
				world.method_8408(partner, state.method_26204());
				return;
			}
		}
		var before = world.method_8321(pos);
		class_2487 nbt = before == null ? null : before.method_38244(world.method_30349());
		// Single block path: flag 3 with the same save-and-restore steps.
		world.method_8652(pos, state, 3);
		if (nbt != null && world.method_8321(pos) != null) {
			world.method_8321(pos).method_58690(nbt, world.method_30349());
			world.method_8321(pos).method_5431();
		}
	}

	public static class Bars extends class_2389 implements Aging {
		private final int level; private final boolean waxed;
		public Bars(class_4970.class_2251 settings, int level, boolean waxed) { super(settings); this.level = level; this.waxed = waxed; }
		@Override public int level() { return level; } @Override public boolean waxed() { return waxed; }
		/**
		 * A random tick only calls age, which decides whether this block changes.
		 */
		@Override protected void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
			age(state, world, pos, random);
		}
	}
	public static class Chain extends class_5172 implements Aging {
		private final int level; private final boolean waxed;
		public Chain(class_4970.class_2251 settings, int level, boolean waxed) { super(settings); this.level = level; this.waxed = waxed; }
		@Override public int level() { return level; } @Override public boolean waxed() { return waxed; }
		@Override protected void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
			age(state, world, pos, random);
		}
	}
	public static class Lantern extends class_3749 implements Aging {
		private final int level; private final boolean waxed;
		public Lantern(class_4970.class_2251 settings, int level, boolean waxed) { super(settings); this.level = level; this.waxed = waxed; }
		@Override public int level() { return level; } @Override public boolean waxed() { return waxed; }
		@Override protected void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
			age(state, world, pos, random);
		}
	}
	/**
	 * The torch variants pass Copperage.FLAME to the base torch constructors and add nothing else.
	 */
	public static class Torch extends class_2527 {
		public Torch(class_4970.class_2251 settings) { super(Copperage.FLAME, settings); }
	}
	public static class WallTorch extends class_2555 {
		public WallTorch(class_4970.class_2251 settings) { super(Copperage.FLAME, settings); }
	}
}
