/*
 * Builds a layer from a body with three bristle planes and two legs on a 64 by 64 texture.
 */
package fr.talneza.tinytakeover.client;

import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;

public final class BabyStriderModel {
	public static class_5607 createBodyLayer() {
		class_5609 mesh = new class_5609();
		class_5610 root = mesh.method_32111();
		class_5610 body = TinyParts.part(root, "body", 0, 0, -4, -3, -4, 8, 6, 8, 0, 17.25F, 0);
		for (int i = 0; i < 3; i++) {
			// The bristles are zero-depth planes on the body's top face at y -3. Their z pivots
			// are -2, 0 and 2, and they read texture rows 14, 17 and 20.
			TinyParts.part(body, "bristle" + i, 0, 14 + i * 3, -4, -3, 0, 8, 3, 0, 0, -3, i * 2 - 2);
		}
		TinyParts.part(root, "right_leg", 32, 0, -1, 0, -1, 2, 4, 2, -2, 20, 0);
		TinyParts.part(root, "left_leg", 40, 0, -1, 0, -1, 2, 4, 2, 2, 20, 0);
		return class_5607.method_32110(mesh, 64, 64);
	}
}
