// Stand-in for Minecraft 1.21.1's ModelPart (class_630), for the mods in this repository.
package net.minecraft;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.stream.Stream;
import org.joml.Quaternionf;
import org.joml.Vector3f;

public class class_630 {
    public float field_3657, field_3656, field_3655;
    public float field_3654, field_3675, field_3674;
    public float field_37938 = 1.0F, field_37939 = 1.0F, field_37940 = 1.0F;
    public boolean field_3665 = true;
    public boolean field_38456;
    public final List<class_5606.Cuboid> cuboids;
    private final Map<String, class_630> field_3661;
    private class_5603 defaultTransform = class_5603.field_27701;

    public class_630(List<class_5606.Cuboid> cuboids, Map<String, class_630> children) {
        this.cuboids = cuboids;
        this.field_3661 = children;
    }

    public class_630 method_32086(String name) {
        class_630 child = field_3661.get(name);
        if (child == null) throw new NoSuchElementException("Can't find part " + name);
        return child;
    }

    public boolean method_41919(String name) { return field_3661.containsKey(name); }

    public Stream<class_630> method_32088() {
        return Stream.concat(Stream.of(this), field_3661.values().stream().flatMap(class_630::method_32088));
    }

    public class_5603 method_41921() { return defaultTransform; }

    public void method_41924(class_5603 transform) { defaultTransform = transform; }

    public void method_41923() { method_32085(defaultTransform); }

    public void method_32085(class_5603 t) {
        field_3657 = t.field_27702; field_3656 = t.field_27703; field_3655 = t.field_27704;
        field_3654 = t.field_27705; field_3675 = t.field_27706; field_3674 = t.field_27707;
        field_37938 = field_37939 = field_37940 = 1.0F;
    }

    public class_5603 method_32084() { return class_5603.method_32091(field_3657, field_3656, field_3655, field_3654, field_3675, field_3674); }

    public void method_33425(float x, float y, float z) { field_3657 = x; field_3656 = y; field_3655 = z; }

    /** Animation helpers: add a translation (pixels), a rotation (radians) or a scale delta. */
    public void moveOrigin(Vector3f v) { field_3657 += v.x(); field_3656 += v.y(); field_3655 += v.z(); }

    public void rotate(Vector3f v) { field_3654 += v.x(); field_3675 += v.y(); field_3674 += v.z(); }

    public void scale(Vector3f v) { field_37938 += v.x(); field_37939 += v.y(); field_37940 += v.z(); }

    public void method_22703(class_4587 matrices) {
        matrices.method_46416(field_3657 / 16.0F, field_3656 / 16.0F, field_3655 / 16.0F);
        if (field_3654 != 0.0F || field_3675 != 0.0F || field_3674 != 0.0F) {
            matrices.method_22907(new Quaternionf().rotationZYX(field_3674, field_3675, field_3654));
        }
        if (field_37938 != 1.0F || field_37939 != 1.0F || field_37940 != 1.0F) matrices.method_22905(field_37938, field_37939, field_37940);
    }

    public void method_22698(class_4587 matrices, class_4588 vertices, int light, int overlay) { method_22699(matrices, vertices, light, overlay, -1); }

    /** Drawing is inert: the pose is applied and children are visited, no vertices are emitted. */
    public void method_22699(class_4587 matrices, class_4588 vertices, int light, int overlay, int color) {
        // A hidden part returns here along with its children. Minecraft's ModelPart skips only its
        // own cuboids when hidden and still draws its children.
        if (!field_3665 || field_38456) return;
        matrices.method_22903();
        method_22703(matrices);
        for (class_630 child : field_3661.values()) child.method_22699(matrices, vertices, light, overlay, color);
        matrices.method_22909();
    }
}
