/*
 * Adjusts the biped model pose after setAngles for entities holding a SpearItem. For the main
 * hand, it picks the arm part on the method_6068 side and passes it, with field_3398, to
 * SpearAnimations.thirdPersonHand. It then calls SpearAnimations.attackHand with field_6251. An
 * off-hand spear gets only thirdPersonHand, on the opposite side given by method_5928. The
 * shadowed part fields are changed in place.
 */
package fr.talneza.mountsofmayhem.mixin;

import fr.talneza.mountsofmayhem.SpearAnimations;
import fr.talneza.mountsofmayhem.SpearItem;

import net.minecraft.class_1306;
import net.minecraft.class_1309;
import net.minecraft.class_572;
import net.minecraft.class_630;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_572.class)
public class SpearBipedMixin {
    @Shadow @Final public class_630 field_3401;
    @Shadow @Final public class_630 field_27433;
    @Shadow @Final public class_630 field_3398;

    @Inject(method = "setAngles(Lnet/minecraft/entity/LivingEntity;FFFFF)V", at = @At("TAIL"))
    private void mayhem$pose(class_1309 entity, float limb, float distance, float age, float yaw, float pitch, CallbackInfo ci) {
        if (entity.method_6047().method_7909() instanceof SpearItem spear) {
            // field_3401 is chosen when the side equals class_1306.field_6183, otherwise
            // field_27433. The off-hand branch applies the same mapping to the flipped side.
            class_630 arm = entity.method_6068() == class_1306.field_6183 ? field_3401 : field_27433;
            SpearAnimations.thirdPersonHand(arm, field_3398, entity.method_6068(), spear, entity);
            // attackHand runs after thirdPersonHand, so it sees the arm as thirdPersonHand left
            // it. Only the main hand receives it.
            SpearAnimations.attackHand(arm, entity.field_6251);
        }
        // This is a separate if rather than an else, so an entity with spears in both hands gets
        // both arms posed.
        if (entity.method_6079().method_7909() instanceof SpearItem offhandSpear) {
            class_1306 side = entity.method_6068().method_5928();
            SpearAnimations.thirdPersonHand(side == class_1306.field_6183 ? field_3401 : field_27433, field_3398, side, offhandSpear, entity);
        }
    }
}
