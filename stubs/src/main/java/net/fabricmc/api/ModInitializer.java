// Stand-in for Fabric Loader's ModInitializer, for the mods in this repository.
package net.fabricmc.api;

public interface ModInitializer {
    void onInitialize();
}
