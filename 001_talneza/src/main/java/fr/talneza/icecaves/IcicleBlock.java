/*
 * A hanging block whose state records its thickness and whether it is the top piece of a chain.
 * Placement and every neighbour update recompute both from only the blocks directly above and
 * below. A neighbour update that leaves it unsupported schedules a tick, and that tick drops it
 * together with every icicle beneath it as falling blocks. Random ticks grow a new tip under the
 * lowest piece while the chain stays shorter than five.
 */
package fr.talneza.icecaves;

import net.minecraft.class_1540;
import net.minecraft.class_1750;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2754;
import net.minecraft.class_3218;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5688;
import net.minecraft.class_5691;
import net.minecraft.class_5819;

/** hangs under a sturdy block or another icicle; falls when it loses its hold and shatters where it lands. */
public final class IcicleBlock extends class_2248 implements class_5688 {
    public static final class_2754<class_5691> THICKNESS = class_2741.field_28063;
    /** true for the top piece of a chain, the one holding on to the ceiling */
    public static final class_2746 ATTACHED = class_2746.method_11825("attached");

    public IcicleBlock(class_4970.class_2251 settings) {
        super(settings);
        // The default is a lone piece: a tip that also holds the ceiling.
        this.method_9590(this.method_9595().method_11664().method_11657(THICKNESS, class_5691.field_28065).method_11657(ATTACHED, true));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(THICKNESS, ATTACHED);
    }

    /** same shape as IceCaveFeature.placeIcicle: base on top, frustum above the tip */
    private class_2680 refresh(class_2680 state, class_4538 world, class_2338 pos) {
        class_2680 below = world.method_8320(pos.method_10074());
        boolean attached = !world.method_8320(pos.method_10084()).method_27852(this);
        // No icicle below makes a tip; otherwise the top piece is the base, the piece just above a
        // tip is the frustum, and the rest are middles. A chain of three reads base, frustum, tip;
        // a chain of two reads base, tip, because the attached test comes first.
        class_5691 thickness = !below.method_27852(this) ? class_5691.field_28065
                : attached ? class_5691.field_28068
                : below.method_11654(THICKNESS) == class_5691.field_28065 ? class_5691.field_28066 : class_5691.field_28067;
        return state.method_11657(ATTACHED, attached).method_11657(THICKNESS, thickness);
    }

    @Override
    protected boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
        class_2338 above = pos.method_10084();
        class_2680 support = world.method_8320(above);
        // Support is either another icicle above or a block whose bottom face is solid, so a chain
        // stands as long as its top piece does.
        return support.method_27852(this) || support.method_26206(world, above, class_2350.field_11033);
    }

    @Override
    public class_2680 method_9605(class_1750 ctx) {
        class_2680 state = this.refresh(this.method_9564(), ctx.method_8045(), ctx.method_8037());
        // A null state refuses the placement.
        return state.method_26184(ctx.method_8045(), ctx.method_8037()) ? state : null;
    }

    @Override
    protected class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighbor,
                                     class_1936 world, class_2338 pos, class_2338 neighborPos) {
        if (!state.method_26184(world, pos)) {
            // The fall waits for a scheduled tick two ticks later; the state below is still
            // refreshed, so the shape stays right until then.
            world.method_39279(pos, this, 2);
        }
        return this.refresh(state, world, pos);
    }

    /** a falling icicle shatters where it lands */
    @Override
    public void method_10129(class_1937 world, class_2338 pos, class_1540 falling) {
        world.method_20290(1055, pos, 0);
    }

    /** the whole chain below falls with the piece that lost its hold */
    @Override
    protected void method_9588(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        // Checked again because support may have come back during the delay.
        if (!state.method_26184(world, pos)) {
            class_1540 top = class_1540.method_40005(world, pos, state);
            // Only the top piece is set to hurt what it lands on, at 2.0 per block fallen up to
            // 40.
            top.method_6965(2.0F, 40);
            top.method_49181();
            // Each spawn takes the block out of the world, while below keeps moving down
            // regardless, so the loop ends at the first block under the chain that is not an
            // icicle.
            for (class_2338 below = pos.method_10074(); world.method_8320(below).method_27852(this); below = below.method_10074()) {
                class_1540.method_40005(world, below, world.method_8320(below)).method_49181();
            }
        }
    }

    /** the tip slowly grows, making the chain longer and thicker */
    @Override
    protected void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        class_2338 below = pos.method_10074();
        // Only a tip grows, on one random tick in eight, and only into an air block beneath it.
        if (state.method_11654(THICKNESS) != class_5691.field_28065 || random.method_43048(8) != 0 || !world.method_22347(below)) {
            return;
        }
        int length = 1;
        // Counts the tip plus the icicles above it, stopping at 5. A tip with three pieces above
        // counts 4 and grows; with four above it counts 5 and stays.
        for (class_2338 up = pos.method_10084(); length < 5 && world.method_8320(up).method_27852(this); up = up.method_10084()) {
            length++;
        }
        if (length < 5) {
            // Flag 3 sends neighbour updates, so the old tip refreshes itself into a frustum or
            // middle.
            world.method_8652(below, this.method_9564().method_11657(ATTACHED, false), 3);
        }
    }
}
