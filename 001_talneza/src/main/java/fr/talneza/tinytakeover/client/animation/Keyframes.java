package fr.talneza.tinytakeover.client.animation;

import net.minecraft.class_7179;
import net.minecraft.class_7186;
import net.minecraft.class_7187;

// Placeholder tracks of the animation holders: keyframes of (seconds, x, y, z), linearly interpolated
final class Keyframes {
	// Rotation in degrees
	static class_7179 rotate(float... frames) {
		return track(true, frames);
	}

	// Translation in pixels
	static class_7179 move(float... frames) {
		return track(false, frames);
	}

	private static class_7179 track(boolean rotation, float... frames) {
		class_7186[] keyframes = new class_7186[frames.length / 4];
		for (int i = 0; i < keyframes.length; i++) {
			float x = frames[i * 4 + 1], y = frames[i * 4 + 2], z = frames[i * 4 + 3];
			keyframes[i] = new class_7186(frames[i * 4], rotation ? class_7187.method_41829(x, y, z) : class_7187.method_41823(x, y, z), class_7179.class_7181.field_37884);
		}
		return new class_7179(rotation ? class_7179.class_7183.field_37887 : class_7179.class_7183.field_37886, keyframes);
	}
}
