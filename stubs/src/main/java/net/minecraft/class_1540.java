// Stand-in for Minecraft 1.21.1's FallingBlockEntity (class_1540), for the mods in this repository.
package net.minecraft;

public class class_1540 extends class_1297 {
    private class_2680 block = class_2246.field_10124.method_9564();
    private boolean destroyedOnLanding, hurtEntities;
    private float fallHurtAmount;
    private int fallHurtMax = 40;
    public int field_7192;

    public class_1540(class_1299<? extends class_1540> type, class_1937 world) { super(type, world); }

    public static class_1540 method_40005(class_1937 world, class_2338 pos, class_2680 state) {
        class_1540 e = new class_1540(class_1299.field_6089, world);
        e.block = state;
        e.method_5814(pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5);
        // Leaves air even where fluid was, which the game's version keeps.
        world.method_8501(pos, class_2246.field_10124.method_9564());
        world.method_8649(e);
        return e;
    }

    public void method_49181() { destroyedOnLanding = true; }
    public void method_6965(float fallHurtAmount, int fallHurtMax) { hurtEntities = true; this.fallHurtAmount = fallHurtAmount; this.fallHurtMax = fallHurtMax; }
    @Override protected double method_7490() { return 0.04; }
    @Override protected void method_5693(class_2945.class_9222 builder) {}

    @Override
    public void method_5773() {
        if (block.method_26215()) { method_31472(); return; }
        super.method_5773();
        field_7192++;
        double startY = method_23318();
        method_18799(method_18798().method_1031(0, -method_55709(), 0));
        method_5784(class_1313.field_6308, method_18798());
        method_18799(method_18798().method_1021(0.98));
        if (method_37908().field_9236) return;
        if (method_24828()) {
            if (hurtEntities) {
                float fallen = (float) Math.max(0, fallDistance + startY - method_23318());
                int dmg = (int) Math.min(Math.ceil(fallen - 1f) * fallHurtAmount, fallHurtMax);
                if (dmg > 0) for (class_1297 e : method_37908().method_8333(this, method_5829(), class_1297::method_5805)) e.method_5643(method_48923().method_48830(), dmg);
            }
            class_2338 pos = method_24515();
            method_31472();
            // A placed block gets no landing callback, which the game's class makes after placing.
            if (!destroyedOnLanding && block.method_26184(method_37908(), pos)) {
                method_37908().method_8501(pos, block);
                return;
            }
            if (block.method_26204() instanceof class_5688 landing) landing.method_10129(method_37908(), pos, this);
            if (!destroyedOnLanding && method_37908().method_8450().method_8355(class_1928.field_19393)) method_5706(block.method_26204());
        } else {
            fallDistance += (float) Math.max(0, startY - method_23318());
            if (field_7192 > 600 || method_23318() < -128) method_31472();
        }
    }

    /**
     * Saves only the timer and hurt flag; the game's class also keeps the block state and
     * fall-damage limits.
     */
    @Override protected void method_5652(class_2487 nbt) { nbt.method_10569("Time", field_7192); nbt.method_10556("HurtEntities", hurtEntities); }
    @Override protected void method_5749(class_2487 nbt) { field_7192 = nbt.method_10550("Time"); hurtEntities = nbt.method_10577("HurtEntities"); }
}
