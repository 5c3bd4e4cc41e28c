/*
 * Overrides method_45322 on class_5537 so it returns class_7701.field_40182 instead of the
 * inherited value. Nothing else about the item changes.
 */
package fr.talneza.sringtolife.mixin;

import net.minecraft.class_1792;
import net.minecraft.class_5537;
import net.minecraft.class_7699;
import net.minecraft.class_7701;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_5537.class)
public abstract class BundleMixin extends class_1792 {
    protected BundleMixin(class_1792.class_1793 settings) {
        super(settings);
    }

    // Bundles no longer depend on an experimental feature flag
    @Override
    public class_7699 method_45322() {
        return class_7701.field_40182;
    }
}
