/*
 * Builds a layer from body, head, a 6-unit cube and four legs on a 64 by 64 texture. The legs come
 * from TinyParts.legs.
 */
package fr.talneza.tinytakeover.client;

import net.minecraft.class_5605;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;

public final class BabyArmadilloModel {
	public static class_5607 createBodyLayer() {
		class_5609 mesh = new class_5609();
		class_5610 root = mesh.method_32111();
		TinyParts.part(root, "body", 0, 0, -3, -2.5F, -4, 6, 5, 8, 0, 19.5F, 0);
		TinyParts.part(root, "head", 0, 16, -1.5F, -2, -3, 3, 3, 3, 0, 19, -4);
		TinyParts.part(root, "cube", 24, 16, -3, -3, -3, 6, 6, 6, 0, 21, 0);
		// The legs are 2-unit cubes pivoted at (±2, 22, ±2.5): negative x on the right, positive z
		// at the hind.
		TinyParts.legs(root, 0, 24, class_5605.field_27715, 2, 22, 2.5F, -1, 0, -1, 2, 2, 2);
		return class_5607.method_32110(mesh, 64, 64);
	}
}
