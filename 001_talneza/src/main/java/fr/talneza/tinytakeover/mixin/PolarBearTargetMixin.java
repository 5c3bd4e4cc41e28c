/*
 * At the start of canTarget on every class_1308, returns false when the mob is a class_1456 with
 * method_6109 true and the queried type is class_1299.field_17943. Every other case falls through
 * to vanilla targeting unchanged.
 */
package fr.talneza.tinytakeover.mixin;

import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1456;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/** Baby polar bears can't target foxes. */
@Mixin(class_1308.class)
public abstract class PolarBearTargetMixin {
    @Inject(method = "canTarget", at = @At("HEAD"), cancellable = true)
    private void tiny$spareFoxes(class_1299<?> type, CallbackInfoReturnable<Boolean> cir) {
        if ((Object) this instanceof class_1456 bear
                && bear.method_6109() && type == class_1299.field_17943) {
            cir.setReturnValue(false);
        }
    }
}
