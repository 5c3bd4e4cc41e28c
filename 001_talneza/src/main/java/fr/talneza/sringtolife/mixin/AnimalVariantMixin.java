/*
 * Adds a string variant to every class_1429 entity and its subclasses, held in a tracked-data
 * slot, exposed through the Variant interface and saved to NBT. The default "temperate" is
 * registered in method_5693, so the slot exists before any getter or setter runs. Both spawning
 * code and NBT loading go through the setter, which normalises its input. Saving writes the value
 * with a "minecraft:" prefix only when Variant.farm accepts the entity, and loading strips that
 * prefix again.
 */
package fr.talneza.sringtolife.mixin;

import fr.talneza.sringtolife.Variant;

import net.minecraft.class_1296;
import net.minecraft.class_1299;
import net.minecraft.class_1429;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1429.class)
public abstract class AnimalVariantMixin extends class_1296 implements Variant {
    @Unique
    private static final class_2940<String> SPRING_VARIANT = class_2945.method_12791(class_1429.class, class_2943.field_13326);

    protected AnimalVariantMixin(class_1299<? extends class_1296> type, class_1937 world) {
        super(type, world);
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        super.method_5693(builder);
        builder.method_56912(SPRING_VARIANT, "temperate");
    }

    @Override
    public String spring$getVariant() {
        return this.method_5841().method_12789(SPRING_VARIANT);
    }

    @Override
    public void spring$setVariant(String variant) {
        // Strips a ten-character namespace prefix before validation, so "minecraft:cold" becomes
        // "cold".
        if (variant.startsWith("minecraft:")) variant = variant.substring(10);
        // Anything other than "cold" or "warm" falls back to "temperate"
        this.method_5841().method_12778(SPRING_VARIANT, variant.equals("cold") || variant.equals("warm") ? variant : "temperate");
    }

    @Inject(method = "writeCustomDataToNbt", at = @At("TAIL"))
    private void save(class_2487 nbt, CallbackInfo callbackInfo) {
        if (Variant.farm(this)) nbt.method_10582("variant", "minecraft:" + spring$getVariant());
    }

    @Inject(method = "readCustomDataFromNbt", at = @At("TAIL"))
    private void load(class_2487 nbt, CallbackInfo callbackInfo) {
        // The variant is only set when the key exists, so an entity saved without it keeps the
        // default "temperate".
        if (nbt.method_10545("variant")) spring$setVariant(nbt.method_10558("variant"));
    }
}
