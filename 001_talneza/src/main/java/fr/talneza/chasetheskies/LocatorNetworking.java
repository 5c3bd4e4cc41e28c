/*
 * Sends each player a list of other players' positions and colours every five server ticks, gated
 * by the "locatorBar" game rule and by a per-pair visibility test. The tick handler collects a
 * colour for each visible player, taking a colour stored on that player first, then the team's
 * chat colour, then one derived from the UUID. It packs the list into one LocatorPayload per
 * watcher. A "/waypoint modify <targets> color <color>" command writes the stored colour through
 * the WaypointColor interface, which the tick handler reads back.
 */
package fr.talneza.chasetheskies;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.gamerule.v1.GameRuleFactory;
import net.fabricmc.fabric.api.gamerule.v1.GameRuleRegistry;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_124;
import net.minecraft.class_1294;
import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1928;
import net.minecraft.class_2170;
import net.minecraft.class_2186;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_3489;

public final class LocatorNetworking {
    /**
     * Registered as a boolean rule that defaults to true; when it is false, watchers still get a
     * payload, but its list is empty.
     */
    public static final class_1928.class_4313<class_1928.class_4310> RULE =
            GameRuleRegistry.register("locatorBar", class_1928.class_5198.field_24094, GameRuleFactory.createBooleanRule(true));

    /**
     * Not symmetric: a player in the method_7325 state is shown only to watchers who are also in
     * it. Every other check in the chain only looks at the watched player, apart from the self
     * check and the comparison of both players' method_37908 results.
     */
    public static boolean visible(class_3222 watched, class_3222 watcher) {
        class_1799 helmet = watched.method_6118(class_1304.field_6169);
        return watched != watcher
                && watched.method_37908() == watcher.method_37908()
                && !watched.method_5715()
                && !watched.method_6059(class_1294.field_5905)
                && !helmet.method_31574(class_1802.field_17519)
                && !helmet.method_31573(class_3489.field_48298)
                && (!watched.method_7325() || watcher.method_7325());
    }

    public static void initialize() {
        PayloadTypeRegistry.playS2C().register(LocatorPayload.ID, LocatorPayload.CODEC);
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            // Runs on one tick in five, so positions on the client can be up to five ticks old.
            if (server.method_3780() % 5 != 0) return;
            for (class_3222 watcher : server.method_3760().method_14571()) {
                // Skips clients that did not register the payload type, since sending to them
                // would fail.
                if (!ServerPlayNetworking.canSend(watcher, LocatorPayload.ID)) continue;
                List<LocatorPayload.Point> points = new ArrayList<>();
                // The rule is read from the watcher's own world, so each world can turn the bar on
                // or off separately.
                if (watcher.method_51469().method_8450().method_8355(RULE)) {
                    for (class_3222 watched : server.method_3760().method_14571()) {
                        if (!visible(watched, watcher)) continue;
                        // The cast assumes every player object implements WaypointColor; a null
                        // return means no colour was set by command.
                        Integer override = ((WaypointColor) watched).chase$getColor();
                        // Default color comes from the UUID hash, brightened so its strongest channel reaches 90%
                        int uuidColor = watched.method_5667().hashCode() & 0xffffff;
                        int maxPart = Math.max(uuidColor >> 16, Math.max((uuidColor >> 8) & 0xff, uuidColor & 0xff));
                        // The scale makes the strongest channel 229.5. For example, 0x402010 has a
                        // maximum part of 64, which gives a scale of about 3.59 and a colour near
                        // 0xe67339. A black hash keeps a scale of 1, which avoids dividing by
                        // zero.
                        float scale = maxPart == 0 ? 1f : 0.9f * 255f / maxPart;
                        // The ternary binds loosest, so the OR chain is the whole else branch;
                        // Math.min caps each channel at 255 against rounding up.
                        int color = override != null ? override : 0xff000000
                                | Math.min(255, Math.round((uuidColor >> 16) * scale)) << 16
                                | Math.min(255, Math.round(((uuidColor >> 8) & 0xff) * scale)) << 8
                                | Math.min(255, Math.round((uuidColor & 0xff) * scale));
                        // A team chat colour replaces the UUID colour, but never a colour set by
                        // command.
                        if (override == null && watched.method_5781() != null && watched.method_5781().method_1202().method_532() != null) {
                            color = 0xff000000 | watched.method_5781().method_1202().method_532();
                        }
                        points.add(new LocatorPayload.Point(watched.method_5667(), watched.method_23317(),
                                watched.method_23318(), watched.method_23321(), color));
                    }
                }
                // The list is sent even when it is empty, which clears any points the client had
                // before.
                ServerPlayNetworking.send(watcher, new LocatorPayload(points));
            }
        });
        CommandRegistrationCallback.EVENT.register((dispatcher, registry, environment) -> dispatcher.register(
                class_2170.method_9247("waypoint").requires(source -> source.method_9259(2))
                .then(class_2170.method_9247("modify").then(class_2170.method_9244("targets", class_2186.method_9308())
                .then(class_2170.method_9247("color").then(class_2170.method_9244("color", StringArgumentType.word())
                .executes(context -> {
                    String input = StringArgumentType.getString(context, "color");
                    class_124 chatColor = class_124.method_533(input);
                    int color;
                    try {
                        // A named chat colour with a colour value wins; otherwise every '#' is
                        // removed and the rest is read as hex, so "#ff8800" becomes 0xff8800.
                        // Eight-digit values above 7fffffff overflow parseInt and are reported as
                        // invalid.
                        color = chatColor != null && chatColor.method_532() != null ? chatColor.method_532()
                                : Integer.parseInt(input.replace("#", ""), 16);
                    } catch (NumberFormatException e) {
                        throw new SimpleCommandExceptionType(class_2561.method_43470("Invalid color")).create();
                    }
                    Collection<class_3222> targets = class_2186.method_9312(context, "targets");
                    for (class_3222 player : targets) {
                        ((WaypointColor) player).chase$setColor(0xff000000 | color);
                    }
                    // The command's result is the number of players changed.
                    return targets.size();
                })))))));
    }
}
