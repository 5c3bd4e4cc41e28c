/*
 * Widens the block test in both canStart and tick of class_1345 by redirecting each Predicate.test
 * call there. A state also counts when it is class_2246.field_10112, Spring.SHORT_DRY_GRASS or
 * Spring.TALL_DRY_GRASS. The original predicate is evaluated first, so states it already accepts
 * still pass.
 */
package fr.talneza.sringtolife.mixin;

import fr.talneza.sringtolife.Spring;

import java.util.function.Predicate;

import net.minecraft.class_1345;
import net.minecraft.class_2246;
import net.minecraft.class_2680;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(class_1345.class)
public abstract class EatGrassMixin {
    @Redirect(method = {"canStart", "tick"}, at = @At(value = "INVOKE", target = "Ljava/util/function/Predicate;test(Ljava/lang/Object;)Z"))
    private boolean edible(Predicate<class_2680> predicate, Object object) {
        class_2680 state = (class_2680) object;
        return predicate.test(state) || state.method_27852(class_2246.field_10112) || state.method_27852(Spring.SHORT_DRY_GRASS) || state.method_27852(Spring.TALL_DRY_GRASS);
    }
}
