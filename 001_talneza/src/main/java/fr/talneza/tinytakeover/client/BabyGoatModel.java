/*
 * Builds a layer from body, head with two horns, and four legs on a 64 by 64 texture.
 */
package fr.talneza.tinytakeover.client;

import net.minecraft.class_5605;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;

public final class BabyGoatModel {
	public static class_5607 createBodyLayer() {
		class_5609 mesh = new class_5609();
		class_5610 root = mesh.method_32111();
		TinyParts.part(root, "body", 0, 0, -3, -3, -5, 6, 6, 10, 0, 15, 0);
		class_5610 head = TinyParts.part(root, "head", 0, 16, -2, -2, -4, 4, 4, 5, 0, 12, -5);
		// The horns are children of the head, pivoted at (±1, -2, -1) relative to it, so they turn
		// with it.
		TinyParts.part(head, "left_horn", 20, 16, -0.5F, -3, -0.5F, 1, 3, 1, 1, -2, -1);
		TinyParts.part(head, "right_horn", 24, 16, -0.5F, -3, -0.5F, 1, 3, 1, -1, -2, -1);
		// The legs are 2 by 6 by 2 boxes at (±2, 18, ±3.5).
		TinyParts.legs(root, 0, 28, class_5605.field_27715, 2, 18, 3.5F, -1, 0, -1, 2, 6, 2);
		return class_5607.method_32110(mesh, 64, 64);
	}
}
