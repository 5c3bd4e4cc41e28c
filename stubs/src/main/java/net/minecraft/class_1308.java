// Stand-in for Minecraft 1.21.1's MobEntity (class_1308), for the mods in this repository.
package net.minecraft;

public class class_1308 extends class_1309 implements class_8152, class_9817, class_9460 {
    protected final class_1355 field_6201 = new class_1355();
    protected final class_1355 field_6185 = new class_1355();
    protected class_1333 field_6206;
    protected class_1335 field_6207;
    protected class_1334 jumpControl;
    protected class_1408 navigation;
    protected int field_6194;
    protected float field_48828 = 0.085F;
    private class_1309 target;
    private boolean persistent;
    private boolean aiDisabled;
    private class_9817.class_9818 leashData;
    private final java.util.Map<class_7, Float> pathfindingPenalties = new java.util.HashMap<>();

    protected class_1308(class_1299<? extends class_1308> type, class_1937 world) {
        super(type, world);
        this.field_6206 = new class_1333(this);
        this.field_6207 = new class_1335(this);
        this.jumpControl = new class_1334(this);
        this.navigation = this.method_5965(world);
        if (world != null && !world.field_9236) this.method_5959();
    }

    public static class_5132.class_5133 method_26828() { return class_1309.method_26827().method_26868(class_5134.field_23717, 16.0); }

    protected void method_5959() {}
    protected class_1408 method_5965(class_1937 world) { return new class_1409(this, world); }
    /** getNavigation: a mob steering its mob vehicle plans through the vehicle's navigation. */
    public class_1408 method_5942() { return this.method_49694() instanceof class_1308 vehicle ? vehicle.method_5942() : navigation; }
    public class_1333 method_5988() { return field_6206; }
    public class_1334 method_5993() { return jumpControl; }
    public void method_5941(class_7 nodeType, float penalty) { pathfindingPenalties.put(nodeType, penalty); }

    /** getControllingPassenger: the first passenger when it is a mob, unless this mob's AI is off. */
    @Override public class_1309 method_5642() { return !aiDisabled && this.method_31483() instanceof class_1308 mob ? mob : null; }
    @Override public class_1309 method_5968() { return target; }
    public void method_5980(class_1309 target) { this.target = target; }
    /** canTarget(EntityType): whether this mob may target entities of this type (targeting goals ask). */
    public boolean method_5973(class_1299<?> type) { return true; }
    public boolean method_42150(class_1309 entity) {
        double reach = Math.sqrt(2.04) - 0.6;
        class_238 box = this.method_5829().method_1009(reach, 0.0, reach);
        return box.method_994(entity.method_5829());
    }

    @Override public void method_5773() {
        super.method_5773();
        if (!this.method_37908().field_9236) class_9817.method_60965(this);
    }

    /**
     * Unlike Minecraft, where every other tick only the goals that run every tick are updated,
     * this stub runs the full goal-selector pass on every tick before the movement, look and jump
     * controls.
     */
    @Override public void method_6007() {
        if (!this.method_37908().field_9236 && !aiDisabled) {
            this.field_6185.method_6275();
            this.field_6201.method_6275();
            if (this.navigation != null) this.navigation.method_6360();
            this.method_5958();
            this.field_6207.method_6240();
            this.field_6206.method_6231();
            this.jumpControl.method_6234();
        }
        super.method_6007();
    }
    protected void method_5958() {}

    /**
     * Minecraft also adds a random follow-range modifier here and may make the mob left-handed;
     * this stub only calls the equipment hook and returns the given data.
     */
    public class_1315 method_5943(class_5425 world, class_1266 difficulty, class_3730 spawnReason, class_1315 entityData) {
        this.method_5964(world.method_8409(), difficulty);
        return entityData;
    }
    protected void method_5964(class_5819 random, class_1266 localDifficulty) {}
    /**
     * This stub prefers the new stack only when the old slot is empty, while Minecraft also
     * compares weapons and armor.
     */
    protected boolean method_5955(class_1799 newStack, class_1799 oldStack) {
        if (oldStack.method_7960()) return true;
        return false;
    }
    /**
     * This stub always allows the spawn; Minecraft refuses when the bounding box holds fluid or
     * overlaps other entities.
     */
    public boolean method_5957(class_4538 world) { return true; }
    public boolean method_5979(class_1936 world, class_3730 spawnReason) { return true; }
    public boolean method_5947() { return persistent; }
    public void method_5971() { this.persistent = true; }
    public boolean method_17326() { return persistent || this.method_16914(); }
    protected boolean method_23734() { return false; }
    public boolean method_5974(double distanceSquared) { return true; }
    public boolean method_5987() { return aiDisabled; }
    public void method_5977(boolean disabled) { this.aiDisabled = disabled; }
    /** isAffectedByDaylight: by day, dry, the sky seen from the eyes. */
    protected boolean method_5972() {
        class_1937 world = this.method_37908();
        // This stub has no brightness test and no random roll, so it gives true on every daytime
        // tick that meets these conditions.
        return !world.field_9236 && world.method_8530() && !this.method_5637() && world.method_8311(class_2338.method_49637(this.method_23317(), this.method_23320(), this.method_23321()));
    }
    /**
     * Minecraft's default per-chunk limit is 4; this stub returns 40.
     */
    public int method_5978() { return 40; }
    /**
     * The turn limits are ignored here, so the mob snaps straight to the angles, while Minecraft
     * limits each change to the given maximums.
     */
    public void method_5951(class_1297 entity, float maxYawChange, float maxPitchChange) {
        double dx = entity.method_23317() - this.method_23317();
        double dz = entity.method_23321() - this.method_23321();
        double dy = (entity.method_23318() + entity.method_17682() * 0.85) - (this.method_23318() + this.method_17682() * 0.85);
        double h = Math.sqrt(dx * dx + dz * dz);
        this.method_36456((float) (Math.atan2(dz, dx) * 180.0 / Math.PI) - 90.0F);
        this.method_36457((float) -(Math.atan2(dy, h) * 180.0 / Math.PI));
    }
    public void method_5966() { class_3414 s = this.method_5994(); if (s != null) this.method_5783(s, this.method_6107(), this.method_6017()); }
    protected class_3414 method_5994() { return null; }
    protected class_1269 method_5992(class_1657 player, class_1268 hand) { return class_1269.field_5811; }
    @Override public class_1269 method_5688(class_1657 player, class_1268 hand) {
        if (!this.method_5805()) return class_1269.field_5811;
        class_1269 r = super.method_5688(player, hand);
        return r != class_1269.field_5811 ? r : this.method_5992(player, hand);
    }
    public class_1799 method_56676() { return this.method_6118(class_1304.field_48824); }
    public boolean method_6773(class_1799 stack) { return false; }
    public void method_7217(boolean baby) {}

    public class_9817.class_9818 method_60955() { return leashData; }
    public void method_60954(class_9817.class_9818 data) { this.leashData = data; }

    /**
     * Only these two flags are saved here; Minecraft's mob save also holds equipment, drop
     * chances, handedness and loot settings.
     */
    @Override public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        nbt.method_10556("PersistenceRequired", persistent);
        if (aiDisabled) nbt.method_10556("NoAI", true);
    }
    @Override public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        this.persistent = nbt.method_10577("PersistenceRequired");
        this.aiDisabled = nbt.method_10577("NoAI");
    }
}
