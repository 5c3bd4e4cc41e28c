// Stand-in for Minecraft 1.21.1's PassiveEntity (class_1296), for the mods in this repository.
package net.minecraft;

public class class_1296 extends class_1314 {
    protected int field_5950;
    protected int forcedAge;

    protected class_1296(class_1299<? extends class_1296> type, class_1937 world) { super(type, world); }

    @Override protected void method_5693(class_2945.class_9222 builder) { super.method_5693(builder); }

    /** createChild: the offspring of this and {@code entity}, or null. */
    public class_1296 method_5613(class_3218 world, class_1296 entity) { return null; }

    public int method_5618() { return field_5950; }
    public void method_5614(int age) {
        boolean wasBaby = field_5950 < 0;
        this.field_5950 = age;
        if (wasBaby != (age < 0)) this.method_18382();
    }
    public void method_5620(int age, boolean overGrow) {
        int current = this.field_5950;
        current += age * 20;
        if (current > 0) current = 0;
        int delta = current - this.field_5950;
        this.method_5614(current);
        // The game also starts 40 happy ticks on overGrow and, once the age reaches 0, sets it to
        // forcedAge.
        if (overGrow) forcedAge += delta;
    }
    @Override public boolean method_6109() { return this.field_5950 < 0; }
    @Override public void method_7217(boolean baby) { this.method_5614(baby ? -24000 : 0); }

    @Override public void method_6007() {
        super.method_6007();
        if (this.method_5805()) {
            if (this.field_5950 < 0) this.method_5614(this.field_5950 + 1);
            else if (this.field_5950 > 0) this.method_5614(this.field_5950 - 1);
        }
    }

    @Override public class_1315 method_5943(class_5425 world, class_1266 difficulty, class_3730 spawnReason, class_1315 entityData) {
        // This only forwards, while the game may first make the entity a baby from the spawn group
        // data.
        return super.method_5943(world, difficulty, spawnReason, entityData);
    }

    @Override public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        nbt.method_10569("Age", this.field_5950);
        nbt.method_10569("ForcedAge", this.forcedAge);
    }
    @Override public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        this.method_5614(nbt.method_10550("Age"));
        this.forcedAge = nbt.method_10550("ForcedAge");
    }
}
