// Stand-in for Minecraft 1.21.1's PolarBearEntity (class_1456), for the mods in this repository.
package net.minecraft;

public class class_1456 extends class_1429 {
    public class_1456(class_1299<? extends class_1456> type, class_1937 world) { super(type, world); }
    private float warningAnimationProgress, lastWarningAnimationProgress;
    private boolean warning;
    public void setWarning(boolean warning) { this.warning = warning; }
    public float method_6601(float tickDelta) { return (lastWarningAnimationProgress + (warningAnimationProgress - lastWarningAnimationProgress) * tickDelta) / 6.0F; }
    @Override public void method_5773() {
        super.method_5773();
        lastWarningAnimationProgress = warningAnimationProgress;
        warningAnimationProgress = warning ? Math.min(6.0F, warningAnimationProgress + 1.0F) : Math.max(0.0F, warningAnimationProgress - 1.0F);
    }
    /**
     * Registers this one target goal only; Minecraft's polar bear also gets swim, melee, revenge,
     * wander and look goals.
     */
    @Override protected void method_5959() { field_6201.method_6277(4, new class_1400<>(this, class_4019.class, 10, true, true, null)); }
    @Override public class_1296 method_5613(class_3218 world, class_1296 entity) { return (class_1456) this.method_5864().method_5883(world); }
}
