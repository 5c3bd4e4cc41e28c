/*
 * Replaces trade filling for class_1646 villagers whose profession is class_3852.field_17054.
 * SpringTrades.fill draws from a pool named after the current level, so level 3 uses
 * "cartographer/level_3", and receives 2 and the villager's offer list. Other professions return
 * before the cancel, so the original fillRecipes still runs for them.
 */
package fr.talneza.sringtolife.mixin;

import fr.talneza.sringtolife.SpringTrades;

import net.minecraft.class_1646;
import net.minecraft.class_3852;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1646.class)
public abstract class CartographerMixin {
    @Inject(method = "fillRecipes", at = @At("HEAD"), cancellable = true)
    private void trades(CallbackInfo callbackInfo) {
        class_1646 cartographer = (class_1646) (Object) this;
        if (cartographer.method_7231().method_16924() != class_3852.field_17054) return;
        SpringTrades.fill("cartographer/level_" + cartographer.method_7231().method_16925(), 2, cartographer, cartographer.method_8264());
        callbackInfo.cancel();
    }
}
