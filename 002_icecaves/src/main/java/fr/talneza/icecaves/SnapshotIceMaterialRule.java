package fr.talneza.icecaves;

import com.mojang.serialization.MapCodec;

import fr.talneza.icecaves.mixin.MaterialRuleContextAccessor;
import fr.talneza.icecaves.mixin.NoiseConfigAccessor;

import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_6686;
import net.minecraft.class_7243;

/** Wavy bands of packed ice through the stone of the ice caves biome; elsewhere the wrapped rule decides. */
public record SnapshotIceMaterialRule(class_6686.class_6708 fallback) implements class_6686.class_6708 {
	// Read on its own from data, the rule bands plain stone.
	public static final MapCodec<SnapshotIceMaterialRule> CODEC = MapCodec.unit(() -> new SnapshotIceMaterialRule(class_6686.method_39047(class_2246.field_10340.method_9564())));

	@Override
	public class_7243<SnapshotIceMaterialRule> method_39061() {
		return class_7243.method_42116(CODEC);
	}

	@Override
	public class_6686.class_6715 apply(class_6686.class_6694 context) {
		// The wrapped rule answers first; the bands only replace stone or a null answer.
		class_6686.class_6715 rule = this.fallback.apply(context);
		MaterialRuleContextAccessor access = (MaterialRuleContextAccessor) (Object) context;
		// The world's seed shifts the bands, by up to one period.
		double shift = ((NoiseConfigAccessor) (Object) access.mcportIcecaves$noiseConfig()).mcportIcecaves$random().method_38419(class_2338.field_10980).method_43058() * 25.0;
		return (x, y, z) -> {
			class_2680 state = rule.tryApply(x, y, z);
			// A null answer keeps the default block: the stone this rule stands for.
			if (state != null && !state.method_27852(class_2246.field_10340) || !access.mcportIcecaves$biome().get().method_40225(IceCaves.BIOME)) {
				return state;
			}
			// One period in y is 2π/0.25 ≈ 25.1 blocks; the x and z waves tilt the bands by up to
			// ±10 blocks over about 157 blocks.
			double band = Math.sin((y + shift + Math.sin(x * 0.04) * 5.0 + Math.cos(z * 0.04) * 5.0) * 0.25);
			// |band| < 0.3 covers about 19% of each period: two layers about 2.4 blocks thick.
			return Math.abs(band) < 0.3 ? class_2246.field_10225.method_9564() : state;
		};
	}
}
