/*
 * Runs one of two behaviours chosen by fallen. When fallen is false it picks one child placed
 * feature by weight from the "features" array in the config data and runs it. When fallen is true
 * it places a log at the origin, then tries to lay a row of logs nearby. That row is handed to a
 * generator context shared with ShelfDecorator, and solid() is the support test used both while
 * searching for a spot and while scanning the row.
 */
package fr.talneza.dappleforest.worldgen;

import com.google.gson.JsonElement;

import fr.talneza.dappleforest.Dappleforest;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.class_156;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2465;
import net.minecraft.class_2944;
import net.minecraft.class_3031;
import net.minecraft.class_4662;
import net.minecraft.class_5281;
import net.minecraft.class_5819;
import net.minecraft.class_5821;
import net.minecraft.class_6796;
import net.minecraft.class_6880;

public final class ForestFeature extends class_3031<SnapshotConfig> {

    final boolean fallen;

    public ForestFeature(boolean fallen) {
        super(SnapshotConfig.CODEC);
        this.fallen = fallen;
    }

    @Override
    public boolean method_13151(class_5821<SnapshotConfig> context) {
        class_5819 random = context.method_33654();
        SnapshotConfig config = context.method_33656();
        class_5281 world = context.method_33652();

        class_2338 origin = context.method_33655();

        if (!fallen) {
            int totalWeight = 0;
            // Weights line up with config.children() by index: entry i in "features" selects child
            // i.
            for (JsonElement entry : config.data().getAsJsonArray("features")) {
                totalWeight += entry.getAsJsonObject().get("weight").getAsInt();
            }

            int rand = random.method_43048(totalWeight);
            int i = 0;

            for (JsonElement entry : config.data().getAsJsonArray("features")) {
                // Each weight is subtracted until rand drops below zero. Example: weights 3 and 1
                // give totalWeight 4; rand 3 leaves 0 after the first entry and -1 after the
                // second, so child 1 runs.
                rand -= entry.getAsJsonObject().get("weight").getAsInt();

                if (rand < 0) {
                    class_6880<class_6796> placedFeature = config.children().get(i);
                    return placedFeature.comp_349().method_39644(world, context.method_33653(), random, origin);
                }

                i++;
            }

            return false;
        }

        // The origin log is placed before any check, so it stays even when the row is abandoned
        // below.
        world.method_8652(origin, Dappleforest.POPLAR_LOG.method_9564(), 3);

        class_2350 side = class_2350.class_2353.field_11062.method_10183(random);
        int length = random.method_39332(4, 7) - 2;
        // The start is 2 + method_43048(2) steps along side, then moved by method_10084 into a
        // mutable position that the loop below steps.
        class_2338.class_2339 pos = origin.method_10079(side, 2 + random.method_43048(2)).method_10084().method_25503();

        // Can we find a place ?
        for (int i = 0; i < 6 && (!class_2944.method_27371(world, pos) || !solid(world, pos)); i++) {
            // At most six steps by field_11033. If no spot passes both tests, pos keeps the last
            // one tried and the scan below decides.
            pos.method_10098(class_2350.field_11033);
        }


        int gap = 0;
        // Returns true without laying logs if any cell fails method_27371 or if three consecutive
        // cells lack support. For example, solid, unsupported, unsupported, unsupported stops at
        // the fourth cell.
        for (int i = 0; i < length; i++) {
            class_2338 actPos = pos.method_10079(side, i);

            if (!class_2944.method_27371(world, actPos)) return true;

            if (!solid(world, actPos)) {
                gap++;

                if (gap > 2) return true;

            } else gap = 0;
        }

        Set<class_2338> logs = new HashSet<>();
        for (int i = 0; i < length; i++) {
            class_2338 log = pos.method_10079(side, i).method_10062();

            world.method_8652(log, Dappleforest.POPLAR_LOG.method_9564()
                    .method_11657(class_2465.field_11459, side.method_10166()), 3);


            logs.add(log);
        }

        // This setter writes with flag 19 instead of 3, and the row is passed in as logs so that
        // later decorators see it.
        class_4662.class_7402 generator = new class_4662.class_7402(world, (p, state) -> world.method_8652(p, state, 19), random, logs, Set.of(), Set.of());
        for (class_2338 p : class_156.method_43027(generator.method_43321(), random)) {

            random.method_43048(1);
            // About one log in ten gets field_10251 placed on the block above it, but only where
            // method_43317 accepts that spot.
            if (random.method_43057() <= 0.1f && generator.method_43317(p.method_10084())) {
                generator.method_43318(p.method_10084(), class_2246.field_10251.method_9564());
            }
        }

        new ShelfDecorator(0.8f).method_23469(generator);

        return true;
    }

    /**
     * A position counts as supported when the block under it passes method_26206 on its
     * field_11036 face.
     */
    static boolean solid(class_5281 world, class_2338 pos) {
        return world.method_8320(pos.method_10074()).method_26206(world, pos, class_2350.field_11036);
    }
}
