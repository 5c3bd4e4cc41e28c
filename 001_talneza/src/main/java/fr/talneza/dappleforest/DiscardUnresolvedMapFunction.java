/*
 * A loot function with no settings beyond the shared conditions. It passes a stack through when
 * the stack carries component field_49646 and otherwise swaps it for the empty stack, which
 * removes that entry from the loot.
 */
package fr.talneza.dappleforest;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;

import net.minecraft.class_120;
import net.minecraft.class_1799;
import net.minecraft.class_47;
import net.minecraft.class_5339;
import net.minecraft.class_5341;
import net.minecraft.class_9334;

/**
 * Replaces a map stack that never got a map id with an empty stack.
 */
public final class DiscardUnresolvedMapFunction extends class_120 {
    /**
     * The codec reads only the common conditions list through method_53344, which is why the
     * constructor takes nothing else.
     */
    public static final MapCodec<DiscardUnresolvedMapFunction> CODEC = RecordCodecBuilder.mapCodec((instance) ->
            method_53344(instance).apply(instance, DiscardUnresolvedMapFunction::new));
    public static final class_5339<DiscardUnresolvedMapFunction> TYPE =
            new class_5339<>(CODEC);

    public DiscardUnresolvedMapFunction(List<class_5341> conditions) {
        super(conditions);
    }

    @Override
    public class_5339<DiscardUnresolvedMapFunction> method_29321() {
        return TYPE;
    }

    @Override
    protected class_1799 method_522(class_1799 stack, class_47 context) {
        return stack.method_57826(class_9334.field_49646) ? stack : class_1799.field_8037;
    }
}
