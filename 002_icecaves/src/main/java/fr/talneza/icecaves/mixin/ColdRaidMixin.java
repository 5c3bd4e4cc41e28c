/*
 * Changes raid wave spawning so that every second evoker in a wave becomes an iceologer, but only
 * when the biome at the raid centre passes a check. The head injection resets a counter at the
 * start of each wave. The wrapped entity creation increments that counter only for evokers that
 * pass the check.
 */
package fr.talneza.icecaves.mixin;

import com.llamalad7.mixinextras.injector.ModifyExpressionValue;

import fr.talneza.icecaves.IceCaves;
import fr.talneza.icecaves.IceologerEntity;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.class_3765;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_3765.class)
public abstract class ColdRaidMixin {
    @Shadow
    @Final
    private class_3218 field_16619;
    @Shadow
    private class_2338 field_16613;
    /**
     * Counts qualifying evokers in the current wave; it is only meaningful after the reset at the
     * start of that wave.
     */
    @Unique
    private int mcportIcecaves$evokersInWave;

    @Inject(method = "spawnNextWave", at = @At("HEAD"))
    private void mcportIcecaves$resetEvokers(class_2338 spawnPos, CallbackInfo ci) {
        mcportIcecaves$evokersInWave = 0;
    }

    @ModifyExpressionValue(method = "spawnNextWave", at = @At(value = "INVOKE", target = "Lnet/minecraft/entity/EntityType;create(Lnet/minecraft/world/World;)Lnet/minecraft/entity/Entity;"))
    private class_1297 mcportIcecaves$replaceHalfEvokers(class_1297 original) {
        // Failed creations, non-evoker entities and raids whose centre biome fails the check pass
        // through unchanged and do not advance the counter.
        if (original == null || original.method_5864() != class_1299.field_6090 || !field_16619.method_23753(field_16613).comp_349().method_33599(field_16613)) {
            return original;
        }
        // Every second evoker of the wave becomes an iceologer.
        if (++mcportIcecaves$evokersInWave % 2 != 0) return original;
        IceologerEntity iceologer = IceCaves.ICEOLOGER.method_5883(field_16619);
        // If the iceologer cannot be created, the evoker is kept and still counts toward the
        // alternation.
        if (iceologer == null) return original;
        // Discards the evoker so only the iceologer is spawned in its place.
        original.method_31472();
        return iceologer;
    }
}
