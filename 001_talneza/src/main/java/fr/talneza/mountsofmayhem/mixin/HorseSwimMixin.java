/*
 * After each tickMovement of a class_1496, it lifts the entity when method_5782, method_5799 and
 * method_5787 are all true. It does this by clamping vertical velocity to at least 0.04 and
 * keeping the horizontal parts.
 */
package fr.talneza.mountsofmayhem.mixin;

import net.minecraft.class_1496;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1496.class)
public class HorseSwimMixin {
    @Inject(method = "tickMovement", at = @At("TAIL"))
    private void mayhem$float(CallbackInfo ci) {
        class_1496 horse = (class_1496) (Object) this;
        if (horse.method_5782() && horse.method_5799() && horse.method_5787()) {
            // Math.max only ever raises y: a velocity of -0.1 becomes 0.04, while 0.2 is kept.
            // Running at TAIL means this overrides what the tick just computed.
            horse.method_18800(horse.method_18798().field_1352, Math.max(horse.method_18798().field_1351, 0.04), horse.method_18798().field_1350);
        }
    }
}
