/*
 * Changes how a firework rocket is used while the player is gliding. Using it on a block returns
 * PASS before any rocket is placed. Using it in the air first calls ChasePhysics.snip on the
 * player, on the server only, and then the normal use goes on.
 */
package fr.talneza.chasetheskies.mixin;

import fr.talneza.chasetheskies.ChasePhysics;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1781;
import net.minecraft.class_1799;
import net.minecraft.class_1838;
import net.minecraft.class_1937;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1781.class)
public abstract class FireworkMixin {
	@Inject(method = "useOnBlock", at = @At("HEAD"), cancellable = true)
	private void chase$boost(class_1838 context, CallbackInfoReturnable<class_1269> ci) {
		// The null check is needed because a block use context may carry no player.
		if (context.method_8036() != null && context.method_8036().method_6128()) ci.setReturnValue(class_1269.field_5811);
	}

	@Inject(method = "use", at = @At("HEAD"))
	private void chase$break(class_1937 world, class_1657 player, class_1268 hand, CallbackInfoReturnable<class_1271<class_1799>> ci) {
		// The snip result is ignored. This injection cannot cancel, so the rocket's own use always
		// runs afterwards.
		if (player.method_6128() && !world.field_9236) ChasePhysics.snip(player);
	}
}
