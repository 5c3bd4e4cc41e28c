// Stand-in for Minecraft 1.21.1's StructurePiece (class_3443), for the mods in this repository.
package net.minecraft;

public abstract class class_3443 {
    protected final class_3773 field_16712;
    protected int field_15316;
    protected class_3341 field_15315;

    protected class_3443(class_3773 type, int length, class_3341 boundingBox) {
        this.field_16712 = type;
        this.field_15316 = length;
        this.field_15315 = boundingBox;
    }

    public abstract void method_14931(class_5281 world, class_5138 structureAccessor, class_2794 chunkGenerator, class_5819 random, class_3341 chunkBox, class_1923 chunkPos, class_2338 pivot);
}
