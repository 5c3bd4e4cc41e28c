/*
 * Defines a waterloggable statue block with a facing, one of four poses, and a block entity
 * holding its item data and name. Each instance has a fixed aging level and waxed flag, exposed
 * through the Aging interface, whose age method handles random ticks. Using the block with an
 * empty hand or most items cycles the pose. Using a stack from one item tag on an unaged, unwaxed
 * statue replaces the block with a spawned golem that takes the statue's name. Comparators read
 * the pose, and swapping between statue blocks keeps the block entity.
 */
package fr.talneza.copperage;

import com.mojang.serialization.MapCodec;

import java.util.Locale;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2415;
import net.minecraft.class_2464;
import net.minecraft.class_2470;
import net.minecraft.class_2586;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2753;
import net.minecraft.class_2754;
import net.minecraft.class_3218;
import net.minecraft.class_3419;
import net.minecraft.class_3489;
import net.minecraft.class_3542;
import net.minecraft.class_3610;
import net.minecraft.class_3612;
import net.minecraft.class_3726;
import net.minecraft.class_3737;
import net.minecraft.class_3965;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5712;
import net.minecraft.class_5819;
import net.minecraft.class_9062;
import net.minecraft.class_9334;

public class StatueBlock extends class_2237 implements CopperBlocks.Aging, class_3737 {
    /**
     * The codec always rebuilds with level 0 and unwaxed, whatever the properties.
     */
    public static final MapCodec<StatueBlock> CODEC = method_54094(properties -> new StatueBlock(properties, 0, false));
    public static final class_2753 FACING = class_2741.field_12481;
    public static final class_2754<Pose> POSE = class_2754.method_11850("copper_golem_pose", Pose.class);
    public static final class_2746 WATERLOGGED = class_2741.field_12508;

    /**
     * Fixed per block instance; the item interaction only turns a level 0 statue back into a
     * golem.
     */
    private final int level;
    private final boolean waxed;

    public enum Pose implements class_3542 {
        STANDING, SITTING, RUNNING, STAR;

        @Override
        public String method_15434() {
            return name().toLowerCase(Locale.ROOT);
        }
    }

    public StatueBlock(class_4970.class_2251 properties, int level, boolean waxed) {
        super(properties);
        this.level = level;
        this.waxed = waxed;
        // The default state faces north, standing and dry.
        method_9590(method_9595().method_11664().method_11657(FACING, class_2350.field_11043).method_11657(POSE, Pose.STANDING).method_11657(WATERLOGGED, false));
    }

    @Override
    public void method_9567(class_1937 level, class_2338 pos, class_2680 state, class_1309 placer, class_1799 stack) {
        super.method_9567(level, pos, state, placer, stack);
        // Hands a data component from the placed stack to the statue entity, which later uses it
        // for the pick stack and the golem's name.
        if (level.method_8321(pos) instanceof StatueEntity statue) statue.setStatueName(stack.method_57824(class_9334.field_49631));
    }

    @Override
    public class_1799 method_9574(class_4538 level, class_2338 pos, class_2680 state) {
        // Falls back to a plain stack of this block when no statue entity is present.
        return level.method_8321(pos) instanceof StatueEntity statue
                ? statue.getItem(state)
                : new class_1799(this);
    }

    @Override public int level() { return level; }
    @Override public boolean waxed() { return waxed; }
    @Override protected MapCodec<? extends class_2237> method_53969() { return CODEC; }
    @Override public class_2586 method_10123(class_2338 pos, class_2680 state) { return new StatueEntity(pos, state); }

    @Override
    protected void method_9536(class_2680 state, class_1937 level, class_2338 pos, class_2680 next, boolean movedByPiston) {
        // Keeps the block entity when the statue is replaced by another statue block.
        if (next.method_26204() instanceof StatueBlock) return;
        super.method_9536(state, level, pos, next, movedByPiston);
    }

    @Override
    protected class_2464 method_9604(class_2680 state) {
        return class_2464.field_11456;
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(FACING, POSE, WATERLOGGED);
    }

    @Override
    public class_2680 method_9605(class_1750 context) {
        // Faces opposite the player's horizontal facing, so the statue looks toward the player;
        // waterlogged when the fluid at the position is water.
        return method_9564()
                .method_11657(FACING, context.method_8042().method_10153())
                .method_11657(WATERLOGGED, context.method_8045().method_8316(context.method_8037()).method_15772() == class_3612.field_15910);
    }

