/*
 * Replaces offer generation for class_3989 entirely by cancelling the original fillRecipes. Three
 * pools fill the same offer list in a fixed order: "buying" and "uncommon" with argument 2, then
 * "common" with 5. Pools filled later see the offers already added by earlier ones.
 */
package fr.talneza.sringtolife.mixin;

import fr.talneza.sringtolife.SpringTrades;

import net.minecraft.class_1916;
import net.minecraft.class_3989;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_3989.class)
public abstract class WanderingTraderMixin {
    @Inject(method = "fillRecipes", at = @At("HEAD"), cancellable = true)
    private void trades(CallbackInfo callbackInfo) {
        class_3989 trader = (class_3989) (Object) this;
        class_1916 offers = trader.method_8264();
        SpringTrades.fill("wandering_trader/buying", 2, trader, offers);
        SpringTrades.fill("wandering_trader/uncommon", 2, trader, offers);
        SpringTrades.fill("wandering_trader/common", 5, trader, offers);
        callbackInfo.cancel();
    }
}
