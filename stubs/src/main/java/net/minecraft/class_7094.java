// Stand-in for Minecraft 1.21.1's AnimationState (class_7094), for the mods in this repository.
package net.minecraft;

import java.util.function.Consumer;

public class class_7094 {
    private static final long STOPPED = Long.MAX_VALUE;
    private long updatedAt = STOPPED;
    private long timeRunning;
    private float lastProgress;

    public void method_41322(int age) { updatedAt = age * 1000L / 20L; timeRunning = 0L; lastProgress = age; }
    public void method_41324(int age) { if (!method_41327()) method_41322(age); }
    public void method_45317(boolean running, int age) { if (running) method_41324(age); else method_41325(); }
    public void method_41325() { updatedAt = STOPPED; }
    public void method_43686(float animationProgress, float speedMultiplier) {
        if (!method_41327()) return;
        long delta = (long) ((animationProgress - lastProgress) * 50.0f * speedMultiplier);
        // Negative steps are dropped here, while Minecraft adds the scaled difference even when it
        // is negative.
        timeRunning += Math.max(0L, delta);
        lastProgress = animationProgress;
        updatedAt = (long) (animationProgress * 50.0f);
    }
    public long method_43687() { return timeRunning; }
    public boolean method_41327() { return updatedAt != STOPPED; }
}
