// Stand-in for Minecraft 1.21.1's AbstractSkeletonEntity (class_1547), for the mods in this repository.
package net.minecraft;

public class class_1547 extends class_1588 implements class_1603 {
    protected class_1547(class_1299<? extends class_1547> type, class_1937 world) { super(type, world); }

    public static class_5132.class_5133 method_26905() { return class_1588.method_26918().method_26868(class_5134.field_23719, 0.25); }

    /** shootAt: an arrow from the held bow's ammunition, aimed at the target's body. */
    @Override public void method_7105(class_1309 target, float pullProgress) {
        class_1799 weapon = this.method_6047();
        class_1799 ammo = new class_1799(class_7923.field_41178.method_10223(class_2960.method_60656("arrow")));
        class_1665 arrow = this.method_6996(ammo, pullProgress, weapon);
        double dx = target.method_23317() - this.method_23317();
        double dy = target.method_23323(0.3333333333333333) - arrow.method_23318();
        double dz = target.method_23321() - this.method_23321();
        double h = Math.sqrt(dx * dx + dz * dz);
        arrow.method_7485(dx, dy + h * 0.2, dz, 1.6F, (float) (14 - this.method_37908().method_8407().method_5461() * 4));
        this.method_37908().method_8649(arrow);
    }
    /** createArrowProjectile. */
    protected class_1665 method_6996(class_1799 arrow, float damageModifier, class_1799 shotFrom) {
        class_1667 projectile = new class_1667(this.method_37908(), this, arrow.method_46651(1), shotFrom);
        projectile.method_7438(projectile.method_7448() + damageModifier * 2.0F);
        return projectile;
    }
    /** initGoals: a bow attack that shoots at a live target once per attack interval (the hard one on hard). */
    @Override protected void method_5959() {
        this.field_6201.method_6277(4, new class_1352() {
            private int cooldown;
            @Override public boolean method_6264() { return method_5968() != null && method_5968().method_5805(); }
            @Override public void method_6268() {
                if (--cooldown > 0) return;
                method_7105(method_5968(), 1.0F);
                cooldown = method_37908().method_8407() == class_1267.field_5807 ? method_57078() : method_57079();
            }
        });
    }
    /** Burns by day without a helmet. */
    @Override public void method_6007() {
        if (this.method_5972() && this.method_6118(class_1304.field_6169).method_7960()) this.method_5639(8.0F);
        super.method_6007();
    }
    protected int method_57078() { return 20; }
    protected int method_57079() { return 40; }
}
