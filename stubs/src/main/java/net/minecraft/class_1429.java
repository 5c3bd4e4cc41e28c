// Stand-in for Minecraft 1.21.1's AnimalEntity (class_1429), for the mods in this repository.
package net.minecraft;

import java.util.UUID;

public class class_1429 extends class_1296 {
    private int loveTicks;
    private UUID lovingPlayer;

    protected class_1429(class_1299<? extends class_1429> type, class_1937 world) { super(type, world); }

    /** Stand-in helper: whether the stack's item has one of these vanilla item ids. */
    protected static boolean stand$isItem(class_1799 stack, String... paths) {
        if (stack == null || stack.method_7960()) return false;
        class_2960 id = class_7923.field_41178.method_10221(stack.method_7909());
        if (id == null || !"minecraft".equals(id.method_12836())) return false;
        for (String p : paths) if (p.equals(id.method_12832())) return true;
        return false;
    }
    /** Stand-in helper: the vanilla item with this id. */
    protected static class_1792 stand$item(String path) { return class_7923.field_41178.method_10223(class_2960.method_60656(path)); }

    /** isBreedingItem: whether {@code stack} puts this animal in love. */
    public boolean method_6481(class_1799 stack) { return false; }
    public boolean method_6482() { return this.loveTicks <= 0; }
    public boolean method_6479() { return this.loveTicks > 0; }
    public void method_6480(class_1657 player) {
        // Sets the timer only; Minecraft also sends an entity status so nearby clients show heart
        // particles.
        this.loveTicks = 600;
        if (player != null) this.lovingPlayer = player.method_5667();
    }
    public void method_6477() { this.loveTicks = 0; }
    public boolean method_6474(class_1429 other) {
        if (other == this || other.getClass() != this.getClass()) return false;
        return this.method_6479() && other.method_6479();
    }
    /** breed: creates the child, ages both parents and spawns the child. */
    public void method_6516(class_3218 world, class_1429 other) {
        class_1296 child = this.method_5613(world, other);
        if (child == null) return;
        child.method_7217(true);
        child.method_5808(this.method_23317(), this.method_23318(), this.method_23321(), 0.0F, 0.0F);
        this.method_5614(6000);
        other.method_5614(6000);
        this.method_6477();
        other.method_6477();
        // Spawns the child only; Minecraft also drops 1 to 7 experience when mob loot is on and
        // credits the breeding player.
        world.method_8649(child);
    }

    @Override public class_1269 method_5992(class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);
        if (this.method_6481(stack)) {
            int age = this.method_5618();
            if (!this.method_37908().field_9236 && age == 0 && this.method_6482()) {
                stack.method_57008(1, player);
                this.method_6480(player);
                return class_1269.field_5812;
            }
            if (this.method_6109()) {
                stack.method_57008(1, player);
                this.method_5620(-age / 20 / 10, true);
                return class_1269.field_5812;
            }
        }
        return super.method_5992(player, hand);
    }

    @Override public void method_6007() {
        super.method_6007();
        if (this.method_5618() != 0) this.loveTicks = 0;
        if (this.loveTicks > 0) this.loveTicks--;
    }

    @Override public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        nbt.method_10569("InLove", this.loveTicks);
        if (this.lovingPlayer != null) nbt.method_25927("LoveCause", this.lovingPlayer);
    }
    @Override public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        this.loveTicks = nbt.method_10550("InLove");
        this.lovingPlayer = nbt.method_10545("LoveCause") ? nbt.method_25926("LoveCause") : null;
    }
}
