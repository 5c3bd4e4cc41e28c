package fr.talneza;

import net.fabricmc.loader.impl.FabricLoaderImpl;
import net.minecraft.server.MinecraftServer;

/** The one start per test JVM: the mods' entrypoints run, then one stand-in server is built and shared. */
public final class TestStart {
    private static MinecraftServer server;

    private TestStart() {}

    /**
     * Synchronized so that concurrent callers start the loader and build the server only once.
     */
    public static synchronized MinecraftServer server() {
        if (server == null) {
            FabricLoaderImpl.INSTANCE.start();
            server = new MinecraftServer();
        }
        return server;
    }
}
