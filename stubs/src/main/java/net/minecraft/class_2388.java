// Stand-in for Minecraft 1.21.1's BlockStateParticleEffect (class_2388), for the mods in this repository.
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;

public class class_2388 implements class_2394 {
    private final class_2396<class_2388> type;
    private final class_2680 blockState;

    public class_2388(class_2396<class_2388> type, class_2680 blockState) {
        this.type = type;
        this.blockState = blockState;
    }

    /** {"block_state": "<block id>"} (the block's default state). */
    public static MapCodec<class_2388> method_29128(class_2396<class_2388> type) {
        // Both codecs here carry only a block id and decode to its default state; the game's keep
        // the full state, properties included.
        return Codec.STRING.xmap(
                id -> new class_2388(type, class_7923.field_41175.method_10223(class_2960.method_60654(id)).method_9564()),
                effect -> class_7923.field_41175.method_10221(effect.blockState.method_26204()).toString()).fieldOf("block_state");
    }

    public static class_9139<? super class_9129, class_2388> method_56170(class_2396<class_2388> type) {
        return class_9139.<class_9129, class_2388>method_56438(
                (effect, buf) -> buf.method_10814(class_7923.field_41175.method_10221(effect.blockState.method_26204()).toString()),
                buf -> new class_2388(type, class_7923.field_41175.method_10223(class_2960.method_60654(buf.method_19772())).method_9564()));
    }

    @Override public class_2396<class_2388> method_10295() { return type; }
    public class_2680 method_10278() { return blockState; }
}
