/*
 * Replaces the background of the sign editing screen for signs of the pale wood type with a
 * texture from the mod. Other wood types return early and keep their normal drawing.
 */
package fr.talneza.palegarden.mixin;

import fr.talneza.palegarden.PaleSigns;
import fr.talneza.palegarden.Palegarden;

import net.minecraft.class_2478;
import net.minecraft.class_2508;
import net.minecraft.class_2680;
import net.minecraft.class_332;
import net.minecraft.class_498;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_498.class)
public abstract class PaleSignEditScreenMixin {
    @Inject(method = "renderSignBackground", at = @At("HEAD"), cancellable = true)
    private void palegarden$snapshotEditor(
        class_332 context,
        class_2680 state,
        CallbackInfo ci
    ) {
        if (((class_2478) state.method_26204()).method_24025() != PaleSigns.WOOD) return;
        context.method_51448().method_22905(125F / 32F, 125F / 32F, 1F);
        // After scaling x and y by 125/32 (about 3.9), draws a 24-pixel-wide region of a 24×26
        // texture at (-12, -6). A class_2508 block gets the full 26-pixel height; any other block
        // gets only the top 12 pixels.
        context.method_25290(Palegarden.id("textures/gui/signs/pale_oak.png"), -12, -6, 0F, 0F, 24, state.method_26204() instanceof class_2508 ? 26 : 12, 24, 26);
        ci.cancel();
    }
}
