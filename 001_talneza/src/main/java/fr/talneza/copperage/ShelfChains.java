/*
 * Keeps powered shelf blocks that face the same way linked into side-by-side chains of at most
 * three, storing each block's links in its SIDE property. connected walks outward from a position
 * and returns the chain in order. up joins a newly powered, unlinked shelf to neighbouring chains
 * while the total stays within three, and down cuts the links that neighbours held toward a
 * position. Every read and write goes through the level, so each call sees the SIDE values left by
 * earlier calls.
 */
package fr.talneza.copperage;

import java.util.LinkedList;
import java.util.List;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;

public final class ShelfChains {
    /**
     * A neighbour counts only if it is a powered shelf with the same facing; unpowered or turned
     * shelves act as gaps.
     */
    private static boolean valid(class_2680 state, class_2350 facing) {
        return state.method_26204() instanceof ShelfBlock
                && state.method_11654(ShelfBlock.POWERED)
                && state.method_11654(ShelfBlock.FACING) == facing;
    }

    /**
     * Returns null for any block that fails valid, which callers use as their stop signal.
     */
    private static ShelfBlock.Side part(class_1937 level, class_2338 pos, class_2350 facing) {
        class_2680 state = level.method_8320(pos);
        return valid(state, facing) ? state.method_11654(ShelfBlock.SIDE) : null;
    }

    /**
     * True when the side value means a link on the block's left: RIGHT marks the right end of a
     * chain, and CENTER has both links.
     */
    private static boolean left(ShelfBlock.Side side) {
        return side == ShelfBlock.Side.RIGHT || side == ShelfBlock.Side.CENTER;
    }

    private static boolean right(ShelfBlock.Side side) {
        return side == ShelfBlock.Side.LEFT || side == ShelfBlock.Side.CENTER;
    }

    /**
     * Inverse of left and right: (true, true) gives CENTER, (true, false) RIGHT, (false, true)
     * LEFT, (false, false) UNCONNECTED.
     */
    private static ShelfBlock.Side side(boolean left, boolean right) {
        return left ? right ? ShelfBlock.Side.CENTER : ShelfBlock.Side.RIGHT
                : right ? ShelfBlock.Side.LEFT : ShelfBlock.Side.UNCONNECTED;
    }

    /**
     * Writes only when the block is still a shelf and the value differs; flag 3 notifies
     * neighbours and clients.
     */
    private static void set(class_1937 level, class_2338 pos, ShelfBlock.Side side) {
        class_2680 state = level.method_8320(pos);
        if (state.method_26204() instanceof ShelfBlock && state.method_11654(ShelfBlock.SIDE) != side) {
            level.method_8652(pos, state.method_11657(ShelfBlock.SIDE, side), 3);
        }
    }

    /**
     * Builds the chain in left-to-right order, looking at most two blocks each way, and returns an
     * empty list when pos is not a powered shelf. Example: LEFT, CENTER, RIGHT in a row, called at
     * CENTER: the left step finds LEFT, which links right, so it goes first and that walk stops;
     * the right step appends RIGHT, giving three positions.
     */
    public static List<class_2338> connected(class_1937 level, class_2338 pos) {
        class_2680 state = level.method_8320(pos);
        if (!(state.method_26204() instanceof ShelfBlock) || !state.method_11654(ShelfBlock.POWERED)) return List.of();
        class_2350 facing = state.method_11654(ShelfBlock.FACING);
        LinkedList<class_2338> positions = new LinkedList<>();
        positions.add(pos);
        // A neighbour is included only if it links back toward pos, and only a CENTER neighbour
        // lets the walk go one step further.
        for (int i = 1; i < 3; i++) {
            class_2338 next = pos.method_10079(facing.method_10170(), i);
            ShelfBlock.Side side = part(level, next, facing);
            if (side == null) break;
            if (right(side)) positions.addFirst(next);
            if (side != ShelfBlock.Side.CENTER) break;
        }
        for (int i = 1; i < 3; i++) {
            class_2338 next = pos.method_10079(facing.method_10160(), i);
            ShelfBlock.Side side = part(level, next, facing);
            if (side == null) break;
            if (left(side)) positions.addLast(next);
            if (side != ShelfBlock.Side.CENTER) break;
        }
        return positions;
    }

    /**
     * Takes the old state because the block at pos may already be gone; its facing picks the two
     * neighbours. Each neighbour keeps its far-side link and loses the one toward pos, so a CENTER
     * left neighbour becomes RIGHT.
     */
    public static void down(class_1937 level, class_2338 pos, class_2680 oldState) {
        class_2350 facing = oldState.method_11654(ShelfBlock.FACING);
        class_2338 leftPos = pos.method_10093(facing.method_10170());
        class_2338 rightPos = pos.method_10093(facing.method_10160());
        ShelfBlock.Side left = part(level, leftPos, facing);
        ShelfBlock.Side right = part(level, rightPos, facing);
        if (left != null) set(level, leftPos, side(left(left), false));
        if (right != null) set(level, rightPos, side(false, right(right)));
    }

    /**
     * Acts only for a shelf that is now powered and unlinked and was not already a linked powered
     * shelf, so an unchanged chain is left alone.
     */
    public static void up(class_1937 level, class_2338 pos, class_2680 newState, class_2680 old) {
        if (!newState.method_11654(ShelfBlock.POWERED) || newState.method_11654(ShelfBlock.SIDE) != ShelfBlock.Side.UNCONNECTED) return;
        if (old.method_26204() instanceof ShelfBlock
                && old.method_11654(ShelfBlock.POWERED)
                && old.method_11654(ShelfBlock.SIDE) != ShelfBlock.Side.UNCONNECTED) return;
        class_2350 facing = newState.method_11654(ShelfBlock.FACING);
        class_2338 leftPos = pos.method_10093(facing.method_10170());
        class_2338 rightPos = pos.method_10093(facing.method_10160());
        ShelfBlock.Side left = part(level, leftPos, facing);
        ShelfBlock.Side right = part(level, rightPos, facing);
        int leftSize = left == null ? 0 : connected(level, leftPos).size();
        int rightSize = right == null ? 0 : connected(level, rightPos).size();
        int size = 1;
        boolean leftConnected = false;
        boolean rightConnected = false;
        // Left is tried first and its size is added to size, so the right side only fits in what
        // remains. Example: left chain 2, right chain 1: 2 + 1 = 3 joins, then 1 + 3 = 4 does not,
        // so pos becomes RIGHT.
        if (leftSize > 0 && leftSize + size <= 3) {
            leftConnected = true;
            set(level, leftPos, side(left(left), true));
            size += leftSize;
        }
        if (rightSize > 0 && rightSize + size <= 3) {
            rightConnected = true;
            set(level, rightPos, side(true, right(right)));
        }
        set(level, pos, side(leftConnected, rightConnected));
    }
}
