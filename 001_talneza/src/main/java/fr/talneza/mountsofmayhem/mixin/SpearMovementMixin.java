/*
 * While the class_746 player is using a SpearItem from method_6030, the 0.2f float constants in
 * tickMovement become 1.0f. require = 2 makes injection fail if fewer than two are matched.
 */
package fr.talneza.mountsofmayhem.mixin;

import fr.talneza.mountsofmayhem.SpearItem;

import net.minecraft.class_746;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.ModifyConstant;

@Mixin(class_746.class)
public class SpearMovementMixin {
    @ModifyConstant(method = "tickMovement", constant = @Constant(floatValue = 0.2f), require = 2)
    private float mayhem$chargeMovement(float original) {
        return ((class_746) (Object) this).method_6030().method_7909() instanceof SpearItem ? 1.0f : original;
    }
}
