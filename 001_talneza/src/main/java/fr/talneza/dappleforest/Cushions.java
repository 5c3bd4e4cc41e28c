/*
 * Registers the cushion entity type and one cushion item per dye color, and tracks item entities
 * dropped when lightning broke a cushion. protectLightningDrop starts a per-entity countdown,
 * isLightningDropProtected reports whether one is still running, and a handler at each server tick
 * end counts them down. register must run before TYPE or ITEMS is read, since both are filled
 * there. The map is static and is emptied when the server stops.
 */
package fr.talneza.dappleforest;

import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityTypeBuilder;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1542;
import net.minecraft.class_1767;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_4048;
import net.minecraft.class_7923;

public final class Cushions {
    public static class_1299<CushionEntity> TYPE;
    /**
     * Entries follow the order of the dye color values.
     */
    public static final Map<class_1767, class_1792> ITEMS = new LinkedHashMap<>();

    /**
     * Keys are compared by identity, so each item entity object gets its own entry; values are the
     * remaining ticks.
     */
    private static final Map<class_1542, Integer> LIGHTNING_DROPS = new IdentityHashMap<>();

    /**
     * Marks a cushion's drop as protected for 20 ticks after lightning broke the cushion.
     */
    public static void protectLightningDrop(class_1542 item) {
        // Calling this again for the same entity resets its countdown to 20.
        LIGHTNING_DROPS.put(item, 20);
    }

    public static boolean isLightningDropProtected(class_1542 item) {
        return LIGHTNING_DROPS.containsKey(item);
    }

    public static void register() {
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            Iterator<Map.Entry<class_1542, Integer>> iterator = LIGHTNING_DROPS.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<class_1542, Integer> entry = iterator.next();
                // Entities that are already removed are dropped at once rather than waiting for
                // their countdown.
                if (entry.getKey().method_31481()) {
                    iterator.remove();
                    continue;
                }
                // An entry put at 20 reads 1 after 19 tick ends and is removed at the 20th, when
                // tick reaches 0.
                int tick = entry.getValue() - 1;
                if (tick <= 0) {
                    iterator.remove();
                } else {
                    entry.setValue(tick);
                }
            }
        });
        // Because the map is static, clearing it on stop keeps entities from one server run out of
        // the next.
        ServerLifecycleEvents.SERVER_STOPPED.register(server -> LIGHTNING_DROPS.clear());

        TYPE = class_2378.method_10230(class_7923.field_41177, Dappleforest.id("cushion"),
                FabricEntityTypeBuilder.create(class_1311.field_17715, CushionEntity::new)
                        .dimensions(class_4048.method_18385(1.0F, 0.25F))
                        .trackRangeChunks(10)
                        .trackedUpdateRate(Integer.MAX_VALUE)
                        .forceTrackedVelocityUpdates(false)
                        .build());

        // Item ids take the form <color>_cushion, the same stem the renderer uses for texture
        // names.
        for (class_1767 color : class_1767.values()) {
            ITEMS.put(color, class_2378.method_10230(class_7923.field_41178,
                    Dappleforest.id(color.method_7792() + "_cushion"),
                    new CushionItem(color, new class_1792.class_1793())));
        }
    }
}
