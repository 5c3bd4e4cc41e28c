/*
 * Makes splash potions choose affected entities by the squared distance between bounding boxes
 * rather than between entity positions. A head injection on onCollision records the collision's
 * hit position. The redirect inside applySplashPotion moves the potion's box by the offset from
 * the potion's position to that point. It then measures that box against the target's box grown by
 * ChasePhysics.margin(potion).
 */
package fr.talneza.chasetheskies.mixin;

import fr.talneza.chasetheskies.ChasePhysics;

import net.minecraft.class_1297;
import net.minecraft.class_1686;
import net.minecraft.class_238;
import net.minecraft.class_239;
import net.minecraft.class_243;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/** Splash potions measure their reach between bounding boxes instead of entity positions. */
@Mixin(class_1686.class)
public abstract class PotionDistanceMixin {
	/**
	 * Hit position from the latest collision; while it is null the box is measured where the
	 * potion is.
	 */
	@Unique private class_243 chase$impact;

	@Inject(method = "onCollision", at = @At("HEAD"))
	private void chase$impact(class_239 hit, CallbackInfo ci) {
		// Recorded at HEAD, before the rest of onCollision runs.
		chase$impact = hit.method_17784();
	}

	/** Measures from the potion's box moved to its impact point instead of its entity position. */
	@Redirect(method = "applySplashPotion", at = @At(value = "INVOKE",
		target = "Lnet/minecraft/entity/projectile/thrown/PotionEntity;squaredDistanceTo(Lnet/minecraft/entity/Entity;)D"))
	private double chase$distance(class_1686 potion, class_1297 target) {
		class_238 box = potion.method_5829();
		// Offset is impact minus position, e.g. a potion at (0,5,0) hitting (0,4,0) moves its box
		// down by 1.
		if (chase$impact != null) box = box.method_997(chase$impact.method_1020(potion.method_19538()));
		return ChasePhysics.boxDistanceSquared(box, target.method_5829().method_1014(ChasePhysics.margin(potion)));
	}
}
