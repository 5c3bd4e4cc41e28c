/*
 * Builds the entity for a PoplarBoats.PoplarBoatItem when class_1749 creates one: the chest flag
 * picks a ChestBoat with CHEST_TYPE or a Boat with BOAT_TYPE, placed at the hit position. Other
 * items fall through to the original method.
 */
package fr.talneza.dappleforest.mixin;

import fr.talneza.dappleforest.PoplarBoats;

import net.minecraft.class_1657;
import net.minecraft.class_1690;
import net.minecraft.class_1749;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_239;
import net.minecraft.class_9334;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1749.class)
public abstract class PoplarBoatItemMixin {
	@Inject(method = "createEntity", at = @At("HEAD"), cancellable = true)
	private void dappleforest$boat(class_1937 world, class_239 hit, class_1799 stack, class_1657 player,
			CallbackInfoReturnable<class_1690> cir) {
		// The cast through Object lets the runtime item class be tested, since the mixin class is
		// unrelated to PoplarBoatItem at compile time.
		if ((Object) this instanceof PoplarBoats.PoplarBoatItem item) {
			class_1690 boat = item.chest
					? new PoplarBoats.ChestBoat(PoplarBoats.CHEST_TYPE, world)
					: new PoplarBoats.Boat(PoplarBoats.BOAT_TYPE, world);
			boat.method_33574(hit.method_17784());
			// Passes the stack's class_9334.field_49631 component to method_5665 on the new boat.
			boat.method_5665(stack.method_57824(class_9334.field_49631));
			// Setting the return value cancels the original method, so its default entity is never
			// built.
			cir.setReturnValue(boat);
		}
	}
}
