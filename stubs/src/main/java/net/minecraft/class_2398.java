// Stand-in for Minecraft 1.21.1's ParticleTypes (class_2398), for the mods in this repository.
package net.minecraft;

import com.mojang.serialization.MapCodec;

/** The vanilla particle types the mods name, registered in Registries.PARTICLE_TYPE. */
public final class class_2398 {
    private class_2398() {}

    public static final class_2396<class_2388> field_11217 = class_2378.method_10230(class_7923.field_41180, class_2960.method_60656("block"),
            new class_2396<class_2388>(false) {
                @Override public MapCodec<class_2388> method_29138() { return class_2388.method_29128(this); }
                @Override public class_9139<? super class_9129, class_2388> method_56179() { return class_2388.method_56170(this); }
            });
    public static final class_2400 field_11224 = simple("note");

    private static class_2400 simple(String id) {
        return class_2378.method_10230(class_7923.field_41180, class_2960.method_60656(id), new class_2400(false));
    }
}
