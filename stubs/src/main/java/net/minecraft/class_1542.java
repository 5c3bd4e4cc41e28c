// Stand-in for Minecraft 1.21.1's ItemEntity (class_1542), for the mods in this repository.
package net.minecraft;

public class class_1542 extends class_1297 {
    private class_1799 stack = class_1799.field_8037;
    private int pickupDelay, itemAge, health = 5;

    public class_1542(class_1299<? extends class_1542> type, class_1937 world) { super(type, world); }
    public class_1542(class_1937 world, double x, double y, double z, class_1799 stack) {
        this(world, x, y, z, stack, world.field_9229.method_43058() * 0.2 - 0.1, 0.2, world.field_9229.method_43058() * 0.2 - 0.1);
    }
    public class_1542(class_1937 world, double x, double y, double z, class_1799 stack, double vx, double vy, double vz) {
        this(class_1299.field_6052, world);
        method_5814(x, y, z);
        method_18800(vx, vy, vz);
        this.stack = stack;
    }

    @Override protected void method_5693(class_2945.class_9222 builder) {}
    public class_1799 method_6983() { return stack; }
    public boolean method_6977() { return pickupDelay > 0; }
    public void method_6982(int delay) { pickupDelay = delay; }
    public int stand$getItemAge() { return itemAge; }
    @Override protected double method_7490() { return 0.04; }

    @Override
    public void method_5773() {
        if (stack.method_7960()) { method_31472(); return; }
        super.method_5773();
        if (pickupDelay > 0 && pickupDelay != 32767) pickupDelay--;
        class_243 v = method_18798();
        if (!method_24828()) v = v.method_1031(0, -method_55709(), 0);
        method_18799(v);
        // Never merges with nearby item stacks or floats in water, unlike the game's item entity.
        method_5784(class_1313.field_6308, v);
        float f = method_24828() ? 0.6f * 0.98f : 0.98f;
        method_18799(method_18798().method_18805(f, 0.98, f));
        if (itemAge != -32768) itemAge++;
        if (!method_37908().field_9236 && itemAge >= 6000) method_31472();
    }

    @Override
    public boolean method_5643(class_1282 source, float amount) {
        // Skips the item's own damage check and the nether star's explosion immunity that the
        // game's class applies.
        if (method_5679(source) || method_37908().field_9236) return false;
        health = (int) (health - amount);
        if (health <= 0) method_31472();
        return true;
    }

    @Override
    public void method_5694(class_1657 player) {
        if (method_37908().field_9236 || method_6977()) return;
        int count = stack.method_7947();
        if (player.method_31548().method_7394(stack)) {
            if (stack.method_7960()) method_31472();
        }
    }

    @Override
    protected void method_5652(class_2487 nbt) {
        nbt.method_10569("Health", health);
        nbt.method_10569("Age", itemAge);
        nbt.method_10569("PickupDelay", pickupDelay);
        if (!stack.method_7960()) nbt.method_10566("Item", stack.method_57358(method_56673()));
    }
    @Override
    protected void method_5749(class_2487 nbt) {
        health = nbt.method_10550("Health");
        itemAge = nbt.method_10550("Age");
        pickupDelay = nbt.method_10550("PickupDelay");
        stack = nbt.method_10545("Item") ? class_1799.method_57359(method_56673(), nbt.method_10562("Item")) : class_1799.field_8037;
        if (stack.method_7960()) method_31472();
    }
    /**
     * Uses one fixed key for every item, not the stack's translation key as the game does.
     */
    @Override public class_2561 method_5477() { return method_16914() ? method_5797() : class_2561.method_43471("item"); }
}
