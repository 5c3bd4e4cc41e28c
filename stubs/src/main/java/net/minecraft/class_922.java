// Stand-in for Minecraft 1.21.1's LivingEntityRenderer (class_922), for the mods in this repository.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_922<T extends class_1309, M extends class_583<T>> extends class_897<T> implements class_3883<T, M> {
    protected M field_4737;
    protected final List<class_3887<T, M>> field_4738 = new ArrayList<>();

    public class_922(class_5617.class_5618 ctx, M model, float shadowRadius) {
        super(ctx);
        field_4737 = model;
        field_4673 = shadowRadius;
    }

    protected final boolean method_4046(class_3887<T, M> feature) { return field_4738.add(feature); }

    @Override
    public M method_4038() { return field_4737; }

    @Override
    public void method_3936(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        method_4054(entity, yaw, tickDelta, matrices, vertexConsumers, light);
    }

    /** Poses the model and runs every feature; the drawing itself is inert. */
    public void method_4054(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        matrices.method_22903();
        field_4737.field_3448 = entity.method_6109();
        float age = method_4045(entity, tickDelta), scale = entity.method_55693();
        matrices.method_22905(scale, scale, scale);
        method_4058(entity, matrices, age, entity.field_6283, tickDelta, scale);
        matrices.method_22905(-1.0F, -1.0F, 1.0F);
        method_4042(entity, matrices, tickDelta);
        matrices.method_22904(0.0, -1.501, 0.0);
        // Head yaw is fixed at 0 here, while vanilla passes the head's yaw relative to the body,
        // interpolated by tickDelta.
        float headYaw = 0.0F, pitch = entity.method_36455(), limbSpeed = 0.0F, limbPos = 0.0F;
        if (!entity.method_5765() && entity.method_5805()) {
            limbSpeed = Math.min(entity.field_42108.method_48570(tickDelta), 1.0F);
            limbPos = entity.field_42108.method_48572(tickDelta) * (entity.method_6109() ? 3.0F : 1.0F);
        }
        field_4737.method_2816(entity, limbPos, limbSpeed, tickDelta);
        field_4737.method_2819(entity, limbPos, limbSpeed, age, headYaw, pitch);
        boolean visible = !entity.method_5767();
        // Translucent and outline are always false here, while vanilla derives them from the
        // viewing player and the client's outline check.
        class_1921 layer = method_24302(entity, visible, false, false);
        // The white-overlay progress is fixed at 0 here, while vanilla takes it from the
        // renderer's animation counter.
        if (layer != null) field_4737.method_2828(matrices, vertexConsumers.getBuffer(layer), light, method_23622(entity, 0.0F), -1);
        for (class_3887<T, M> feature : field_4738) feature.method_4199(matrices, vertexConsumers, light, entity, limbPos, limbSpeed, tickDelta, age, headYaw, pitch);
        matrices.method_22909();
        super.method_3936(entity, yaw, tickDelta, matrices, vertexConsumers, light);
    }

    protected class_1921 method_24302(T entity, boolean showBody, boolean translucent, boolean showOutline) {
        class_2960 texture = method_3931(entity);
        if (translucent) return class_1921.method_23580(texture);
        if (showBody) return field_4737.method_23500(texture);
        return showOutline ? class_1921.method_23287(texture) : null;
    }

    public static int method_23622(class_1309 entity, float whiteOverlayProgress) {
        return class_4608.method_23625(class_4608.method_23210(whiteOverlayProgress), class_4608.method_24212(entity.field_6235 > 0 || entity.field_6213 > 0));
    }

    protected void method_4042(T entity, class_4587 matrices, float tickDelta) {}

    /** setupTransforms: body yaw, then the death tilt or the sleeping pose. */
    protected void method_4058(T entity, class_4587 matrices, float animationProgress, float bodyYaw, float tickDelta, float scale) {
        boolean sleeping = entity.method_18376() == class_4050.field_18078;
        if (!sleeping) matrices.method_22907(class_7833.field_40716.rotationDegrees(180.0F - bodyYaw));
        if (entity.field_6213 > 0) {
            float tilt = Math.min(class_3532.method_15355((entity.field_6213 + tickDelta - 1.0F) / 20.0F * 1.6F), 1.0F);
            matrices.method_22907(class_7833.field_40718.rotationDegrees(tilt * 90.0F));
        } else if (sleeping) {
            matrices.method_22907(class_7833.field_40716.rotationDegrees(bodyYaw));
            matrices.method_22907(class_7833.field_40718.rotationDegrees(90.0F));
            matrices.method_22907(class_7833.field_40716.rotationDegrees(270.0F));
        }
    }

    protected float method_4045(T entity, float tickDelta) { return entity.field_6012 + tickDelta; }
}
