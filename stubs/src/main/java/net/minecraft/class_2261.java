// Stand-in for Minecraft 1.21.1's PlantBlock (class_2261), for the mods in this repository.
package net.minecraft;

public class class_2261 extends class_2248 {
    public class_2261(class_4970.class_2251 settings) { super(settings); }
 
    /**
     * Accepts any floor that is neither air nor liquid; Minecraft's plant accepts only dirt-tagged
     * blocks and farmland.
     */
    protected boolean method_9695(class_2680 floor, class_1922 world, class_2338 pos) { return !floor.method_26215() && !floor.method_51176(); }
    @Override protected boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) { class_2338 down = pos.method_10074(); return method_9695(world.method_8320(down), world, down); }
    @Override protected class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 world, class_2338 pos, class_2338 neighborPos) {
        return !state.method_26184(world, pos) ? class_2246.field_10124.method_9564() : super.method_9559(state, direction, neighborState, world, pos, neighborPos);
    }
    @Override protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) { return class_2248.method_9541(2, 0, 2, 14, 13, 14); }
}
