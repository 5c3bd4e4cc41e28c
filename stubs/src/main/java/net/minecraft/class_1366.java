// Stand-in for Minecraft 1.21.1's MeleeAttackGoal (class_1366), for the mods in this repository.
package net.minecraft;

import java.util.EnumSet;

public class class_1366 extends class_1352 {
    protected final class_1314 field_6503;
    private final double speed;
    private final boolean pauseWhenMobIdle;
    private int updateCountdownTicks;
    private int field_24667;

    public class_1366(class_1314 mob, double speed, boolean pauseWhenMobIdle) {
        this.field_6503 = mob; this.speed = speed; this.pauseWhenMobIdle = pauseWhenMobIdle;
        method_6265(EnumSet.of(class_1352.class_4134.field_18405, class_1352.class_4134.field_18406));
    }

    @Override
    public boolean method_6264() {
        class_1309 target = field_6503.method_5968();
        if (target == null || !target.method_5805()) return false;
        // Minecraft allows this check only once every 20 ticks; this stub computes a path on every
        // call.
        return field_6503.method_5942().method_6349(target, 0) != null || field_6503.method_42150(target);
    }
    @Override
    public boolean method_6266() {
        class_1309 target = field_6503.method_5968();
        if (target == null || !target.method_5805()) return false;
        if (target instanceof class_1657 p && (p.method_7325() || p.method_7337())) return false;
        return !pauseWhenMobIdle || !field_6503.method_5942().method_6357() || field_6503.method_42150(target);
    }
    /**
     * Minecraft reuses the path found in the start check and marks the mob as attacking, and on
     * stop it clears that mark and may drop the target; this stub does neither.
     */
    @Override public void method_6269() { field_6503.method_5942().method_6335(field_6503.method_5968(), speed); updateCountdownTicks = 0; field_24667 = 0; }
    @Override public void method_6270() { field_6503.method_5942().method_6340(); }
    @Override public boolean method_38846() { return true; }
    @Override
    public void method_6268() {
        class_1309 target = field_6503.method_5968();
        if (target == null) return;
        field_6503.method_5988().method_6226(target, 30f, 30f);
        updateCountdownTicks = Math.max(updateCountdownTicks - 1, 0);
        // Minecraft recomputes the path only when the mob can see the target and the target moved
        // or a random chance hits, adding more delay at long range; this stub recomputes whenever
        // the countdown ends.
        if (updateCountdownTicks <= 0) {
            updateCountdownTicks = method_38847(4 + field_6503.method_59922().method_43048(7));
            if (!field_6503.method_5942().method_6335(target, speed)) updateCountdownTicks += 15;
        }
        field_24667 = Math.max(field_24667 - 1, 0);
        method_6288(target);
    }
    protected void method_6288(class_1309 target) {
        if (method_28348(target)) {
            method_28346();
            field_6503.method_6104(class_1268.field_5808);
            field_6503.method_6121(target);
        }
    }
    protected boolean method_28348(class_1309 target) { return method_28347() && field_6503.method_42150(target); }
    protected void method_28346() { field_24667 = method_38847(20); }
    protected boolean method_28347() { return field_24667 <= 0; }
    protected int method_28349() { return method_38847(20); }
}
