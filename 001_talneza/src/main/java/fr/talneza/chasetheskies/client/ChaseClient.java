/*
 * Client side of the locator bar: a receiver stores the latest server point list in `points`, and
 * a HUD callback draws it above the hotbar. The bar is hidden for a while after the player's
 * experience changes, tracked through the `xp` and `lastXpTick` fields. A disconnect resets all
 * three fields. The initializer also hooks ChaseMusic drawing into the HUD and one screen type,
 * and registers a renderer and a render layer for two Chase objects.
 */
package fr.talneza.chasetheskies.client;

import com.mojang.blaze3d.systems.RenderSystem;

import fr.talneza.chasetheskies.Chase;
import fr.talneza.chasetheskies.LocatorPayload;

import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.minecraft.class_1921;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3532;
import net.minecraft.class_433;

public final class ChaseClient implements ClientModInitializer {
    /**
     * Replaced whole on the client thread and never changed in place, so an empty list means
     * nothing to draw.
     */
    public static List<LocatorPayload.Point> points = List.of();

    /**
     * Starting 1000 ticks back makes the 100-tick check pass straight away.
     */
    private static int lastXpTick = -1000;
    /**
     * -1 means no value has been seen yet, so the first reading does not count as a change.
     */
    private static int xp = -1;

    // The locator bar gives way to the experience bar for 100 ticks after the experience changes
    public static boolean showLocator() {
        class_310 client = class_310.method_1551();
        return !points.isEmpty() && client.field_1724 != null && client.field_1724.field_6012 - lastXpTick > 100;
    }

    @Override
    public void onInitializeClient() {
        ChaseMusic.load();
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            if (client.method_1493()) client.method_1538().method_18669();
        });
        ScreenEvents.AFTER_INIT.register((client, screen, width, height) -> {
            if (screen instanceof class_433) {
                ScreenEvents.afterRender(screen).register((innerScreen, graphics, mouseX, mouseY, delta) ->
                        ChaseMusic.draw(graphics, true));
            }
        });
        EntityRendererRegistry.register(Chase.HAPPY_GHAST, HappyGhastRenderer::new);
        BlockRenderLayerMap.INSTANCE.putBlock(Chase.DRIED_GHAST, class_1921.method_23581());
        ClientPlayNetworking.registerGlobalReceiver(LocatorPayload.ID, (payload, context) ->
                context.client().execute(() -> points = payload.points()));
        ClientPlayConnectionEvents.DISCONNECT.register((handler, client) -> {
            points = List.of();
            xp = -1;
            lastXpTick = -1000;
        });
        HudRenderCallback.EVENT.register((graphics, delta) -> {
            renderLocator(graphics);
            ChaseMusic.draw(graphics, false);
        });
    }

    /**
     * Uses the player's age in ticks as a clock, and checks for an experience change before
     * deciding whether to draw anything.
     */
    private static void renderLocator(class_332 graphics) {
        class_310 client = class_310.method_1551();
        if (client.field_1724 == null || client.field_1690.field_1842) return;
        // A new player object (a respawn or another dimension) starts its age again from zero
        if (client.field_1724.field_6012 < lastXpTick) lastXpTick = -1000;
        if (client.field_1724.field_7495 != xp) {
            if (xp >= 0) lastXpTick = client.field_1724.field_6012;
            xp = client.field_1724.field_7495;
        }
        if (!showLocator()) return;
        // Centres a 182-pixel bar; the top is 29 pixels above the bottom edge.
        int left = graphics.method_51421() / 2 - 91;
        int top = graphics.method_51443() - 29;
        graphics.method_52706(Chase.id("hud/locator_bar_background"), left, top, 182, 5);
        for (LocatorPayload.Point point : points) {
            double dx = point.x() - client.field_1724.method_23317();
            double dz = point.z() - client.field_1724.method_23321();
            // Horizontal bearing to the point, relative to the player's yaw and wrapped; points
            // outside (-60, 60] are skipped, so the bar covers 120 degrees.
            double angle = class_3532.method_15338(Math.atan2(dz, dx) * 180 / Math.PI - 90 - client.field_1724.method_36454());
            if (angle <= -60 || angle > 60) continue;
            double d = Math.sqrt(dx * dx + dz * dz + (point.y() - client.field_1724.method_23318()) * (point.y() - client.field_1724.method_23318()));
            // Maps ±60 degrees onto 173 pixels, which is 182 minus the 9-pixel dot. With a width
            // of 320, an angle of 0 gives x = 156, so the dot spans the middle of the bar, and 60
            // degrees gives 242.
            int x = (graphics.method_51421() - 9 + 1) / 2 + (int) Math.floor(angle * 173 / 120);
            // Picks a dot size from the 3D distance. Under 128 gives 0 and 332 or more gives 3;
            // 200 gives 1 + floor(0.71) = 1, and 230 gives 2.
            int size = d < 128 ? 0 : d >= 332 ? 3 : 1 + (int) Math.floor((d - 128) / 204 * 2);
            RenderSystem.setShaderColor(((point.color() >> 16) & 0xff) / 255f, ((point.color() >> 8) & 0xff) / 255f, (point.color() & 0xff) / 255f, 1);
            graphics.method_52706(Chase.id("hud/locator_bar_dot/default_" + size), x, top - 2, 9, 9);
            // Resets the tint so later HUD drawing is not coloured.
            RenderSystem.setShaderColor(1, 1, 1, 1);
            double pitch = -Math.atan2(point.y() - client.field_1724.method_23318(), Math.sqrt(dx * dx + dz * dz))
                    * 180 / Math.PI - client.field_1724.method_36455();
            // Draws an arrow only when the vertical offset exceeds half of this option value; a
            // positive pitch puts a down arrow under the bar, a negative one an up arrow above it.
            if (Math.abs(pitch) > client.field_1690.method_41808().method_41753() / 2d) {
                graphics.method_52706(Chase.id(pitch > 0 ? "hud/locator_bar_arrow_down" : "hud/locator_bar_arrow_up"), x + 1, top + (pitch > 0 ? 6 : -6), 7, 5);
            }
        }
    }
}
