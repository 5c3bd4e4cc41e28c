/*
 * Holds the looping one-second baby fox walk. Diagonal leg pairs swing between 30° and -30° about
 * x, reversing at 0.5 s, and the last frame repeats the first so the cycle wraps without a jump.
 */
package fr.talneza.tinytakeover.client.animation;

import net.minecraft.class_7179;
import net.minecraft.class_7184;

public final class FoxBabyAnimation {
	public static final class_7184 FOX_BABY_WALK = class_7184.class_7185.method_41818(1.0F).method_41817()
		.method_41820("right_hind_leg", Keyframes.rotate(0, 30, 0, 0, 0.5F, -30, 0, 0, 1, 30, 0, 0))
		.method_41820("left_hind_leg", Keyframes.rotate(0, -30, 0, 0, 0.5F, 30, 0, 0, 1, -30, 0, 0))
		.method_41820("right_front_leg", Keyframes.rotate(0, -30, 0, 0, 0.5F, 30, 0, 0, 1, -30, 0, 0))
		.method_41820("left_front_leg", Keyframes.rotate(0, 30, 0, 0, 0.5F, -30, 0, 0, 1, 30, 0, 0))
		.method_41821();
}
