/*
 * Defines a mob that switches between throwing ice balls and melee. shouldDoRangedAttack decides
 * from the held item, target distance and pathing. The rangedMode flag, which callers set, picks
 * the distance threshold it uses. method_7105 then builds and launches the IceBallEntity. Melee
 * hits apply FREEZING, which the mob itself refuses, and spawning defers to ColdVariantSpawning.
 */
package fr.talneza.icecaves;

import fr.talneza.icecaves.mixin.MeleeAttackGoalAccessor;

import net.minecraft.class_11;
import net.minecraft.class_1266;
import net.minecraft.class_1268;
import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1379;
import net.minecraft.class_1396;
import net.minecraft.class_1399;
import net.minecraft.class_1400;
import net.minecraft.class_1439;
import net.minecraft.class_1481;
import net.minecraft.class_1590;
import net.minecraft.class_1603;
import net.minecraft.class_1642;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3730;
import net.minecraft.class_3988;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5425;
import net.minecraft.class_5819;
import net.minecraft.class_6862;
import net.minecraft.class_7;
import net.minecraft.class_7924;

public final class FrostbiteEntity extends class_1642 implements class_1603 {
    public static final class_6862<class_1792> PREFERRED_WEAPONS =
            class_6862.method_40092(class_7924.field_41197, IceCaves.id("frostbite_preferred_weapons"));

    private boolean rangedMode;

    public FrostbiteEntity(class_1299<? extends FrostbiteEntity> type, class_1937 world) {
        super(type, world);
        // pathfinding doesn't penalise these node types
        this.method_5941(class_7.field_33534, 0.0F);
        this.method_5941(class_7.field_36432, 0.0F);
    }

    public static class_5132.class_5133 createFrostbiteAttributes() {
        return method_26940().method_26868(class_5134.field_23716, 24.0D).method_26868(class_5134.field_23719, 0.21F);
    }

    @Override
    protected class_3414 method_5994() {
        return IceSounds.FROSTBITE_AMBIENT;
    }

    @Override
    protected class_3414 method_6011(class_1282 damageSource) {
        return IceSounds.FROSTBITE_HURT;
    }

    @Override
    protected class_3414 method_6002() {
        return IceSounds.FROSTBITE_DEATH;
    }

    @Override
    protected class_3414 method_7207() {
        return IceSounds.FROSTBITE_STEP;
    }

    @Override
    protected void method_7208() {
        // Lower numbers win: the ranged goal at 1 takes precedence over melee at 2, with wandering
        // at 3 as the fallback.
        this.field_6201
                .method_6277(1, new FrostbiteRangedAttackGoal(this));
        this.field_6201
                .method_6277(2, new class_1396(this, 1.0D, false) {
                    // The cooldown is set through the MeleeAttackGoalAccessor mixin to
                    // method_38847(30), the same value the maximum below reports, so the two stay
                    // in step.
                    @Override
                    protected void method_28346() {
                        ((MeleeAttackGoalAccessor)this)
                                .mcportIcecaves$setCooldown(this.method_38847(30));
                    }

                    @Override
                    protected int method_28349() {
                        return this.method_38847(30);
                    }
                });
        this.field_6201.method_6277(3, new class_1379(this, 1.0D));
        // Target selection runs class_1399 at 1, then players at 2, then two mob classes sharing
        // 3, and class_1481 at 5, filtered by its field_6921 predicate.
        this.field_6185
                .method_6277(1, new class_1399(this, new Class[0])
                        .method_6318(new Class[]{class_1590.class}));
        this.field_6185
                .method_6277(2, new class_1400<class_1657>(this, class_1657.class, true, false));
        this.field_6185
                .method_6277(3, new class_1400<class_3988>(this, class_3988.class, false));
        this.field_6185
                .method_6277(3, new class_1400<class_1439>(this, class_1439.class, true));
        this.field_6185
                .method_6277(5, new class_1400<class_1481>(this, class_1481.class, 10, true, false, class_1481.field_6921));
    }

    public static boolean canSpawn(class_1299<FrostbiteEntity> type, class_5425 world,
                                   class_3730 reason, class_2338 pos, class_5819 random) {
        return ColdVariantSpawning.canSpawn(type, world, reason, pos, random);
    }

    @Override
    protected void method_5964(class_5819 random, class_1266 localDifficulty) {
        // method_43057 yields a float in [0,1), so about one spawn in four holds an ice ball; the
        // parent's equipment step is not called.
        if (random.method_43057() > 0.75F) {
            this.method_5673(class_1304.field_6173, new class_1799(IceCaves.ICE_BALL));
        }
    }

    @Override
    public boolean method_6121(class_1297 entity) {
        boolean hit = super.method_6121(entity);
        if (hit && entity instanceof class_1309 livingEntity) {
            // FREEZING lasts 60 ticks and needs a successful hit on a living entity; this mob is
            // passed as the effect's source.
            livingEntity.method_37222(new class_1293(IceCaves.FREEZING, 60), this);
        }
        return hit;
    }

