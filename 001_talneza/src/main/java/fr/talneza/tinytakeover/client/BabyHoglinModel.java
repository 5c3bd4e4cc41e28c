/*
 * Builds a layer from body, a tilted head with two ears, and four legs on a 64 by 64 texture.
 */
package fr.talneza.tinytakeover.client;

import net.minecraft.class_5605;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;

public final class BabyHoglinModel {
	public static class_5607 createBodyLayer() {
		class_5609 mesh = new class_5609();
		class_5610 root = mesh.method_32111();
		TinyParts.part(root, "body", 0, 0, -4, -3, -6, 8, 6, 12, 0, 16, 0);
		// Twelve values tilt the head 0.87 rad about x.
		class_5610 head = TinyParts.part(root, "head", 0, 16, -3.5F, -2, -6, 7, 4, 6, 0, 14, -6, 0.87F, 0, 0);
		// The ears pivot at x ±3.5, matching the head's half-width. The right box spans x -3 to 0
		// and the left 0 to 3, so both point outward.
		TinyParts.part(head, "right_ear", 26, 16, -3, 0, -1, 3, 1, 2, -3.5F, -2, -2);
		TinyParts.part(head, "left_ear", 26, 19, 0, 0, -1, 3, 1, 2, 3.5F, -2, -2);
		TinyParts.legs(root, 0, 30, class_5605.field_27715, 2.5F, 19, 4, -1, 0, -1, 2, 5, 2);
		return class_5607.method_32110(mesh, 64, 64);
	}
}
