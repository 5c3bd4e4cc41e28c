/*
 * A single-block bed that takes its facing from placement and, when used, asks the player to sleep
 * at its position. destroy is a separate static helper that removes the bed without drops. It acts
 * only when the given state belongs to a straw bed.
 */
package fr.talneza.dappleforest;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2753;
import net.minecraft.class_3965;
import net.minecraft.class_4970;

/** A one-block straw bed, spent once slept in. */
public final class StrawBedBlock extends class_2248 {
    public static final class_2753 FACING = class_2741.field_12481;

    public StrawBedBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(FACING);
    }

    @Override
    public class_2680 method_9605(class_1750 context) {
        // The facing is taken from the placement context's horizontal direction.
        return this.method_9564().method_11657(FACING, context.method_8042());
    }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) { // onUse
        // The client returns at once; the server decides whether sleeping succeeds.
        if (world.field_9236) return class_1269.field_21466;
        // Sleeping yields either a failure reason or success; a failure maps to one result and a
        // successful sleep to the other.
        return player.method_7269(pos).map(reason -> class_1269.field_5811, slept -> class_1269.field_5812);
    }

    /** Breaks the bed without dropping it, as the straw is spent. */
    public static void destroy(class_1937 world, class_2338 pos, class_2680 state) {
        if (state.method_26204() instanceof StrawBedBlock) {
            // Passing false removes the block without dropping its item, and no entity is recorded
            // as breaking it.
            world.method_8651(pos, false, null);
        }
    }
}
