/*
 * Defines a small waterloggable block that soaks up water and then turns into a baby happy ghast.
 * Its state holds a facing, a waterlogged flag and a hydration count. Placement takes the first
 * two from the player and from the water at the spot. Random ticks raise hydration while the block
 * is waterlogged and lower it while dry. The fluid, neighbor-update, shape, rotate and mirror
 * overrides keep the waterlogged and facing properties consistent with the world.
 */
package fr.talneza.chasetheskies;

import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2415;
import net.minecraft.class_2470;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2753;
import net.minecraft.class_2758;
import net.minecraft.class_265;
import net.minecraft.class_3218;
import net.minecraft.class_3610;
import net.minecraft.class_3612;
import net.minecraft.class_3726;
import net.minecraft.class_3737;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

/**
 * The Dried Ghast block. Waterlogged, each random tick hydrates it one stage;
 * fully hydrated, the next one turns it into a baby happy ghast. Out of the
 * water it dries back a stage per random tick.
 */
public class DriedGhastBlock extends class_2248 implements class_3737 {
    public static final class_2753 FACING = class_2741.field_12481;
    public static final class_2746 WATERLOGGED = class_2741.field_12508;
    public static final class_2758 HYDRATION = class_2741.field_12497;
    /**
     * The outline is a 10 by 10 pixel footprint centred in the block (3 to 13 on both axes) and 10
     * pixels tall from the floor.
     */
    private static final class_265 SHAPE = class_2248.method_9541(3.0, 0.0, 3.0, 13.0, 10.0, 13.0);

    public DriedGhastBlock(class_4970.class_2251 settings) {
        super(settings);
        // The default state faces north, is dry and has hydration 0; the properties used here are
        // the ones registered in method_9515.
        method_9590(method_9595().method_11664().method_11657(FACING, class_2350.field_11043)
                .method_11657(WATERLOGGED, false).method_11657(HYDRATION, 0));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(FACING, WATERLOGGED, HYDRATION);
    }

    @Override
    public class_2680 method_9605(class_1750 context) {
        // The facing is the opposite of the player's horizontal facing, so the block looks back at
        // whoever placed it. Only still water at the spot makes it start waterlogged.
        return method_9564()
                .method_11657(FACING, context.method_8042().method_10153())
                .method_11657(WATERLOGGED, context.method_8045().method_8316(context.method_8037()).method_15772() == class_3612.field_15910);
    }

    @Override
    protected void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        // There are three branches: a dry block loses one stage, stopping at 0; a wet block gains
        // one stage while below 3; a wet block at 3 converts. Example: placed in water at 0, three
        // ticks bring it to 3 and the fourth spawns the ghast.
        int hydration = state.method_11654(HYDRATION);
        if (!state.method_11654(WATERLOGGED)) {
            // Flag 2 only sends the new state to clients; a change in hydration does not need
            // neighbor updates.
            if (hydration > 0) world.method_8652(pos, state.method_11657(HYDRATION, hydration - 1), 2);
        } else if (hydration < 3) {
            world.method_8652(pos, state.method_11657(HYDRATION, hydration + 1), 2);
        } else {
            // The block becomes water with flag 3, so neighbors are updated for the new fluid
            // before the ghast is created.
            world.method_8652(pos, class_2246.field_10382.method_9564(), 3);
            // If the entity cannot be created, the block is still replaced by water and nothing
            // spawns.
            HappyGhastEntity ghast = Chase.HAPPY_GHAST.method_5883(world);
            if (ghast != null) {
                ghast.method_7217(true);
                // The ghast is placed in the centre of the block's footprint at its floor height,
                // turned to the block's facing, with pitch 0.
                ghast.method_5808(pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5,
                        state.method_11654(FACING).method_10144(), 0.0F);
                world.method_8649(ghast);
            }
        }
    }

    @Override
    protected class_3610 method_9545(class_2680 state) {
        // A waterlogged state reports still water, so the world treats the block as holding a
        // water source.
        return state.method_11654(WATERLOGGED) ? class_3612.field_15910.method_15729(false) : super.method_9545(state);
    }

    @Override
    protected class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState,
                                     class_1936 world, class_2338 pos, class_2338 neighborPos) {
        if (state.method_11654(WATERLOGGED)) {
            // Schedules a water tick at water's own tick rate, so nearby water keeps flowing
            // around the block after a neighbor changes.
            world.method_39281(pos, class_3612.field_15910, class_3612.field_15910.method_15789(world));
        }
        return super.method_9559(state, direction, neighborState, world, pos, neighborPos);
    }

    @Override
    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return SHAPE;
    }

    @Override
    protected class_2680 method_9598(class_2680 state, class_2470 rotation) {
        return state.method_11657(FACING, rotation.method_10503(state.method_11654(FACING)));
    }

    @Override
    protected class_2680 method_9569(class_2680 state, class_2415 mirror) {
        // Mirroring is turned into the rotation that the mirror applies to the current facing,
        // then handed to rotate.
        return method_9598(state, mirror.method_10345(state.method_11654(FACING)));
    }
}
