/*
 * Adds an optional waypoint colour to every player through the WaypointColor interface. The colour
 * is saved in the player's data under one integer key.
 */
package fr.talneza.chasetheskies.mixin;

import fr.talneza.chasetheskies.WaypointColor;

import net.minecraft.class_1657;
import net.minecraft.class_2487;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1657.class)
public abstract class PlayerWaypointMixin implements WaypointColor {
	@Unique
	private Integer chase$color;

	@Override
	public Integer chase$getColor() {
		return chase$color;
	}

	@Override
	public void chase$setColor(Integer value) {
		chase$color = value;
	}

	@Inject(method = "writeCustomDataToNbt", at = @At("TAIL"))
	private void chase$save(class_2487 nbt, CallbackInfo ci) {
		// The key is written only when a colour is set, so players with no colour save nothing
		// extra.
		if (chase$color != null) nbt.method_10569("MCPortChaseWaypointColor", chase$color);
	}

	@Inject(method = "readCustomDataFromNbt", at = @At("TAIL"))
	private void chase$read(class_2487 nbt, CallbackInfo ci) {
		// An absent key resets the colour to null, so loading also clears any value left over from
		// before.
		chase$color = nbt.method_10545("MCPortChaseWaypointColor") ? nbt.method_10550("MCPortChaseWaypointColor") : null;
	}
}
