/*
 * Removes a straw bed when a player wakes from it. At the head of wakeUp, the sleeping position is
 * stored if the block there is a StrawBedBlock, and at the tail that stored block is destroyed.
 */
package fr.talneza.dappleforest.mixin;

import fr.talneza.dappleforest.StrawBedBlock;

import net.minecraft.class_1657;
import net.minecraft.class_2338;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1657.class)
public abstract class StrawBedWakeMixin {
	/**
	 * Held per player and set only between the two injections; null means the player was not in a
	 * straw bed.
	 */
	@Unique
	private class_2338 dappleforest$bed;

	@Inject(method = "wakeUp(ZZ)V", at = @At("HEAD"))
	private void before(@SuppressWarnings("unused") boolean wakeImmediately,
			@SuppressWarnings("unused") boolean updateWorld, @SuppressWarnings("unused") CallbackInfo ci) {
		class_1657 self = (class_1657) (Object) this;
		dappleforest$bed = self.method_18398()
				.filter(p -> self.method_37908().method_8320(p).method_26204() instanceof StrawBedBlock).orElse(null);
	}

	@Inject(method = "wakeUp(ZZ)V", at = @At("TAIL"))
	private void after(@SuppressWarnings("unused") boolean wakeImmediately,
			@SuppressWarnings("unused") boolean updateWorld, @SuppressWarnings("unused") CallbackInfo ci) {
		class_1657 self = (class_1657) (Object) this;

		// Runs only when field_9236 is false. The field is cleared before destroy, so a stored
		// position is used only once.
		if (dappleforest$bed != null && !self.method_37908().field_9236) {
			class_2338 p = dappleforest$bed;
			dappleforest$bed = null;
			StrawBedBlock.destroy(self.method_37908(), p, self.method_37908().method_8320(p));
		}
	}
}
