// Stand-in for Minecraft 1.21.1's ChestBoatEntity (class_7264), for the mods in this repository.
package net.minecraft;

/** A boat with a 27-slot chest: a sneaking player's use opens it, NBT keeps it, destroying the boat spills it. */
public class class_7264 extends class_1690 implements class_1263, class_3908 {
    private class_2371<class_1799> field_38204 = class_2371.method_10213(27, class_1799.field_8037);

    public class_7264(class_1299<? extends class_1690> type, class_1937 world) { super(type, world); }

    @Override protected void method_5652(class_2487 nbt) { super.method_5652(nbt); class_1262.method_5426(nbt, field_38204, method_56673()); }
    @Override protected void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        field_38204 = class_2371.method_10213(27, class_1799.field_8037);
        class_1262.method_5429(nbt, field_38204, method_56673());
    }

    @Override public class_1269 method_5688(class_1657 player, class_1268 hand) {
        if (method_5818(player) && !player.method_21823()) return super.method_5688(player, hand);
        // Unlike Minecraft, opening the chest here emits no container-open game event and does not
        // alert nearby piglins.
        if (!method_37908().field_9236) player.method_17355(this);
        return class_1269.method_29236(method_37908().field_9236);
    }

    @Override public void method_5650(class_1297.class_5529 reason) {
        if (!method_37908().field_9236 && reason.method_31486()) class_1264.method_5452(method_37908(), this, this);
        super.method_5650(reason);
    }

    @Override public class_1703 createMenu(int syncId, class_1661 playerInventory, class_1657 player) { return class_1707.method_19245(syncId, playerInventory, this); }

    @Override public int method_5439() { return 27; }
    @Override public boolean method_5442() { return field_38204.stream().allMatch(class_1799::method_7960); }
    /**
     * Minecraft first fills the chest from its loot table, if one is set; this stub keeps no loot
     * table.
     */
    @Override public class_1799 method_5438(int slot) { return field_38204.get(slot); }
    @Override public class_1799 method_5434(int slot, int amount) { return class_1262.method_5430(field_38204, slot, amount); }
    @Override public class_1799 method_5441(int slot) { return class_1262.method_5428(field_38204, slot); }
    @Override public void method_5447(int slot, class_1799 stack) { field_38204.set(slot, stack); }
    @Override public void method_5431() {}
    @Override public boolean method_5443(class_1657 player) { return !method_31481() && player.method_5858(this) <= 64.0; }
    @Override public void method_5448() { field_38204.replaceAll(s -> class_1799.field_8037); }
}
