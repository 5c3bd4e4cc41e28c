/*
 * Appends one entry after the target has written its own overworld biome parameters, mapping a
 * fixed parameter box to IceCaves.BIOME. Each of the six axes is a method_38121 range; only the
 * fourth spans the full -1 to 1. The trailing 0.0 is passed as the last argument of method_38118.
 */
package fr.talneza.icecaves.mixin;

import com.mojang.datafixers.util.Pair;

import fr.talneza.icecaves.IceCaves;

import java.util.function.Consumer;

import net.minecraft.class_1959;
import net.minecraft.class_5321;
import net.minecraft.class_6544;
import net.minecraft.class_6554;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_6554.class)
public class VanillaBiomeParametersMixin {
	@Inject(method = "writeOverworldBiomeParameters", at = @At("TAIL")) private void icecaves$addCaves(
		Consumer<Pair<class_6544.class_4762, class_5321<class_1959>>> consumer, CallbackInfo ci) {
		class_6544.class_6546 full = class_6544.class_6546.method_38121(-1.0F, 1.0F);
		class_6544.class_4762 point = class_6544.method_38118(
			class_6544.class_6546.method_38121(-1.0F, -0.8F),
			class_6544.class_6546.method_38121(-1.0F, 0.7F),
			class_6544.class_6546.method_38121(-1.05F, -0.19F),
			full,
			class_6544.class_6546.method_38121(0.2F, 0.9F),
			class_6544.class_6546.method_38121(0.5F, 1.1F),
			0.0F
		);
		// Running at TAIL places this entry after every entry the original method sent to the
		// consumer.
		consumer.accept(Pair.of(point, IceCaves.BIOME));
	}
}
