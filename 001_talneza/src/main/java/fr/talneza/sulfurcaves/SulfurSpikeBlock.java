/*
 * A directional spike block that stacks into columns, whose state holds a facing, a thickness
 * stage, a waterlogged flag and an attached flag. Placement and every neighbour update run
 * refresh, which recomputes thickness and attachment from the blocks behind and ahead. method_9558
 * requires a same-facing spike or a qualifying face behind; when that fails, a tick is scheduled
 * so method_9588 turns a downward spike into a falling block or breaks any other. method_9514
 * sometimes extends a short downward column hanging from sulfur, and the shape narrows toward the
 * tip.
 */
package fr.talneza.sulfurcaves;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_1297;
import net.minecraft.class_1540;
import net.minecraft.class_1676;
import net.minecraft.class_1685;
import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_1944;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2415;
import net.minecraft.class_2470;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2753;
import net.minecraft.class_2754;
import net.minecraft.class_3218;
import net.minecraft.class_3610;
import net.minecraft.class_3612;
import net.minecraft.class_3726;
import net.minecraft.class_3737;
import net.minecraft.class_3965;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5691;
import net.minecraft.class_5819;

public final class SulfurSpikeBlock extends class_2248 implements class_3737 {
    public static final MapCodec<SulfurSpikeBlock> CODEC = method_54094(SulfurSpikeBlock::new);
    public static final class_2753 FACING = class_2741.field_28062;
    public static final class_2754<class_5691> THICKNESS = class_2741.field_28063;
    public static final class_2746 WATERLOGGED = class_2741.field_12508;
    /**
     * True when the block behind is not a spike, marking the base of a column.
     */
    public static final class_2746 ATTACHED = class_2746.method_11825("attached");

    public SulfurSpikeBlock(class_4970.class_2251 settings) {
        super(settings);
        // Default state is facing field_11033 (the downward growth direction used below), tip
        // stage field_28065, dry and attached.
        method_9590(
                method_9564()
                        .method_11657(FACING, class_2350.field_11033)
                        .method_11657(THICKNESS, class_5691.field_28065)
                        .method_11657(WATERLOGGED, false)
                        .method_11657(ATTACHED, true)
        );
    }

    @Override
    public MapCodec<SulfurSpikeBlock> method_53969() {
        return CODEC;
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(FACING, THICKNESS, WATERLOGGED, ATTACHED);
    }

    @Override
    public class_2680 method_9605(class_1750 ctx) {
        // Keeps the context direction only when its axis is field_11052; any other direction falls
        // back to field_11036.
        class_2350 facing = ctx.method_8038().method_10166() == class_2350.class_2351.field_11052
                ? ctx.method_8038() : class_2350.field_11036;
        return refresh(method_9564()
                .method_11657(FACING, facing)
                .method_11657(WATERLOGGED, ctx.method_8045().method_8316(ctx.method_8037()).method_39360(class_3612.field_15910)), ctx.method_8045(), ctx.method_8037());
    }

    /**
     * Thickness comes from the block ahead. A spike facing back gives field_28064, and no
     * same-facing spike gives field_28065. Otherwise a base gets field_28068, and a middle block
     * gets field_28066 when its next is field_28065, or field_28067 if not. A 4-long column reads,
     * base to tip: field_28068, field_28067, field_28066, field_28065.
     */
    public static class_2680 refresh(class_2680 state, class_4538 world, class_2338 pos) {
        class_2350 direction = state.method_11654(FACING);
        class_2680 support = world.method_8320(pos.method_10093(direction.method_10153()));
        class_2680 next = world.method_8320(pos.method_10093(direction));
        boolean attached = !support.method_27852(SulfurCaves.SULFUR_SPIKE);
        // The next block's stored thickness is read, so stages settle as neighbour updates ripple
        // along the column.
        boolean hasNext = next.method_27852(SulfurCaves.SULFUR_SPIKE) && next.method_11654(FACING) == direction;
        boolean merge = next.method_27852(SulfurCaves.SULFUR_SPIKE) && next.method_11654(FACING) == direction.method_10153();
        class_5691 thickness = merge
                ? class_5691.field_28064
                : !hasNext
                ? class_5691.field_28065
                : attached
                ? class_5691.field_28068
                : next.method_11654(THICKNESS) == class_5691.field_28065
                ? class_5691.field_28066
                : class_5691.field_28067;
        return state.method_11657(ATTACHED, attached).method_11657(THICKNESS, thickness);
    }

