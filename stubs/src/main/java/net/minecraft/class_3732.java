// Stand-in for Minecraft 1.21.1's PatrolEntity (class_3732), for the mods in this repository.
package net.minecraft;

public class class_3732 extends class_1588 {
    private class_2338 patrolTarget;
    private boolean patrolLeader;
    private boolean patrolling;

    protected class_3732(class_1299<? extends class_3732> type, class_1937 world) { super(type, world); }

    /** canSpawn: dark enough in block light and not peaceful. */
    public static boolean method_20739(class_1299<? extends class_3732> type, class_1936 world, class_3730 spawnReason, class_2338 pos, class_5819 random) {
        if (world.method_8314(class_1944.field_9282, pos) > 8) return false;
        return world.method_8407() != class_1267.field_5801;
    }

    @Override public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        nbt.method_10556("PatrolLeader", patrolLeader);
        nbt.method_10556("Patrolling", patrolling);
    }
    @Override public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        this.patrolLeader = nbt.method_10577("PatrolLeader");
        this.patrolling = nbt.method_10577("Patrolling");
    }
}
