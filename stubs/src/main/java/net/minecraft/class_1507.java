// Stand-in for Minecraft 1.21.1's ZombieHorseEntity (class_1507), for the mods in this repository.
package net.minecraft;

public class class_1507 extends class_1496 {
    public class_1507(class_1299<? extends class_1507> type, class_1937 world) { super(type, world); }
    /**
     * Always true here, unlike the game, which checks the spawn conditions.
     */
    public static boolean method_55002(class_1299<? extends class_1429> type, class_1936 world, class_3730 reason, class_2338 pos, class_5819 random) {
        return true;
    }
    @Override protected void method_6001(class_5819 random) { super.method_6001(random); }
    @Override protected void method_6764() { super.method_6764(); }
    @Override public class_1269 method_5992(class_1657 player, class_1268 hand) { return super.method_5992(player, hand); }
    @Override public class_1296 method_5613(class_3218 world, class_1296 entity) { return null; }
}
