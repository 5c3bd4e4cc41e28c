// Stand-in for Minecraft 1.21.1's BoatEntity (class_1690), for the mods in this repository.
package net.minecraft;

public class class_1690 extends class_1297 implements class_9817 {
    private float damageWobble;
    private class_9817.class_9818 leashData;
    public class_1690(class_1299<? extends class_1690> type, class_1937 world) { super(type, world); }
    @SuppressWarnings("unchecked")
    public class_1690(class_1937 world, double x, double y, double z) {
        this((class_1299<? extends class_1690>) (class_1299<?>) class_7923.field_41177.method_10223(class_2960.method_60656("oak_boat")), world);
        this.method_5814(x, y, z);
    }
    @Override protected void method_5693(class_2945.class_9222 builder) {}
    @Override protected void method_5652(class_2487 nbt) {}
    @Override protected void method_5749(class_2487 nbt) {}
    @Override public boolean method_30948() { return true; }
    public class_1792 method_7557() { return class_1802.field_8162; }
    /** A hit wobbles the boat; enough damage, or a creative player's hit, breaks it into its item. */
    @Override public boolean method_5643(class_1282 source, float amount) {
        if (this.method_37908().field_9236 || this.method_31481()) return true;
        damageWobble += amount * 10.0F;
        if (damageWobble > 40.0F || source.method_5529() instanceof class_1657 p && p.method_7337()) {
            // Drops the item without checking the entity-drops game rule, unlike Minecraft.
            if (!(source.method_5529() instanceof class_1657 p2 && p2.method_7337())) this.method_5706(method_7557());
            this.method_31472();
        }
        return true;
    }
    @Override public boolean method_5863() { return !this.method_31481(); }
    @Override protected boolean method_5818(class_1297 passenger) { return this.method_5685().size() < 2; }
    @Override public class_1269 method_5688(class_1657 player, class_1268 hand) {
        if (player.method_5715()) return class_1269.field_5811;
        if (!this.method_37908().field_9236) return player.method_5804(this) ? class_1269.field_21466 : class_1269.field_5811;
        return class_1269.field_5812;
    }
    @Override public class_9817.class_9818 method_60955() { return leashData; }
    @Override public void method_60954(class_9817.class_9818 data) { this.leashData = data; }
    @Override public void method_5773() {
        super.method_5773();
        if (!this.method_37908().field_9236) class_9817.method_60965(this);
        class_243 v = this.method_18798();
        // Falls and slows only, unlike Minecraft's boats, which float on water and are steered by
        // riders.
        if (!this.method_5740() && !this.method_5799()) v = v.method_1031(0.0, -0.04, 0.0);
        this.method_5784(class_1313.field_6308, v);
        this.method_18799(v.method_1021(0.9));
    }

    public enum class_1692 { field_7727 }
}
