/*
 * Builds a layer from a chain of parts: head and tail hang from the body, and the fin from the
 * tail. Each child pivot is relative to its parent.
 */
package fr.talneza.tinytakeover.client;

import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;

public final class BabyDolphinModel {
	public static class_5607 createBodyLayer() {
		class_5609 mesh = new class_5609();
		class_5610 root = mesh.method_32111();
		class_5610 body = TinyParts.part(root, "body", 0, 0, -2, -2, -4, 4, 4, 8, 0, 22, 0);
		// A pivot z of -4 puts the head on the body's front face. The body box spans z -4 to 4.
		TinyParts.part(body, "head", 0, 12, -2, -2, -3, 4, 4, 3, 0, 0, -4);
		class_5610 tail = TinyParts.part(body, "tail", 0, 19, -1, -1, 0, 2, 2, 4, 0, 0, 4);
		TinyParts.part(tail, "tail_fin", 12, 19, -3, -0.5F, 0, 6, 1, 2, 0, 0, 4);
		return class_5607.method_32110(mesh, 64, 64);
	}
}
