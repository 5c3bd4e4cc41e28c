// Stand-in for Minecraft 1.21.1's ZombieAttackGoal (class_1396), for the mods in this repository.
package net.minecraft;

public class class_1396 extends class_1366 {
    private final class_1642 zombie;
    private int ticks;

    public class_1396(class_1642 zombie, double speed, boolean pauseWhenMobIdle) { super(zombie, speed, pauseWhenMobIdle); this.zombie = zombie; }

    @Override public void method_6269() { super.method_6269(); ticks = 0; }
    @Override public void method_6268() { super.method_6268(); ticks++; }
}
