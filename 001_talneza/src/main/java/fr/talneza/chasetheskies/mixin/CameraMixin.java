/*
 * Doubles the camera's clip distance when the focused entity is riding a HappyGhastEntity or is
 * itself a ghast, so for example a distance of 4 becomes 8.
 */
package fr.talneza.chasetheskies.mixin;

import fr.talneza.chasetheskies.HappyGhastEntity;

import net.minecraft.class_1297;
import net.minecraft.class_1571;
import net.minecraft.class_4184;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(class_4184.class)
public abstract class CameraMixin {
	@Shadow
	private class_1297 field_18711;

	@ModifyVariable(method = "clipToSpace", at = @At("HEAD"), argsOnly = true)
	private float chase$distance(float distance) {
		// The null check covers the time before any focused entity is set.
		return field_18711 != null && (field_18711.method_5854() instanceof HappyGhastEntity || field_18711 instanceof class_1571) ? distance * 2f : distance;
	}
}
