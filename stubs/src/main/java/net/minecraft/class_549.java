// Stand-in for Minecraft 1.21.1's HorseEntityModel (class_549), for the mods in this repository.
package net.minecraft;

import java.util.List;

public class class_549<T extends class_1496> extends class_4592<T> {
    protected final class_630 body, head;

    public class_549(class_630 root) {
        body = root.method_32086("body");
        head = root.method_32086("head_parts");
    }

    @Override
    protected Iterable<class_630> method_22946() { return List.of(head); }

    @Override
    protected Iterable<class_630> method_22948() { return List.of(body); }

    public void method_17085(T entity, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch) {
        head.field_3654 = headPitch * ((float) Math.PI / 180F) + (float) Math.PI / 6F;
        head.field_3675 = headYaw * ((float) Math.PI / 180F);
    }

    /**
     * Only zeroes body pitch; the game's horse model also animates grazing, rearing and tail here.
     */
    public void method_17084(T entity, float limbAngle, float limbDistance, float tickDelta) {
        body.field_3654 = 0.0F;
    }
}
