// Stand-in for Minecraft 1.21.1's GenericContainerScreenHandler (class_1707), for the mods in this repository.
package net.minecraft;

/** Rows of nine slots of a container, then the player's 36 slots. */
public class class_1707 extends class_1703 {
    private final class_1263 field_17495;
    private final int field_17496;

    public class_1707(class_3917<?> type, int syncId, class_1661 playerInventory, class_1263 inventory, int rows) {
        super(type, syncId);
        this.field_17495 = inventory;
        this.field_17496 = rows;
        for (int i = 0; i < rows * 9; i++) method_7621(new class_1735(inventory, i, 8 + i % 9 * 18, 18 + i / 9 * 18));
        // Hotbar slots sit 4 pixels higher than in Minecraft, which leaves a gap above the hotbar
        // row.
        for (int i = 0; i < 36; i++) method_7621(new class_1735(playerInventory, (i + 9) % 36, 8 + i % 9 * 18, 31 + rows * 18 + i / 9 * 18));
    }

    public static class_1707 method_19248(int syncId, class_1661 playerInventory) { return method_19245(syncId, playerInventory, new class_1277(27)); }
    public static class_1707 method_19245(int syncId, class_1661 playerInventory, class_1263 inventory) {
        return new class_1707(class_3917.field_17327, syncId, playerInventory, inventory, 3);
    }

    @Override public boolean method_7597(class_1657 player) { return field_17495.method_5443(player); }

    /** Shift-click: container slots go to the player, the player's to the container. */
    @Override public class_1799 method_7601(class_1657 player, int index) {
        class_1735 slot = field_7761.get(index);
        if (!slot.method_7681()) return class_1799.field_8037;
        class_1799 stack = slot.method_7677();
        class_1799 copy = stack.method_7972();
        int size = field_17496 * 9;
        if (index < size ? !method_7616(stack, size, field_7761.size(), true) : !method_7616(stack, 0, size, false)) return class_1799.field_8037;
        if (stack.method_7960()) slot.method_53512(class_1799.field_8037);
        else slot.method_7668();
        return copy;
    }
}
