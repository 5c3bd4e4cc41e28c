package fr.talneza.dappleforest;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_2261;
import net.minecraft.class_4970;

/** A small red bush: replaceable, no collision, grows where plants grow. */
public final class RedShrubBlock extends class_2261 {
    public static final MapCodec<RedShrubBlock> CODEC = method_54094(RedShrubBlock::new);

    public RedShrubBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    protected MapCodec<RedShrubBlock> method_53969() {
        return CODEC;
    }
}
