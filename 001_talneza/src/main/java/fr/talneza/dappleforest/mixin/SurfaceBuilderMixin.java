/*
 * Prepends a rule to every surface build. The incoming rule is wrapped in a method_39050 array
 * whose first entry, nested under method_39055 for Dappleforest.BIOME, method_39473 and
 * field_35222, ends in SmallPatchRule.INSTANCE; the second entry is the original rule.
 */
package fr.talneza.dappleforest.mixin;

import fr.talneza.dappleforest.Dappleforest;
import fr.talneza.dappleforest.worldgen.SmallPatchRule;

import net.minecraft.class_5321;
import net.minecraft.class_6686;
import net.minecraft.class_6724;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(class_6724.class)
public class SurfaceBuilderMixin {
	@ModifyVariable(method = "buildSurface", at = @At("HEAD"), argsOnly = true)
	private class_6686.class_6708 dappleforest$surface(class_6686.class_6708 original) {
		return class_6686.method_39050(new class_6686.class_6708[]{
				class_6686.method_39049(
						class_6686.method_39055(new class_5321[]{Dappleforest.BIOME}),
						class_6686.method_39049(
								class_6686.method_39473(),
								class_6686.method_39049(
										class_6686.field_35222,
										SmallPatchRule.INSTANCE))),
				original});
	}
}
