// Stand-in for Fabric API's SimpleSynchronousResourceReloadListener, for the mods in this repository.
package net.fabricmc.fabric.api.resource;

import net.minecraft.class_4013;

/** A reload listener that reloads at once, on the calling thread (class_4013.method_14491). */
public interface SimpleSynchronousResourceReloadListener extends IdentifiableResourceReloadListener, class_4013 {
}
