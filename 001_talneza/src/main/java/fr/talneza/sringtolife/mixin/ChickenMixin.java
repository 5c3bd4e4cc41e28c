/*
 * Gives class_1428 chickens variant behaviour in two places. When createChild returns, this
 * parent, the mate and the child go to Variant.inherit. In tickMovement the dropped item is chosen
 * by variant name: "cold" drops Spring.BLUE_EGG, "warm" drops Spring.BROWN_EGG, and any other name
 * keeps the original item.
 */
package fr.talneza.sringtolife.mixin;

import fr.talneza.sringtolife.Spring;
import fr.talneza.sringtolife.Variant;

import net.minecraft.class_1296;
import net.minecraft.class_1428;
import net.minecraft.class_1542;
import net.minecraft.class_1935;
import net.minecraft.class_3218;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1428.class)
public abstract class ChickenMixin {
    @Inject(method = "createChild", at = @At("RETURN"))
    private void child(class_3218 world, class_1296 mate, CallbackInfoReturnable<class_1428> callbackInfo) {
        Variant.inherit((class_1428) (Object) this, mate, callbackInfo.getReturnValue());
    }

    @Redirect(method = "tickMovement", at = @At(value = "INVOKE", target = "Lnet/minecraft/entity/passive/ChickenEntity;dropItem(Lnet/minecraft/item/ItemConvertible;)Lnet/minecraft/entity/ItemEntity;"))
    private class_1542 lay(class_1428 chicken, class_1935 item) {
        // The redirect makes the same dropItem call on the same chicken; only the item argument
        // can change.
        return chicken.method_5706(Variant.name(chicken).equals("cold") ? Spring.BLUE_EGG : Variant.name(chicken).equals("warm") ? Spring.BROWN_EGG : item);
    }
}
