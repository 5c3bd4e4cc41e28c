/*
 * Builds a layer of a body with eight tentacles spaced evenly around it, on a 32 by 32 texture.
 */
package fr.talneza.tinytakeover.client;

import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;

public final class BabySquidModel {
	public static class_5607 createBodyLayer() {
		class_5609 mesh = new class_5609();
		class_5610 root = mesh.method_32111();
		TinyParts.part(root, "body", 0, 0, -3, -4, -3, 6, 8, 6, 0, 16, 0);
		for (int i = 0; i < 8; i++) {
			float angle = i * 3.1415927F / 4.0F;
			// The angle steps by pi/4. Each pivot lies on a circle of radius 2.5 at y 20, with a
			// yaw of pi/2 minus the angle. Example: i = 2 gives a pivot of about (0, 20, 2.5) and
			// a yaw of about 0.
			TinyParts.part(root, "tentacle" + i, 24, 0, -0.5F, 0, -0.5F, 1, 5, 1, (float) Math.cos(angle) * 2.5F, 20, (float) Math.sin(angle) * 2.5F, 0, 1.5707964F - angle, 0);
		}
		return class_5607.method_32110(mesh, 32, 32);
	}
}
