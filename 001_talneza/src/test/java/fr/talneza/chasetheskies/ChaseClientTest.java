/*
 * Exercises the client half of the mod against the shared test server. One test renders a
 * harnessed happy ghast and then draws the HUD from locator points. The other drives the music
 * tracker with the mod's music settings and reads the toast drawn on the HUD. Both set static
 * client state (the current player, ChaseClient.points, ChaseMusic.frequency) and reset it in
 * finally so later tests do not inherit it.
 */
package fr.talneza.chasetheskies;

import static org.junit.jupiter.api.Assertions.*;

import fr.talneza.TestStart;
import fr.talneza.chasetheskies.client.ChaseClient;
import fr.talneza.chasetheskies.client.ChaseMusic;
import java.util.List;
import java.util.UUID;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

/** The client side of chasetheskies: its renderer as registered, and the locator HUD. */
class ChaseClientTest {
    @Test
    void ghastRendererDrawsHarnessAndHudDrawsLocatorDot() {
        HappyGhastEntity ghast = Chase.HAPPY_GHAST.method_5883(TestStart.server().method_30002());
        ghast.setHarness(class_1767.field_7964.method_7789());
        class_4597.Recording buffers = new class_4597.Recording();
        // The renderer comes from the registry, not built by hand, so this also checks the
        // registration; the texture requested must be the red harness for the color just set.
        EntityRendererRegistry.get(Chase.HAPPY_GHAST).create(new class_5617.class_5618()).method_3936(ghast, 0, 0, new class_4587(), buffers, 15);
        assertTrue(buffers.requested.stream().anyMatch(l -> String.valueOf(l.texture).endsWith("/red_harness.png")));

        class_310 client = class_310.method_1551();
        class_746 before = new class_746(new class_638(), "me");
        // The first player's field_6012 is 5000, so the renders below run with a non-zero age,
        // unlike the new player made later.
        before.field_6012 = 5000;
        client.field_1724 = before;
        try {
            ChaseClient.points = List.of(new LocatorPayload.Point(UUID.randomUUID(), 0, 0, 50, 0xff00ff00),
                    new LocatorPayload.Point(UUID.randomUUID(), 0, 0, -50, 0xff0000ff));
            class_332 hud = new class_332(320, 240);
            HudRenderCallback.EVENT.invoker().onHudRender(hud, null);
            // Both renders on this first player, before and after field_7495 becomes 7, go to the
            // first canvas, so they are not part of the final check.
            before.field_7495 = 7;
            HudRenderCallback.EVENT.invoker().onHudRender(hud, null);
            // a new player object, as after a change of dimension, with the same experience and its age from zero
            client.field_1724 = new class_746(new class_638(), "me");
            client.field_1724.field_7495 = 7;
            // A fresh canvas here means the assertion sees only what the last render drew.
            hud = new class_332(320, 240);
            HudRenderCallback.EVENT.invoker().onHudRender(hud, null);
            List<Object> dots = hud.drawn.stream().map(d -> d.args().getFirst()).filter(a -> a.toString().contains("locator_bar_dot")).toList();
            // Of the two points, one at z 50 and one at z -50, exactly one dot is expected, using
            // the default_0 sprite.
            assertEquals(List.of(Chase.id("hud/locator_bar_dot/default_0")), dots);
        } finally {
            client.field_1724 = null;
            ChaseClient.points = List.of();
        }
    }

    @Test
    void constantMusicShortensTheWaitAndToastNamesTheTrack() {
        TestStart.server();
        class_310 client = class_310.method_1551();
        client.field_1687 = new class_638();
        client.field_1724 = new class_746(client.field_1687, "listener");
        try {
            ChaseMusic.frequency = 2;
            ChaseMusic.toastMode = 2;
            class_1142 tracker = client.method_1538();
            tracker.method_4858(client.method_1544());
            class_1113 first = tracker.standInCurrent();
            assertSame(first, ChaseMusic.playing);
            client.method_1483().method_4870(first);
            // With the first track stopped, 101 tracker ticks must be enough for frequency 2 to
            // start another, different track.
            for (int i = 0; i < 101; i++) tracker.method_18669();
            assertNotNull(tracker.standInCurrent());
            assertNotSame(first, tracker.standInCurrent());
            class_332 hud = new class_332(320, 240);
            HudRenderCallback.EVENT.invoker().onHudRender(hud, null);
            // With toastMode 2 a toast is expected whose drawn text names a music.game track.
            assertTrue(hud.drawn.stream().anyMatch(d -> d.args().toString().contains("music.game")));
        } finally {
            client.field_1687 = null;
            client.field_1724 = null;
            ChaseMusic.frequency = 0;
        }
    }
}
