/*
 * Changes the byte heading passed to map decorations of two marker types. When field_118 equals
 * class_1937.field_25180, the heading is a scrambled value driven by world time; otherwise it
 * comes from the incoming rotation.
 */
package fr.talneza.dappleforest.mixin;

import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_21;
import net.minecraft.class_22;
import net.minecraft.class_2561;
import net.minecraft.class_5321;
import net.minecraft.class_6880;
import net.minecraft.class_9428;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyArgs;
import org.spongepowered.asm.mixin.injection.invoke.arg.Args;

@Mixin(class_22.class)
public abstract class MapPlayerRotationMixin {
	@Shadow
	@Final
	public class_5321<class_1937> field_118;

	/**
	 * Sets the rotation of player markers: a time-based spinning value in the overworld,
	 * otherwise derived from the given rotation.
	 */
	@ModifyArgs(method = "addDecoration", at = @At(value = "INVOKE",
			target = "Lnet/minecraft/item/map/MapDecoration;<init>(Lnet/minecraft/registry/entry/RegistryEntry;BBBLjava/util/Optional;)V"))
	private void dappleforest$outsidePlayerHeading(Args args, class_6880<class_9428> originalType,
			class_1936 world, String key, double x, double z, double rotation, class_2561 text) {
		class_6880<class_9428> renderedType = args.get(0);
		if (!renderedType.method_55838(class_21.field_86) && !renderedType.method_55838(class_21.field_87)) {
			return;
		}

		byte heading;
		if (field_118 == class_1937.field_25180 && world != null) {
			int tick = (int) (world.method_8401().method_188() / 10L);
			// The shift and mask keep the result in 0 to 15, and it changes every ten time units.
			// For a time of 10, tick is 1, 34187242 >> 15 is 1043, and 1043 & 15 is 3.
			heading = (byte) (tick * tick * 34187121 + tick * 121 >> 15 & 0xF);
		} else {
			// Eight is added away from zero before the cast truncates. Rotation 90 gives 98 × 16 /
			// 360 = 4.35, stored as 4, and -90 gives -4.
			heading = (byte) (int) ((rotation + (rotation < 0.0 ? -8.0 : 8.0)) * 16.0 / 360.0);
		}
		// Index 3 is the last of the constructor's three byte arguments.
		args.set(3, heading);
	}
}
