/*
 * Mixin accessor that exposes the randomDeriver field of the noise configuration to other code.
 */
package fr.talneza.sulfurcaves.mixin;

import net.minecraft.class_6574;
import net.minecraft.class_7138;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_7138.class)
public interface NoiseConfigAccessor {
	@Accessor("randomDeriver")
	class_6574 mcportSulfurcaves$random();
}
