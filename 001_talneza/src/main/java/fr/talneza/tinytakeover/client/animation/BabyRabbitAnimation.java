package fr.talneza.tinytakeover.client.animation;

import net.minecraft.class_7179;
import net.minecraft.class_7184;
import net.minecraft.class_7186;
import net.minecraft.class_7187;

public final class BabyRabbitAnimation {
	public static final class_7184 HOP = class_7184.class_7185.method_41818(0.75F)
		.method_41820("backlegs", rotate(0, 0, 0, 0, 0.375F, 50, 0, 0, 0.75F, 0, 0, 0))
		.method_41820("frontlegs", rotate(0, 0, 0, 0, 0.375F, -40, 0, 0, 0.75F, 0, 0, 0))
		.method_41820("body", rotate(0, 0, 0, 0, 0.375F, -10, 0, 0, 0.75F, 0, 0, 0))
		.method_41821();

	public static final class_7184 IDLE_HEAD_TILT = class_7184.class_7185.method_41818(2.0F).method_41817()
		.method_41820("head", rotate(0, 0, 0, 0, 1, 0, 0, 10, 2, 0, 0, 0))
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
