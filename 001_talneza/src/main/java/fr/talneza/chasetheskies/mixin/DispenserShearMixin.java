/*
 * Lets a shears dispenser act on entities. Before vanilla behaviour runs, every entity in the
 * block the dispenser faces is passed to ChasePhysics.snip. If any call returns a positive value,
 * the dispense counts as a success, the shears take one point of damage and the vanilla logic is
 * cancelled. Otherwise vanilla shearing goes on as usual.
 */
package fr.talneza.chasetheskies.mixin;

import fr.talneza.chasetheskies.ChasePhysics;

import net.minecraft.class_1297;
import net.minecraft.class_1799;
import net.minecraft.class_2315;
import net.minecraft.class_2342;
import net.minecraft.class_238;
import net.minecraft.class_2969;
import net.minecraft.class_5168;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_5168.class)
public abstract class DispenserShearMixin extends class_2969 {
	@Inject(method = "dispenseSilently", at = @At("HEAD"), cancellable = true)
	private void chase$snip(class_2342 pointer, class_1799 stack, CallbackInfoReturnable<class_1799> ci) {
		var pos = pointer.comp_1968().method_10093(pointer.comp_1969().method_11654(class_2315.field_10918));
		boolean success = false;
		// Every entity is snipped, even after one has already succeeded, so several can be cut in
		// one dispense.
		for (var e : pointer.comp_1967().method_8333((class_1297) null, new class_238(pos), e -> true)) if (ChasePhysics.snip(e) > 0) success = true;
		if (success) {
			method_27955(true);
			// No player is passed because the damage comes from a dispenser, not a user.
			stack.method_7956(1, pointer.comp_1967(), null, item -> {});
			ci.setReturnValue(stack);
		}
	}
}
