// Stand-in for Minecraft 1.21.1's WolfEntity (class_1493), for the mods in this repository.
package net.minecraft;

public class class_1493 extends class_1321 implements class_5354 {
    private class_1767 collarColor = class_1767.method_7791(14);
    private boolean begging;
    private float begAnimationProgress, lastBegAnimationProgress;
    private boolean furWet, canShakeWaterOff;
    private float shakeProgress, lastShakeProgress;

    public class_1493(class_1299<? extends class_1493> type, class_1937 world) { super(type, world); }

    @Override protected void method_5693(class_2945.class_9222 builder) { super.method_5693(builder); }
    public class_1767 method_6713() { return collarColor; }
    public float method_6714() {
        // Has no angry case; Minecraft's wolf holds its tail at a fixed steep angle while angry.
        if (this.method_6181()) return (0.55F - (this.method_6063() - this.method_6032()) * 0.02F) * (float) Math.PI;
        return (float) (Math.PI / 5);
    }
    public float method_6715(float tickDelta, float offset) {
        float f = (lastShakeProgress + (shakeProgress - lastShakeProgress) * tickDelta + offset) / 1.8F;
        f = Math.max(0.0F, Math.min(f, 1.0F));
        return (float) Math.sin(f * Math.PI) * (float) Math.sin(f * Math.PI * 11.0) * 0.15F * (float) Math.PI;
    }
    public float method_6719(float tickDelta) {
        return (lastBegAnimationProgress + (begAnimationProgress - lastBegAnimationProgress) * tickDelta) * 0.15F * (float) Math.PI;
    }
    private static class_3414 stand$sound(String path) { return class_7923.field_41172.method_10223(class_2960.method_60656(path)); }
    @Override protected class_3414 method_5994() { return stand$sound("entity.wolf.ambient"); }
    @Override protected class_3414 method_6011(class_1282 source) { return stand$sound("entity.wolf.hurt"); }
    @Override protected class_3414 method_6002() { return stand$sound("entity.wolf.death"); }
    @Override protected void method_5712(class_2338 pos, class_2680 state) { this.method_5783(stand$sound("entity.wolf.step"), 0.15F, 1.0F); }
    @Override public boolean method_6481(class_1799 stack) { return stand$isItem(stack, "beef", "cooked_beef", "porkchop", "cooked_porkchop", "chicken", "cooked_chicken", "mutton", "cooked_mutton", "rabbit", "cooked_rabbit", "rotten_flesh"); }
    @Override public void method_5773() {
        super.method_5773();
        if (!this.method_5805()) return;
        lastBegAnimationProgress = begAnimationProgress;
        begAnimationProgress += begging ? (1.0F - begAnimationProgress) * 0.4F : (0.0F - begAnimationProgress) * 0.4F;
        if (this.method_5637()) { furWet = true; canShakeWaterOff = false; shakeProgress = 0.0F; lastShakeProgress = 0.0F; }
        else if ((furWet || canShakeWaterOff) && canShakeWaterOff) {
            lastShakeProgress = shakeProgress;
            shakeProgress += 0.05F;
            if (shakeProgress >= 2.0F) { furWet = false; canShakeWaterOff = false; shakeProgress = 0.0F; lastShakeProgress = 0.0F; }
        }
        // Starts the shake even while pathing and with no sound or splash; Minecraft waits until
        // navigation is idle.
        if (furWet && !canShakeWaterOff && this.method_24828() && !this.method_5637()) { canShakeWaterOff = true; shakeProgress = 0.0F; lastShakeProgress = 0.0F; }
    }
    @Override public class_1296 method_5613(class_3218 world, class_1296 entity) {
        class_1493 child = (class_1493) this.method_5864().method_5883(world);
        // Checks for an owner id rather than the tamed flag Minecraft checks, and copies no
        // variant or collar.
        if (child != null && this.method_6139() != null) { child.method_6174(this.method_6139()); child.method_6173(true, true); }
        return child;
    }
    @Override public void method_5652(class_2487 nbt) { super.method_5652(nbt); nbt.method_10569("CollarColor", collarColor.method_7789()); }
    @Override public void method_5749(class_2487 nbt) { super.method_5749(nbt); if (nbt.method_10545("CollarColor")) collarColor = class_1767.method_7791(nbt.method_10550("CollarColor")); }
}
