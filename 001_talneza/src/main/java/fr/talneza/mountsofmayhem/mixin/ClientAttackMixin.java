/*
 * Intercepts doAttack on class_310 at its head. When the local player field_1724 holds a SpearItem
 * in the stack from method_6047, it sends a JabPayload through Fabric client networking and calls
 * method_6104 with class_1268.field_5808. It then reports the attack as handled. Any other item
 * falls through to the normal attack path.
 */
package fr.talneza.mountsofmayhem.mixin;

import fr.talneza.mountsofmayhem.JabPayload;
import fr.talneza.mountsofmayhem.SpearItem;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_1268;
import net.minecraft.class_310;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_310.class)
public class ClientAttackMixin {
    @Inject(method = "doAttack", at = @At("HEAD"), cancellable = true)
    private void mayhem$attack(CallbackInfoReturnable<Boolean> ci) {
        class_310 client = (class_310) (Object) this;
        // The null check must come first because field_1724 is dereferenced right after it.
        if (client.field_1724 != null && client.field_1724.method_6047().method_7909() instanceof SpearItem) {
            ClientPlayNetworking.send(new JabPayload());
            client.field_1724.method_6104(class_1268.field_5808);
            // Returning true through the cancellable callback ends doAttack before any of its own
            // logic runs.
            ci.setReturnValue(true);
        }
    }
}
