// Stand-in for Fabric API's ExtendedScreenHandlerFactory, for the mods in this repository.
package net.fabricmc.fabric.api.screenhandler.v1;

import net.minecraft.class_3222;
import net.minecraft.class_3908;

/** A screen handler factory that also gives the data the client screen is opened with. */
public interface ExtendedScreenHandlerFactory<D> extends class_3908 {
    D getScreenOpeningData(class_3222 player);
}
