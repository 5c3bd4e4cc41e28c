/*
 * Holds the baby camel animations: looping walk and dash gaits, a sit-down, a held sit pose, a
 * stand-up and an idle. Sit, sit pose and stand-up share one posture, with the body moved -7
 * pixels on y and all legs at 90° about x. One can therefore hand over to the next without a jump.
 */
package fr.talneza.tinytakeover.client.animation;

import net.minecraft.class_7179;
import net.minecraft.class_7184;

public final class CamelBabyAnimation {
	/**
	 * Runs a 1.5 s cycle with diagonal legs paired at ±25°, turning at 0.75 s, and the tail at
	 * ±10° about y.
	 */
	public static final class_7184 CAMEL_BABY_WALK = class_7184.class_7185.method_41818(1.5F).method_41817()
		.method_41820("right_hind_leg", Keyframes.rotate(0, 25, 0, 0, 0.75F, -25, 0, 0, 1.5F, 25, 0, 0))
		.method_41820("left_hind_leg", Keyframes.rotate(0, -25, 0, 0, 0.75F, 25, 0, 0, 1.5F, -25, 0, 0))
		.method_41820("right_front_leg", Keyframes.rotate(0, -25, 0, 0, 0.75F, 25, 0, 0, 1.5F, -25, 0, 0))
		.method_41820("left_front_leg", Keyframes.rotate(0, 25, 0, 0, 0.75F, -25, 0, 0, 1.5F, 25, 0, 0))
		.method_41820("tail", Keyframes.rotate(0, 0, 10, 0, 0.75F, 0, -10, 0, 1.5F, 0, 10, 0))
		.method_41821();

	public static final class_7184 CAMEL_BABY_SIT = class_7184.class_7185.method_41818(2.0F)
		.method_41820("body", Keyframes.move(0, 0, 0, 0, 2, 0, -7, 0))
		.method_41820("right_hind_leg", Keyframes.rotate(0, 0, 0, 0, 2, 90, 0, 0))
		.method_41820("left_hind_leg", Keyframes.rotate(0, 0, 0, 0, 2, 90, 0, 0))
		.method_41820("right_front_leg", Keyframes.rotate(0, 0, 0, 0, 2, 90, 0, 0))
		.method_41820("left_front_leg", Keyframes.rotate(0, 0, 0, 0, 2, 90, 0, 0))
		.method_41821();

	/**
	 * Has a single keyframe at 0 s, so looping holds the end pose of CAMEL_BABY_SIT unchanged.
	 */
	public static final class_7184 CAMEL_BABY_SIT_POSE = class_7184.class_7185.method_41818(1.0F).method_41817()
		.method_41820("body", Keyframes.move(0, 0, -7, 0))
		.method_41820("right_hind_leg", Keyframes.rotate(0, 90, 0, 0))
		.method_41820("left_hind_leg", Keyframes.rotate(0, 90, 0, 0))
		.method_41820("right_front_leg", Keyframes.rotate(0, 90, 0, 0))
		.method_41820("left_front_leg", Keyframes.rotate(0, 90, 0, 0))
		.method_41821();

	/**
	 * Moves linearly over 2.6 s from the sitting posture back to body offset 0 and legs at 0°.
	 */
	public static final class_7184 CAMEL_BABY_STANDUP = class_7184.class_7185.method_41818(2.6F)
		.method_41820("body", Keyframes.move(0, 0, -7, 0, 2.6F, 0, 0, 0))
		.method_41820("right_hind_leg", Keyframes.rotate(0, 90, 0, 0, 2.6F, 0, 0, 0))
		.method_41820("left_hind_leg", Keyframes.rotate(0, 90, 0, 0, 2.6F, 0, 0, 0))
		.method_41820("right_front_leg", Keyframes.rotate(0, 90, 0, 0, 2.6F, 0, 0, 0))
		.method_41820("left_front_leg", Keyframes.rotate(0, 90, 0, 0, 2.6F, 0, 0, 0))
		.method_41821();

	/**
	 * Does not loop. The head rolls to 8° at 1 s and back while the tail swings ±10°.
	 */
	public static final class_7184 CAMEL_BABY_IDLE = class_7184.class_7185.method_41818(2.0F)
		.method_41820("head", Keyframes.rotate(0, 0, 0, 0, 1, 0, 0, 8, 2, 0, 0, 0))
		.method_41820("tail", Keyframes.rotate(0, 0, 10, 0, 1, 0, -10, 0, 2, 0, 10, 0))
		.method_41821();

	/**
	 * Swings the legs twice as far as the walk (±45°) in a third of its time, with the head held
	 * at 20° about x by a single keyframe.
	 */
	public static final class_7184 CAMEL_BABY_DASH = class_7184.class_7185.method_41818(0.5F).method_41817()
		.method_41820("right_hind_leg", Keyframes.rotate(0, 45, 0, 0, 0.25F, -45, 0, 0, 0.5F, 45, 0, 0))
		.method_41820("left_hind_leg", Keyframes.rotate(0, -45, 0, 0, 0.25F, 45, 0, 0, 0.5F, -45, 0, 0))
		.method_41820("right_front_leg", Keyframes.rotate(0, -45, 0, 0, 0.25F, 45, 0, 0, 0.5F, -45, 0, 0))
		.method_41820("left_front_leg", Keyframes.rotate(0, 45, 0, 0, 0.25F, -45, 0, 0, 0.5F, 45, 0, 0))
		.method_41820("head", Keyframes.rotate(0, 20, 0, 0))
		.method_41821();
}
