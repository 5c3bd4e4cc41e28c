// Stand-in for Minecraft 1.21.1's TreeFeature (class_2944), for the mods in this repository.
package net.minecraft;

import com.mojang.serialization.Codec;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Grows a tree: trunk placer, foliage placer per attachment point, then the decorators. */
public class class_2944 extends class_3031<class_4643> {
    public class_2944(Codec<class_4643> codec) { super(codec); }

    /** Air, leaves, replaceable plants or water: what a tree may grow into. */
    public static boolean method_27371(class_3746 world, class_2338 pos) {
        return world.method_16358(pos, state -> state.method_26215() || state.method_26204() instanceof class_2397
                || state.method_45474() || state.method_27852(class_2246.field_10382));
    }

    public static boolean method_16420(class_3746 world, class_2338 pos) {
        return world.method_16358(pos, state -> state.method_26215() || state.method_26204() instanceof class_2397);
    }

    @Override
    public boolean method_13151(class_5821<class_4643> context) {
        class_5281 world = context.method_33652();
        class_5819 random = context.method_33654();
        class_2338 origin = context.method_33655();
        class_4643 config = context.method_33656();
        int height = config.field_24136.method_26993(random);
        if (origin.method_10264() < world.method_31607() + 1 || origin.method_10264() + height + 1 > world.method_31600()) return false;
        for (int y = 0; y <= height + 1; y++) {
            int r = config.field_24137.method_27378(height, y);
            // This stub gives up as soon as any spot in the feature-size box is blocked, unlike
            // the game, which cuts the trunk down to fit when the feature size sets a minimum
            // clipped height.
            for (int dx = -r; dx <= r; dx++) for (int dz = -r; dz <= r; dz++) if (!method_27371(world, origin.method_10069(dx, y, dz))) return false;
        }
        Set<class_2338> logs = new HashSet<>();
        Set<class_2338> leaves = new HashSet<>();
        List<class_4647.class_5208> nodes = config.field_24136.method_26991(world, (pos, state) -> {
            logs.add(pos.method_10062());
            world.method_8652(pos, state, 19);
        }, random, height, origin, config);
        class_4647.class_8179 placer = new class_4647.class_8179() {
            @Override public void method_49240(class_2338 pos, class_2680 state) {
                leaves.add(pos.method_10062());
                world.method_8652(pos, state, 19);
            }

            @Override public boolean method_49239(class_2338 pos) { return leaves.contains(pos); }
        };
        int foliageHeight = config.field_24135.method_26989(random, height, config);
        int radius = config.field_24135.method_23452(random, height);
        for (class_4647.class_5208 node : nodes) config.field_24135.method_27385(world, placer, random, config, height, node, foliageHeight, radius);
        Set<class_2338> sources = new HashSet<>(logs);
        if (!config.field_21290.isEmpty()) {
            class_4662.class_7402 generator = new class_4662.class_7402(world, (pos, state) -> {
                sources.add(pos.method_10062());
                world.method_8652(pos, state, 19);
            }, random, logs, leaves, Set.of());
            for (class_4662 decorator : config.field_21290) decorator.method_23469(generator);
        }
        placeLogsAndLeaves(world, sources);
        return !logs.isEmpty() || !leaves.isEmpty();
    }

    /** Leaves within 6 steps of the tree's logs and decorations take their distance; then the tree's outer faces get shape updates. */
    private static void placeLogsAndLeaves(class_5281 world, Set<class_2338> sources) {
        Set<class_2338> tree = new HashSet<>(sources), ring = sources;
        for (int distance = 1; distance <= 6; distance++) {
            Set<class_2338> next = new HashSet<>();
            for (class_2338 pos : ring) for (class_2350 direction : class_2350.values()) {
                class_2338 near = pos.method_10093(direction);
                class_2680 state = world.method_8320(near);
                if (!tree.contains(near) && state.method_28498(class_2741.field_12541)) {
                    world.method_8652(near, state.method_11657(class_2741.field_12541, distance), 19);
                    tree.add(near);
                    next.add(near);
                }
            }
            ring = next;
        }
        for (class_2338 pos : tree) for (class_2350 direction : class_2350.values()) {
            class_2338 near = pos.method_10093(direction);
            if (tree.contains(near)) continue;
            class_2680 state = world.method_8320(pos), updated = state.method_26191(direction, world.method_8320(near), world, pos, near);
            if (updated != state) world.method_8652(pos, updated, 2);
            class_2680 outside = world.method_8320(near), changed = outside.method_26191(direction.method_10153(), updated, world, near, pos);
            if (changed != outside) world.method_8652(near, changed, 2);
        }
    }
}
