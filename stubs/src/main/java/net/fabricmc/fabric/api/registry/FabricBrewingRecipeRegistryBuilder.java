// Stand-in for Fabric API's FabricBrewingRecipeRegistryBuilder, for the mods in this repository.
package net.fabricmc.fabric.api.registry;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_1845;

public interface FabricBrewingRecipeRegistryBuilder {
    /** Called with the builder each time the brewing recipe registry is built. */
    Event<BuildCallback> BUILD = EventFactory.createArrayBacked(BuildCallback.class, listeners -> builder -> {
        for (BuildCallback l : listeners) l.build(builder);
    });

    @FunctionalInterface
    interface BuildCallback { void build(class_1845.class_9665 builder); }
}
