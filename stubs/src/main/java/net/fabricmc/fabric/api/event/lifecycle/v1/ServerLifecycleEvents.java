// Stand-in for Fabric API's ServerLifecycleEvents, for the mods in this repository.
package net.fabricmc.fabric.api.event.lifecycle.v1;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.server.MinecraftServer;

public final class ServerLifecycleEvents {
    private ServerLifecycleEvents() {}

    /**
     * Fabric API also has SERVER_STARTING, SERVER_STARTED and SERVER_STOPPING; this stub has only
     * SERVER_STOPPED.
     */
    public static final Event<ServerStopped> SERVER_STOPPED = EventFactory.createArrayBacked(ServerStopped.class, listeners -> server -> {
        for (ServerStopped l : listeners) l.onServerStopped(server);
    });

    @FunctionalInterface
    public interface ServerStopped { void onServerStopped(MinecraftServer server); }
}
