// Stand-in for Minecraft 1.21.1's TrunkPlacer (class_5141), for the mods in this repository.
package net.minecraft;

import com.mojang.datafixers.Products;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.List;
import java.util.function.BiConsumer;

/** Places a tree's trunk and returns the foliage attachment points; height = base + two random parts. */
public abstract class class_5141 {
    protected final int field_23760;
    protected final int field_23761;
    protected final int field_23762;

    public class_5141(int baseHeight, int firstRandomHeight, int secondRandomHeight) {
        this.field_23760 = baseHeight;
        this.field_23761 = firstRandomHeight;
        this.field_23762 = secondRandomHeight;
    }

    protected static <P extends class_5141> Products.P3<RecordCodecBuilder.Mu<P>, Integer, Integer, Integer> method_28904(RecordCodecBuilder.Instance<P> instance) {
        return instance.group(
                Codec.intRange(0, 32).fieldOf("base_height").forGetter(placer -> placer.field_23760),
                Codec.intRange(0, 24).fieldOf("height_rand_a").forGetter(placer -> placer.field_23761),
                Codec.intRange(0, 24).fieldOf("height_rand_b").forGetter(placer -> placer.field_23762));
    }

    /** Dispatches on "type" through the TRUNK_PLACER_TYPE registry. */
    public static final Codec<class_5141> field_24972 = class_2960.field_25139
            .<class_5142<?>>xmap(id -> class_7923.field_41151.method_10223(id), type -> class_7923.field_41151.method_10221(type))
            .dispatch(class_5141::method_28903, class_5142::method_28908);

    protected abstract class_5142<?> method_28903();

    public abstract List<class_4647.class_5208> method_26991(class_3746 world, BiConsumer<class_2338, class_2680> replacer, class_5819 random, int height,
            class_2338 startPos, class_4643 config);

    public int method_26993(class_5819 random) {
        return field_23760 + random.method_43048(field_23761 + 1) + random.method_43048(field_23762 + 1);
    }

    /** Puts the config's dirt under the trunk unless that block is already there. */
    protected static void method_27400(class_3746 world, BiConsumer<class_2338, class_2680> replacer, class_5819 random, class_2338 pos, class_4643 config) {
        if (config.field_29279 == null) return;
        class_2680 dirt = config.field_29279.method_23455(random, pos);
        if (!world.method_16358(pos, state -> state.method_27852(dirt.method_26204()))) replacer.accept(pos.method_10062(), dirt);
    }

    /** Places a trunk block if the position can be replaced. */
    protected boolean method_35375(class_3746 world, BiConsumer<class_2338, class_2680> replacer, class_5819 random, class_2338 pos, class_4643 config) {
        if (!class_2944.method_27371(world, pos)) return false;
        replacer.accept(pos, config.field_21288.method_23455(random, pos));
        return true;
    }
}