    public void method_7105(class_1309 target, float pullProgress) {
        IceBallEntity ball = new IceBallEntity(this.method_37908(), this);
        class_1799 itemStack = this.method_6047();
        ball.method_16940(itemStack.method_31574(IceCaves.ICE_BALL) ? itemStack : new class_1799(IceCaves.ICE_BALL));
        double dx = target.method_23317() - this.method_23317();
        double dz = target.method_23321() - this.method_23321();
        if (!this.method_37908().field_9236) {
            // Aims a third of the way up the target, then adds the horizontal distance times the
            // ball's correction factor to dy to lift the arc over range.
            double dy = target.method_23323(0.3333333333333333) - ball.method_23318() + Math.sqrt(dx * dx + dz * dz) * ball.getTrajectoryCorrectionFactor();
            // Spread shrinks by 4 per difficulty id: id 3 gives 14 - 12 = 2, and id 0 gives 14.
            ball.method_7485(dx, dy, dz, 1.6f, 14 - this.method_37908().method_8407().method_5461() * 4);
            this.method_37908().method_8649(ball);
        }
        // Pitch lies in (1/1.2, 1/0.8] because the random float is in [0,1). The sound and the
        // swing run on both sides; only the spawn is server-side.
        this.method_5783(class_3417.field_14753, 1.0f, 1.0f / (this.field_5974.method_43057() * 0.4f + 0.8f));
        this.method_6104(class_1268.field_5808);
    }

    @Override
    protected void method_7218() {
        // Replaces the parent's conversion with one to class_1299.field_6051, and plays the sound
        // unless this mob is silent.
        this.method_7200(class_1299.field_6051);
        if (!this.method_5701()) {
            this.method_5783(IceSounds.FROSTBITE_CONVERTED_TO_ZOMBIE, 1.0f, 1.0f);
        }
    }

    public int getRangedAttackIntervalMin() {
        // Min and max form a tick pair per difficulty: field_5805 fixes it at 60, field_5807 gives
        // 15 to 30, and every other value gives 20 to 40.
        return switch (this.method_37908().method_8407()) {
            case field_5805 -> 60;
            case field_5807 -> 15;
            default -> 20;
        };
    }

    public int getRangedAttackIntervalMax() {
        return switch (this.method_37908().method_8407()) {
            case field_5805 -> 60;
            case field_5807 -> 30;
            default -> 40;
        };
    }

    public void setRangedMode(boolean rangedMode) {
        this.rangedMode = rangedMode;
    }

    public boolean isRangedMode() {
        return this.rangedMode;
    }

    public boolean shouldDoRangedAttack() {
        if (!this.method_6047().method_31574(IceCaves.ICE_BALL)) {
            return false;
        }
        class_1309 target = this.method_5968();
        if (target == null || !target.method_5805()) {
            return false;
        }
        // These are squared distances: 9 is 3 blocks in ranged mode and 25 is 5 blocks otherwise.
        // A target 4 blocks away (16) keeps a ranged mob throwing, while a melee one falls through
        // to the checks below.
        if (this.method_5858(target) >= (this.rangedMode ? 9.0 : 25.0)) {
            return true;
        }
        if (this.method_42150(target)) {
            return false;
        }
        // Reuses the navigator's current path, computing one to the target only when none is
        // active.
        class_11 path = this.method_5942().method_6345() != null
                ? this.method_5942().method_6345()
                : this.method_5942().method_6349(target, 0);
        // Throws only when the path ends on the target's own block and method_21655 is false; a
        // null path means melee.
        return path != null && path.method_48().equals(target.method_24515()) && !path.method_21655();
    }

    @Override
    protected boolean method_5955(class_1799 stack, class_1799 otherStack) {
        // Returns true when only stack is in PREFERRED_WEAPONS and false when only otherStack is.
        // The parent compares them only when both or neither are tagged.
        if (otherStack.method_31573(PREFERRED_WEAPONS) && !stack.method_31573(PREFERRED_WEAPONS)) {
            return false;
        }
        if (!otherStack.method_31573(PREFERRED_WEAPONS) && stack.method_31573(PREFERRED_WEAPONS)) {
            return true;
        }
        return super.method_5955(stack, otherStack);
    }

    @Override
    public boolean method_32316() {
        return false;
    }

    @Override
    public boolean method_6049(class_1293 effect) {
        // Refusing FREEZING means no frostbite carries it, including from another frostbite's
        // melee hit.
        if (effect.method_5579().equals(IceCaves.FREEZING)) {
            return false;
        }
        return super.method_6049(effect);
    }

    @Override
    public void method_5844(class_2680 state, class_243 movementMultiplier) {
        // Skips the parent's slowdown only for class_2246.field_27879, the same block
        // ColdVariantSpawning climbs through above a spawn position.
        if (!state.method_27852(class_2246.field_27879)) {
            super.method_5844(state, movementMultiplier);
        }
    }
}
