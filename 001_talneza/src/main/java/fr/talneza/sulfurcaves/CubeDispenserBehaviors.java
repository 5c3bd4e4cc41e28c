/*
 * Replaces the behaviors registered in class_2315.field_10919 so that a dispensed stack first acts
 * on a SulfurCubeEntity in the block in front of the pointer, and otherwise falls back to whatever
 * behavior was registered before. Each class_1747 item, class_1802.field_8868 and
 * class_1802.field_8884 is handled this way, using DelegatingBehavior to chain to its captured
 * original. SulfurCaves.CUBE_BUCKET gets a plain class_2347 with no chaining. Cube handling reads
 * the target position from the pointer, searches a one-block box, and the first cube that accepts
 * the interaction ends the dispense.
 */
package fr.talneza.sulfurcaves;

import java.util.List;

import net.minecraft.class_1297;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2315;
import net.minecraft.class_2338;
import net.minecraft.class_2342;
import net.minecraft.class_2347;
import net.minecraft.class_2350;
import net.minecraft.class_2357;
import net.minecraft.class_238;
import net.minecraft.class_2769;
import net.minecraft.class_3218;
import net.minecraft.class_7923;

public final class CubeDispenserBehaviors {
	// Skips the default sound and particles when the original behavior handled the dispense
	private static class DelegatingBehavior extends class_2347 {
		/**
		 * Set by fallback and cleared at the end of method_10133, so it only describes the current
		 * dispense.
		 */
		private boolean delegated;

		/**
		 * A null original means nothing was registered before, so super.method_10135 handles the
		 * stack and the default effects stay enabled.
		 */
		protected class_1799 fallback(final class_2357 original, final class_2342 pointer, final class_1799 stack) {
			this.delegated = original != null;
			return this.delegated ? original.dispense(pointer, stack) : super.method_10135(pointer, stack);
		}

		@Override
		protected void method_10136(final class_2342 pointer) {
			if (!this.delegated) super.method_10136(pointer);
		}

		@Override
		protected void method_10133(final class_2342 pointer, final class_2350 direction) {
			if (!this.delegated) super.method_10133(pointer, direction);
			// Without this reset, a later dispense that a cube handles would return before
			// fallback and still carry a stale true, wrongly suppressing its effects.
			this.delegated = false;
		}
	}

	public static void initialize() {
		// Each original is read before method_10009 replaces it, so the wrapper can still chain to
		// it.
		for (final class_1792 item : class_7923.field_41178) {
			if (!(item instanceof final class_1747 blockItem)) continue;
			final class_2357 original = class_2315.field_10919.get(blockItem);
			class_2315.method_10009(blockItem, new DelegatingBehavior() {
				@Override
				protected class_1799 method_10135(final class_2342 pointer, final class_1799 stack) {
					final class_3218 world = pointer.comp_1967();
					// Target is the neighbour of the pointer's position on the side given by the
					// field_10918 property of its state.
					final class_2338 at = pointer.comp_1968().method_10093(pointer.comp_1969().method_11654(class_2315.field_10918));
					if (stack.method_31573(SulfurCubeEntity.SWALLOWABLE)) {
						for (final SulfurCubeEntity cube : world.method_8390(SulfurCubeEntity.class, new class_238(at), cube -> true)) {
							// Only one item goes to the first cube whose equipItem returns true;
							// the rest of the stack is returned.
							if (cube.equipItem(stack)) {
								stack.method_7934(1);
								return stack;
							}
						}
					}
					return this.fallback(original, pointer, stack);
				}
			});
		}
		final class_2357 originalShears = class_2315.field_10919.get(class_1802.field_8868);
		class_2315.method_10009(class_1802.field_8868, new DelegatingBehavior() {
			@Override
			protected class_1799 method_10135(final class_2342 pointer, final class_1799 stack) {
				final class_2338 at = pointer.comp_1968().method_10093(pointer.comp_1969().method_11654(class_2315.field_10918));
				for (final SulfurCubeEntity cube : pointer.comp_1967().method_8390(SulfurCubeEntity.class, new class_238(at), class_1297::method_5805)) {
					if (cube.shear()) {
						stack.method_7956(1, pointer.comp_1967(), null, _unused -> {});
						return stack;
					}
				}
				return this.fallback(originalShears, pointer, stack);
			}
		});
		// A class_2347 is used instead of DelegatingBehavior, so no earlier behavior is consulted.
		// A successful release swaps the whole stack for a new class_1802.field_8550 stack.
		class_2315.method_10009(SulfurCaves.CUBE_BUCKET, new class_2347() {
			@Override
			protected class_1799 method_10135(final class_2342 pointer, final class_1799 stack) {
				if (SulfurCubeBucketItem.release(stack, pointer.comp_1967(), pointer.comp_1968().method_10093(pointer.comp_1969().method_11654(class_2315.field_10918)))) {
					return new class_1799(class_1802.field_8550);
				} else {
					return super.method_10135(pointer, stack);
				}
			}
		});
		final class_2357 originalFlint = class_2315.field_10919.get(class_1802.field_8884);
		class_2315.method_10009(class_1802.field_8884, new DelegatingBehavior() {
			@Override
			protected class_1799 method_10135(final class_2342 pointer, final class_1799 stack) {
				for (final SulfurCubeEntity cube : pointer.comp_1967().method_8390(SulfurCubeEntity.class, new class_238(pointer.comp_1968().method_10093(pointer.comp_1969().method_11654(class_2315.field_10918))), SulfurCubeEntity::canExplode)) {
					if (cube.primeTime(false)) {
						stack.method_7956(1, pointer.comp_1967(), null, _unused -> {});
						return stack;
					}
				}
				return this.fallback(originalFlint, pointer, stack);
			}
		});
	}
}
