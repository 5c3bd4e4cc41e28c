/*
 * Generates a setter for the cooldown field of class_1366; callers cast an instance to this
 * interface to write it.
 */
package fr.talneza.icecaves.mixin;

import net.minecraft.class_1366;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_1366.class)
public interface MeleeAttackGoalAccessor {
    @Accessor("cooldown")
    void mcportIcecaves$setCooldown(int cooldown);
}
