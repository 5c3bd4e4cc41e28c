/*
 * Mixin accessor that lets other code read the noiseConfig field held by the surface-rule material
 * context.
 */
package fr.talneza.sulfurcaves.mixin;

import net.minecraft.class_6686;
import net.minecraft.class_7138;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_6686.class_6694.class)
public interface MaterialRuleContextAccessor {
	@Accessor("noiseConfig")
	class_7138 mcportSulfurcaves$noiseConfig();
}
