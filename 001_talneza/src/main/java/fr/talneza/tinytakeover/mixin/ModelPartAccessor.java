/*
 * Lets other code read class_630's "children" map, keyed by String, through the generated
 * tiny$children accessor.
 */
package fr.talneza.tinytakeover.mixin;

import java.util.Map;

import net.minecraft.class_630;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/** Exposes a ModelPart's children map. */
@Mixin(class_630.class)
public interface ModelPartAccessor {
    @Accessor("children")
    Map<String, class_630> tiny$children();
}
