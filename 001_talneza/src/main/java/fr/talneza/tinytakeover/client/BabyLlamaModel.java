/*
 * Builds a layer from body, head, two chests and four legs on a 64 by 64 texture. The caller's
 * dilation is applied to every box, legs included.
 */
package fr.talneza.tinytakeover.client;

import net.minecraft.class_5605;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;

public final class BabyLlamaModel {
	public static class_5607 createBodyLayer(class_5605 dilation) {
		class_5609 mesh = new class_5609();
		class_5610 root = mesh.method_32111();
		class_5610 body = TinyParts.part(root, "body", 0, 0, dilation, -3, -3, -5, 6, 6, 10, 0, 12, 0);
		TinyParts.part(root, "head", 0, 16, dilation, -2, -10, -2, 4, 10, 4, 0, 10, -5);
		// The chests are body children pivoted at x ±4 and y -1. Relative to the root that is y
		// 11, just below the body's top edge.
		TinyParts.part(body, "right_chest", 32, 16, dilation, -1, 0, -3, 2, 4, 6, -4, -1, 1);
		TinyParts.part(body, "left_chest", 32, 26, dilation, -1, 0, -3, 2, 4, 6, 4, -1, 1);
		TinyParts.legs(root, 0, 32, dilation, 2, 15, 3.5F, -1, 0, -1, 2, 9, 2);
		return class_5607.method_32110(mesh, 64, 64);
	}
}
