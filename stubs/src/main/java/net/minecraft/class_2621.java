// Stand-in for Minecraft 1.21.1's LootableContainerBlockEntity (class_2621), for the mods in this repository.
package net.minecraft;

import java.util.List;

/** A container that may carry a loot table ("LootTable", "LootTableSeed"): the table fills it when it is first looked into. */
public abstract class class_2621 extends class_2624 {
    protected class_5321<class_52> field_12037;
    protected long field_12036;

    protected class_2621(class_2591<?> type, class_2338 pos, class_2680 state) { super(type, pos, state); }

    public boolean method_54871(class_2487 nbt) {
        if (!nbt.method_10573("LootTable", 8)) return false;
        field_12037 = class_5321.method_29179(class_5321.method_29180(class_2960.method_60656("loot_table")), class_2960.method_60654(nbt.method_10558("LootTable")));
        field_12036 = nbt.method_10537("LootTableSeed");
        return true;
    }

    public void method_54873(class_1657 player) {
        if (field_12037 == null || !(method_10997() instanceof class_3218 world)) return;
        class_52 table = world.method_8503().standInLootTable(field_12037.method_29177());
        field_12037 = null;
        class_5819 random = class_5819.method_43049(field_12036 == 0L ? world.field_9229.method_43055() : field_12036);
        List<class_1799> loot = table.standInGenerate(new class_47(world, random).standInOrigin(class_243.method_24953(method_11016())));
        int slot = 0;
        // Fills the first empty slots in order, where the game's loot table scatters stacks over
        // random empty slots; the player argument is ignored, so no loot criterion is triggered.
        for (class_1799 stack : loot) {
            while (slot < method_5439() && !method_11282().get(slot).method_7960()) slot++;
            if (slot < method_5439()) method_11282().set(slot++, stack);
        }
    }

    @Override protected void method_11014(class_2487 nbt, class_7225.class_7874 registries) {
        super.method_11014(nbt, registries);
        method_54871(nbt);
    }

    @Override public boolean method_5442() { method_54873(null); return super.method_5442(); }
    @Override public class_1799 method_5438(int slot) { method_54873(null); return super.method_5438(slot); }
    @Override public class_1799 method_5434(int slot, int amount) { method_54873(null); return super.method_5434(slot, amount); }
    @Override public class_1799 method_5441(int slot) { method_54873(null); return super.method_5441(slot); }
    @Override public void method_5447(int slot, class_1799 stack) { method_54873(null); super.method_5447(slot, stack); }
}
