// Stand-in for Fabric API's ServerPlayNetworking, for the mods in this repository.
package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import java.util.Map;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_3222;
import net.minecraft.class_8710;
import net.minecraft.server.MinecraftServer;

/** Server side of the play channel; a payload sent to a player reaches this process's client receivers. */
public final class ServerPlayNetworking {
    private static final Map<class_8710.class_9154<?>, PlayPayloadHandler<?>> RECEIVERS = new HashMap<>();

    private ServerPlayNetworking() {}

    public static <T extends class_8710> boolean registerGlobalReceiver(class_8710.class_9154<T> type, PlayPayloadHandler<T> handler) {
        synchronized (RECEIVERS) { return RECEIVERS.putIfAbsent(type, handler) == null; }
    }

    public static boolean canSend(class_3222 player, class_8710.class_9154<?> type) { return ClientPlayNetworking.receives(player, type); }

    public static void send(class_3222 player, class_8710 payload) {
        class_8710 received = PayloadTypeRegistry.transfer(PayloadTypeRegistry.playS2C(), payload, player.method_56673());
        ClientPlayNetworking.deliver(player, received);
    }

    /** Stand-in: hands a payload a client sent (already read back) to the server receiver, with the sending player. */
    @SuppressWarnings("unchecked")
    public static <T extends class_8710> void deliver(class_3222 sender, T payload) {
        PlayPayloadHandler<T> handler;
        synchronized (RECEIVERS) { handler = (PlayPayloadHandler<T>) RECEIVERS.get(payload.method_56479()); }
        if (handler == null) return;
        handler.receive(payload, new Context() {
            @Override public MinecraftServer server() { return sender.method_5682(); }
            @Override public class_3222 player() { return sender; }
        });
    }


    @FunctionalInterface
    public interface PlayPayloadHandler<T extends class_8710> { void receive(T payload, Context context); }

    public interface Context {
        MinecraftServer server();
        class_3222 player();
    }
}
