/*
 * Exposes the pig's private saddled component so that other code can read it through chase$saddle.
 */
package fr.talneza.chasetheskies.mixin;

import net.minecraft.class_1452;
import net.minecraft.class_4980;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_1452.class)
public interface PigSaddleAccessor {
	@Accessor("saddledComponent")
	class_4980 chase$saddle();
}
