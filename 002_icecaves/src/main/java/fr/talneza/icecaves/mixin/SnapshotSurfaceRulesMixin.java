/*
 * Wraps the rule returned by surfaceRule of class_5284 in a SnapshotIceMaterialRule, but only when
 * the comp_475 state is class_2246.field_10340. Rules for other states pass through untouched.
 */
package fr.talneza.icecaves.mixin;

import fr.talneza.icecaves.SnapshotIceMaterialRule;

import net.minecraft.class_2246;
import net.minecraft.class_2680;
import net.minecraft.class_5284;
import net.minecraft.class_6686;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_5284.class)
public abstract class SnapshotSurfaceRulesMixin {
    @Shadow @Final private class_2680 comp_475;

    @Inject(method = "surfaceRule", at = @At("RETURN"), cancellable = true)
    private void snapshotIceBands(CallbackInfoReturnable<class_6686.class_6708> cir) {
        // The instanceof test keeps a rule that is already a SnapshotIceMaterialRule from being
        // wrapped a second time.
        if (comp_475.method_27852(class_2246.field_10340) && !(cir.getReturnValue() instanceof SnapshotIceMaterialRule)) {
            cir.setReturnValue(new SnapshotIceMaterialRule(cir.getReturnValue()));
        }
    }
}
