/*
 * Builds a layer with body, head, a tail plane and four 1-unit legs on a 64 by 64 texture.
 */
package fr.talneza.tinytakeover.client;

import net.minecraft.class_5605;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;

public final class BabyAxolotlModel {
	public static class_5607 createBodyLayer() {
		class_5609 mesh = new class_5609();
		class_5610 root = mesh.method_32111();
		class_5610 body = TinyParts.part(root, "body", 0, 0, -2, -1, -3.5F, 4, 2, 7, 0, 22, 0);
		TinyParts.part(root, "head", 0, 16, -2, -1.5F, -3, 4, 3, 3, 0, 22, -3.5F);
		// The zero-width box makes the tail a flat plane. Its pivot z of 3.5 is relative to the
		// body, so it sits on the body's rear face.
		TinyParts.part(body, "tail", 14, 16, 0, -1, 0, 0, 2, 5, 0, 0, 3.5F);
		TinyParts.legs(root, 0, 24, class_5605.field_27715, 2, 23, 2.5F, -0.5F, 0, -0.5F, 1, 1, 1);
		return class_5607.method_32110(mesh, 64, 64);
	}
}
