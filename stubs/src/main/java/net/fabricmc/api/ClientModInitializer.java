// Stand-in for Fabric Loader's ClientModInitializer, for the mods in this repository.
package net.fabricmc.api;

public interface ClientModInitializer {
    void onInitializeClient();
}
