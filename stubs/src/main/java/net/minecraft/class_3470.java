// Stand-in for Minecraft 1.21.1's SimpleStructurePiece (class_3470), for the mods in this repository.
package net.minecraft;

/** A piece that places one structure template at pos with its placement data. */
public abstract class class_3470 extends class_3443 {
    protected final String field_31664;
    protected class_3499 field_15433;
    protected class_3492 field_15434;
    protected class_2338 field_15432;

    public class_3470(class_3773 type, int length, class_3485 structureTemplateManager, class_2960 id, String template, class_3492 placementData, class_2338 pos) {
        super(type, length, null);
        this.field_31664 = template;
        this.field_15432 = pos;
        this.field_15434 = placementData;
        this.field_15433 = structureTemplateManager == null || id == null ? null : structureTemplateManager.method_15091(id);
        if (field_15433 != null && placementData != null && pos != null) this.field_15315 = field_15433.method_16187(placementData, pos);
    }

    @Override
    public void method_14931(class_5281 world, class_5138 structureAccessor, class_2794 chunkGenerator, class_5819 random, class_3341 chunkBox, class_1923 chunkPos, class_2338 pivot) {
        if (field_15433 == null) return;
        field_15434.method_15126(chunkBox);
        field_15433.method_15172(world, field_15432, pivot, field_15434, random, 2);
    }
}
