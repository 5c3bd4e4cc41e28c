/*
 * Entity model for class_1428 that binds six named parts from a baked root and poses them each
 * frame. The head is returned by itself from method_22946 and the other five parts from
 * method_22948; method_2819 sets the head from look angles, the legs from limb motion and the
 * wings from the animation value.
 */
package fr.talneza.sringtolife.client;

import java.util.List;

import net.minecraft.class_1428;
import net.minecraft.class_3532;
import net.minecraft.class_4592;
import net.minecraft.class_630;

public final class SpringChickenModel extends class_4592<class_1428> {

    final class_630 head;
    final class_630 body;
    final class_630 rightLeg;
    final class_630 leftLeg;
    final class_630 rightWing;
    final class_630 leftWing;

    public SpringChickenModel(final class_630 root) {
        head = root.method_32086("head");
        body = root.method_32086("body");
        rightLeg = root.method_32086("right_leg");
        leftLeg = root.method_32086("left_leg");
        rightWing = root.method_32086("right_wing");
        leftWing = root.method_32086("left_wing");
    }

    @Override
    protected Iterable<class_630> method_22946() {
        return List.of(head);
    }

    @Override
    protected Iterable<class_630> method_22948() {
        return List.of(body, rightLeg, leftLeg, rightWing, leftWing);
    }

    @Override
    public void method_2819(final class_1428 entity, final float limb, final float distance, final float animation,
                            final float yaw, final float pitch) {
        // Converts degrees to radians; a pitch of 90 gives about 1.5708.
        head.field_3654 = pitch * 3.1415927f / 180f;
        head.field_3675 = yaw * 3.1415927f / 180f;
        // Both legs use the same function with a 3.1415927 offset in the argument, and both are
        // scaled by distance, so at distance 0 each leg angle is exactly 0.
        rightLeg.field_3654 = class_3532.method_15362(limb * 0.6662f) * 1.4f * distance;
        leftLeg.field_3654 = class_3532.method_15362(limb * 0.6662f + 3.1415927f) * 1.4f * distance;
        // The wings take the same value with opposite signs, so they mirror each other.
        rightWing.field_3674 = animation;
        leftWing.field_3674 = -animation;
    }
}
