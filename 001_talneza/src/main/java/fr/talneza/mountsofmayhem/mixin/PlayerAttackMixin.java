/*
 * Replaces attack on class_1657 whenever the stack from method_6047 is a SpearItem. The spear's
 * jab runs with the player and that stack, and the original attack is cancelled, so the target
 * argument goes unused for spears.
 */
package fr.talneza.mountsofmayhem.mixin;

import fr.talneza.mountsofmayhem.SpearItem;

import net.minecraft.class_1297;
import net.minecraft.class_1657;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1657.class)
public class PlayerAttackMixin {
    @Inject(method = "attack", at = @At("HEAD"), cancellable = true)
    private void mayhem$jab(class_1297 target, CallbackInfo ci) {
        class_1657 player = (class_1657) (Object) this;
        if (player.method_6047().method_7909() instanceof SpearItem spear) {
            spear.jab(player, player.method_6047());
            // Cancelling at HEAD skips the entire original attack body.
            ci.cancel();
        }
    }
}
