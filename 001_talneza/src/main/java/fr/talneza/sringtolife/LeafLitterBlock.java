/*
 * Thin ground-cover block with a facing and a segment count from one to four. Placing its own item
 * onto it replaces the block, and method_9605 then raises the existing count. A fresh placement
 * starts at one segment, facing opposite the placer's horizontal facing. It needs a full solid top
 * face below and becomes air when an update from below finds that support gone.
 */
package fr.talneza.sringtolife;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2758;
import net.minecraft.class_3726;
import net.minecraft.class_4538;
import net.minecraft.class_4970;

// Fallen leaves in one to four segments, stacked by placing more on the same spot
public final class LeafLitterBlock extends class_2248 {
    public static final class_2758 SEGMENTS = class_2758.method_11867("segment_amount", 1, 4);

    public LeafLitterBlock(class_4970.class_2251 settings) {
        super(settings);
        // The default state faces north with one segment.
        method_9590(method_9564().method_11657(class_2741.field_12481, class_2350.field_11043).method_11657(SEGMENTS, 1));
    }

    @Override protected MapCodec<? extends class_2248> method_53969() { return method_54094(LeafLitterBlock::new); }

    @Override protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) { builder.method_11667(class_2741.field_12481, SEGMENTS); }

    @Override protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        // The outline is one pixel thick over the whole block, whatever the segment count.
        return class_2248.method_9541(0, 0, 0, 16, 1, 16);
    }

    @Override protected boolean method_9616(class_2680 state, class_1750 context) {
        // In-place replacement is allowed when method_8046 is false, the held item is this block's
        // item and fewer than four segments are stacked. Otherwise the base rule decides, so a
        // fifth placement does not stack.
        return !context.method_8046() && context.method_8041().method_31574(method_8389()) && state.method_11654(SEGMENTS) < 4 || super.method_9616(state, context);
    }

    @Override public class_2680 method_9605(class_1750 context) {
        class_2680 state = context.method_8045().method_8320(context.method_8037());
        // Reads the block already at the placement position: if it is this block, one segment is
        // added and Math.min caps the count at 4 (2 becomes 3). Otherwise a fresh one-segment
        // state is used.
        return state.method_27852(this) ? state.method_11657(SEGMENTS, Math.min(4, state.method_11654(SEGMENTS) + 1))
            : method_9564().method_11657(class_2741.field_12481, context.method_8042().method_10153());
    }

    @Override protected boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
        return world.method_8320(pos.method_10074()).method_26206(world, pos.method_10074(), class_2350.field_11036);
    }

    @Override protected class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 world, class_2338 pos, class_2338 neighborPos) {
        // Only an update from below re-checks support; changes on the other sides keep the state
        // as it is.
        return direction == class_2350.field_11033 && !state.method_26184(world, pos) ? class_2246.field_10124.method_9564() : state;
    }
}
