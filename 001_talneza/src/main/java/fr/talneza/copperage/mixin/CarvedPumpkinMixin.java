/*
 * Hooks the end of the carved pumpkin's block-added handler so that placing one can summon a
 * copper golem; CopperGolemEntity.summon decides from the world and the position.
 */
package fr.talneza.copperage.mixin;

import fr.talneza.copperage.CopperGolemEntity;

import net.minecraft.class_1937;
import net.minecraft.class_2276;
import net.minecraft.class_2338;
import net.minecraft.class_2680;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

// A carved pumpkin set on a copper block summons a copper golem.
@Mixin(class_2276.class)
public abstract class CarvedPumpkinMixin {
	@Inject(method = "onBlockAdded", at = @At("TAIL"))
	private void copperage$summon(class_2680 state, class_1937 world, class_2338 pos, class_2680 old, boolean notify, CallbackInfo ci) {
		// A state change of an existing pumpkin never triggers this; only a pumpkin replacing a
		// different block tries to summon.
		if (!old.method_27852(state.method_26204())) CopperGolemEntity.summon(world, pos);
	}
}
