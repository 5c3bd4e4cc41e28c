/*
 * Overrides the result of getDimensions after vanilla has computed it, but only when method_6109
 * is true and the entity's registry id string matches one of the listed cases. Each case builds
 * either fixed sizes or the type's own default size, sets a method_55685 value and, for some, an
 * attachment point. The chosen value is then passed through method_18383 with method_55693 before
 * it replaces the return value.
 */
package fr.talneza.tinytakeover.mixin;

import net.minecraft.class_1309;
import net.minecraft.class_4048;
import net.minecraft.class_4050;
import net.minecraft.class_7923;
import net.minecraft.class_9064;
import net.minecraft.class_9066;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Replaces the dimensions of selected baby mobs with custom sizes, eye heights
 * and attachments, scaled by the entity's own scale.
 */
@Mixin(class_1309.class)
public abstract class DimensionsMixin {
    @Inject(method = "getDimensions", at = @At("RETURN"), cancellable = true)
    private void tiny$dimensions(class_4050 pose, CallbackInfoReturnable<class_4048> cir) {
        class_1309 entity = (class_1309) (Object) this;
        // Returning early leaves the vanilla dimensions untouched, so every entity where
        // method_6109 is false keeps its normal size.
        if (!entity.method_6109()) return;
        // Only the string from method_12832 is compared, so a chicken reaches the switch as
        // "chicken" and the cases below must use that same form.
        String id = class_7923.field_41177.method_10221(entity.method_5864()).method_12832();
        class_4048 dims = switch (id) {
            case "chicken" -> class_4048.method_18384(0.3f, 0.4f).method_55685(0.28125f)
                    .method_55684(class_9066.method_55673().method_55682(class_9064.field_47743, 0.0f, 0.375f, 0.0f));
            case "rabbit" -> class_4048.method_18384(0.24f, 0.4f).method_55685(0.39f);
            case "axolotl" -> class_4048.method_18384(0.375f, 0.21f).method_55685(0.09375f)
                    .method_55684(class_9066.method_55673().method_55682(class_9064.field_47743, 0.0f, 0.1875f, 0.0f));
            case "squid", "glow_squid" -> class_4048.method_18384(0.5f, 0.5f).method_55685(0.37f);
            // The dolphin and horse cases start from the type's default dimensions via
            // method_18386 instead of fixed numbers, then call method_18383 with 0.65 or 0.7, so
            // they follow whatever that default is.
            case "dolphin" -> entity.method_5864().method_18386().method_18383(0.65f).method_55685(0.09375f)
                    .method_55684(class_9066.method_55673().method_55682(class_9064.field_47743, 0.0f, 0.3125f, 0.0f));
            // The attachment height comes from the type's method_17686 minus 0.125; if that
            // returned 1.5, the attachment would sit at 1.375.
            case "horse", "skeleton_horse", "zombie_horse" -> entity.method_5864().method_18386()
                    .method_55684(class_9066.method_55673().method_55682(class_9064.field_47743,
                            0.0f, entity.method_5864().method_17686() - 0.125f, 0.0f))
                    .method_18383(0.7f);
            case "zombie", "husk", "drowned" -> class_4048.method_18384(0.49f, 0.98f).method_55685(0.775f)
                    .method_55684(class_9066.method_55673().method_55682(class_9064.field_47744, 0.0f, 0.1875f, 0.0f));
            case "piglin", "zombified_piglin" -> class_4048.method_18384(0.49f, 0.98f).method_55685(0.78f)
                    .method_55684(class_9066.method_55673().method_55682(class_9064.field_47744, 0.0f, 0.1875f, 0.0f));
            case "villager" -> class_4048.method_18384(0.49f, 0.98f).method_55685(0.63f);
            case "zombie_villager" -> class_4048.method_18384(0.49f, 0.98f).method_55685(0.67f)
                    .method_55684(class_9066.method_55673().method_55682(class_9064.field_47744, 0.0f, 0.125f, 0.0f));
            // Ids with no case give null, which the check below treats as "keep vanilla's value".
            default -> null;
        };
        // Replacing the value at RETURN only works because the injection is marked cancellable.
        if (dims != null) cir.setReturnValue(dims.method_18383(entity.method_55693()));
    }
}
