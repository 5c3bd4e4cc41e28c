// Stand-in for Minecraft 1.21.1's LockableContainerBlockEntity (class_2624), for the mods in this repository.
package net.minecraft;

public abstract class class_2624 extends class_2586 implements class_1263, class_3908 {
    private String lock = "";
    private class_2561 customName;

    protected class_2624(class_2591<?> type, class_2338 pos, class_2680 state) { super(type, pos, state); }

    protected abstract class_2561 method_17823();

    protected abstract class_2371<class_1799> method_11282();

    protected abstract void method_11281(class_2371<class_1799> stacks);

    protected abstract class_1703 method_5465(int syncId, class_1661 playerInventory);

    @Override public class_2561 method_5476() { return customName != null ? customName : method_17823(); }

    /**
     * Opens the menu without checking the lock, unlike the game, which gives null and tells the
     * player the container is locked when their held item doesn't match.
     */
    @Override public class_1703 createMenu(int syncId, class_1661 playerInventory, class_1657 player) { return method_5465(syncId, playerInventory); }

    @Override protected void method_11014(class_2487 nbt, class_7225.class_7874 registries) {
        super.method_11014(nbt, registries);
        lock = nbt.method_10545("lock") ? nbt.method_10558("lock") : "";
        // Reads the name as literal text, where the game parses it as JSON text; the write below
        // also stores plain text.
        if (nbt.method_10545("CustomName")) customName = class_2561.method_43470(nbt.method_10558("CustomName"));
    }

    @Override protected void method_11007(class_2487 nbt, class_7225.class_7874 registries) {
        super.method_11007(nbt, registries);
        if (!lock.isEmpty()) nbt.method_10582("lock", lock);
        if (customName != null) nbt.method_10582("CustomName", customName.getString());
    }

    @Override protected void method_57568(class_2586.class_9473 components) {
        super.method_57568(components);
        customName = components.method_58694(class_9334.field_49631);
        components.method_58695(class_9334.field_49622, class_9288.field_49334).method_57492(method_11282());
    }

    @Override protected void method_57567(class_9323.class_9324 builder) {
        super.method_57567(builder);
        builder.method_57840(class_9334.field_49631, customName);
        builder.method_57840(class_9334.field_49622, class_9288.method_57493(method_11282()));
    }

    public String lock() { return lock; }

    @Override public boolean method_5442() { for (class_1799 s : method_11282()) if (!s.method_7960()) return false; return true; }
    @Override public class_1799 method_5438(int slot) { return method_11282().get(slot); }
    @Override public class_1799 method_5434(int slot, int amount) {
        class_1799 r = class_1262.method_5430(method_11282(), slot, amount);
        if (!r.method_7960()) method_5431();
        return r;
    }
    @Override public class_1799 method_5441(int slot) { return class_1262.method_5428(method_11282(), slot); }
    @Override public void method_5447(int slot, class_1799 stack) {
        method_11282().set(slot, stack);
        method_5431();
    }
    @Override public boolean method_5443(class_1657 player) { return class_1263.method_49105(this, player); }
    @Override public void method_5448() { for (int i = 0; i < method_11282().size(); i++) method_11282().set(i, class_1799.field_8037); }
}
