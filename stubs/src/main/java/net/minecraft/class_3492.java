// Stand-in for Minecraft 1.21.1's StructurePlacementData (class_3492), for the mods in this repository.
package net.minecraft;

public class class_3492 {
    private class_2470 rotation = class_2470.field_11467;
    private class_5819 random;
    private class_3341 boundingBox;
    private boolean ignoreEntities;

    public class_3492 method_15123(class_2470 rotation) {
        this.rotation = rotation;
        return this;
    }

    public class_3492 method_15112(class_5819 random) {
        this.random = random;
        return this;
    }

    public class_3492 method_15126(class_3341 box) {
        this.boundingBox = box;
        return this;
    }

    public class_2470 method_15113() { return rotation; }

    public class_3341 method_15124() { return boundingBox; }

}
