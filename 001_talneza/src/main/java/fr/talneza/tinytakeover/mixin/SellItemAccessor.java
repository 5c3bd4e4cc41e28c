package fr.talneza.tinytakeover.mixin;

import net.minecraft.class_1799;
import net.minecraft.class_3853;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/** Exposes a sell-item trade factory's sell stack. */
@Mixin(class_3853.class_4165.class)
public interface SellItemAccessor {
    @Accessor("sell")
    class_1799 tiny$sell();
}
