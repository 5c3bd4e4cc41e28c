// Stand-in for Minecraft 1.21.1's ConstantIntProvider (class_6016), for the mods in this repository.
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

public class class_6016 extends class_6017 {
    public static final class_6016 field_29942 = new class_6016(0);
    public static final MapCodec<class_6016> CODEC = RecordCodecBuilder.mapCodec(instance -> instance.group(
            Codec.INT.fieldOf("value").forGetter(class_6016::method_35009)).apply(instance, class_6016::method_34998));
    private final int value;

    public class_6016(int value) { this.value = value; }

    public static class_6016 method_34998(int value) { return value == 0 ? field_29942 : new class_6016(value); }

    @Override public int method_35008(class_5819 random) { return value; }
    @Override public int method_35009() { return value; }
    @Override public int method_35011() { return value; }
    @Override public class_6018<?> method_35012() { return class_6018.CONSTANT; }
    @Override public String toString() { return Integer.toString(value); }
}
