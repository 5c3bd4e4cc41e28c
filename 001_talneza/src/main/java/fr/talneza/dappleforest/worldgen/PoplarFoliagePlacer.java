/*
 * A foliage placer that stacks square leaf layers downward from each foliage node. The top and
 * bottom layers are single blocks, and the middle layers have a half-width of radius plus the
 * node's own radius, with their corners left out. The codec limits radius to 0–3 and height to
 * 2–16. The foliage height is the smaller of height and the trunk height.
 */
package fr.talneza.dappleforest.worldgen;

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

/** A poplar's crown: a tall narrow column of leaves, one block wide at both ends. */
public final class PoplarFoliagePlacer extends class_4647 {
    public static final MapCodec<PoplarFoliagePlacer> CODEC = RecordCodecBuilder.mapCodec(instance -> instance.group(
            Codec.intRange(0, 3).fieldOf("radius").forGetter(placer -> placer.radius),
            Codec.intRange(2, 16).fieldOf("height").forGetter(placer -> placer.height)
    ).apply(instance, PoplarFoliagePlacer::new));
    public static final class_4648<PoplarFoliagePlacer> TYPE = new class_4648<>(CODEC);

    private final int radius;
    private final int height;

    public PoplarFoliagePlacer(int radius, int height) {
        // The radius goes to the superclass as a constant provider, with an offset of 0.
        super(class_6016.method_34998(radius), class_6016.method_34998(0));
        this.radius = radius;
        this.height = height;
    }

    @Override
    protected class_4648<?> method_28843() {
        return TYPE;
    }

    @Override
    public int method_26989(class_5819 random, int trunkHeight, class_4643 config) {
        // For example, with height 8 and a trunk of 5, this gives 5, which generate turns into 6
        // layers.
        return Math.min(this.height, trunkHeight);
    }

    @Override
    protected boolean method_23451(class_5819 random, int dx, int y, int dz, int radius, boolean giantTrunk) {
        // Skips only the corner cell where both offsets equal the layer radius; a radius of 0
        // never skips anything.
        return radius > 0 && dx == radius && dz == radius;
    }

    @Override
    protected void method_23448(class_3746 world, class_4647.class_8179 placer, class_5819 random, class_4643 config,
            int trunkHeight, class_4647.class_5208 node, int foliageHeight, int radius, int offset) {
        class_2338 top = node.method_27388();
        // dy runs from 0 to foliageHeight inclusive, going down from the node, so there are
        // foliageHeight + 1 layers.
        for (int dy = 0; dy <= foliageHeight; dy++) {
            // For example, with radius 1, node radius 0 and foliageHeight 4, layers 0 and 4 are
            // one block each. Layers 1 to 3 are a 3 by 3 square minus its four corners, which
            // leaves 5 blocks each.
            int layer = dy == 0 || dy == foliageHeight ? 0 : this.radius + node.method_27389();
            for (int dx = -layer; dx <= layer; dx++) {
                for (int dz = -layer; dz <= layer; dz++) {
                    // Absolute offsets let one corner test cover all four corners.
                    if (method_23451(random, Math.abs(dx), dy, Math.abs(dz), layer, false)) continue;
                    class_2338 pos = top.method_10069(dx, -dy, dz);
                    // Places a leaf only where the world check allows one and the placer has not
                    // already placed a block there.
                    if (class_2944.method_27371(world, pos) && !placer.method_49239(pos)) {
                        placer.method_49240(pos, config.field_29280.method_23455(random, pos));
                    }
                }
            }
        }
    }
}
