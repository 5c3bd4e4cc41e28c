// Stand-in for Minecraft 1.21.1's BoatItem (class_1749), for the mods in this repository.
package net.minecraft;

public class class_1749 extends class_1792 {
    private final boolean chest;

    public class_1749(boolean chest, class_1792.class_1793 settings) {
        super(settings);
        this.chest = chest;
    }

    private class_1690 method_42296(class_1937 world, class_239 hit, class_1799 stack, class_1657 player) {
        class_243 pos = hit.method_17784();
        return new class_1690(world, pos.field_1352, pos.field_1351, pos.field_1350);
    }
}
