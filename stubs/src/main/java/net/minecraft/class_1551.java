// Stand-in for Minecraft 1.21.1's DrownedEntity (class_1551), for the mods in this repository.
package net.minecraft;

public class class_1551 extends class_1642 {
    public class_1551(class_1299<? extends class_1551> type, class_1937 world) { super(type, world); }
    @Override protected boolean method_7209() { return false; }
    @Override public class_1315 method_5943(class_5425 world, class_1266 difficulty, class_3730 spawnReason, class_1315 entityData) {
        return super.method_5943(world, difficulty, spawnReason, entityData);
    }
    @Override protected void method_5964(class_5819 random, class_1266 localDifficulty) {
        if (random.method_43058() > 0.9) {
            int i = random.method_43048(16);
            // No fishing rod when the roll is 10 to 15, unlike the game's drowned.
            if (i < 10) this.method_5673(class_1304.field_6173, new class_1799(class_1802.field_8547));
        }
    }
}
