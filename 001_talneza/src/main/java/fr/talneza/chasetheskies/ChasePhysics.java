package fr.talneza.chasetheskies;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.class_1297;
import net.minecraft.class_1496;
import net.minecraft.class_1690;
import net.minecraft.class_238;
import net.minecraft.class_8153;
import net.minecraft.class_9817;

/**
 * Shared helpers for leash handling: box distances, leash snipping and
 * related small formulas.
 */
public final class ChasePhysics {
    /** Momentum values kept per leash, weakly keyed. */
    public static final Map<class_9817.class_9818, Double> MOMENTUM = Collections.synchronizedMap(new WeakHashMap<>());

    /** Grows from 0 to 0.3 over the entity's first ticks of life. */
    public static float margin(class_1297 entity) {
        // Age 2 gives 0, age 5 gives 0.15, and from age 8 on it stays at 0.3.
        return Math.max(0.0F, Math.min(0.3F, (entity.field_6012 - 2) / 20.0F));
    }

    /** Squared distance between the closest points of two boxes (0 when they
     * overlap). */
    public static double boxDistanceSquared(class_238 a, class_238 b) {
        // Gap per axis, clamped to 0 when the boxes overlap on that axis: x ranges 0..1 and 3..4
        // give dx = 2.
        double dx = Math.max(0.0, Math.max(a.field_1323 - b.field_1320, b.field_1323 - a.field_1320));
        double dy = Math.max(0.0, Math.max(a.field_1322 - b.field_1325, b.field_1322 - a.field_1325));
        double dz = Math.max(0.0, Math.max(a.field_1321 - b.field_1324, b.field_1321 - a.field_1324));
        return dx * dx + dy * dy + dz * dz;
    }

    public static boolean quad(class_1297 entity) {
        return entity instanceof class_1690 || entity instanceof class_1496 || entity instanceof class_8153;
    }

    /** Breaks every lead the entity is directly involved in (its own and the
     * ones it holds) and plays the lead break sound if any broke.
     * @return leads broken. */
    public static int snip(class_1297 entity) {
        int snipped = 0;
        if (entity instanceof class_9817 s && s.method_60953()) {
            // The entity's own lead counts as one.
            s.method_5932(true, true);
            snipped++;
        }
        // Leads whose holder is more than 20 blocks away are not found and stay intact.
        for (class_1297 e : entity.method_37908().method_8333(entity, entity.method_5829().method_1014(20.0),
                e -> e instanceof class_9817 s2 && s2.method_60952() == entity)) {
            ((class_9817) e).method_5932(true, true);
            snipped++;
        }
        if (snipped > 0) {
            // The sound plays once, however many leads broke.
            entity.method_5783(ChaseSounds.get("item.lead.break"), 1.0F, 1.0F);
        }
        return snipped;
    }
}
