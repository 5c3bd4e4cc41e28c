/*
 * Replaces the sound group for four block types with groups from IceSounds. It checks the state at
 * the start of getSoundGroup and sets the return value there, so the normal lookup never runs for
 * them. Any other state falls through to the normal result.
 */
package fr.talneza.icecaves.mixin;

import fr.talneza.icecaves.IceSounds;

import net.minecraft.class_2246;
import net.minecraft.class_2498;
import net.minecraft.class_2680;
import net.minecraft.class_4970;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_4970.class)
public abstract class IceBlockSoundsMixin {
    @Inject(method = "getSoundGroup", at = @At("HEAD"), cancellable = true)
    private void snapshotIceSounds(class_2680 state, CallbackInfoReturnable<class_2498> ci) {
        // The checks are exclusive, so each state gets at most one replacement group.
        if (state.method_27852(class_2246.field_10295)) {
            ci.setReturnValue(IceSounds.ICE);
        } else if (state.method_27852(class_2246.field_10225)) {
            ci.setReturnValue(IceSounds.PACKED_ICE);
        } else if (state.method_27852(class_2246.field_10384)) {
            ci.setReturnValue(IceSounds.BLUE_ICE);
        } else if (state.method_27852(class_2246.field_10110)) {
            ci.setReturnValue(IceSounds.FROSTED_ICE);
        }
    }
}
