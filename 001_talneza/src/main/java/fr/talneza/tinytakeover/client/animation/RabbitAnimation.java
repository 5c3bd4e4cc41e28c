/*
 * Holds two keyframe clips built once as constants: HOP bends back legs, front legs and body to a
 * peak at 0.375 and back to zero by 0.75, and IDLE_HEAD_TILT tips the head to 8 at its midpoint.
 */
package fr.talneza.tinytakeover.client.animation;

import net.minecraft.class_7179;
import net.minecraft.class_7184;

public final class RabbitAnimation {
	public static final class_7184 HOP = class_7184.class_7185.method_41818(0.75F)
		.method_41820("backlegs", Keyframes.rotate(0, 0, 0, 0, 0.375F, 40, 0, 0, 0.75F, 0, 0, 0))
		.method_41820("frontlegs", Keyframes.rotate(0, 0, 0, 0, 0.375F, -32, 0, 0, 0.75F, 0, 0, 0))
		.method_41820("body", Keyframes.rotate(0, 0, 0, 0, 0.375F, -8, 0, 0, 0.75F, 0, 0, 0))
		.method_41821();

	public static final class_7184 IDLE_HEAD_TILT = class_7184.class_7185.method_41818(2.0F).method_41817()
		.method_41820("head", Keyframes.rotate(0, 0, 0, 0, 1, 0, 0, 8, 2, 0, 0, 0))
		.method_41821();
}
