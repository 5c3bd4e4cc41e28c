/*
 * Takes over the start of the class_922 render for entities accepted by TinyModels.supported,
 * draws their TinyModel instead, and then cancels the original so its model and layers never draw.
 * The renderer's own shadowed methods place and scale the entity, and the entity supplies the limb
 * and head angles. TinyModels.texture picks the base texture, and TinyOverlays draws afterwards on
 * the same matrices. The parent class_897 render still runs at the end, while other entities go
 * through the original render untouched.
 */
package fr.talneza.tinytakeover.mixin;

import fr.talneza.tinytakeover.client.TinyModel;
import fr.talneza.tinytakeover.client.TinyModels;
import fr.talneza.tinytakeover.client.TinyOverlays;

import net.minecraft.class_1309;
import net.minecraft.class_1921;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5617;
import net.minecraft.class_897;
import net.minecraft.class_922;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Draws supported babies with their tiny model, baby texture and overlays in
 * place of the vanilla model and its feature layers.
 */
@Mixin(class_922.class)
public abstract class BabyRendererMixin<T extends class_1309> extends class_897<T> {
    protected BabyRendererMixin(class_5617.class_5618 context) {
        super(context);
    }

    @Shadow
    protected abstract void method_4042(T entity, class_4587 matrices, float tickDelta);

    @Shadow
    protected abstract float method_4045(T entity, float tickDelta);

    @Shadow
    protected abstract void method_4058(T entity, class_4587 matrices, float animationProgress, float bodyYaw, float tickDelta, float scale);

    @Inject(method = "render(Lnet/minecraft/entity/LivingEntity;FFLnet/minecraft/client/util/math/MatrixStack;Lnet/minecraft/client/render/VertexConsumerProvider;I)V",
            at = @At("HEAD"), cancellable = true)
    private void tiny$render(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 consumers, int light, CallbackInfo ci) {
        // Returning before ci.cancel leaves the original render running for every unsupported
        // entity.
        if (!TinyModels.supported(entity)) return;
        TinyModel model = TinyModels.get(entity);
        int overlay = class_922.method_23622(entity, 0.0F);
        float age = method_4045(entity, tickDelta), scale = entity.method_55693();
        // Limbs stay still, with speed and position both 0, while method_5765 is true or
        // method_5805 is false.
        boolean moving = !entity.method_5765() && entity.method_5805();
        matrices.method_22903();
        matrices.method_22905(scale, scale, scale);
        method_4058(entity, matrices, age, entity.field_6283, tickDelta, scale);
        // The -1, -1 flip comes before method_4042 and the -1.501 offset, so both of those act in
        // the flipped frame; reordering them changes where the model lands.
        matrices.method_22905(-1.0F, -1.0F, 1.0F);
        method_4042(entity, matrices, tickDelta);
        matrices.method_22904(0.0, -1.501, 0.0);
        // Limb speed is capped at 1.0, and limb position runs three times faster when method_6109
        // is true, so 2.0 becomes 6.0.
        float limbSpeed = moving ? Math.min(entity.field_42108.method_48570(tickDelta), 1.0F) : 0.0F;
        float limbPos = moving ? entity.field_42108.method_48572(tickDelta) * (entity.method_6109() ? 3.0F : 1.0F) : 0.0F;
        model.method_2819(entity, limbPos, limbSpeed, age, entity.field_6241 - entity.field_6283, entity.method_36455());
        model.method_2828(matrices, consumers.getBuffer(class_1921.method_23578(TinyModels.texture(entity, method_3931(entity)))), light, overlay, -1);
        TinyOverlays.render(entity, model, matrices, consumers, light, overlay, -1);
        // This closes the method_22903 at the start, so super.method_3936 gets the matrices as
        // they came in.
        matrices.method_22909();
        super.method_3936(entity, yaw, tickDelta, matrices, consumers, light);
        ci.cancel();
    }
}
