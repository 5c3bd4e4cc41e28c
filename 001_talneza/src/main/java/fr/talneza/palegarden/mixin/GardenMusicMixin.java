/*
 * Overrides the client's music choice while the player stands in the garden biome. It returns the
 * fixed SILENCE entry, and setting the return value skips the normal selection.
 */
package fr.talneza.palegarden.mixin;

import fr.talneza.palegarden.Palegarden;

import net.minecraft.class_310;
import net.minecraft.class_3417;
import net.minecraft.class_5195;
import net.minecraft.class_6880;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_310.class)
public class GardenMusicMixin {
    private static final class_5195 SILENCE = new class_5195(
        class_6880.method_40223(class_3417.field_42593),
        12_000,
        24_000,
        true
    );

    @Inject(method = "getMusicType", at = @At("HEAD"), cancellable = true)
    private void palegarden$silence(CallbackInfoReturnable<class_5195> cir) {
        class_310 client = (class_310) (Object) this;
        // Both the world and the player fields can be null, so each is checked before the biome at
        // the player's block position is compared with Palegarden.BIOME.
        if (client.field_1687 != null && client.field_1724 != null && client.field_1687
                .method_23753(client.field_1724.method_24515())
                .method_40225(Palegarden.BIOME)) cir.setReturnValue(SILENCE);
    }
}
