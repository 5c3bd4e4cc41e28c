/*
 * Builds a layer from body, head and four legs on a 64 by 32 texture. The legs are 2 by 5 by 2
 * boxes at (±1.5, 19, ±2.5).
 */
package fr.talneza.tinytakeover.client;

import net.minecraft.class_5605;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;

public final class BabySheepModel {
	public static class_5607 createBodyLayer() {
		class_5609 mesh = new class_5609();
		class_5610 root = mesh.method_32111();
		TinyParts.part(root, "body", 0, 0, -3, -3, -4, 6, 6, 8, 0, 16, 0);
		TinyParts.part(root, "head", 0, 14, -2.5F, -3, -4, 5, 5, 4, 0, 14, -4);
		TinyParts.legs(root, 0, 24, class_5605.field_27715, 1.5F, 19, 2.5F, -1, 0, -1, 2, 5, 2);
		return class_5607.method_32110(mesh, 64, 32);
	}
}
