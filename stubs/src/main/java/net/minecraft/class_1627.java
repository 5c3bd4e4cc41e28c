// Stand-in for Minecraft 1.21.1's StrayEntity (class_1627), for the mods in this repository.
package net.minecraft;

public class class_1627 extends class_1547 {
    public class_1627(class_1299<? extends class_1627> type, class_1937 world) { super(type, world); }
    /** canSpawn: like hostile mobs, and only where the sky is visible. */
    public static boolean method_20686(class_1299<class_1627> type, class_5425 world, class_3730 spawnReason, class_2338 pos, class_5819 random) {
        return class_1588.method_20680(type, world, spawnReason, pos, random) && world.method_8311(pos);
    }
    @Override protected class_1665 method_6996(class_1799 arrow, float damageModifier, class_1799 shotFrom) {
        class_1665 projectile = super.method_6996(arrow, damageModifier, shotFrom);
        if (projectile instanceof class_1667 a) class_7923.field_41174.method_55841(class_2960.method_60656("slowness")).ifPresent(effect -> a.method_7463(new class_1293(effect, 600)));
        return projectile;
    }
}
