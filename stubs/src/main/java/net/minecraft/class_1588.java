// Stand-in for Minecraft 1.21.1's HostileEntity (class_1588), for the mods in this repository.
package net.minecraft;

public class class_1588 extends class_1314 {
    protected class_1588(class_1299<? extends class_1588> type, class_1937 world) {
        super(type, world);
        this.field_6194 = 5;
    }
    public static class_5132.class_5133 method_26918() { return class_1308.method_26828().method_26868(class_5134.field_23721, 2.0); }
    /** isSpawnDark: light at pos is low enough for hostile spawns. */
    public static boolean method_20679(class_5425 world, class_2338 pos, class_5819 random) {
        if (world.method_8314(class_1944.field_9284, pos) > random.method_43048(32)) return false;
        return world.method_22339(pos) <= random.method_43048(8);
    }
    public static boolean method_20680(class_1299<? extends class_1588> type, class_5425 world, class_3730 spawnReason, class_2338 pos, class_5819 random) {
        return world.method_8407() != class_1267.field_5801 && method_20679(world, pos, random);
    }
    @Override protected boolean method_23734() { return true; }
}
