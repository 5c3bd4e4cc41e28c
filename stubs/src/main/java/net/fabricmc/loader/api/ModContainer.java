// Stand-in for Fabric Loader's ModContainer, for the mods in this repository.
package net.fabricmc.loader.api;

public interface ModContainer {
    ModMetadata getMetadata();
}
