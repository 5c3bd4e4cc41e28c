/*
 * Returns a mesh rather than a layer, with head, body, one crossed-arms box and two legs.
 */
package fr.talneza.tinytakeover.client;

import net.minecraft.class_5609;
import net.minecraft.class_5610;

public final class BabyVillagerModel {
	public static class_5609 createBodyModel() {
		class_5609 mesh = new class_5609();
		class_5610 root = mesh.method_32111();
		TinyParts.part(root, "head", 0, 0, -3, -7, -3, 6, 7, 6, 0, 14, 0);
		TinyParts.part(root, "body", 16, 16, -2.5F, 0, -1.5F, 5, 5, 3, 0, 14, 0);
		// One 8-wide box serves as both arms. It is tilted -0.75 rad about x.
		TinyParts.part(root, "arms", 40, 16, -4, 0, -1, 8, 2, 2, 0, 15, -1.5F, -0.75F, 0, 0);
		TinyParts.part(root, "right_leg", 0, 16, -1, 0, -1, 2, 5, 2, -1.25F, 19, 0);
		TinyParts.part(root, "left_leg", 0, 16, -1, 0, -1, 2, 5, 2, 1.25F, 19, 0);
		return mesh;
	}
}