    @Override
    protected class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
        // In sixteenths of a block: 3 to 13 on both horizontal axes, 0 to 14 upward.
        return class_2248.method_9541(3, 0, 3, 13, 14, 13);
    }

    @Override
    protected class_3610 method_9545(class_2680 state) {
        return state.method_11654(WATERLOGGED) ? class_3612.field_15910.method_15729(false) : super.method_9545(state);
    }

    @Override
    protected class_2680 method_9559(
            class_2680 state,
            class_2350 direction,
            class_2680 neighbor,
            class_1936 level,
            class_2338 pos,
            class_2338 neighborPos
    ) {
        // Schedules a water tick so the contained water keeps flowing after neighbour changes; the
        // state itself is returned unchanged.
        if (state.method_11654(WATERLOGGED)) level.method_39281(pos, class_3612.field_15910, class_3612.field_15910.method_15789(level));
        return state;
    }

    @Override
    protected boolean method_9498(class_2680 state) {
        return true;
    }

    @Override
    protected int method_9572(class_2680 state, class_1937 level, class_2338 pos) {
        // Signal strength by pose: STANDING 1, SITTING 2, RUNNING 3, STAR 4.
        return state.method_11654(POSE).ordinal() + 1;
    }

    @Override
    protected class_2680 method_9598(class_2680 state, class_2470 rotation) {
        return state.method_11657(FACING, rotation.method_10503(state.method_11654(FACING)));
    }

    @Override
    protected class_2680 method_9569(class_2680 state, class_2415 mirror) {
        // Mirroring reuses rotate with the rotation the mirror implies for the current facing.
        return method_9598(state, mirror.method_10345(state.method_11654(FACING)));
    }

    @Override
    protected void method_9514(class_2680 state, class_3218 level, class_2338 pos, class_5819 random) {
        age(state, level, pos, random);
    }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_3965 hit) {
        if (!level.field_9236) {
            level.method_8396(null, pos, CopperSounds.sound("entity.copper_golem_become_statue"), class_3419.field_15245, 1.0F, 1.0F);
            // Steps to the next pose, wrapping from STAR back to STANDING; flag 3 notifies
            // neighbours and clients.
            level.method_8652(pos, state.method_11657(POSE, Pose.values()[((state.method_11654(POSE).ordinal() + 1) % 4)]), 3);
            level.method_33596(player, class_5712.field_28733, pos);
        }
        // The client and the server get different results from the same call, depending on which
        // side runs it.
        return class_1269.method_29236(level.field_9236);
    }

    @Override
    protected class_9062 method_55765(class_1799 stack, class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        // Only an unwaxed statue at level 0 turns into a golem; waxed or aged ones fall through to
        // the next check.
        if (stack.method_31573(class_3489.field_42612) && !waxed && this.level == 0) {
            if (!level.field_9236) {
                var golem = Copperage.GOLEM.method_5883(level);
                if (golem != null) {
                    golem.method_5808(pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5, state.method_11654(FACING).method_10144(), 0);
                    // The name is read before the block is cleared, because removing the statue
                    // block also removes its block entity.
                    if (level.method_8321(pos) instanceof StatueEntity statue) golem.method_5665(statue.statueName());
                    // Replaced with a water block when waterlogged and with air otherwise, so the
                    // golem spawns into open space.
                    level.method_8652(pos, state.method_11654(WATERLOGGED) ? class_2246.field_10382.method_9564() : class_2246.field_10124.method_9564(), 3);
                    level.method_8649(golem);
                    // Head and body yaw are set after spawning to match the statue's facing.
                    golem.method_5847(golem.method_36454());
                    golem.field_6283 = golem.method_36454();
                    golem.method_5783(CopperSounds.sound("entity.copper_golem.spawn"), 1, 1);
                    // Takes one point of durability from the used stack.
                    stack.method_7970(1, player, class_1309.method_56079(hand));
                }
            }
            // Returned even when the golem could not be created.
            return class_9062.field_47728;
        }
        // A tag item on a waxed or aged statue gives a different result and leaves the pose
        // unchanged.
        if (stack.method_31573(class_3489.field_42612)) return class_9062.field_47732;
        // Any other item cycles the pose, just as an empty hand does.
        method_55766(state, level, pos, player, hit);
        return class_9062.field_47728;
    }
}
