// Stand-in for Minecraft 1.21.1's Feature (class_3031), for the mods in this repository.
package net.minecraft;

import com.mojang.serialization.Codec;
import java.util.Optional;

/** A feature: generate(context) places blocks in the context's world. */
public abstract class class_3031<FC extends class_3037> {
    public static final class_3031<class_4643> field_24134 = class_2378.method_10230(class_7923.field_41144, class_2960.method_60656("tree"), new class_2944(class_4643.field_24921));

    private final Codec<FC> codec;

    public class_3031(Codec<FC> configCodec) { this.codec = configCodec; }

    public Codec<FC> standInConfigCodec() { return codec; }

    public abstract boolean method_13151(class_5821<FC> context);

    /** generateIfValid: runs generate with a fresh context. */
    public boolean method_13152(FC config, class_5281 world, class_2794 generator, class_5819 random, class_2338 pos) {
        if (!world.method_37368(pos)) return false;
        return method_13151(new class_5821<>(Optional.empty(), world, generator, random, pos, config));
    }

    protected void method_13153(class_1945 world, class_2338 pos, class_2680 state) { world.method_8652(pos, state, 3); }

    protected void method_37256(class_5281 world, class_2338 pos) {}
}
