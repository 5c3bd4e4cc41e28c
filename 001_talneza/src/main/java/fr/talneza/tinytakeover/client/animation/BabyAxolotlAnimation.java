package fr.talneza.tinytakeover.client.animation;

import net.minecraft.class_7179;
import net.minecraft.class_7184;
import net.minecraft.class_7186;
import net.minecraft.class_7187;

public final class BabyAxolotlAnimation {
	public static final class_7184 BABY_AXOLOTL_PLAY_DEAD = class_7184.class_7185.method_41818(0.5F)
		.method_41820("body", rotate(0, 0, 0, 0, 0.5F, 0, 0, 90))
		.method_41821();

	public static final class_7184 BABY_AXOLOTL_SWIM = class_7184.class_7185.method_41818(1.0F).method_41817()
		.method_41820("tail", rotate(0, 0, 25, 0, 0.5F, 0, -25, 0, 1, 0, 25, 0))
		.method_41820("head", rotate(0, 0, -8, 0, 0.5F, 0, 8, 0, 1, 0, -8, 0))
		.method_41821();

	public static final class_7184 IDLE_UNDERWATER = class_7184.class_7185.method_41818(2.0F).method_41817()
		.method_41820("tail", rotate(0, 0, 10, 0, 1, 0, -10, 0, 2, 0, 10, 0))
		.method_41820("head", rotate(0, 4, 0, 0, 1, -4, 0, 0, 2, 4, 0, 0))
		.method_41821();

	public static final class_7184 AXOLOTL_WALK_FLOOR = class_7184.class_7185.method_41818(1.0F).method_41817()
		.method_41820("right_hind_leg", rotate(0, 0, 20, 0, 0.5F, 0, -20, 0, 1, 0, 20, 0))
		.method_41820("left_hind_leg", rotate(0, 0, -20, 0, 0.5F, 0, 20, 0, 1, 0, -20, 0))
		.method_41820("right_front_leg", rotate(0, 0, -20, 0, 0.5F, 0, 20, 0, 1, 0, -20, 0))
		.method_41820("left_front_leg", rotate(0, 0, 20, 0, 0.5F, 0, -20, 0, 1, 0, 20, 0))
		.method_41820("body", rotate(0, 0, 5, 0, 0.5F, 0, -5, 0, 1, 0, 5, 0))
		.method_41821();

	public static final class_7184 BABY_AXOLOTL_IDLE_FLOOR = class_7184.class_7185.method_41818(2.0F).method_41817()
		.method_41820("tail", rotate(0, 0, 8, 0, 1, 0, -8, 0, 2, 0, 8, 0))
		.method_41821();

	// Keyframes of (seconds, pitch, yaw, roll) in degrees, linearly interpolated
	private static class_7179 rotate(float... frames) {
		class_7186[] keyframes = new class_7186[frames.length / 4];
		for (int i = 0; i < keyframes.length; i++) {
			keyframes[i] = new class_7186(frames[i * 4], class_7187.method_41823(frames[i * 4 + 1], frames[i * 4 + 2], frames[i * 4 + 3]), class_7179.class_7183.field_37887);
		}
		return new class_7179(class_7179.class_7182.field_37885, keyframes);
	}
}
