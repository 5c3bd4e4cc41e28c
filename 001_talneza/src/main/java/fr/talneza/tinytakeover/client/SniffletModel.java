/*
 * Builds a layer from a body with its head as a child, and six legs on the root, on a 64 by 64
 * texture.
 */
package fr.talneza.tinytakeover.client;

import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;

public final class SniffletModel {
	public static class_5607 createBodyLayer() {
		class_5609 mesh = new class_5609();
		class_5610 root = mesh.method_32111();
		class_5610 body = TinyParts.part(root, "body", 0, 0, -4, -3.5F, -6, 8, 7, 12, 0, 16.5F, 0);
		TinyParts.part(body, "head", 0, 19, -2.5F, -3, -5, 5, 5, 5, 0, -1, -6);
		String[] rows = {"front", "mid", "hind"};
		for (int i = 0; i < 6; i++) {
			// An even i gives a right leg at x -3 and an odd i a left leg at x 3. The row i / 2
			// picks front, mid or hind, with z -4, 0 or 4. Example: i = 3 gives left_mid_leg at
			// (3, 20, 0).
			TinyParts.part(root, (i % 2 == 0 ? "right_" : "left_") + rows[i / 2] + "_leg", 0, 29, -1, 0, -1, 2, 4, 2, i % 2 == 0 ? -3 : 3, 20, i / 2 * 4 - 4);
		}
		return class_5607.method_32110(mesh, 64, 64);
	}
}
