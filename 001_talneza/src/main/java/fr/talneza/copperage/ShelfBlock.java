/*
 * Implements a three-slot shelf with a block entity, redstone power and a property for linking to
 * neighboring shelves. A change in redstone flips POWERED, and onBlockAdded then links or unlinks
 * neighbors through ShelfChains. Right-clicking the front face either swaps one slot with the held
 * stack or, when powered, swaps every slot of the connected chain with player inventory slots.
 * Breaking the shelf scatters its contents and unlinks it.
 */
package fr.talneza.copperage;

import com.mojang.serialization.MapCodec;

import java.util.List;
import java.util.Locale;

import net.minecraft.class_1264;
import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2464;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2753;
import net.minecraft.class_2754;
import net.minecraft.class_3419;
import net.minecraft.class_3542;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_9062;

public class ShelfBlock extends class_2237 {
    /**
     * The codec rebuilds the block from its settings and is returned by method_53969.
     */
    public static final MapCodec<ShelfBlock> CODEC = method_54094(ShelfBlock::new);
    public static final class_2753 FACING = class_2741.field_12481;
    public static final class_2746 POWERED = class_2741.field_12484;
    /**
     * Saved under the name side_chain, using the lowercase enum names.
     */
    public static final class_2754<Side> SIDE = class_2754.method_11850("side_chain", Side.class);

    // RIGHT: linked to the shelf on its clockwise side, LEFT: to the other one, CENTER: both.
    public enum Side implements class_3542 {
        LEFT, RIGHT, CENTER, UNCONNECTED;

        @Override
        public String method_15434() {
            // State names are the constants in lowercase; CENTER, for example, becomes center.
            return name().toLowerCase(Locale.ROOT);
        }
    }

    public ShelfBlock(class_4970.class_2251 settings) {
        super(settings);
        // The default state faces north, is unpowered and is unlinked.
        method_9590(method_9595().method_11664().method_11657(FACING, class_2350.field_11043).method_11657(POWERED, false).method_11657(SIDE, Side.UNCONNECTED));
    }

    @Override protected MapCodec<? extends class_2237> method_53969() { return CODEC; }
    @Override public class_2586 method_10123(class_2338 pos, class_2680 state) { return new ShelfEntity(pos, state); }
    /**
     * Renders as a normal block model, since a block with an entity otherwise renders invisibly.
     */
    @Override protected class_2464 method_9604(class_2680 state) { return class_2464.field_11458; }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(FACING, POWERED, SIDE);
    }

    @Override
    public class_2680 method_9605(class_1750 context) {
        // The front faces the placer, and the shelf starts powered if redstone already reaches the
        // spot.
        return method_9564().method_11657(FACING, context.method_8042().method_10153())
                .method_11657(POWERED, context.method_8045().method_49803(context.method_8037()));
    }

    @Override
    protected void method_9612(class_2680 state, class_1937 level, class_2338 pos, class_2248 source, class_2338 sourcePos, boolean notify) {
        boolean powered = level.method_49803(pos);
        // Only the server reacts, and only when the power actually changes.
        if (level.field_9236 || powered == state.method_11654(POWERED)) return;
        // Every power change resets SIDE to UNCONNECTED so that ShelfChains rebuilds the links
        // from scratch. Flag 3 updates both neighbors and clients.
        level.method_8652(pos, state.method_11657(POWERED, powered).method_11657(SIDE, Side.UNCONNECTED), 3);
        level.method_8396(null, pos, CopperSounds.sound(powered ? "block.shelf.activate" : "block.shelf.deactivate"), class_3419.field_15245, 1.0F, 1.0F);
    }

    @Override
    protected void method_9615(class_2680 state, class_1937 level, class_2338 pos, class_2680 old, boolean notify) {
        // Runs on each state set, including the power flip above: powered states link and
        // unpowered ones unlink. The old state is passed to up.
        if (state.method_11654(POWERED)) ShelfChains.up(level, pos, state, old);
        else ShelfChains.down(level, pos, state);
    }

    @Override
    protected void method_9536(class_2680 state, class_1937 level, class_2338 pos, class_2680 next, boolean moved) {
        // Items drop and the chain unlinks only when the block itself goes away, not on a state
        // change. super runs last, so the block entity still exists while its items are scattered.
        if (!state.method_27852(next.method_26204())) {
            if (level.method_8321(pos) instanceof ShelfEntity shelf) class_1264.method_5451(level, pos, shelf);
            ShelfChains.down(level, pos, state);
        }
        super.method_9536(state, level, pos, next, moved);
    }

    @Override
    protected class_9062 method_55765(class_1799 stack, class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        class_2350 facing = state.method_11654(FACING);
        // A click on any face other than the front, or with no shelf entity present, passes on to
        // the default interaction.
        if (hit.method_17780() != facing || !(level.method_8321(pos) instanceof ShelfEntity shelf)) return class_9062.field_47731;
        // Slots run from the player's left to right across the front face.
        class_2350 right = facing.method_10160();
        // The hit position relative to the block's corner, so each axis lies between 0 and 1.
        class_243 local = hit.method_17784().method_1020(class_243.method_24954(pos));
        double across = right.method_10148() != 0 ? local.field_1352 : local.field_1350;
        // Flip when the right-hand direction points negative. Facing north, right is east and
        // across is local x, so a hit at x 0.7 gives slot 2. Facing south, right is west, so x 0.7
        // becomes 0.3 and gives slot 0.
        if (right.method_10148() + right.method_10165() < 0) across = 1 - across;
        // The clamp turns an across of exactly 1.0, which would give slot 3, back into slot 2.
        int slot = Math.max(0, Math.min(2, (int) (across * 3)));
        // The client reports success without touching any inventory; the server performs the swap.
        if (level.field_9236) return class_9062.field_47728;
        if (state.method_11654(POWERED)) {
            List<class_2338> chain = ShelfChains.connected(level, pos);
            // Shelf i in the chain trades with player inventory slots 3i to 3i+2, so the second
            // shelf uses slots 3, 4 and 5. A position without a shelf entity is skipped, but its
            // slot range is still used up.
            for (int i = 0; i < chain.size(); i++) {
                if (!(level.method_8321(chain.get(i)) instanceof ShelfEntity linked)) continue;
                for (int j = 0; j < 3; j++) {
                    int hotbar = i * 3 + j;
                    player.method_31548().method_5447(hotbar, linked.swapStack(j, player.method_31548().method_5438(hotbar)));
                }
                // Each changed shelf is marked dirty so that it gets saved.
                linked.method_5431();
            }
            level.method_8396(null, pos, CopperSounds.sound("block.shelf.multi_swap"), class_3419.field_15245, 1.0F, 1.0F);
            return class_9062.field_47728;
        }
        // An empty hand on an empty slot does nothing.
        if (stack.method_7960() && shelf.method_5438(slot).method_7960()) return class_9062.field_47731;
        // The held stack goes into the slot, and the slot's previous stack goes into the hand.
        class_1799 taken = shelf.swapStack(slot, stack);
        player.method_6122(hand, taken);
        shelf.method_5431();
        // The sound depends on the outcome, checked after the swap: nothing coming back means a
        // place, an empty hand means a take, and anything else is a swap.
        String sound = taken.method_7960() ? "place_item" : stack.method_7960() ? "take_item" : "single_swap";
        level.method_8396(null, pos, CopperSounds.sound("block.shelf." + sound), class_3419.field_15245, 1.0F, 1.0F);
        return class_9062.field_47728;
    }
}
