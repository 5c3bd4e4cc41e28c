// Stand-in for Minecraft 1.21.1's Transformation (class_804), for the mods in this repository.
package net.minecraft;

import org.joml.Quaternionf;
import org.joml.Vector3f;

public class class_804 {
    public static final class_804 field_4284 = new class_804(new Vector3f(), new Vector3f(), new Vector3f(1.0F));
    public final Vector3f field_4287, field_4286, field_4285;

    /** Rotation in degrees, translation in blocks, scale. */
    public class_804(Vector3f rotation, Vector3f translation, Vector3f scale) {
        field_4287 = new Vector3f(rotation); field_4286 = new Vector3f(translation); field_4285 = new Vector3f(scale);
    }

    public void method_23075(boolean leftHanded, class_4587 matrices) {
        if (this == field_4284) return;
        float mirror = leftHanded ? -1.0F : 1.0F;
        matrices.method_46416(mirror * field_4286.x(), field_4286.y(), field_4286.z());
        matrices.method_22907(new Quaternionf().rotationXYZ((float) Math.toRadians(field_4287.x()),
                (float) Math.toRadians(mirror * field_4287.y()), (float) Math.toRadians(mirror * field_4287.z())));
        matrices.method_22905(field_4285.x(), field_4285.y(), field_4285.z());
    }
}
