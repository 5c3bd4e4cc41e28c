/*
 * Swaps each eyeblossom between its open and closed block when GardenTime.active disagrees with
 * it. Random and scheduled ticks both call change, which replaces the block, sends one trail
 * particle upward and schedules ticks for matching blossoms nearby, so a flip spreads outward in
 * waves. The block also affects bees that touch it, and open blossoms on moss play a rare idle
 * sound.
 */
package fr.talneza.palegarden;

import net.minecraft.class_1267;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2356;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3419;
import net.minecraft.class_4466;
import net.minecraft.class_4970;
import net.minecraft.class_5712;
import net.minecraft.class_5819;

/**
 * «Цветок-глаз»: открывается и закрывается в зависимости от {@link GardenTime}.
 */
public final class EyeblossomBlock extends class_2356 {

    /**
     * True for the open block; change swaps to the other registered block rather than setting a
     * property.
     */
    private final boolean open;

    public EyeblossomBlock(boolean open, class_4970.class_2251 settings) {
        // Open blossoms carry effect field_5919 for 11, and closed ones field_5916 for 7.
        super(open ? class_1294.field_5919 : class_1294.field_5916, open ? 11.0F : 7.0F, settings);
        this.open = open;
    }

    // Меняет цветок на противоположный вариант, если его состояние не совпадает с фазой сада,
    // и планирует такую же смену для одинаковых цветков поблизости с задержкой по расстоянию.
    private boolean change(class_2680 state, class_3218 level, class_2338 pos, class_5819 random) {
        // Also returns false when the blossom already matches the phase, which stops the spread at
        // blossoms that have already flipped.
        if (!level.method_8597().comp_645() || GardenTime.active(level) == this.open) {
            return false;
        }
        class_2248 next = this.open ? Palegarden.CLOSED_EYEBLOSSOM : Palegarden.OPEN_EYEBLOSSOM;
        level.method_8501(pos, next.method_9564());
        level.method_43276(class_5712.field_28733, pos, class_5712.class_7397.method_43287(state));
        class_243 center = class_243.method_24953(pos);
        // progress lies in [0.5, 1.5) and scales both the offset and the trail length, so 0.8
        // gives 0.8 of delta and 16 ticks.
        double progress = 0.5 + random.method_43058();
        class_243 delta = new class_243(random.method_43058() - 0.5, random.method_43058() + 1.0, random.method_43058() - 0.5);
        class_243 targetCenter = center.method_1019(delta.method_1021(progress));
        level.method_14199(
                new TrailEffect(targetCenter, this.open ? 6250335 : 16545810, (int) (progress * 20.0)),
                center.field_1352, center.field_1351, center.field_1350,
                1, 0.0, 0.0, 0.0, 0.0D
        );
        // The box is 7 wide, 5 tall and 7 deep. state is the pre-swap variant, so pos itself is
        // skipped and only blossoms still in the old variant are scheduled.
        for (class_2338 other : class_2338.method_10097(pos.method_10069(-3, -2, -3), pos.method_10069(3, 2, 3))) {
            if (level.method_8320(other) != state) {
                continue;
            }
            double distance = Math.sqrt(pos.method_10262(other));
            // The delay grows with distance, so a neighbour at sqrt(2) waits 7 to 14 ticks and one
            // at 3 waits 15 to 30.
            level.method_39279(other, this, random.method_39332((int) (distance * 5.0), (int) (distance * 10.0)));
        }
        return true;
    }

    @Override
    protected void method_9514(class_2680 state, class_3218 level, class_2338 pos, class_5819 random) {
        if (this.change(state, level, pos, random)) {
            // this.open is the variant before the swap, so an open blossom plays the close sound.
            level.method_8396(null, pos, GardenSounds.sound(this.open ? "block.eyeblossom.close_long" : "block.eyeblossom.open_long"), class_3419.field_15245, 1.0F, 1.0F);
        }
    }

    @Override
    protected void method_9588(class_2680 state, class_3218 level, class_2338 pos, class_5819 random) {
        if (this.change(state, level, pos, random)) {
            level.method_8396(null, pos, GardenSounds.sound(this.open ? "block.eyeblossom.close" : "block.eyeblossom.open"), class_3419.field_15245, 1.0F, 1.0F);
        }
    }

    @Override
    protected void method_9548(class_2680 state, class_1937 level, class_2338 pos, class_1297 entity) {
        // Runs only on the server, never on peaceful difficulty, and only for bees.
        if (!level.field_9236 && level.method_8407() != class_1267.field_5801 && entity instanceof class_4466 bee) {
            // Skips bees that already have the effect, so the 25-tick duration isn't restarted on
            // every contact.
            if (!bee.method_6059(class_1294.field_5899)) {
                bee.method_6092(new class_1293(class_1294.field_5899, 25));
            }
        }
    }

    @Override
    public void method_9496(class_2680 state, class_1937 level, class_2338 pos, class_5819 random) {
        if (!this.open) {
            return;
        }
        // About one chance in 700 per call, and only with the moss block directly below.
        if (random.method_43048(700) == 0 && level.method_8320(pos.method_10074()).method_27852(Palegarden.MOSS)) {
            level.method_8486(
                    pos.method_10263(), pos.method_10264(), pos.method_10260(),
                    GardenSounds.sound("block.eyeblossom.idle"),
                    class_3419.field_15256, 1.0F, 1.0F, false
            );
        }
    }

}
