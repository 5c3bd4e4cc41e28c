// Stand-in for Minecraft 1.21.1's Feature (class_3031), for the mods in this repository.
package net.minecraft;

import com.mojang.serialization.Codec;
import java.util.Optional;

/** A feature: generate(context) places blocks in the context's world. */
public abstract class class_3031<FC extends class_3037> {
    /**
     * Only these six features are registered here, while the game's feature registry holds many
     * more.
     */
    public static final class_3031<class_4643> field_24134 = class_2378.method_10230(class_7923.field_41144, class_2960.method_60656("tree"), new class_2944(class_4643.field_24921));
    static {
        class_2378.method_10230(class_7923.field_41144, class_2960.method_60656("simple_block"), new class_3173(class_3175.field_24908));
        class_2378.method_10230(class_7923.field_41144, class_2960.method_60656("vegetation_patch"), new StandInVegetationPatch());
        class_2378.method_10230(class_7923.field_41144, class_2960.method_60656("random_selector"), new StandInRandomSelector());
        class_2378.method_10230(class_7923.field_41144, class_2960.method_60656("random_patch"), new StandInRandomPatch());
        class_2378.method_10230(class_7923.field_41144, class_2960.method_60656("block_column"), new class_6654(class_6655.field_35071));
    }

    private final Codec<FC> codec;

    public class_3031(Codec<FC> configCodec) { this.codec = configCodec; }

    public Codec<FC> standInConfigCodec() { return codec; }

    public abstract boolean method_13151(class_5821<FC> context);

    /** generateIfValid: runs generate with a fresh context. */
    public boolean method_13152(FC config, class_5281 world, class_2794 generator, class_5819 random, class_2338 pos) {
        if (!world.method_37368(pos)) return false;
        return method_13151(new class_5821<>(Optional.empty(), world, generator, random, pos, config));
    }

    /**
     * This stub leaves the body empty, while the game marks blocks above the position for
     * post-processing.
     */
    protected void method_37256(class_5281 world, class_2338 pos) {}

    /** vegetation_patch: over a disc around the origin, turns the floor (replaceable tag) into ground_state and grows vegetation_feature on part of it. */
    public static final class StandInVegetationPatch extends class_3031<StandInVegetationPatch.Config> {
        /**
         * Only floor patches one block deep are made, because the game's surface, depth and
         * extra-chance fields are neither decoded nor used.
         */
        public record Config(String replaceable, class_4651 ground, class_6880<class_6796> vegetation, float chance, int range, class_6017 radius) implements class_3037 {}

        StandInVegetationPatch() {
            super(com.mojang.serialization.codecs.RecordCodecBuilder.create(i -> i.group(
                    Codec.STRING.fieldOf("replaceable").forGetter(Config::replaceable),
                    class_4651.field_24937.fieldOf("ground_state").forGetter(Config::ground),
                    class_6796.field_35730.fieldOf("vegetation_feature").forGetter(Config::vegetation),
                    Codec.FLOAT.fieldOf("vegetation_chance").forGetter(Config::chance),
                    Codec.INT.fieldOf("vertical_range").forGetter(Config::range),
                    class_6017.field_29946.fieldOf("xz_radius").forGetter(Config::radius)).apply(i, Config::new)));
        }

        @Override
        public boolean method_13151(class_5821<Config> context) {
            class_5281 world = context.method_33652();
            class_5819 random = context.method_33654();
            Config config = context.method_33656();
            // The first character is dropped whatever it is, whereas the game's tag codec rejects
            // a string that does not start with '#'.
            class_6862<class_2248> tag = class_6862.method_40092(class_7924.field_41254, class_2960.method_60654(config.replaceable().substring(1)));
            int r = config.radius().method_35008(random);
            boolean placed = false;
            for (int dx = -r; dx <= r; dx++) {
                for (int dz = -r; dz <= r; dz++) {
                    for (int dy = config.range(); dx * dx + dz * dz <= r * r && dy >= -config.range(); dy--) {
                        class_2338 pos = context.method_33655().method_10069(dx, dy, dz);
                        if (!world.method_8320(pos).method_26215() || !world.method_8320(pos.method_10074()).method_26164(tag)) continue;
                        world.method_8652(pos.method_10074(), config.ground().method_23455(random, pos.method_10074()), 2);
                        if (random.method_43057() < config.chance()) config.vegetation().comp_349().method_39644(world, context.method_33653(), random, pos);
                        placed = true;
                        break;
                    }
                }
            }
            return placed;
        }
    }

    /** random_selector (RandomFeature): the first entry that passes its chance, else the default. */
    public static final class StandInRandomSelector extends class_3031<class_3141> {
        StandInRandomSelector() { super(class_3141.field_24901); }

        @Override
        public boolean method_13151(class_5821<class_3141> context) {
            for (class_3226 entry : context.method_33656().field_13744) {
                if (context.method_33654().method_43057() < entry.field_14011) return entry.method_14271(context.method_33652(), context.method_33653(), context.method_33654(), context.method_33655());
            }
            return context.method_33656().field_13745.comp_349().method_39644(context.method_33652(), context.method_33653(), context.method_33654(), context.method_33655());
        }
    }

    /** random_patch (RandomPatchFeature): tries the feature at random spots around the origin; true if any placed. */
    public static final class StandInRandomPatch extends class_3031<class_4638> {
        StandInRandomPatch() { super(class_4638.field_24902); }

        @Override
        public boolean method_13151(class_5821<class_4638> context) {
            class_4638 config = context.method_33656();
            class_5819 random = context.method_33654();
            int placed = 0, xz = config.comp_150() + 1, y = config.comp_151() + 1;
            for (int i = 0; i < config.comp_149(); i++) {
                class_2338 pos = context.method_33655().method_10069(random.method_43048(xz) - random.method_43048(xz), random.method_43048(y) - random.method_43048(y), random.method_43048(xz) - random.method_43048(xz));
                if (config.comp_155().comp_349().method_39644(context.method_33652(), context.method_33653(), random, pos)) placed++;
            }
            return placed > 0;
        }
    }
}
