/*
 * Builds a layer with body, head, a tilted tail and four legs on a 64 by 32 texture.
 */
package fr.talneza.tinytakeover.client;

import net.minecraft.class_5605;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;

public final class BabyFelineModel {
	public static class_5607 createBabyLayer() {
		class_5609 mesh = new class_5609();
		class_5610 root = mesh.method_32111();
		TinyParts.part(root, "body", 0, 0, -1.5F, -1.5F, -4, 3, 3, 8, 0, 19, 0);
		TinyParts.part(root, "head", 0, 14, -2, -2, -3, 4, 4, 3, 0, 17.5F, -4);
		// Twelve values give the tail a rotation of 0.9 rad about x.
		TinyParts.part(root, "tail1", 22, 0, -0.5F, 0, -0.5F, 1, 4, 1, 0, 18, 4, 0.9F, 0, 0);
		// The legs are 1 by 3.5 by 1 boxes pivoted at (±1, 20.5, ±3).
		TinyParts.legs(root, 0, 22, class_5605.field_27715, 1, 20.5F, 3, -0.5F, 0, -0.5F, 1, 3.5F, 1);
		return class_5607.method_32110(mesh, 64, 32);
	}
}
