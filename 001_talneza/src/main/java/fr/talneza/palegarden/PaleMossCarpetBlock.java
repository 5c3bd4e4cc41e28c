/*
 * Implements a moss carpet whose state holds a floor flag and four wall flags. The outline is the
 * union of a one-pixel floor slab and a one-pixel panel for each flagged wall. A floor carpet
 * needs a non-air block below, and a wall-only carpet needs this same block below. Any neighbour
 * change that breaks that rule turns it to air. placeAt generates one on random solid walls and,
 * where a wall continues one block higher, stacks a wall-only carpet on top.
 */
package fr.talneza.palegarden;

import java.util.Map;

import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2746;
import net.minecraft.class_3726;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

/**
 * Pale moss carpet: lies on the ground (bottom) and may climb the walls beside it;
 * a carpet without bottom stands on a climbing one and carries it up.
 */
public final class PaleMossCarpetBlock extends class_2248 {
    public static final class_2746 BOTTOM = class_2746.method_11825("bottom");
    /**
     * Holds only the four horizontal directions, and the shape and placement loops iterate this
     * map, so up and down never become wall flags.
     */
    public static final Map<class_2350, class_2746> SIDES = Map.of(
        class_2350.field_11043, class_2746.method_11825("north"),
        class_2350.field_11034, class_2746.method_11825("east"),
        class_2350.field_11035, class_2746.method_11825("south"),
        class_2350.field_11039, class_2746.method_11825("west")
    );

    public PaleMossCarpetBlock(class_4970.class_2251 settings) {
        super(settings);
        // Default state lies on the floor and climbs no wall.
        class_2680 state = this.method_9564().method_11657(BOTTOM, true);
        for (class_2746 side : SIDES.values()) {
            state = state.method_11657(side, false);
        }
        this.method_9590(state);
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(BOTTOM);
        SIDES.values().forEach(builder::method_11667);
    }

    @Override
    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        // The floor is a slab 1 pixel thick, and a carpet without a floor starts from the empty
        // shape.
        class_265 shape = state.method_11654(BOTTOM) ? method_9541(0, 0, 0, 16, 1, 16) : class_259.method_1073();
        for (Map.Entry<class_2350, class_2746> side : SIDES.entrySet()) {
            int x = side.getKey().method_10148(), z = side.getKey().method_10165();
            if (state.method_11654(side.getValue())) {
                // East has x offset 1 and z 0, giving the box x 15..16, z 0..16 at full height.
                // North (z -1) gives z 0..1 across the full width.
                shape = class_259.method_1084(shape, method_9541(x > 0 ? 15 : 0, 0, z > 0 ? 15 : 0, x < 0 ? 1 : 16, 16, z < 0 ? 1 : 16));
            }
        }
        return shape;
    }

    @Override
    public boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
        class_2680 below = world.method_8320(pos.method_10074());
        // A floor carpet accepts any non-air block below, while a wall-only carpet accepts only
        // another carpet of this block.
        return state.method_11654(BOTTOM) ? !below.method_26215() : below.method_27852(this);
    }

    @Override
    protected class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighbor, class_1936 world, class_2338 pos, class_2338 neighborPos) {
        // Rechecks placement after every neighbour change, so when the carpet below a climbing one
        // becomes air, the upper one fails its check too.
        return this.method_9558(state, world, pos) ? state : class_2246.field_10124.method_9564();
    }

    /** Places a carpet climbing some of the solid walls beside it, and a carpet above it where those walls go on. */
    public static void placeAt(class_1936 world, class_2338 pos, class_5819 random, int flags) {
        class_2680 state = Palegarden.CARPET.method_9564();
        class_2680 top = state.method_11657(BOTTOM, false);
        boolean climbs = false;
        for (Map.Entry<class_2350, class_2746> side : SIDES.entrySet()) {
            // Each side with a solid facing wall gets a coin flip.
            if (wall(world, pos, side.getKey()) && random.method_43056()) {
                state = state.method_11657(side.getValue(), true);
                // The upper carpet takes only the sides whose wall also extends to the block
                // above, and only those sides set climbs.
                if (wall(world, pos.method_10084(), side.getKey())) {
                    top = top.method_11657(side.getValue(), true);
                    climbs = true;
                }
            }
        }
        // The lower carpet goes first because the upper one, having no floor, is valid only with
        // this block beneath it.
        world.method_8652(pos, state, flags);
        // The upper carpet is written only into air, so no existing block is replaced.
        if (climbs && world.method_22347(pos.method_10084())) {
            world.method_8652(pos.method_10084(), top, flags);
        }
    }

    private static boolean wall(class_1936 world, class_2338 pos, class_2350 side) {
        class_2338 wall = pos.method_10093(side);
        // Tests the neighbour's face that looks back toward pos. For east, that is the block at
        // pos.east() and its west face.
        return world.method_8320(wall).method_26206(world, wall, side.method_10153());
    }
}
