/*
 * Replaces the spawn check of class_1627 at positions whose biome is IceCaves.BIOME. There it
 * returns class_1588.method_20680 for the same arguments; at other positions the original check
 * runs.
 */
package fr.talneza.icecaves.mixin;

import fr.talneza.icecaves.IceCaves;

import net.minecraft.class_1299;
import net.minecraft.class_1588;
import net.minecraft.class_1627;
import net.minecraft.class_2338;
import net.minecraft.class_3730;
import net.minecraft.class_5425;
import net.minecraft.class_5819;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1627.class)
public class StrayEntityMixin {
	@Inject(method = "canSpawn", at = @At("HEAD"), cancellable = true) private static void icecaves$undergroundStrays(
		class_1299<class_1627> type, class_5425 world, class_3730 reason, class_2338 pos, class_5819 random, CallbackInfoReturnable<Boolean> cir) {
		// Setting a return value on this cancellable HEAD injection ends the call with that value,
		// so none of the original checks run there.
		if (world.method_23753(pos).method_40225(IceCaves.BIOME)) cir.setReturnValue(class_1588.method_20680(type, world, reason, pos, random));
	}
}
