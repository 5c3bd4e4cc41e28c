// Stand-in for Minecraft 1.21.1's Inventory (class_1263), for the mods in this repository.
package net.minecraft;

public interface class_1263 extends class_3829 {
    int method_5439();
    boolean method_5442();
    class_1799 method_5438(int slot);
    class_1799 method_5434(int slot, int amount);
    class_1799 method_5441(int slot);
    void method_5447(int slot, class_1799 stack);
    void method_5431();
    boolean method_5443(class_1657 player);

    default int method_5444() { return 99; }

    default void method_5435(class_1657 player) {}

    default void method_5432(class_1657 player) {}

    static boolean method_49105(class_2586 blockEntity, class_1657 player) {
        class_1937 world = blockEntity.method_10997();
        class_2338 pos = blockEntity.method_11016();
        if (world == null || world.method_8321(pos) != blockEntity) return false;
        // This stub uses a fixed 8-block reach, while the game allows the player's block
        // interaction range plus 4.
        return player.method_5707(pos.method_46558()) <= 64.0;
    }
}
