/*
 * Extends a multiface block with a water flag so it can hold water. The flag is declared in the
 * state builder and set to false in the constructor's default state. At placement it takes its
 * value from the fluid already at the target position. Afterwards it is read back to report a
 * still-water fluid state and to schedule a water tick whenever a neighbour changes.
 */
package fr.talneza.palegarden;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_1750;
import net.minecraft.class_1936;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_3610;
import net.minecraft.class_3612;
import net.minecraft.class_3737;
import net.minecraft.class_4970;
import net.minecraft.class_5778;
import net.minecraft.class_7118;

/** Multiface resin clump that can be waterlogged. */
public final class ResinClumpBlock extends class_5778 implements class_3737 {
    public static final MapCodec<ResinClumpBlock> CODEC = method_54094(ResinClumpBlock::new);

    @Override
    protected MapCodec<? extends class_5778> method_53969() {
        return CODEC;
    }

    public ResinClumpBlock(class_4970.class_2251 settings) {
        super(settings);
        // This works only because method_9515 adds the property; setting a property the state does
        // not declare throws.
        method_9590(method_9564().method_11657(class_2741.field_12508, false));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        super.method_9515(builder);
        builder.method_11667(class_2741.field_12508);
    }

    @Override
    public class_3610 method_9545(class_2680 state) {
        return state.method_11654(class_2741.field_12508)
            ? class_3612.field_15910.method_15729(false)
            : super.method_9545(state);
    }

    @Override
    public class_2680 method_9605(class_1750 context) {
        class_2680 state = super.method_9605(context);
        // The superclass returns null when no face can be placed here, and that null is passed on
        // so the placement is refused.
        return state == null ? null : state.method_11657(
            class_2741.field_12508,
            context.method_8045().method_8316(context.method_8037()).method_39360(class_3612.field_15910)
        );
    }

    @Override
    protected class_2680 method_9559(
        class_2680 state,
        class_2350 direction,
        class_2680 neighborState,
        class_1936 world,
        class_2338 pos,
        class_2338 neighborPos
    ) {
        if (state.method_11654(class_2741.field_12508)) {
            // Schedules a water tick at water's own tick rate, so the water held in the block is
            // updated after each neighbour change.
            world.method_39281(pos, class_3612.field_15910, class_3612.field_15910.method_15789(world));
        }
        return super.method_9559(state, direction, neighborState, world, pos, neighborPos);
    }

    @Override
    public class_7118 method_41432() {
        return new class_7118(this);
    }
}
