/*
 * Writes the pale garden biome key into the biome parameter class's key table each time an
 * instance is constructed.
 */
package fr.talneza.palegarden.mixin;

import fr.talneza.palegarden.Palegarden;

import net.minecraft.class_1959;
import net.minecraft.class_5321;
import net.minecraft.class_6554;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_6554.class)
public class VanillaBiomeParametersMixin {
    /**
     * Shadow of the two-dimensional table of biome keys. The injection runs at RETURN, after the
     * constructor has filled the table, so the entry at [2][4] is overwritten rather than set
     * first.
     */
    @Shadow @Final
    private class_5321<class_1959>[][] field_34521;

    // Puts the pale garden into one slot of the vanilla biome table.
    @Inject(method = "<init>", at = @At("RETURN"))
    private void palegarden$plateau(CallbackInfo ci) {
        field_34521[2][4] = Palegarden.BIOME;
    }
}