    @Override
    protected boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
        class_2350 direction = state.method_11654(FACING);
        class_2338 behind = pos.method_10093(direction.method_10153());
        class_2680 support = world.method_8320(behind);
        // Survives when backed by a same-facing spike, or when method_26206 holds for the face
        // behind; && binds tighter than ||.
        return support.method_27852(this) && support.method_11654(FACING) == direction
                || support.method_26206(world, behind, direction);
    }

    @Override
    protected class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighbor,
                                     class_1936 world, class_2338 pos, class_2338 neighborPos) {
        // A waterlogged spike schedules a tick for its water, using that fluid's own delay.
        if (state.method_11654(WATERLOGGED)) {
            world.method_39281(pos, class_3612.field_15910, class_3612.field_15910.method_15789(world));
        }
        // An unsupported spike is not removed here; a block tick delayed by 2 lets method_9588
        // deal with it.
        if (!state.method_26184(world, pos)) {
            world.method_39279(pos, this, 2);
        }
        // Re-running refresh on every neighbour change is how stage changes spread along a column.
        return refresh(state, world, pos);
    }

    @Override
    protected void method_9588(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        if (!state.method_26184(world, pos)) {
            // Only downward spikes fall, and the falling copy is made without water. Any other
            // facing breaks with the drop flag set.
            if (state.method_11654(FACING) == class_2350.field_11033) {
                class_1540 falling = class_1540.method_40005(
                        world, pos, state.method_11657(WATERLOGGED, false)
                );
                falling.method_6965(2.0F, 20);
                falling.method_49181();
            } else {
                world.method_22352(pos, true);
            }
        }
    }

    @Override
    protected void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        // Growth needs a dry, downward, tip-stage spike and a 1-in-8 roll.
        if (state.method_11654(FACING) != class_2350.field_11033
                || state.method_11654(THICKNESS) != class_5691.field_28065
                || state.method_11654(WATERLOGGED)
                || random.method_43048(8) != 0) {
            return;
        }
        // Counts spikes upward from this tip, stopping at 6 or at the first non-spike, which is
        // left in root.
        int length = 1;
        class_2338 root = pos.method_10084();
        while (length < 6 && world.method_8320(root).method_27852(this)) {
            length++;
            root = root.method_10084();
        }
        // Requires fewer than 5 spikes, so a column never exceeds 5 this way. The block above must
        // be sulfur, method_22347 must hold below, and field_9282 light below must be at most 11.
        // For example, a 3-spike column under sulfur gains a fourth.
        if (length < 5
                && world.method_8320(root).method_27852(SulfurCaves.SULFUR)
                && world.method_22347(pos.method_10074())
                && world.method_8314(class_1944.field_9282, pos.method_10074()) <= 11) {
            // The new tip is placed unattached. Flag 3 lets the old tip get a neighbour update, so
            // its refresh moves it to a middle stage.
            world.method_8652(pos.method_10074(), method_9564().method_11657(ATTACHED, false), 3);
        }
    }

    @Override
    public void method_9554(class_1937 world, class_2680 state, class_2338 pos, class_1297 entity, float distance) {
        super.method_9554(world, state, pos, entity, distance);
    }

    @Override
    protected class_3610 method_9545(class_2680 state) {
        // Waterlogged states report the field_15910 state from method_15729(false); others use the
        // default.
        return state.method_11654(WATERLOGGED) ? class_3612.field_15910.method_15729(false) : super.method_9545(state);
    }

    @Override
    protected void method_19286(class_1937 world, class_2680 state, class_3965 hit,
                                   class_1676 projectile) {
        // A hit breaks the spike, with drops, only on the server and only for class_1685
        // projectiles.
        if (!world.field_9236 && projectile instanceof class_1685) {
            world.method_22352(hit.method_17777(), true);
        }
    }

    @Override
    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        // Half-width in pixels is 3 for field_28065, 6 for field_28068 and 4 otherwise, spanning
        // 8±width across and all 16 along the axis. The base stage is therefore 12 pixels wide.
        int width = state.method_11654(THICKNESS) == class_5691.field_28065
                ? 3
                : state.method_11654(THICKNESS) == class_5691.field_28068 ? 6 : 4;
        return switch (state.method_11654(FACING).method_10166()) {
            case field_11048 -> method_9541(0.0, 8 - width, 8 - width, 16.0, 8 + width, 8 + width);
            case field_11052 -> method_9541(8 - width, 0.0, 8 - width, 8 + width, 16.0, 8 + width);
            case field_11051 -> method_9541(8 - width, 8 - width, 0.0, 8 + width, 8 + width, 16.0);
        };
    }

    @Override
    protected class_2680 method_9598(class_2680 state, class_2470 rotation) {
        return state.method_11657(FACING, rotation.method_10503(state.method_11654(FACING)));
    }

    @Override
    protected class_2680 method_9569(class_2680 state, class_2415 mirror) {
        // The mirror is turned into a rotation for the current facing via method_10345, then
        // applied through method_26186.
        return state.method_26186(mirror.method_10345(state.method_11654(FACING)));
    }
}
