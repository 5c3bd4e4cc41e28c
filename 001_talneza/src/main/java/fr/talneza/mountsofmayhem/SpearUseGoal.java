/*
 * AI goal that makes a zombie charge with a spear. Starting begins item use in the main hand,
 * which drives the spear's held-use charge; each tick then turns the zombie toward the target and
 * paths to it at speed 1.3. The goal lasts while the target lives, the zombie is still using the
 * item and under 200 ticks have passed, and stopping ends both the use and the path.
 */
package fr.talneza.mountsofmayhem;

import java.util.EnumSet;

import net.minecraft.class_1268;
import net.minecraft.class_1309;
import net.minecraft.class_1352;
import net.minecraft.class_1642;

public final class SpearUseGoal extends class_1352 {
    private final class_1642 zombie;
    private int ticks;

    public SpearUseGoal(class_1642 zombie) {
        this.zombie = zombie;
        // Claims two control flags, so other goals needing them pause while this runs.
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18405, class_1352.class_4134.field_18406));
    }

    // Charges a target between 3 and 20 blocks away while holding a spear
    public boolean method_6264() {
        class_1309 target = this.zombie.method_5968();
        return target != null && target.method_5805() && this.zombie.method_6047().method_7909() instanceof SpearItem
            && this.zombie.method_5858(target) > 9.0 && this.zombie.method_5858(target) < 400.0;
    }

    public boolean method_6266() {
        class_1309 target = this.zombie.method_5968();
        // Ending item use ends the goal; 200 ticks cap a charge at ten seconds.
        return target != null && target.method_5805() && this.zombie.method_6115() && this.ticks < 200;
    }

    public void method_6269() {
        this.ticks = 0;
        this.zombie.method_6019(class_1268.field_5808);
    }

    /**
     * Runs the tick every game tick, so the tick count above tracks real ticks.
     */
    public boolean method_38846() { return true; }

    public void method_6268() {
        class_1309 target = this.zombie.method_5968();
        this.ticks++;
        this.zombie.method_5951(target, 30.0F, 30.0F);
        this.zombie.method_5942().method_6335(target, 1.3);
    }

    public void method_6270() {
        this.zombie.method_6021();
        this.zombie.method_5942().method_6340();
    }
}
