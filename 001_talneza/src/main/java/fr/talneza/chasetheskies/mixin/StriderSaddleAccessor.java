package fr.talneza.chasetheskies.mixin;

import net.minecraft.class_4980;
import net.minecraft.class_4985;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/** Direct read of the strider's saddle component. */
@Mixin(class_4985.class)
public interface StriderSaddleAccessor {
	@Accessor("saddledComponent")
	class_4980 chase$saddle();
}
