/*
 * Holds the baby armadillo animations as keyframed rotations in degrees. They are a looping walk,
 * a half-second roll-up with its mirror roll-out, and a one-second head peek.
 */
package fr.talneza.tinytakeover.client.animation;

import net.minecraft.class_7179;
import net.minecraft.class_7184;

public final class BabyArmadilloAnimation {
	/**
	 * Diagonal legs move together. Right hind and left front swing from 25° to -25° at 0.5 s and
	 * back, while the other pair does the opposite. Matching first and last frames let the loop
	 * wrap without a jump.
	 */
	public static final class_7184 ARMADILLO_BABY_WALK = class_7184.class_7185.method_41818(1.0F).method_41817()
		.method_41820("right_hind_leg", Keyframes.rotate(0, 25, 0, 0, 0.5F, -25, 0, 0, 1, 25, 0, 0))
		.method_41820("left_hind_leg", Keyframes.rotate(0, -25, 0, 0, 0.5F, 25, 0, 0, 1, -25, 0, 0))
		.method_41820("right_front_leg", Keyframes.rotate(0, -25, 0, 0, 0.5F, 25, 0, 0, 1, -25, 0, 0))
		.method_41820("left_front_leg", Keyframes.rotate(0, 25, 0, 0, 0.5F, -25, 0, 0, 1, 25, 0, 0))
		.method_41821();

	public static final class_7184 ARMADILLO_BABY_ROLL_UP = class_7184.class_7185.method_41818(0.5F)
		.method_41820("body", Keyframes.rotate(0, 0, 0, 0, 0.5F, 90, 0, 0))
		.method_41820("head", Keyframes.rotate(0, 0, 0, 0, 0.5F, 60, 0, 0))
		.method_41821();

	/**
	 * Starts from the roll-up's final pose, body at 90° and head at 60°, and returns both to 0
	 * over the same 0.5 s.
	 */
	public static final class_7184 ARMADILLO_BABY_ROLL_OUT = class_7184.class_7185.method_41818(0.5F)
		.method_41820("body", Keyframes.rotate(0, 90, 0, 0, 0.5F, 0, 0, 0))
		.method_41820("head", Keyframes.rotate(0, 60, 0, 0, 0.5F, 0, 0, 0))
		.method_41821();

	public static final class_7184 ARMADILLO_BABY_PEEK = class_7184.class_7185.method_41818(1.0F)
		.method_41820("head", Keyframes.rotate(0, 0, 0, 0, 0.5F, -20, 0, 0, 1, 0, 0, 0))
		.method_41821();
}
