// Stand-in for Minecraft 1.21.1's FluidState (class_3610), for the mods in this repository.
package net.minecraft;

public final class class_3610 extends class_2688<class_3611, class_3610> {
    private final class_3611 fluid;
    private final boolean still;
    private final int level;

    /**
     * The state has no properties: still and level are plain fields here, not FluidState's LEVEL
     * and FALLING values.
     */
    public class_3610(class_3611 fluid, boolean still, int level) { super(fluid, java.util.Map.of()); this.fluid = fluid; this.still = still; this.level = level; }

    public class_3611 method_15772() { return fluid; }
    public boolean method_15769() { return fluid == class_3612.field_15906 || fluid == null; }
    public boolean method_15771() { return still && !method_15769(); }
    public boolean method_39360(class_3611 fluid) { return this.fluid == fluid; }
    public boolean method_15767(class_6862<class_3611> tag) { return fluid != null && fluid.tags.contains(tag); }
    public void method_15768(class_1937 world, class_2338 pos, class_5819 random) { fluid.method_15776(world, pos, this, random); }

    @Override public String toString() { return "FluidState{" + fluid + (still ? ", still" : ", level=" + level) + "}"; }
}
