// Stand-in for Fabric API's ClientPlayNetworking, for the mods in this repository.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.HashMap;
import java.util.Map;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_746;
import net.minecraft.class_8710;

/** Client side of the play channel, in the same process as the server. */
public final class ClientPlayNetworking {
    private static final Map<class_8710.class_9154<?>, PlayPayloadHandler<?>> RECEIVERS = new HashMap<>();
    private static class_3222 connection;

    private ClientPlayNetworking() {}

    public static <T extends class_8710> boolean registerGlobalReceiver(class_8710.class_9154<T> type, PlayPayloadHandler<T> handler) {
        synchronized (RECEIVERS) { return RECEIVERS.putIfAbsent(type, handler) == null; }
    }

    /** Stand-in: the server player this client plays as (null: every server player's payloads reach this client). */
    public static void connect(class_3222 player) { connection = player; }

    public static boolean canSend(class_8710.class_9154<?> type) {
        return connection != null && PayloadTypeRegistry.playC2S().get(type) != null;
    }

    /** Sends to the server receiver as the connected player. */
    public static void send(class_8710 payload) {
        if (connection == null) throw new IllegalStateException("Cannot send packets when not in game!");
        ServerPlayNetworking.deliver(connection, PayloadTypeRegistry.transfer(PayloadTypeRegistry.playC2S(), payload, connection.method_56673()));
    }

    /** Stand-in: whether a payload sent to this server player reaches a receiver of this client. */
    public static boolean receives(class_3222 player, class_8710.class_9154<?> type) {
        synchronized (RECEIVERS) { return (connection == null || connection == player) && RECEIVERS.containsKey(type); }
    }

    /** Stand-in: hands a payload (already read back) sent to a server player to this client's receiver. */
    @SuppressWarnings("unchecked")
    public static <T extends class_8710> void deliver(class_3222 player, T payload) {
        PlayPayloadHandler<T> handler;
        synchronized (RECEIVERS) {
            if (connection != null && connection != player) return;
            handler = (PlayPayloadHandler<T>) RECEIVERS.get(payload.method_56479());
        }
        if (handler == null) return;
        handler.receive(payload, new Context() {
            @Override public class_310 client() { return class_310.method_1551(); }
            @Override public class_746 player() { return class_310.method_1551().field_1724; }
        });
    }

    @FunctionalInterface
    public interface PlayPayloadHandler<T extends class_8710> { void receive(T payload, Context context); }

    public interface Context {
        class_310 client();
        class_746 player();
    }
}
