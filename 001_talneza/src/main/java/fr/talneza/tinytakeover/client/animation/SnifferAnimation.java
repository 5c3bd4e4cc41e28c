/*
 * Builds seven keyframe clips as shared constants, each from a length, the named model parts it
 * moves and their keyframes, closed by method_41821. In every clip the last keyframe time equals
 * the clip's length. Most parts come back to their first values there, so the clip ends where it
 * began.
 */
package fr.talneza.tinytakeover.client.animation;

import net.minecraft.class_7179;
import net.minecraft.class_7184;
import net.minecraft.class_7186;
import net.minecraft.class_7187;

public final class SnifferAnimation {
	/**
	 * The six legs move in two sets of three: right front, left mid and right hind start at 20
	 * while the others start at -20, so at every keyframe the two sets are mirror-opposite.
	 */
	public static final class_7184 SNIFFER_WALK = class_7184.class_7185.method_41818(2.0F).method_41817()
		.method_41820("right_front_leg", Keyframes.rotate(0, 20, 0, 0, 1, -20, 0, 0, 2, 20, 0, 0))
		.method_41820("left_mid_leg", Keyframes.rotate(0, 20, 0, 0, 1, -20, 0, 0, 2, 20, 0, 0))
		.method_41820("right_hind_leg", Keyframes.rotate(0, 20, 0, 0, 1, -20, 0, 0, 2, 20, 0, 0))
		.method_41820("left_front_leg", Keyframes.rotate(0, -20, 0, 0, 1, 20, 0, 0, 2, -20, 0, 0))
		.method_41820("right_mid_leg", Keyframes.rotate(0, -20, 0, 0, 1, 20, 0, 0, 2, -20, 0, 0))
		.method_41820("left_hind_leg", Keyframes.rotate(0, -20, 0, 0, 1, 20, 0, 0, 2, -20, 0, 0))
		.method_41821();

	public static final class_7184 SNIFFER_DIG = class_7184.class_7185.method_41818(8.0F)
		.method_41820("body", Keyframes.rotate(0, 0, 0, 0, 4, 20, 0, 0, 8, 0, 0, 0))
		.method_41820("head", Keyframes.rotate(0, 0, 0, 0, 4, 40, 0, 0, 8, 0, 0, 0))
		.method_41821();

	public static final class_7184 SNIFFER_LONGSNIFF = class_7184.class_7185.method_41818(1.0F)
		.method_41820("head", Keyframes.rotate(0, 0, 0, 0, 0.5F, -15, 0, 0, 1, 0, 0, 0))
		.method_41821();

	/**
	 * A move rather than a rotation: the body starts offset by -4 on its second value and reaches
	 * zero at 1.7, the clip's end, so it finishes at rest.
	 */
	public static final class_7184 SNIFFER_STAND_UP = class_7184.class_7185.method_41818(1.7F)
		.method_41820("body", Keyframes.move(0, 0, -4, 0, 1.7F, 0, 0, 0))
		.method_41821();

	public static final class_7184 SNIFFER_HAPPY = class_7184.class_7185.method_41818(2.0F).method_41817()
		.method_41820("head", Keyframes.rotate(0, 0, 0, 15, 1, 0, 0, -15, 2, 0, 0, 15))
		.method_41821();

	/**
	 * Two sniffs in 0.8: the head dips to -8 at 0.2 and 0.6 and is back at 0 at 0.4 and 0.8.
	 */
	public static final class_7184 SNIFFER_SNIFFSNIFF = class_7184.class_7185.method_41818(0.8F)
		.method_41820("head", Keyframes.rotate(0, 0, 0, 0, 0.2F, -8, 0, 0, 0.4F, 0, 0, 0, 0.6F, -8, 0, 0, 0.8F, 0, 0, 0))
		.method_41821();

	/**
	 * A zero-length clip with one keyframe at time 0, built straight from class_7179 and
	 * class_7186 instead of through Keyframes, holding the head at the vector 1.4, 1.4, 1.4.
	 */
	public static final class_7184 BABY_TRANSFORM = class_7184.class_7185.method_41818(0.0F)
		.method_41820("head", new class_7179(class_7179.class_7183.field_37888, new class_7186(0.0F, class_7187.method_41822(1.4, 1.4, 1.4), class_7179.class_7181.field_37884)))
		.method_41821();
}
