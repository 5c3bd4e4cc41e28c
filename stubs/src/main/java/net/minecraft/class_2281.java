// Stand-in for Minecraft 1.21.1's ChestBlock (class_2281), for the mods in this repository.
package net.minecraft;

import java.util.function.Supplier;

public class class_2281 extends class_2237 implements class_3737 {
    public static final class_2753 field_10768 = class_2741.field_12481;
    public static final class_2754<class_2745> field_10770 = class_2754.method_11850("type", class_2745.class);
    public static final class_2746 field_10772 = class_2741.field_12508;
    protected final Supplier<class_2591<? extends class_2595>> field_17384;

    public class_2281(class_4970.class_2251 settings, Supplier<class_2591<? extends class_2595>> entityTypeSupplier) {
        super(settings);
        this.field_17384 = entityTypeSupplier;
        method_9590(method_9564().method_11657(field_10768, class_2350.field_11043).method_11657(field_10770, class_2745.field_12569).method_11657(field_10772, false));
    }

    @Override protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) { builder.method_11667(field_10768, field_10770, field_10772); }

    @Override public class_2586 method_10123(class_2338 pos, class_2680 state) { return new class_2595(field_17384.get(), pos, state); }

    @Override protected class_2464 method_9604(class_2680 state) { return class_2464.field_11456; }

    /** Opens the screen of the chest's block entity. */
    @Override protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        // Opens only this half's block entity, even when blocked above; Minecraft opens the joined
        // double chest, opens nothing when blocked, and also records the stat and alerts piglins.
        if (!world.field_9236 && world.method_8321(pos) instanceof class_3908 factory) player.method_17355(factory);
        return class_1269.method_29236(world.field_9236);
    }

    public static class_2350 method_9758(class_2680 state) {
        class_2350 facing = state.method_11654(field_10768);
        return state.method_11654(field_10770) == class_2745.field_12574 ? facing.method_10170() : facing.method_10160();
    }

    @Override public class_2680 method_9605(class_1750 ctx) {
        class_2350 facing = ctx.method_8042().method_10153();
        boolean water = ctx.method_8045().method_8316(ctx.method_8037()).method_39360(class_3612.field_15910);
        class_2745 type = class_2745.field_12569;
        class_2350 side = ctx.method_8038();
        // Sneaking always yields a single chest here; Minecraft instead joins the chest on the
        // clicked face.
        if (!ctx.method_8046()) {
            for (class_2350 dir : new class_2350[] { facing.method_10160(), facing.method_10170() }) {
                class_2680 n = ctx.method_8045().method_8320(ctx.method_8037().method_10093(dir));
                if (n.method_27852(this) && n.method_11654(field_10770) == class_2745.field_12569 && n.method_11654(field_10768) == facing) {
                    type = dir == facing.method_10170() ? class_2745.field_12574 : class_2745.field_12571;
                    break;
                }
            }
        }
        return method_9564().method_11657(field_10768, facing).method_11657(field_10770, type).method_11657(field_10772, water);
    }

    @Override protected class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighbor, class_1936 world, class_2338 pos, class_2338 neighborPos) {
        if (state.method_11654(field_10772)) world.method_39281(pos, class_3612.field_15910, class_3612.field_15910.method_15789(world));
        if (neighbor.method_27852(this) && direction.method_10166() != class_2350.class_2351.field_11052) {
            class_2745 nt = neighbor.method_11654(field_10770);
            if (state.method_11654(field_10770) == class_2745.field_12569 && nt != class_2745.field_12569
                    && state.method_11654(field_10768) == neighbor.method_11654(field_10768) && method_9758(neighbor) == direction.method_10153()) {
                return state.method_11657(field_10770, nt.method_10580());
            }
        } else if (method_9758(state) == direction) {
            return state.method_11657(field_10770, class_2745.field_12569);
        }
        return state;
    }

    @Override protected class_3610 method_9545(class_2680 state) { return state.method_11654(field_10772) ? class_3612.field_15910.method_15729(false) : super.method_9545(state); }

    @Override protected void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {
        // Drops the contents at the block centre without updating comparators; Minecraft scatters
        // them randomly and updates comparators.
        if (!state.method_27852(newState.method_26204()) && world.method_8321(pos) instanceof class_1263 inv) {
            for (int i = 0; i < inv.method_5439(); i++) {
                class_1799 s = inv.method_5438(i);
                if (!s.method_7960()) class_2248.method_9577(world, pos, s.method_7972());
            }
            inv.method_5448();
        }
        super.method_9536(state, world, pos, newState, moved);
    }

    @Override protected boolean method_9498(class_2680 state) { return true; }

    @Override protected int method_9572(class_2680 state, class_1937 world, class_2338 pos) {
        class_1263 inv = method_17458(this, state, world, pos, false);
        return inv == null ? 0 : class_1703.method_7618(inv);
    }

    public static boolean method_9756(class_1936 world, class_2338 pos) {
        // Only the block above is checked; Minecraft also treats a cat sitting on the chest as
        // blocking.
        class_2338 up = pos.method_10084();
        return world.method_8320(up).method_26216(world, up);
    }

    /** The chest's inventory, both halves of a double chest joined. */
    public static class_1263 method_17458(class_2281 block, class_2680 state, class_1937 world, class_2338 pos, boolean ignoreBlocked) {
        if (!(world.method_8321(pos) instanceof class_2595 first)) return null;
        if (!ignoreBlocked && method_9756(world, pos)) return null;
        if (state.method_11654(field_10770) == class_2745.field_12569) return first;
        class_2338 otherPos = pos.method_10093(method_9758(state));
        class_2680 other = world.method_8320(otherPos);
        if (!other.method_27852(block) || !(world.method_8321(otherPos) instanceof class_2595 second)) return first;
        if (!ignoreBlocked && method_9756(world, otherPos)) return null;
        return state.method_11654(field_10770) == class_2745.field_12571 ? new class_1258(first, second) : new class_1258(second, first);
    }
}
