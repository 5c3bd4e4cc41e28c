/*
 * Exposes the noiseConfig and biomeSupplier fields of class_6686.class_6694 as getters; callers
 * cast an instance of that type to this interface to read them.
 */
package fr.talneza.icecaves.mixin;

import java.util.function.Supplier;

import net.minecraft.class_1959;
import net.minecraft.class_6686;
import net.minecraft.class_6880;
import net.minecraft.class_7138;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_6686.class_6694.class)
public interface MaterialRuleContextAccessor {
    @Accessor("noiseConfig")
    class_7138 mcportIcecaves$noiseConfig();

    @Accessor("biomeSupplier")
    Supplier<class_6880<class_1959>> mcportIcecaves$biome();
}
