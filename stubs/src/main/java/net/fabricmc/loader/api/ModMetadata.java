// Stand-in for Fabric Loader's ModMetadata, for the mods in this repository.
package net.fabricmc.loader.api;

public interface ModMetadata {
    String getId();

    String getVersion();
}
