/*
 * Post-processes class_3173's generate method once it returns true, reading the world and origin
 * from the context and acting on the block now at that origin.
 */
package fr.talneza.palegarden.mixin;

import fr.talneza.palegarden.EyeblossomBlock;
import fr.talneza.palegarden.PaleMossCarpetBlock;
import fr.talneza.palegarden.Palegarden;

import net.minecraft.class_2338;
import net.minecraft.class_3173;
import net.minecraft.class_3175;
import net.minecraft.class_5281;
import net.minecraft.class_5821;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_3173.class)
public class SimpleBlockFeatureMixin {
    @Inject(method = "generate", at = @At("RETURN"))
    private void palegarden$carpet(
        class_5821<class_3175> context,
        CallbackInfoReturnable<Boolean> cir
    ) {
        // A false result means generation did not succeed, so both follow-up steps are skipped.
        if (!cir.getReturnValue()) return;
        class_5281 world = context.method_33652();
        class_2338 pos = context.method_33655();
        // Only the carpet block gets placeAt, with the context's method_33654 value and 2.
        if (world.method_8320(pos).method_27852(Palegarden.CARPET)) {
            PaleMossCarpetBlock.placeAt(world, pos, context.method_33654(), 2);
        }
        // The pattern binds the flower so it can be passed on below.
        if (world.method_8320(pos).method_26204() instanceof EyeblossomBlock flower) {
            world.method_39279(pos, flower, 1);
        }
    }
}
