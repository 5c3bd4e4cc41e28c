/*
 * Makes getSpawnGroup on class_1299 return class_1311.field_6302 for the single instance
 * class_1299.field_6048. Every other entity type keeps its normal result.
 */
package fr.talneza.mountsofmayhem.mixin;

import net.minecraft.class_1299;
import net.minecraft.class_1311;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1299.class)
public class EntityTypeMixin {
    @Inject(method = "getSpawnGroup", at = @At("HEAD"), cancellable = true)
    private void mayhem$horseGroup(CallbackInfoReturnable<class_1311> ci) {
        // Identity comparison is enough because the match is against one static constant. Setting
        // the return value cancels the original method.
        if ((Object) this == class_1299.field_6048) ci.setReturnValue(class_1311.field_6302);
    }
}
