// Stand-in for Minecraft 1.21.1's EntityView (class_1924), for the mods in this repository.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public interface class_1924 {
    /** Stand-in: every entity this view holds. */
    default List<? extends class_1297> standInAllEntities() { return List.of(); }

    /**
     * Players are drawn from standInAllEntities, skipping removed ones; in Minecraft each world
     * supplies its own player list.
     */
    default List<? extends class_1657> method_18456() {
        List<class_1657> players = new ArrayList<>();
        for (class_1297 e : standInAllEntities()) if (e instanceof class_1657 p && !e.method_31481()) players.add(p);
        return players;
    }

    default List<class_1297> method_8333(class_1297 except, class_238 box, Predicate<? super class_1297> predicate) {
        List<class_1297> found = new ArrayList<>();
        for (class_1297 e : new ArrayList<>(standInAllEntities())) {
            if (e != except && !e.method_31481() && e.method_5829().method_994(box) && (predicate == null || predicate.test(e))) found.add(e);
        }
        return found;
    }

    default <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        List<T> found = new ArrayList<>();
        for (class_1297 e : new ArrayList<>(standInAllEntities())) {
            if (type.isInstance(e) && !e.method_31481() && e.method_5829().method_994(box)) {
                T t = type.cast(e);
                if (predicate == null || predicate.test(t)) found.add(t);
            }
        }
        return found;
    }

    default class_1657 method_18459(double x, double y, double z, double maxDistance, boolean ignoreCreative) {
        class_1657 best = null;
        double bestSq = Double.MAX_VALUE;
        for (class_1657 p : method_18456()) {
            // Spectators count here when ignoreCreative is false, while Minecraft leaves
            // spectators out in both cases.
            if (ignoreCreative && (p.method_7337() || p.method_7325())) continue;
            double sq = p.method_19538().method_1025(new class_243(x, y, z));
            if ((maxDistance < 0 || sq < maxDistance * maxDistance) && sq < bestSq) { best = p; bestSq = sq; }
        }
        return best;
    }

    default <T extends class_1309> T method_21726(Class<? extends T> type, class_4051 predicate, class_1309 entity, double x, double y, double z, class_238 box) {
        T best = null;
        double bestSq = Double.MAX_VALUE;
        for (T candidate : method_8390(type, box, e -> true)) {
            if (predicate != null && !predicate.method_18419(entity, candidate)) continue;
            double sq = candidate.method_19538().method_1025(new class_243(x, y, z));
            if (sq < bestSq) { best = candidate; bestSq = sq; }
        }
        return best;
    }
}
