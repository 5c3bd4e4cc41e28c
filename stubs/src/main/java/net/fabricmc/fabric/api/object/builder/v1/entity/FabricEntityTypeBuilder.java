// Stand-in for Fabric API's FabricEntityTypeBuilder, for the mods in this repository.
package net.fabricmc.fabric.api.object.builder.v1.entity;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_4048;

public class FabricEntityTypeBuilder<T extends class_1297> {
    private final class_1299.class_1300<T> builder;
    private boolean forceTrackedVelocityUpdates = true;

    protected FabricEntityTypeBuilder(class_1311 spawnGroup, class_1299.class_4049<T> factory) { this.builder = class_1299.class_1300.method_5903(factory, spawnGroup); }

    public static <T extends class_1297> FabricEntityTypeBuilder<T> create(class_1311 spawnGroup, class_1299.class_4049<T> factory) { return new FabricEntityTypeBuilder<>(spawnGroup, factory); }

    public FabricEntityTypeBuilder<T> dimensions(class_4048 dimensions) { builder.method_17687(dimensions.comp_2185(), dimensions.comp_2186()); return this; }
    public FabricEntityTypeBuilder<T> trackRangeChunks(int range) { builder.method_27299(range); return this; }
    public FabricEntityTypeBuilder<T> trackedUpdateRate(int rate) { builder.method_27300(rate); return this; }
    public FabricEntityTypeBuilder<T> forceTrackedVelocityUpdates(boolean force) { this.forceTrackedVelocityUpdates = force; return this; }

    public boolean forcesTrackedVelocityUpdates() { return forceTrackedVelocityUpdates; }

    /**
     * The forced velocity flag set above is ignored here, so the built type keeps the vanilla
     * builder's default, whereas Fabric API's build passes the flag on to the entity type it
     * creates.
     */
    public class_1299<T> build() { return builder.method_5905(null); }
}
