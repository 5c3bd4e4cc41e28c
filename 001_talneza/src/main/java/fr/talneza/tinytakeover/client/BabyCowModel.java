/*
 * Builds a layer from body, head and four legs on a 64 by 64 texture. The legs are 2 by 6 by 2
 * boxes pivoted at (±2.5, 18, ±3.5).
 */
package fr.talneza.tinytakeover.client;

import net.minecraft.class_5605;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;

public final class BabyCowModel {
	public static class_5607 createBodyLayer() {
		class_5609 mesh = new class_5609();
		class_5610 root = mesh.method_32111();
		TinyParts.part(root, "body", 0, 0, -4, -3, -5, 8, 6, 10, 0, 15, 0);
		TinyParts.part(root, "head", 0, 16, -3, -3, -4, 6, 6, 4, 0, 12, -5);
		TinyParts.legs(root, 0, 26, class_5605.field_27715, 2.5F, 18, 3.5F, -1, 0, -1, 2, 6, 2);
		return class_5607.method_32110(mesh, 64, 64);
	}
}
