package fr.talneza.tinytakeover.client;

import net.minecraft.class_5603;
import net.minecraft.class_5605;
import net.minecraft.class_5606;
import net.minecraft.class_5610;

// One-cuboid parts of the baby models: box (x, y, z, width, height, depth), pivot (x, y, z), then an optional rotation
final class TinyParts {
	private static final String[] LEGS = {"right_hind_leg", "left_hind_leg", "right_front_leg", "left_front_leg"};

	static class_5610 part(class_5610 parent, String name, int u, int v, float... values) {
		return part(parent, name, u, v, class_5605.field_27715, values);
	}

	static class_5610 part(class_5610 parent, String name, int u, int v, class_5605 dilation, float... values) {
		return parent.method_32117(name,
			class_5606.method_32108().method_32101(u, v).method_32098(values[0], values[1], values[2], values[3], values[4], values[5], dilation),
			values.length > 9
				? class_5603.method_32091(values[6], values[7], values[8], values[9], values[10], values[11])
				: class_5603.method_32090(values[6], values[7], values[8]));
	}

	// Four legs of one box, x to the right or left, z to the back or front
	static void legs(class_5610 root, int u, int v, class_5605 dilation, float x, float y, float z, float... box) {
		for (int i = 0; i < LEGS.length; i++) {
			part(root, LEGS[i], u, v, dilation, box[0], box[1], box[2], box[3], box[4], box[5], i % 2 == 0 ? -x : x, y, i < 2 ? z : -z);
		}
	}
}
