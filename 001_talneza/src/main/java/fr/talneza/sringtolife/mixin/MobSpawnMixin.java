/*
 * At the end of initialize on every class_1308, entities accepted by Variant.farm get a variant
 * from Variant.pick, using the world and the mob's block position. The value goes through
 * spring$setVariant, so it is normalised like any other. The cast to Variant is only reached after
 * Variant.farm returns true.
 */
package fr.talneza.sringtolife.mixin;

import fr.talneza.sringtolife.Variant;

import net.minecraft.class_1266;
import net.minecraft.class_1308;
import net.minecraft.class_1315;
import net.minecraft.class_3730;
import net.minecraft.class_5425;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1308.class)
public abstract class MobSpawnMixin {
    @Inject(method = "initialize", at = @At("TAIL"))
    private void spawn(class_5425 world, class_1266 difficulty, class_3730 spawnReason, class_1315 entityData, CallbackInfoReturnable<class_1315> callbackInfo) {
        if (Variant.farm(this)) {
            class_1308 mob = (class_1308) (Object) this;
            ((Variant) this).spring$setVariant(Variant.pick(world, mob.method_24515()));
        }
    }
}
