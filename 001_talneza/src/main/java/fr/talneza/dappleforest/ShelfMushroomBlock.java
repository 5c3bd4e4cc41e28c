/*
 * A block that clings to the side of its support and stores the side it sticks out toward.
 * Placement takes the clicked face as the facing, rejects top and bottom faces, and checks for
 * support. Support means the block behind it, opposite the facing, has a solid full face toward
 * the mushroom. When that neighbour changes and support fails, the block turns into air.
 */
package fr.talneza.dappleforest;

import net.minecraft.class_1750;
import net.minecraft.class_1936;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2753;
import net.minecraft.class_4538;
import net.minecraft.class_4970;

/** A bracket fungus on a log's side; it falls off without the log. */
public final class ShelfMushroomBlock extends class_2248 {
    public static final class_2753 FACING = class_2741.field_12481;

    public ShelfMushroomBlock(class_4970.class_2251 settings) {
        super(settings);
        // Sets a default facing so states created without placement still carry a value.
        this.method_9590(this.method_9564().method_11657(FACING, class_2350.field_11043));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(FACING);
    }

    @Override
    protected boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) { // canPlaceAt
        class_2350 facing = state.method_11654(FACING);
        // For example, facing north puts the support one block south, and that block's north face
        // must be solid.
        class_2338 support = pos.method_10093(facing.method_10153());
        return world.method_8320(support).method_26206(world, support, facing);
    }

    @Override
    public class_2680 method_9605(class_1750 context) { // getPlacementState
        class_2350 side = context.method_8038();
        // Clicking a top or bottom face yields no state, so placement fails.
        if (side.method_10166().method_10178()) return null;
        class_2680 state = this.method_9564().method_11657(FACING, side);
        // The same support check as canPlaceAt; without support, null again cancels placement.
        return state.method_26184(context.method_8045(), context.method_8037()) ? state : null;
    }

    @Override
    protected class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 world,
            class_2338 pos, class_2338 neighborPos) { // getStateForNeighborUpdate
        // Only an update from the support side triggers the check; changes on other sides leave
        // the state as it is.
        return direction == state.method_11654(FACING).method_10153() && !state.method_26184(world, pos)
                ? class_2246.field_10124.method_9564() : state;
    }
}
