/*
 * Four keyframe animations for the creaking's parts, each built by rotate, which reads its floats
 * in groups of four as time and three rotations. Walk is the only looping one; attack,
 * invulnerable and death play once. Walk, attack and invulnerable return every part to zero at the
 * end, while death stops on its final pose.
 */
package fr.talneza.palegarden;

import net.minecraft.class_7179;
import net.minecraft.class_7184;
import net.minecraft.class_7186;
import net.minecraft.class_7187;

/** Placeholder keyframes for the parts of {@link CreakingModel} that the creaking animates. */
public final class CreakingAnimation {
    /**
     * A 1.125 second step: at the halfway mark each leg swings 30 degrees opposite the other, and
     * each arm swings 20 degrees against its leg.
     */
    public static final class_7184 CREAKING_WALK = class_7184.class_7185.method_41818(1.125F).method_41817()
        .method_41820("left_leg", rotate(0, 0, 0, 0, 0.5625F, -30, 0, 0, 1.125F, 0, 0, 0))
        .method_41820("right_leg", rotate(0, 0, 0, 0, 0.5625F, 30, 0, 0, 1.125F, 0, 0, 0))
        .method_41820("left_arm", rotate(0, 0, 0, 0, 0.5625F, 20, 0, 0, 1.125F, 0, 0, 0))
        .method_41820("right_arm", rotate(0, 0, 0, 0, 0.5625F, -20, 0, 0, 1.125F, 0, 0, 0))
        .method_41821();

    public static final class_7184 CREAKING_ATTACK = class_7184.class_7185.method_41818(0.7F)
        .method_41820("upper_body", rotate(0, 0, 0, 0, 0.35F, 25, 0, 0, 0.7F, 0, 0, 0))
        .method_41820("right_arm", rotate(0, 0, 0, 0, 0.35F, -90, 0, 0, 0.7F, 0, 0, 0))
        .method_41821();

    public static final class_7184 CREAKING_INVULNERABLE = class_7184.class_7185.method_41818(0.28F)
        .method_41820("head", rotate(0, 0, 0, 0, 0.14F, 0, 0, 15, 0.28F, 0, 0, 0))
        .method_41821();

    /**
     * With no return keyframe, the body ends leaning 30 degrees forward and rolled 10, and the
     * head 20 degrees forward.
     */
    public static final class_7184 CREAKING_DEATH = class_7184.class_7185.method_41818(2.25F)
        .method_41820("upper_body", rotate(0, 0, 0, 0, 2.25F, 30, 0, 10))
        .method_41820("head", rotate(0, 0, 0, 0, 2.25F, 20, 0, 0))
        .method_41821();

    private CreakingAnimation() {
    }

    // Keyframes of (seconds, pitch, yaw, roll) in degrees, linearly interpolated
    private static class_7179 rotate(float... frames) {
        // Integer division drops any trailing floats short of a full group: 12 floats give 3
        // keyframes, and 13 still give 3.
        class_7186[] keyframes = new class_7186[frames.length / 4];
        for (int i = 0; i < keyframes.length; i++) {
            keyframes[i] = new class_7186(frames[i * 4], class_7187.method_41829(frames[i * 4 + 1], frames[i * 4 + 2], frames[i * 4 + 3]), class_7179.class_7181.field_37884);
        }
        return new class_7179(class_7179.class_7183.field_37887, keyframes);
    }
}
