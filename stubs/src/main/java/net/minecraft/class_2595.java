// Stand-in for Minecraft 1.21.1's ChestBlockEntity (class_2595), for the mods in this repository.
package net.minecraft;

public class class_2595 extends class_2621 {
    private class_2371<class_1799> field_11927 = class_2371.method_10213(27, class_1799.field_8037);
    private int viewers;

    protected class_2595(class_2591<?> type, class_2338 pos, class_2680 state) { super(type, pos, state); }

    public class_2595(class_2338 pos, class_2680 state) { this(class_2591.field_11914, pos, state); }

    @Override public int method_5439() { return 27; }

    @Override protected class_2561 method_17823() { return class_2561.method_43471("container.chest"); }

    @Override protected class_2371<class_1799> method_11282() { return field_11927; }

    @Override protected void method_11281(class_2371<class_1799> stacks) { this.field_11927 = stacks; }

    /**
     * Gives no menu in this stub, where the game's chest returns a 9x3 generic container menu.
     */
    @Override protected class_1703 method_5465(int syncId, class_1661 playerInventory) { return null; }

    @Override protected void method_11014(class_2487 nbt, class_7225.class_7874 registries) {
        super.method_11014(nbt, registries);
        field_11927 = class_2371.method_10213(method_5439(), class_1799.field_8037);
        class_1262.method_5429(nbt, field_11927, registries);
    }

    @Override protected void method_11007(class_2487 nbt, class_7225.class_7874 registries) {
        super.method_11007(nbt, registries);
        // Writes the items even while a loot table is pending and never writes the table itself,
        // unlike the game's chest, which writes only the table while one is set.
        class_1262.method_5426(nbt, field_11927, registries);
    }

    @Override public boolean method_11004(int type, int data) {
        if (type == 1) return true; // lid animation only: the viewer count is the players'
        return super.method_11004(type, data);
    }

    public void setViewers(int viewers) { this.viewers = viewers; }

    @Override public void method_5435(class_1657 player) { if (!player.method_7325()) viewed(player, 1); }

    @Override public void method_5432(class_1657 player) { if (!player.method_7325()) viewed(player, -1); }

    /** As 1.21.1's viewer count: the first viewer opens the lid with its sound and game event, the last one closes it. */
    private void viewed(class_1657 player, int change) {
        viewers = Math.max(0, viewers + change);
        class_1937 world = method_10997();
        if (viewers == (change > 0 ? 1 : 0)) {
            world.method_8396(null, field_11867, change > 0 ? class_3417.field_14982 : class_3417.field_14823, class_3419.field_15245, 0.5F, world.field_9229.method_43057() * 0.1F + 0.9F);
            world.method_33596(player, change > 0 ? class_5712.field_28176 : class_5712.field_28177, field_11867);
        }
        world.method_8427(field_11867, method_11010().method_26204(), 1, viewers);
    }

    public static int method_11048(class_1922 world, class_2338 pos) {
        return world.method_8321(pos) instanceof class_2595 chest ? chest.viewers : 0;
    }
}
