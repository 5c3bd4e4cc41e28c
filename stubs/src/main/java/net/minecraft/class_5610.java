// Stand-in for Minecraft 1.21.1's ModelPartData (class_5610), for the mods in this repository.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class class_5610 {
    final List<class_5606.Cuboid> cuboids;
    final class_5603 transform;
    final Map<String, class_5610> children = new LinkedHashMap<>();

    class_5610(List<class_5606.Cuboid> cuboids, class_5603 transform) { this.cuboids = cuboids; this.transform = transform; }

    /** Adds or replaces a child; a replaced child's own children are kept. */
    public class_5610 method_32117(String name, class_5606 builder, class_5603 transform) {
        class_5610 part = new class_5610(List.copyOf(builder.cuboids), transform);
        class_5610 old = children.put(name, part);
        if (old != null) part.children.putAll(old.children);
        return part;
    }

    public class_5610 method_32116(String name) {
        class_5610 part = children.get(name);
        if (part == null) throw new java.util.NoSuchElementException("Can't find part " + name);
        return part;
    }

    class_630 createPart(int textureWidth, int textureHeight) {
        Map<String, class_630> built = new LinkedHashMap<>();
        children.forEach((name, child) -> built.put(name, child.createPart(textureWidth, textureHeight)));
        // The texture size is passed only to the children; the cuboids are kept as given rather
        // than built against it as in Minecraft.
        class_630 part = new class_630(cuboids, built);
        part.method_41924(transform);
        part.method_32085(transform);
        return part;
    }
}
