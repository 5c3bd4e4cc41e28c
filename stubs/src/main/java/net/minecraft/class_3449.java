// Stand-in for Minecraft 1.21.1's StructureStart (class_3449), for the mods in this repository.
package net.minecraft;

import java.util.List;

public class class_3449 {
    public static final class_3449 field_16713 = new class_3449(null, List.of(), null);
    private final class_3195 structure;
    private final List<class_3443> children;
    private final class_3341 box;

    public class_3449(class_3195 structure, List<class_3443> children, class_3341 box) {
        this.structure = structure;
        this.children = children;
        this.box = box;
    }

    public class_3195 method_16656() { return structure; }

    public class_3341 method_14969() { return box; }

    /**
     * Here a box with no pieces counts and a null structure does not, while the game's
     * StructureStart checks only for pieces.
     */
    public boolean method_16657() { return structure != null && (box != null || !children.isEmpty()); }
}
