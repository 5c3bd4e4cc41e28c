/*
 * Builds a layer from a flat body, head and four legs on a 64 by 64 texture.
 */
package fr.talneza.tinytakeover.client;

import net.minecraft.class_5605;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;

public final class BabyTurtleModel {
	public static class_5607 createBodyLayer() {
		class_5609 mesh = new class_5609();
		class_5610 root = mesh.method_32111();
		TinyParts.part(root, "body", 0, 0, -4, -2, -5, 8, 3, 10, 0, 21, 0);
		TinyParts.part(root, "head", 0, 16, -1.5F, -1, -3, 3, 2, 3, 0, 21, -5);
		// The legs are flat 2 by 1 by 3 boxes pivoted at (±3.5, 22.5, ±3.5).
		TinyParts.legs(root, 0, 24, class_5605.field_27715, 3.5F, 22.5F, 3.5F, -1, 0, -1, 2, 1, 3);
		return class_5607.method_32110(mesh, 64, 64);
	}
}
