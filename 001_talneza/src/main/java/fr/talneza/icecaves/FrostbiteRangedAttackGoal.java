/*
 * An AI goal that is active while the frostbite prefers ranged attack. It puts the frostbite into
 * ranged mode, stops its navigation and keeps looking at the target. It throws each time a
 * countdown runs out, then draws the next interval between the frostbite's minimum and maximum.
 * Stopping the goal switches ranged mode off again.
 */
package fr.talneza.icecaves;

import java.util.EnumSet;

import net.minecraft.class_1309;
import net.minecraft.class_1352;
import net.minecraft.class_3532;

/** stands and throws ice balls while the frostbite is better off at range (see FrostbiteEntity.shouldDoRangedAttack) */
public final class FrostbiteRangedAttackGoal extends class_1352 {
    private final FrostbiteEntity frostbite;
    private int cooldown;

    public FrostbiteRangedAttackGoal(FrostbiteEntity frostbite) {
        this.frostbite = frostbite;
        // Claims two control flags, so goals that need the same flags cannot run at the same time.
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18405, class_1352.class_4134.field_18406));
    }

    @Override
    public boolean method_6264() {
        return this.frostbite.shouldDoRangedAttack();
    }

    @Override
    public void method_6269() {
        this.frostbite.setRangedMode(true);
        this.frostbite.method_5942().method_6340();
        // The first throw comes after the minimum interval.
        this.cooldown = this.frostbite.getRangedAttackIntervalMin();
    }

    @Override
    public void method_6270() {
        this.frostbite.setRangedMode(false);
    }

    @Override
    public boolean method_38846() {
        // Requests a tick on every game tick, so the countdown runs in real game ticks.
        return true;
    }

    @Override
    public void method_6268() {
        class_1309 target = this.frostbite.method_5968();
        if (target == null) {
            // Without a target, the countdown does not decrease.
            return;
        }
        this.frostbite.method_5988().method_6226(target, 30.0F, 30.0F);
        // For example, with a minimum of 20 and a maximum of 40, the first throw comes after 20
        // ticks and each later one after 20 to 40 ticks, both bounds included.
        if (--this.cooldown <= 0) {
            // Fires the ranged attack at full power.
            this.frostbite.method_7105(target, 1.0F);
            this.cooldown = class_3532.method_15395(this.frostbite.method_59922(),
                    this.frostbite.getRangedAttackIntervalMin(), this.frostbite.getRangedAttackIntervalMax());
        }
    }
}
