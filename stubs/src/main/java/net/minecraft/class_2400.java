// Stand-in for Minecraft 1.21.1's SimpleParticleType (class_2400), for the mods in this repository.
package net.minecraft;

import com.mojang.serialization.MapCodec;

public class class_2400 extends class_2396<class_2400> implements class_2394 {
    private final MapCodec<class_2400> codec = MapCodec.unit(this::method_29140);
    private final class_9139<class_9129, class_2400> packetCodec = class_9139.method_56431(this);

    public class_2400(boolean alwaysShow) { super(alwaysShow); }

    public class_2400 method_29140() { return this; }
    @Override public class_2400 method_10295() { return this; }
    @Override public MapCodec<class_2400> method_29138() { return codec; }
    @Override public class_9139<class_9129, class_2400> method_56179() { return packetCodec; }
}
