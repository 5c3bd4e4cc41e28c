/*
 * Implements a downward-growing column of moss in which each block needs support from moss above
 * or from a block with a solid bottom face. On every neighbor change, the lowest block of a column
 * is marked with TIP, and a one-tick check is scheduled that breaks the block if it is
 * unsupported. Because breaking one block updates the block below it, removing the top of a column
 * breaks the rest in turn. Bone meal walks down to the tip and adds one block below it.
 */
package fr.talneza.palegarden;

import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2256;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2746;
import net.minecraft.class_3218;
import net.minecraft.class_3419;
import net.minecraft.class_3726;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

/** Hanging moss that needs support from above, grows downward with bone meal and breaks when unsupported. */
public final class HangingMossBlock extends class_2248 implements class_2256 {
    /**
     * True only on the lowest block of a column; it shortens the outline shape.
     */
    public static final class_2746 TIP = class_2746.method_11825("tip");

    public HangingMossBlock(class_4970.class_2251 settings) {
        super(settings);
        // New blocks default to being a tip until a neighbor update finds moss below them.
        method_9590(method_9564().method_11657(TIP, true));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(TIP);
    }

    @Override
    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        // Units are sixteenths of a block. The shape is 14 wide on x and z and normally full
        // height, but a tip starts 2 above the bottom, giving 1..15 by 2..16 by 1..15.
        return method_9541(1D, state.method_11654(TIP) ? 2D : 0D, 1D, 15D, 16D, 15D);
    }

    @Override
    public boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
        class_2338 above = pos.method_10084();
        class_2680 supportState = world.method_8320(above);
        // Support comes from moss above, which lets columns chain, from a block whose bottom side
        // is solid, or from one whose collision shape fully covers its bottom face.
        return supportState.method_27852(this) || supportState.method_26206(world, above, class_2350.field_11033) || class_2248.method_9501(supportState.method_26220(world, above), class_2350.field_11033);
    }

    @Override
    protected class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighbor, class_1936 world, class_2338 pos, class_2338 neighborPos) {
        if (!method_9558(state, world, pos)) {
            // Breaking is deferred by one tick because this method must return a state. The tick
            // rechecks support, so support restored in between keeps the block.
            world.method_39279(pos, this, 1);
        }
        // A block stops being the tip as soon as moss appears below it and becomes the tip again
        // when that moss is removed.
        return state.method_11657(TIP, !world.method_8320(pos.method_10074()).method_27852(this));
    }

    @Override
    protected void method_9588(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        if (!method_9558(state, world, pos)) {
            // The true flag makes the broken block drop its items.
            world.method_22352(pos, true);
        }
    }

    @Override
    public void method_9496(class_2680 state, class_1937 world, class_2338 pos, class_5819 random) {
        // Runs on average once per 500 display ticks, and only when the block directly above is in
        // LOG_TAG or is LEAVES. Moss hanging under other moss therefore stays silent.
        if (random.method_43048(500) == 0 && (world.method_8320(pos.method_10084()).method_26164(Palegarden.LOG_TAG)
                || world.method_8320(pos.method_10084()).method_27852(Palegarden.LEAVES))) {
            world.method_8486(pos.method_10263(), pos.method_10264(), pos.method_10260(), GardenSounds.sound("block.pale_hanging_moss.idle"), class_3419.field_15256, 1F, 1F, false);
        }
    }

    /**
     * Walks down while the block below is moss and returns the lowest moss position. If the block
     * below pos is not moss, pos itself is returned.
     */
    private class_2338 tip(class_1922 world, class_2338 pos) {
        while (world.method_8320(pos.method_10074()).method_27852(this)) pos = pos.method_10074();
        return pos;
    }

    @Override
    public boolean method_9651(class_4538 world, class_2338 pos, class_2680 state) {
        // Growth targets the cell under the tip, so fertilizing any block extends its column. That
        // cell must be air and inside the height limit.
        pos = tip(world, pos).method_10074();
        return world.method_22347(pos) && !world.method_31606(pos);
    }

    @Override
    public boolean method_9650(class_1937 world, class_5819 random, class_2338 pos, class_2680 state) {
        // There is no random chance here: every use that method_9651 accepts grows the column.
        return true;
    }

    @Override
    public void method_9652(class_3218 world, class_5819 random, class_2338 pos, class_2680 state) {
        pos = tip(world, pos).method_10074();
        // Air is rechecked because the world may have changed since method_9651. TIP is forced to
        // true on the new block, and the old tip loses it through its neighbor update.
        if (world.method_22347(pos)) world.method_8501(pos, state.method_11657(TIP, true));
    }
}
