/*
 * Foliage placer that builds dark-oak-style canopies from stacked square leaf layers around each
 * foliage node, raised by the configured offset. A giant-trunk node gets three layers from one
 * below the center to one above, widest in the middle, plus a narrower fourth layer on a coin
 * flip. Any other node gets two smaller layers. Each layer drops the cells that method_23451
 * trims, and it places leaves only where the world allows replacement and the placer has not
 * already put a block.
 */
package fr.talneza.palegarden.worldgen;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.class_2338;
import net.minecraft.class_2944;
import net.minecraft.class_3746;
import net.minecraft.class_4643;
import net.minecraft.class_4647;
import net.minecraft.class_4648;
import net.minecraft.class_5819;
import net.minecraft.class_6016;

// The dark oak canopy that goes with SnapshotDarkOakTrunkPlacer: wide flat layers over a 2x2 trunk, two small ones over a branch
public final class SnapshotDarkOakFoliagePlacer extends class_4647 {
    public static final MapCodec<SnapshotDarkOakFoliagePlacer> CODEC = RecordCodecBuilder.mapCodec(
        instance -> instance.group(
            Codec.intRange(0, 16).fieldOf("radius").forGetter(placer -> placer.radius),
            Codec.intRange(0, 16).fieldOf("offset").forGetter(placer -> placer.offset)
        ).apply(instance, SnapshotDarkOakFoliagePlacer::new)
    );
    public static final class_4648<SnapshotDarkOakFoliagePlacer> TYPE = new class_4648<>(CODEC);

    private final int radius;
    private final int offset;

    public SnapshotDarkOakFoliagePlacer(int radius, int offset) {
        // The same fixed radius and offset go to the base class as constant providers and are also
        // kept here, for the codec and for raising the node center.
        super(class_6016.method_34998(radius), class_6016.method_34998(offset));
        this.radius = radius;
        this.offset = offset;
    }

    @Override
    protected class_4648<?> method_28843() {
        return TYPE;
    }

    @Override
    public int method_26989(class_5819 random, int trunkHeight, class_4643 config) {
        // The foliage height is a constant 4, whatever the trunk height.
        return 4;
    }

    @Override
    protected void method_23448(class_3746 world, class_4647.class_8179 placer, class_5819 random, class_4643 config, int trunkHeight, class_4647.class_5208 node, int foliageHeight, int radius, int offset) {
        class_2338 center = node.method_27388().method_10086(this.offset);
        // r adds the node's own foliage radius to the passed radius. With both at 0, a giant node
        // gets layers of half-width 2, 3, 2 and sometimes 0, each before the one-block east and
        // south extension.
        int r = radius + node.method_27389();
        if (node.method_27390()) {
            layer(world, placer, random, config, center, r + 2, -1, true);
            layer(world, placer, random, config, center, r + 3, 0, true);
            layer(world, placer, random, config, center, r + 2, 1, true);
            if (random.method_43056()) {
                layer(world, placer, random, config, center, r, 2, true);
            }
        } else {
            layer(world, placer, random, config, center, r + 2, -1, false);
            layer(world, placer, random, config, center, r + 1, 0, false);
        }
    }

    @Override
    protected boolean method_23451(class_5819 random, int dx, int y, int dz, int radius, boolean giantTrunk) {
        // Uses the folded distances from layer. On the bottom layer of a non-giant node, only the
        // exact corner dx == dz == r is cut. On layer 1, any cell with dx + dz above 2r - 2 is
        // cut; for example, r = 3 cuts (3,2), (2,3) and (3,3).
        return y == -1 && !giantTrunk && dx == radius && dz == radius || y == 1 && dx + dz > radius * 2 - 2;
    }

    // A square layer, one block wider to the east and south over a 2x2 trunk, with trimmed corners
    private void layer(class_3746 world, class_4647.class_8179 placer, class_5819 random, class_4643 config, class_2338 center, int r, int y, boolean giant) {
        int far = giant ? r + 1 : r;
        for (int dx = -r; dx <= far; dx++) {
            for (int dz = -r; dz <= far; dz++) {
                // Folds the extended side back so both halves of a giant layer mirror each other.
                // With r = 3 and far = 4, dx from 1 to 4 maps to 0 to 3, matching dx from 0 to -3,
                // so the two center columns both count as distance 0.
                int ex = dx > 0 ? dx - (far - r) : -dx;
                int ez = dz > 0 ? dz - (far - r) : -dz;
                if (method_23451(random, ex, y, ez, r, giant)) {
                    continue;
                }
                class_2338 pos = center.method_10069(dx, y, dz);
                if (class_2944.method_27371(world, pos) && !placer.method_49239(pos)) {
                    placer.method_49240(pos, config.field_29280.method_23455(random, pos));
                }
            }
        }
    }
}
