// Stand-in for Minecraft 1.21.1's AbstractHorseEntity (class_1496), for the mods in this repository.
package net.minecraft;

import java.util.UUID;

public class class_1496 extends class_1429 implements class_5146, class_1316, class_6025 {
    protected class_1277 items;
    private boolean tame;
    private int temper;
    private UUID ownerUuid;
    private int jumpStrength;
    private boolean jumping;
    protected int eatingGrassTicks;
    protected int angryTicks;

    protected class_1496(class_1299<? extends class_1496> type, class_1937 world) {
        super(type, world);
        this.items = new class_1277(this.method_6750());
    }

    @Override public class_1315 method_5943(class_5425 world, class_1266 difficulty, class_3730 spawnReason, class_1315 entityData) {
        this.method_6001(world.method_8409());
        return super.method_5943(world, difficulty, spawnReason, entityData);
    }

    /** Inventory size: slot 0 is the saddle. */
    protected int method_6750() { return 1; }
    public class_1263 method_56680() { return items; }
    /** initAttributes: rolls health, jump strength and speed. */
    protected void method_6001(class_5819 random) {}
    /** initCustomGoals. */
    protected void method_6764() {}
    @Override protected void method_5959() { super.method_5959(); this.method_6764(); }

    public boolean method_6727() { return tame; }
    public void method_6766(boolean tame) { this.tame = tame; }
    public int method_6729() { return temper; }
    public void method_6749(int temper) { this.temper = temper; }
    public int method_6745(int difference) {
        int t = Math.max(0, Math.min(this.method_6729() + difference, this.method_6755()));
        this.method_6749(t);
        return t;
    }
    public int method_6755() { return 100; }
    public boolean method_6752(class_1657 player) {
        this.ownerUuid = player.method_5667();
        this.method_6766(true);
        return true;
    }
    @Override public UUID method_6139() { return ownerUuid; }
    @Override public class_1924 method_48926() { return this.method_37908(); }

    /** receiveFood: heals and tames a little; true when the food was used. */
    protected boolean method_6742(class_1657 player, class_1799 item) { return false; }
    /** interactMob: horse armor onto a bare body, then an adult takes the player on its back (feeding is the subclasses'). */
    @Override public class_1269 method_5992(class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);
        // There is no sneak-to-open-inventory branch for a tame horse, and the held item is not
        // offered to the mob first, so saddles and name tags do nothing here, unlike Minecraft.
        if (this.method_6109() || this.method_5782()) return super.method_5992(player, hand);
        if (this.method_56991(class_1304.field_48824) && this.method_6773(stack) && this.method_56676().method_7960()) { this.method_5673(class_1304.field_48824, stack.method_7971(1)); return class_1269.field_5812; }
        if (!this.method_37908().field_9236) player.method_5804(this);
        return class_1269.field_5812;
    }
    /**
     * Both progresses snap between 0 and 1 and ignore tickDelta; Minecraft eases these animations
     * between ticks.
     */
    public float method_6739(float tickDelta) { return eatingGrassTicks > 0 ? 1.0F : 0.0F; }
    public float method_6767(float tickDelta) { return angryTicks > 0 ? 1.0F : 0.0F; }

    @Override public boolean method_6725() { return !this.items.method_5438(0).method_7960(); }
    @Override public boolean method_6765() { return this.method_5805() && !this.method_6109() && this.method_6727(); }
    @Override public void method_6576(class_1799 stack, class_3419 soundCategory) {
        // Plays no saddle sound, unlike Minecraft.
        this.items.method_5447(0, stack == null ? new class_1799(class_1802.field_8175) : stack);
    }
    @Override public boolean method_56991(class_1304 slot) { return slot == class_1304.field_48824 || super.method_56991(slot); }

    @Override public int method_45327() { return 0; }
    @Override public boolean method_6153() { return this.method_6725(); }
    @Override public void method_6154(int strength) { this.jumpStrength = strength; }
    @Override public void method_6155(int height) { this.jumping = true; }
    @Override public void method_6156() { this.jumping = false; }

    @Override public void method_6007() {
        super.method_6007();
        if (eatingGrassTicks > 0) eatingGrassTicks--;
        if (angryTicks > 0) angryTicks--;
        // An untamed horse ridden by a player: every 50 ticks it bonds (chance temper/max) or throws the rider off
        if (!this.method_37908().field_9236 && !this.method_6727() && this.method_31483() instanceof class_1657 rider && this.field_6012 % 50 == 0) {
            // Runs on a fixed 50-tick beat; Minecraft's taming goal rolls a 1-in-50 chance each
            // tick and also plays the angry sound when throwing riders off.
            if (this.field_5974.method_43048(this.method_6755()) < this.method_6729()) this.method_6752(rider);
            else { this.method_6745(5); rider.method_5848(); }
        }
    }

    @Override public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        nbt.method_10556("Tame", this.method_6727());
        nbt.method_10569("Temper", this.method_6729());
        if (ownerUuid != null) nbt.method_25927("Owner", ownerUuid);
        if (!this.items.method_5438(0).method_7960())
            nbt.method_10566("SaddleItem", this.items.method_5438(0).method_57358(this.method_56673()));
    }
    @Override public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        this.method_6766(nbt.method_10577("Tame"));
        this.method_6749(nbt.method_10550("Temper"));
        this.ownerUuid = nbt.method_10545("Owner") ? nbt.method_25926("Owner") : null;
        if (nbt.method_10545("SaddleItem"))
            this.items.method_5447(0, class_1799.method_57359(this.method_56673(), nbt.method_10562("SaddleItem")));
    }
}
