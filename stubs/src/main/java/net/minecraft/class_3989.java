// Stand-in for Minecraft 1.21.1's WanderingTraderEntity (class_3989), for the mods in this repository.
package net.minecraft;

public class class_3989 extends class_3988 {
    private int despawnDelay;
    public class_3989(class_1299<? extends class_3989> type, class_1937 world) { super(type, world); }
    /** fillRecipes: five regular offers and one rare offer. */
    @Override protected void method_7237() {
        class_3853.class_1652[] regular = class_3853.field_17724.get(1);
        class_3853.class_1652[] rare = class_3853.field_17724.get(2);
        // Unlike Minecraft, regular offers are added even when the rare pool is null.
        if (regular != null) this.method_7238(this.method_8264(), regular, 5);
        if (rare != null && rare.length > 0) {
            class_1914 offer = rare[this.method_59922().method_43048(rare.length)].method_7246(this, this.method_59922());
            if (offer != null) this.method_8264().add(offer);
        }
    }
    @Override public void method_6007() {
        super.method_6007();
        if (!this.method_37908().field_9236 && despawnDelay > 0 && !this.method_18009() && --despawnDelay == 0) this.method_31472();
    }
}
