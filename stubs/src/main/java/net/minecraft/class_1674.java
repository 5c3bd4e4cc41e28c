// Stand-in for Minecraft 1.21.1's FireballEntity (class_1674), for the mods in this repository.
package net.minecraft;

public class class_1674 extends class_1676 {
    private int explosionPower = 1;
    public class_1674(class_1299<? extends class_1674> type, class_1937 world) { super(type, world); }
    @SuppressWarnings("unchecked")
    public class_1674(class_1937 world, class_1309 owner, class_243 velocity, int explosionPower) {
        super((class_1299<? extends class_1676>) (class_1299<?>) class_7923.field_41177.method_10223(class_2960.method_60656("fireball")), world);
        this.method_7432(owner);
        this.method_5808(owner.method_23317(), owner.method_23318(), owner.method_23321(), owner.method_36454(), owner.method_36455());
        this.method_18799(velocity.method_1029().method_1021(0.1));
        this.explosionPower = explosionPower;
    }
    public int getExplosionPower() { return explosionPower; }
    @Override protected double method_7490() { return 0.0; }
    @Override protected void method_7488(class_239 hit) {
        super.method_7488(hit);
        if (!this.method_37908().field_9236) {
            // Always sets fire, unlike Minecraft, which takes that from the mob-griefing game
            // rule.
            this.method_37908().method_8537(this, this.method_23317(), this.method_23318(), this.method_23321(), explosionPower, true, class_1937.class_7867.field_40889);
            this.method_31472();
        }
    }
    @Override protected void method_7454(class_3966 hit) {
        class_1297 owner = this.method_24921();
        // Builds a fresh damage type each hit, unlike Minecraft, which uses the registered
        // fireball damage source.
        hit.method_17782().method_5643(new class_1282(class_6880.method_40223(new class_8110("fireball", 0.1F)), this, owner), 6.0F);
    }
    @Override protected void method_5652(class_2487 nbt) { super.method_5652(nbt); nbt.method_10569("ExplosionPower", explosionPower); }
    @Override protected void method_5749(class_2487 nbt) { super.method_5749(nbt); if (nbt.method_10545("ExplosionPower")) explosionPower = nbt.method_10550("ExplosionPower"); }
}
