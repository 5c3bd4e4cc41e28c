/*
 * Exposes the living entity's private jumping flag for reading through chase$isJumping.
 */
package fr.talneza.chasetheskies.mixin;

import net.minecraft.class_1309;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_1309.class)
public interface LivingAccessor {
	@Accessor("jumping")
	boolean chase$isJumping();
}
