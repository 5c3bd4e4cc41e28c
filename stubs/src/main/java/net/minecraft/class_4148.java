// Stand-in for Minecraft 1.21.1's Sensor (class_4148), for the mods in this repository.
package net.minecraft;

import java.util.Set;

public abstract class class_4148<E extends class_1309> {
    private final int senseInterval;
    private long lastSenseTime;

    public class_4148(int senseInterval) { this.senseInterval = senseInterval; }
    public class_4148() { this(20); }

    public final void method_19100(class_3218 world, E entity) {
        // Senses on first call; vanilla counts down from a random start offset.
        if (lastSenseTime <= 0 || world.method_8510() - lastSenseTime >= senseInterval) {
            lastSenseTime = Math.max(1, world.method_8510());
            method_19101(world, entity);
        }
    }
    protected abstract void method_19101(class_3218 world, E entity);
    public abstract Set<class_4140<?>> method_19099();
}
