package fr.talneza.tinytakeover.client.animation;

import net.minecraft.class_7179;
import net.minecraft.class_7184;
import net.minecraft.class_7186;
import net.minecraft.class_7187;

public final class CamelBabyAnimation {
	public static final class_7184 CAMEL_BABY_WALK = class_7184.class_7185.method_41818(1.5F).method_41817()
		.method_41820("right_hind_leg", rotate(0, 25, 0, 0, 0.75F, -25, 0, 0, 1.5F, 25, 0, 0))
		.method_41820("left_hind_leg", rotate(0, -25, 0, 0, 0.75F, 25, 0, 0, 1.5F, -25, 0, 0))
		.method_41820("right_front_leg", rotate(0, -25, 0, 0, 0.75F, 25, 0, 0, 1.5F, -25, 0, 0))
		.method_41820("left_front_leg", rotate(0, 25, 0, 0, 0.75F, -25, 0, 0, 1.5F, 25, 0, 0))
		.method_41820("tail", rotate(0, 0, 10, 0, 0.75F, 0, -10, 0, 1.5F, 0, 10, 0))
		.method_41821();

	public static final class_7184 CAMEL_BABY_SIT = class_7184.class_7185.method_41818(2.0F)
		.method_41820("body", move(0, 0, 0, 0, 2, 0, -7, 0))
		.method_41820("right_hind_leg", rotate(0, 0, 0, 0, 2, 90, 0, 0))
		.method_41820("left_hind_leg", rotate(0, 0, 0, 0, 2, 90, 0, 0))
		.method_41820("right_front_leg", rotate(0, 0, 0, 0, 2, 90, 0, 0))
		.method_41820("left_front_leg", rotate(0, 0, 0, 0, 2, 90, 0, 0))
		.method_41821();

	public static final class_7184 CAMEL_BABY_SIT_POSE = class_7184.class_7185.method_41818(1.0F).method_41817()
		.method_41820("body", move(0, 0, -7, 0))
		.method_41820("right_hind_leg", rotate(0, 90, 0, 0))
		.method_41820("left_hind_leg", rotate(0, 90, 0, 0))
		.method_41820("right_front_leg", rotate(0, 90, 0, 0))
		.method_41820("left_front_leg", rotate(0, 90, 0, 0))
		.method_41821();

	public static final class_7184 CAMEL_BABY_STANDUP = class_7184.class_7185.method_41818(2.6F)
		.method_41820("body", move(0, 0, -7, 0, 2.6F, 0, 0, 0))
		.method_41820("right_hind_leg", rotate(0, 90, 0, 0, 2.6F, 0, 0, 0))
		.method_41820("left_hind_leg", rotate(0, 90, 0, 0, 2.6F, 0, 0, 0))
		.method_41820("right_front_leg", rotate(0, 90, 0, 0, 2.6F, 0, 0, 0))
		.method_41820("left_front_leg", rotate(0, 90, 0, 0, 2.6F, 0, 0, 0))
		.method_41821();

	public static final class_7184 CAMEL_BABY_IDLE = class_7184.class_7185.method_41818(2.0F)
		.method_41820("head", rotate(0, 0, 0, 0, 1, 0, 0, 8, 2, 0, 0, 0))
		.method_41820("tail", rotate(0, 0, 10, 0, 1, 0, -10, 0, 2, 0, 10, 0))
		.method_41821();

	public static final class_7184 CAMEL_BABY_DASH = class_7184.class_7185.method_41818(0.5F).method_41817()
		.method_41820("right_hind_leg", rotate(0, 45, 0, 0, 0.25F, -45, 0, 0, 0.5F, 45, 0, 0))
		.method_41820("left_hind_leg", rotate(0, -45, 0, 0, 0.25F, 45, 0, 0, 0.5F, -45, 0, 0))
		.method_41820("right_front_leg", rotate(0, -45, 0, 0, 0.25F, 45, 0, 0, 0.5F, -45, 0, 0))
		.method_41820("left_front_leg", rotate(0, 45, 0, 0, 0.25F, -45, 0, 0, 0.5F, 45, 0, 0))
		.method_41820("head", rotate(0, 20, 0, 0))
		.method_41821();

	// Keyframes of (seconds, pitch, yaw, roll) in degrees, linearly interpolated
	private static class_7179 rotate(float... frames) {
		class_7186[] keyframes = new class_7186[frames.length / 4];
		for (int i = 0; i < keyframes.length; i++) {
			keyframes[i] = new class_7186(frames[i * 4], class_7187.method_41823(frames[i * 4 + 1], frames[i * 4 + 2], frames[i * 4 + 3]), class_7179.class_7183.field_37887);
		}
		return new class_7179(class_7179.class_7182.field_37885, keyframes);
	}

	// Keyframes of (seconds, x, y, z) in pixels, linearly interpolated
	private static class_7179 move(float... frames) {
		class_7186[] keyframes = new class_7186[frames.length / 4];
		for (int i = 0; i < keyframes.length; i++) {
			keyframes[i] = new class_7186(frames[i * 4], class_7187.method_41829(frames[i * 4 + 1], frames[i * 4 + 2], frames[i * 4 + 3]), class_7179.class_7183.field_37887);
		}
		return new class_7179(class_7179.class_7182.field_37884, keyframes);
	}
}
