// Stand-in for Fabric API's ScreenEvents, for the mods in this repository.
package net.fabricmc.fabric.api.client.screen.v1;

import java.util.Map;
import java.util.WeakHashMap;
import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_437;

public final class ScreenEvents {
    private static final Map<class_437, Event<AfterRender>> AFTER_RENDER = new WeakHashMap<>();

    private ScreenEvents() {}

    public static final Event<AfterInit> AFTER_INIT = EventFactory.createArrayBacked(AfterInit.class, listeners -> (client, screen, width, height) -> {
        for (AfterInit l : listeners) l.afterInit(client, screen, width, height);
    });

    /** The after-render event of one screen. */
    public static Event<AfterRender> afterRender(class_437 screen) {
        // A null screen is accepted here and gets an event of its own, where Fabric API's
        // afterRender throws on a null screen.
        synchronized (AFTER_RENDER) {
            return AFTER_RENDER.computeIfAbsent(screen, s -> EventFactory.createArrayBacked(AfterRender.class, listeners -> (sc, drawContext, mouseX, mouseY, tickDelta) -> {
                for (AfterRender l : listeners) l.afterRender(sc, drawContext, mouseX, mouseY, tickDelta);
            }));
        }
    }

    @FunctionalInterface
    public interface AfterInit { void afterInit(class_310 client, class_437 screen, int scaledWidth, int scaledHeight); }

    @FunctionalInterface
    public interface AfterRender { void afterRender(class_437 screen, class_332 drawContext, int mouseX, int mouseY, float tickDelta); }
}
