// Stand-in for Minecraft 1.21.1's TrackTargetGoal (class_1405), for the mods in this repository.
package net.minecraft;

public abstract class class_1405 extends class_1352 {
    protected final class_1308 field_6660;
    protected final boolean field_6658;
    private final boolean checkCanNavigate;
    protected class_1309 field_6664;
    protected int field_6659 = 60;
    private int timeWithoutVisibility;

    public class_1405(class_1308 mob, boolean checkVisibility) { this(mob, checkVisibility, false); }
    public class_1405(class_1308 mob, boolean checkVisibility, boolean checkNavigable) { this.field_6660 = mob; this.field_6658 = checkVisibility; this.checkCanNavigate = checkNavigable; }

    protected double method_6326() { return field_6660.method_45325(class_5134.field_23717); }

    @Override
    public boolean method_6266() {
        class_1309 target = field_6660.method_5968();
        if (target == null) target = field_6664;
        if (target == null || !target.method_5805()) return false;
        double d = method_6326();
        // field_6658 and field_6659 are never read, so a target out of sight is kept; Minecraft
        // drops it after field_6659 ticks unseen.
        if (field_6660.method_5858(target) > d * d) return false;
        if (target instanceof class_1657 p && (p.method_7325() || p.method_7337())) return false;
        field_6660.method_5980(target);
        return true;
    }
    @Override public void method_6269() { timeWithoutVisibility = 0; }
    @Override public void method_6270() { field_6660.method_5980(null); field_6664 = null; }
    public class_1405 method_6330(int time) { field_6659 = time; return this; }
}
