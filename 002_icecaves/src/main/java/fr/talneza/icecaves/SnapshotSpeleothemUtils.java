package fr.talneza.icecaves;

import java.util.function.Predicate;

import net.minecraft.class_1936;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_4538;
import net.minecraft.class_5691;

/** Shared helpers of the icicle features, for any base block and pointed block. */
public final class SnapshotSpeleothemUtils {
	private SnapshotSpeleothemUtils() {
	}

	/** Adjusts each pointed block as it is placed; told whether it is the one touching the base. */
	public interface BaseBlockTransformer {
		BaseBlockTransformer SET_ATTACHED = (state, atBase) -> state.method_11657(IcicleBlock.ATTACHED, atBase);

		class_2680 apply(class_2680 state, boolean atBase);
	}

	public static boolean isEmptyOrWater(class_2680 state) {
		return state.method_26215() || state.method_27852(class_2246.field_10382);
	}

	public static boolean isEmptyOrWater(class_4538 level, class_2338 pos) {
		return isEmptyOrWater(level.method_8320(pos));
	}

	public static boolean isNeitherEmptyNorWater(class_2680 state) {
		return !isEmptyOrWater(state);
	}

	public static boolean isEmptyOrWaterOrLava(class_4538 level, class_2338 pos) {
		class_2680 state = level.method_8320(pos);
		return isEmptyOrWater(state) || state.method_27852(class_2246.field_10164);
	}

	public static boolean isBaseOrLava(class_2680 state, class_2248 base, Predicate<class_2680> replaceable) {
		return state.method_27852(base) || replaceable.test(state) || state.method_27852(class_2246.field_10164);
	}

	/** True when no point of the circle around pos, nor pos itself, is open. */
	public static boolean isCircleMostlyEmbeddedInStone(class_4538 level, class_2338 pos, int radius) {
		if (isEmptyOrWaterOrLava(level, pos)) {
			return false;
		}
		for (double angle = 0.0; angle < Math.PI * 2; angle += 6.0 / radius) {
			if (isEmptyOrWaterOrLava(level, pos.method_10069((int) (Math.cos(angle) * radius), 0, (int) (Math.sin(angle) * radius)))) {
				return false;
			}
		}
		return true;
	}

	/** Height of a speleothem of the given radius at a distance from its axis; blunter ones are flatter on top. */
	public static double getSpeleothemHeight(float distance, int radius, double scale, double bluntness) {
		double r = Math.max(distance, bluntness) / (radius + 1.0);
		return r >= 1.0 ? 0.0 : scale * radius * 2.0 * (1.0 - r) * (1.0 - r);
	}

	public static boolean placeBaseBlockIfPossible(class_1936 level, class_2338 pos, class_2248 base, Predicate<class_2680> replaceable) {
		if (!replaceable.test(level.method_8320(pos))) {
			return false;
		}
		level.method_8652(pos, base.method_9564(), 2);
		return true;
	}

	/** Grows a chain of pointed blocks from pos along direction, if the block behind pos is a base. */
	public static void growSpeleothem(class_1936 level, class_2338 pos, class_2350 direction, int height, boolean mergeTips,
			class_2248 base, class_2248 pointed, Predicate<class_2680> replaceable, BaseBlockTransformer transformer) {
		class_2680 support = level.method_8320(pos.method_10093(direction.method_10153()));
		if (!support.method_27852(base) && !replaceable.test(support)) {
			return;
		}
		class_2338.class_2339 cursor = pos.method_25503();
		for (int i = 0; i < height; i++) {
			class_5691 thickness = i == height - 1 ? (mergeTips ? class_5691.field_28064 : class_5691.field_28065)
				: i == 0 ? class_5691.field_28068
				: i == height - 2 ? class_5691.field_28066 : class_5691.field_28067;
			level.method_8652(cursor, transformer.apply(pointed.method_9564().method_11657(IcicleBlock.THICKNESS, thickness), i == 0), 2);
			cursor.method_10098(direction);
		}
	}
}
