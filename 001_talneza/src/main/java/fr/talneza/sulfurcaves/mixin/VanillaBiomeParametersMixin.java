/*
 * Appends one more noise-parameter entry to the cave-biome list. A point falling in its ranges can
 * resolve to the sulfur caves biome.
 */
package fr.talneza.sulfurcaves.mixin;

import com.mojang.datafixers.util.Pair;
import fr.talneza.sulfurcaves.SulfurCaves;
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
	// Sulfur caves lie among the cave biomes: warm, dry, inland, 0.2..0.9 deep
	@Inject(method = "writeCaveBiomes", at = @At("TAIL"))
	private void sulfurcaves$addCaves(Consumer<Pair<class_6544.class_4762, class_5321<class_1959>>> parameters, CallbackInfo ci) {
		// The range from -1 to 1 is reused for erosion and weirdness, so those two never exclude
		// the biome.
		class_6544.class_6546 full = class_6544.class_6546.method_38121(-1.0F, 1.0F);
		// The ranges are temperature 0.2 to 1, humidity -1 to -0.35, continentalness -0.11 to 0.8
		// and depth 0.2 to 0.9, with offset 0. Example: temperature 0.5, humidity -0.5,
		// continentalness 0.3 and depth 0.5 fall inside every range.
		parameters.accept(Pair.of(class_6544.method_38118(class_6544.class_6546.method_38121(0.2F, 1.0F), class_6544.class_6546.method_38121(-1.0F, -0.35F),
				class_6544.class_6546.method_38121(-0.11F, 0.8F), full, class_6544.class_6546.method_38121(0.2F, 0.9F), full, 0.0F), SulfurCaves.BIOME));
	}
}
