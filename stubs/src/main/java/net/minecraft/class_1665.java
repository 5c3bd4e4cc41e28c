// Stand-in for Minecraft 1.21.1's PersistentProjectileEntity (class_1665), for the mods in this repository.
package net.minecraft;

public class class_1665 extends class_1676 {
    protected boolean inGround;
    protected int inGroundTime;
    private double damage = 2.0;
    private class_1799 stack = class_1799.field_8037;
    private class_1799 weapon;

    protected class_1665(class_1299<? extends class_1665> type, class_1937 world) { super(type, world); }
    protected class_1665(class_1299<? extends class_1665> type, double x, double y, double z, class_1937 world, class_1799 stack, class_1799 shotFrom) {
        this(type, world);
        this.stack = stack.method_7972();
        this.weapon = shotFrom == null ? null : shotFrom.method_7972();
        this.method_5814(x, y, z);
    }
    protected class_1665(class_1299<? extends class_1665> type, class_1309 owner, class_1937 world, class_1799 stack, class_1799 shotFrom) {
        this(type, owner.method_23317(), owner.method_23318() + owner.method_17682() * 0.85 - 0.1, owner.method_23321(), world, stack, shotFrom);
        this.method_7432(owner);
    }

    public void method_7438(double damage) { this.damage = damage; }
    public double method_7448() { return damage; }

    @Override protected double method_7490() { return 0.05; }

    @Override public void method_5773() {
        if (inGround) {
            inGroundTime++;
            if (inGroundTime >= 1200 && !this.method_37908().field_9236) this.method_31472();
            return;
        }
        super.method_5773();
    }

    @Override protected void method_7454(class_3966 hit) {
        class_1297 target = hit.method_17782();
        double speed = this.method_18798().method_1033();
        // No critical-hit bonus is added here, unlike Minecraft, where a critical arrow adds a
        // random extra amount to this damage.
        int amount = (int) Math.ceil(Math.max(0.0, speed * damage));
        class_1297 owner = this.method_24921();
        if (target.method_5643(stand$damageSource("arrow", owner == null ? this : owner), amount)) {
            if (target instanceof class_1309 living) this.method_7450(living);
            if (this.method_5809()) target.method_5639(5.0F);
            this.method_31472();
        } else {
            this.method_18799(this.method_18798().method_1021(-0.1));
        }
    }
    @Override protected void method_24920(class_3965 hit) {
        this.inGround = true;
        this.inGroundTime = 0;
        this.method_18799(class_243.field_1353);
    }
    /** onHit: called on the living entity this projectile damaged. */
    protected void method_7450(class_1309 target) {}

    /** Stand-in helper: a damage source of the vanilla damage type {@code type} with this projectile as direct source. */
    protected class_1282 stand$damageSource(String type, class_1297 attacker) {
        try {
            class_5321<class_8110> key = class_5321.method_29179(class_7924.field_42534, class_2960.method_60656(type));
            return new class_1282(this.method_37908().method_30349().method_30530(class_7924.field_42534).method_40290(key), this, attacker);
        } catch (RuntimeException e) {
            // If the damage type cannot be looked up, the generic damage source is used instead.
            return this.method_48923().method_48830();
        }
    }

    @Override protected void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        nbt.method_10556("inGround", inGround);
        nbt.method_10569("life", inGroundTime);
    }
    @Override protected void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        inGround = nbt.method_10577("inGround");
        inGroundTime = nbt.method_10550("life");
    }
}
