/*
 * Builds a layer from four unrotated root parts on a 32 by 32 texture: body, head, front legs and
 * back legs.
 */
package fr.talneza.tinytakeover.client;

import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;

public final class BabyRabbitModel {
	public static class_5607 createBodyLayer() {
		class_5609 mesh = new class_5609();
		class_5610 root = mesh.method_32111();
		TinyParts.part(root, "body", 0, 0, -2, -2, -2.5F, 4, 4, 5, 0, 20, 0.5F);
		TinyParts.part(root, "head", 0, 9, -1.5F, -3, -2, 3, 3, 3, 0, 19, -2);
		// The front legs sit at z -1.5 and the back legs at z 2, both at y 22, below the body
		// pivot of 20.
		TinyParts.part(root, "frontlegs", 0, 15, -1.5F, 0, -0.5F, 3, 2, 1, 0, 22, -1.5F);
		TinyParts.part(root, "backlegs", 8, 15, -2, 0, -1, 4, 2, 2, 0, 22, 2);
		return class_5607.method_32110(mesh, 32, 32);
	}
}
