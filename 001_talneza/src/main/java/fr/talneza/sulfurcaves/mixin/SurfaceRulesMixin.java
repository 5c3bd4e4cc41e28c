/*
 * Alters the surface rule returned by chunk-generator settings. Settings whose default block is
 * stone get a rule that applies SnapshotBandRule inside the sulfur caves biome ahead of the rule
 * they already had.
 */
package fr.talneza.sulfurcaves.mixin;

import com.llamalad7.mixinextras.injector.ModifyReturnValue;
import fr.talneza.sulfurcaves.SulfurCaves;
import fr.talneza.sulfurcaves.worldgen.SnapshotBandRule;
import net.minecraft.class_2246;
import net.minecraft.class_2680;
import net.minecraft.class_5284;
import net.minecraft.class_6686;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(class_5284.class)
public abstract class SurfaceRulesMixin {
	@Shadow @Final private class_2680 comp_475;

	// The overworld's rule (stone default) bands the sulfur caves first; other injectors on this method keep running
	@ModifyReturnValue(method = "surfaceRule", at = @At("RETURN"))
	private class_6686.class_6708 sulfurcaves$bands(class_6686.class_6708 rule) {
		// The default block is compared with stone. Any other default returns the rule untouched.
		if (!comp_475.method_27852(class_2246.field_10340)) return rule;
		// The band rule is wrapped in a biome condition and put first in a sequence with the
		// original rule. Outside the biome, the original rule still decides the surface.
		return class_6686.method_39050(class_6686.method_39049(class_6686.method_39055(SulfurCaves.BIOME), SnapshotBandRule.INSTANCE), rule);
	}
}
