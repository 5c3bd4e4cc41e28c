/*
 * After createChild on class_1430 returns, this parent, the mate and the returned child are passed
 * to Variant.inherit. The child itself is returned unchanged, so the original result stays intact.
 */
package fr.talneza.sringtolife.mixin;

import fr.talneza.sringtolife.Variant;

import net.minecraft.class_1296;
import net.minecraft.class_1430;
import net.minecraft.class_3218;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1430.class)
public abstract class CowMixin {
    @Inject(method = "createChild", at = @At("RETURN"))
    private void child(class_3218 world, class_1296 mate, CallbackInfoReturnable<class_1430> callbackInfo) {
        Variant.inherit((class_1430) (Object) this, mate, callbackInfo.getReturnValue());
    }
}
