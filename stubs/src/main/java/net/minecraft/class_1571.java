// Stand-in for Minecraft 1.21.1's GhastEntity (class_1571), for the mods in this repository.
package net.minecraft;

public class class_1571 extends class_1308 {
    private boolean shooting;
    private int fireballStrength = 1;
    public class_1571(class_1299<? extends class_1571> type, class_1937 world) { super(type, world); this.field_6194 = 5; }
    /** A fireball sent back by a player kills the ghast outright. */
    @Override public boolean method_5643(class_1282 source, float amount) {
        return super.method_5643(source, source.method_5526() instanceof class_1674 && source.method_5529() instanceof class_1657 ? 1000.0F : amount);
    }
    @Override public void method_5652(class_2487 nbt) { super.method_5652(nbt); nbt.method_10569("ExplosionPower", fireballStrength); }
    @Override public void method_5749(class_2487 nbt) { super.method_5749(nbt); if (nbt.method_10545("ExplosionPower")) fireballStrength = nbt.method_10550("ExplosionPower"); }
}
