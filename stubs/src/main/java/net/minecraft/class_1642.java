// Stand-in for Minecraft 1.21.1's ZombieEntity (class_1642), for the mods in this repository.
package net.minecraft;

public class class_1642 extends class_1588 {
    private static final class_2940<Boolean> BABY = class_2945.method_12791(class_1642.class, class_2943.field_13323);
    private static final class_2940<Boolean> field_7425 = class_2945.method_12791(class_1642.class, class_2943.field_13323);
    private int field_7426;
    private int field_7424;

    public class_1642(class_1299<? extends class_1642> type, class_1937 world) { super(type, world); }

    public static class_5132.class_5133 method_26940() {
        return class_1588.method_26918().method_26868(class_5134.field_23717, 35.0).method_26868(class_5134.field_23719, 0.23F)
                .method_26868(class_5134.field_23721, 3.0).method_26868(class_5134.field_23724, 2.0);
    }

    @Override protected void method_5693(class_2945.class_9222 builder) {
        super.method_5693(builder);
        builder.method_56912(BABY, false);
        builder.method_56912(field_7425, false);
    }

    /**
     * Adds no goals of its own, unlike the game's zombie, which registers egg-stomping,
     * look-at-player and look-around goals before the custom ones.
     */
    @Override protected void method_5959() { this.method_7208(); }
    /** initCustomGoals. */
    protected void method_7208() {}

    @Override public boolean method_6109() { return this.method_5841().method_12789(BABY); }
    /**
     * Adds no baby speed bonus, which the game's zombie applies through a movement-speed modifier.
     */
    @Override public void method_7217(boolean baby) { this.method_5841().method_12778(BABY, baby); this.method_18382(); }
    public boolean method_7206() { return this.method_5841().method_12789(field_7425); }
    protected boolean method_7209() { return true; }
    /** Undead: zombies breathe under water (they convert instead of drowning). */
    @Override public boolean method_6094() { return true; }

    @Override public void method_5773() {
        if (!this.method_37908().field_9236 && this.method_5805() && !this.method_5987()) {
            if (this.method_7206()) {
                this.field_7424--;
                if (this.field_7424 < 0) this.method_7218();
            } else if (this.method_7209()) {
                if (this.method_5777(class_3486.field_15517)) {
                    this.field_7426++;
                    if (this.field_7426 >= 600) this.method_7213(300);
                } else {
                    this.field_7426 = -1;
                }
            }
        }
        super.method_5773();
    }

    private void method_7213(int delay) {
        this.field_7424 = delay;
        this.method_5841().method_12778(field_7425, true);
    }
    /** convertInWater: becomes a drowned. */
    @SuppressWarnings("unchecked") protected void method_7218() { this.method_7200((class_1299<? extends class_1642>) class_7923.field_41177.method_10223(class_2960.method_60656("drowned"))); }
    /** convertTo: replaces this zombie by a fresh one of {@code entityType} at the same place. */
    protected void method_7200(class_1299<? extends class_1642> entityType) {
        // Copies only position, age, persistence, gear and name; the game's conversion also
        // carries over silence, invulnerability, drop chances and more.
        if (entityType == null || this.method_31481()) return;
        class_1297 created = entityType.method_5883(this.method_37908());
        if (!(created instanceof class_1642 converted)) return;
        converted.method_5808(this.method_23317(), this.method_23318(), this.method_23321(), this.method_36454(), this.method_36455());
        converted.method_7217(this.method_6109());
        if (this.method_5947()) converted.method_5971();
        for (class_1304 slot : class_1304.values()) {
            class_1799 stack = this.method_6118(slot);
            if (!stack.method_7960()) { converted.method_5673(slot, stack.method_7972()); this.method_5673(slot, class_1799.field_8037); }
        }
        if (this.method_16914()) converted.method_5665(this.method_5797());
        this.method_37908().method_8649(converted);
        this.method_31472();
    }
    protected class_3414 method_7207() { return null; }

    @Override public class_1315 method_5943(class_5425 world, class_1266 difficulty, class_3730 spawnReason, class_1315 entityData) {
        class_5819 random = world.method_8409();
        class_1315 data = super.method_5943(world, difficulty, spawnReason, entityData);
        // Only the baby flag is applied; the game's zombie also rolls loot pickup, chicken
        // jockeys, equipment and a Halloween pumpkin here.
        if (data == null) data = new class_1644(random.method_43057() < 0.05F, true);
        if (data instanceof class_1644 zombieData && zombieData.field_7439) this.method_7217(true);
        return data;
    }

    @Override protected void method_5964(class_5819 random, class_1266 localDifficulty) {
        super.method_5964(random, localDifficulty);
        float chance = this.method_37908().method_8407() == class_1267.field_5807 ? 0.05F : 0.01F;
        if (random.method_43057() < chance) {
            int i = random.method_43048(3);
            if (i == 0) this.method_5673(class_1304.field_6173, new class_1799(class_1802.field_8371));
            else this.method_5673(class_1304.field_6173, new class_1799(class_7923.field_41178.method_10223(class_2960.method_60656("iron_shovel"))));
        }
    }

    @Override public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        nbt.method_10556("IsBaby", this.method_6109());
        nbt.method_10569("InWaterTime", this.method_5799() ? this.field_7426 : -1);
        nbt.method_10569("DrownedConversionTime", this.method_7206() ? this.field_7424 : -1);
    }
    @Override public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        this.method_7217(nbt.method_10577("IsBaby"));
        this.field_7426 = nbt.method_10545("InWaterTime") ? nbt.method_10550("InWaterTime") : -1;
        if (nbt.method_10545("DrownedConversionTime") && nbt.method_10550("DrownedConversionTime") > -1) this.method_7213(nbt.method_10550("DrownedConversionTime"));
    }

    /** The spawn-group data zombies pass along. */
    public static class class_1644 implements class_1315 {
        public final boolean field_7439;
        public final boolean field_7440;
        public class_1644(boolean baby, boolean tryChickenJockey) { this.field_7439 = baby; this.field_7440 = tryChickenJockey; }
    }
}
