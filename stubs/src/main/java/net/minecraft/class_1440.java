// Stand-in for Minecraft 1.21.1's PandaEntity (class_1440), for the mods in this repository.
package net.minecraft;

public class class_1440 extends class_1429 {
    public class_1440(class_1299<? extends class_1440> type, class_1937 world) { super(type, world); }
    private float sittingAnimationProgress, lastSittingAnimationProgress;
    private boolean sitting;
    /**
     * Sitting is a plain field here, not the game's tracked flag, so it is neither synced nor
     * saved.
     */
    public void setSitting(boolean sitting) { this.sitting = sitting; }
    public float method_6534(float tickDelta) { return lastSittingAnimationProgress + (sittingAnimationProgress - lastSittingAnimationProgress) * tickDelta; }
    @Override public void method_5773() {
        super.method_5773();
        lastSittingAnimationProgress = sittingAnimationProgress;
        sittingAnimationProgress = sitting ? Math.min(1.0F, sittingAnimationProgress + 0.15F) : Math.max(0.0F, sittingAnimationProgress - 0.19F);
    }
    @Override public boolean method_6481(class_1799 stack) { return stand$isItem(stack, "bamboo"); }
    @Override public class_1296 method_5613(class_3218 world, class_1296 entity) { return (class_1440) this.method_5864().method_5883(world); }
}
