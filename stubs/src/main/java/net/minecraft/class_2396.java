// Stand-in for Minecraft 1.21.1's ParticleType (class_2396), for the mods in this repository.
package net.minecraft;

import com.mojang.serialization.MapCodec;

public abstract class class_2396<T extends class_2394> {
    private final boolean alwaysShow;

    protected class_2396(boolean alwaysShow) { this.alwaysShow = alwaysShow; }

    public abstract MapCodec<T> method_29138();
    public abstract class_9139<? super class_9129, T> method_56179();
}
