/*
 * Holds the baby axolotl animations as degree rotations: a non-looping play-dead roll, plus
 * looping swim, underwater idle, floor walk and floor idle cycles. Each loop ends on its first
 * frame, so it repeats without a jump.
 */
package fr.talneza.tinytakeover.client.animation;

import net.minecraft.class_7179;
import net.minecraft.class_7184;

public final class BabyAxolotlAnimation {
	/**
	 * Turns the body 90° about z over 0.5 s.
	 */
	public static final class_7184 BABY_AXOLOTL_PLAY_DEAD = class_7184.class_7185.method_41818(0.5F)
		.method_41820("body", Keyframes.rotate(0, 0, 0, 0, 0.5F, 0, 0, 90))
		.method_41821();

	/**
	 * Tail and head swing about y in opposite directions, ±25° and ±8°, reversing at 0.5 s.
	 */
	public static final class_7184 BABY_AXOLOTL_SWIM = class_7184.class_7185.method_41818(1.0F).method_41817()
		.method_41820("tail", Keyframes.rotate(0, 0, 25, 0, 0.5F, 0, -25, 0, 1, 0, 25, 0))
		.method_41820("head", Keyframes.rotate(0, 0, -8, 0, 0.5F, 0, 8, 0, 1, 0, -8, 0))
		.method_41821();

	/**
	 * Runs a two-second cycle with the tail turning ±10° about y and the head ±4° about x,
	 * reversing at 1 s.
	 */
	public static final class_7184 IDLE_UNDERWATER = class_7184.class_7185.method_41818(2.0F).method_41817()
		.method_41820("tail", Keyframes.rotate(0, 0, 10, 0, 1, 0, -10, 0, 2, 0, 10, 0))
		.method_41820("head", Keyframes.rotate(0, 4, 0, 0, 1, -4, 0, 0, 2, 4, 0, 0))
		.method_41821();

	/**
	 * Right hind and left front legs share one phase and the other pair the opposite. The body
	 * sways ±5° in step with the right hind leg.
	 */
	public static final class_7184 AXOLOTL_WALK_FLOOR = class_7184.class_7185.method_41818(1.0F).method_41817()
		.method_41820("right_hind_leg", Keyframes.rotate(0, 0, 20, 0, 0.5F, 0, -20, 0, 1, 0, 20, 0))
		.method_41820("left_hind_leg", Keyframes.rotate(0, 0, -20, 0, 0.5F, 0, 20, 0, 1, 0, -20, 0))
		.method_41820("right_front_leg", Keyframes.rotate(0, 0, -20, 0, 0.5F, 0, 20, 0, 1, 0, -20, 0))
		.method_41820("left_front_leg", Keyframes.rotate(0, 0, 20, 0, 0.5F, 0, -20, 0, 1, 0, 20, 0))
		.method_41820("body", Keyframes.rotate(0, 0, 5, 0, 0.5F, 0, -5, 0, 1, 0, 5, 0))
		.method_41821();

	public static final class_7184 BABY_AXOLOTL_IDLE_FLOOR = class_7184.class_7185.method_41818(2.0F).method_41817()
		.method_41820("tail", Keyframes.rotate(0, 0, 8, 0, 1, 0, -8, 0, 2, 0, 8, 0))
		.method_41821();
}
