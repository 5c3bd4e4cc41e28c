// Stand-in for Minecraft 1.21.1's QuadrupedEntityModel (class_597), for the mods in this repository.
package net.minecraft;

import java.util.List;

public class class_597<T extends class_1297> extends class_4592<T> {
    protected final class_630 root, head, body, rightHindLeg, leftHindLeg, rightFrontLeg, leftFrontLeg;

    /**
     * Takes only the root; Minecraft's constructor also takes the baby head and body offsets and
     * scales.
     */
    public class_597(class_630 root) {
        this.root = root;
        head = root.method_32086("head");
        body = root.method_32086("body");
        rightHindLeg = root.method_32086("right_hind_leg");
        leftHindLeg = root.method_32086("left_hind_leg");
        rightFrontLeg = root.method_32086("right_front_leg");
        leftFrontLeg = root.method_32086("left_front_leg");
    }

    @Override
    protected Iterable<class_630> method_22946() { return List.of(head); }

    @Override
    protected Iterable<class_630> method_22948() { return List.of(body, rightHindLeg, leftHindLeg, rightFrontLeg, leftFrontLeg); }

    @Override
    public void method_2819(T entity, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch) {
        head.field_3654 = headPitch * ((float) Math.PI / 180F);
        head.field_3675 = headYaw * ((float) Math.PI / 180F);
        float swing = (float) Math.cos(limbAngle * 0.6662F) * 1.4F * limbDistance;
        rightHindLeg.field_3654 = swing;
        leftHindLeg.field_3654 = -swing;
        rightFrontLeg.field_3654 = -swing;
        leftFrontLeg.field_3654 = swing;
    }
}
