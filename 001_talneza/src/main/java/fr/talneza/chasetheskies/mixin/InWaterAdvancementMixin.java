/*
 * Grants the "hydrated" criterion of the stay_hydrated advancement when a server player places a
 * waterlogged dried ghast block. The hook runs at the end of Block's onPlaced, which sees every
 * block placement, so the state check narrows it to this one block.
 */
package fr.talneza.chasetheskies.mixin;

import fr.talneza.chasetheskies.Chase;
import fr.talneza.chasetheskies.DriedGhastBlock;

import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_2248.class)
public abstract class InWaterAdvancementMixin {
	@Inject(method = "onPlaced", at = @At("TAIL"))
	private void chase$hydrated(class_1937 world, class_2338 pos, class_2680 state, class_1309 placer, class_1799 stack, CallbackInfo ci) {
		// The server player type test also keeps this from running for client-side placements.
		if (state.method_27852(Chase.DRIED_GHAST) && state.method_11654(DriedGhastBlock.WATERLOGGED) && placer instanceof class_3222 player) {
			var advancement = player.method_5682().method_3851().method_12896(Chase.id("husbandry/stay_hydrated"));
			// If the advancement is missing, nothing is granted and no error is raised.
			if (advancement != null) player.method_14236().method_12878(advancement, "hydrated");
		}
	}
}
