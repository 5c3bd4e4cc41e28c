// Stand-in for Minecraft 1.21.1's ItemPlacementContext (class_1750), for the mods in this repository.
package net.minecraft;

public class class_1750 extends class_1838 {
    private final class_2338 placementPos;
    protected boolean field_7904 = true;

    public class_1750(class_1838 context) {
        this(context.method_8045(), context.method_8036(), context.method_20287(), context.method_8041(), context.hit());
    }

    public class_1750(class_1937 world, class_1657 player, class_1268 hand, class_1799 stack, class_3965 hit) {
        super(world, player, hand, stack, hit);
        class_2338 hitPos = hit.method_17777();
        class_2680 there = world.method_8320(hitPos);
        this.field_7904 = there.method_26166(this);
        this.placementPos = field_7904 ? hitPos : hitPos.method_10093(hit.method_17780());
    }

    @Override public class_2338 method_8037() { return placementPos; }

    public boolean method_7716() { return field_7904 || method_8045().method_8320(placementPos).method_26166(this); }

}
