/*
 * Cancels the sign renderer's renderSign call for the pale wood type, so that method draws no
 * model for those signs. Every other wood type goes through unchanged.
 */
package fr.talneza.palegarden.mixin;

import fr.talneza.palegarden.PaleSigns;

import net.minecraft.class_3879;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_4719;
import net.minecraft.class_837;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_837.class)
public abstract class PaleSignRendererMixin {
    @Inject(method = "renderSign", at = @At("HEAD"), cancellable = true)
    private void palegarden$useSnapshotBlockModel(
        class_4587 matrices,
        class_4597 vertices,
        int light,
        int overlay,
        class_4719 wood,
        class_3879 model,
        CallbackInfo ci
    ) {
        // Compared by identity against the shared PaleSigns.WOOD instance.
        if (wood == PaleSigns.WOOD) ci.cancel();
    }
}
