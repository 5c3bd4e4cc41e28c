// Stand-in for Minecraft 1.21.1's ServerWorld (class_3218), for the mods in this repository.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.BooleanSupplier;
import net.minecraft.server.MinecraftServer;

/**
 * A server world: World's storage plus ticking. One tick runs the due scheduled block ticks (and drops due fluid
 * ticks), random ticks (per stored state with random ticks, randomTickSpeed chances in 4096), block entity tickers,
 * entity ticks (vehicles then their passengers; removed entities leave the list), then time +1.
 */
public class class_3218 extends class_1937 implements class_5281 {
    private final class_6757<class_2248> blockTicks = new class_6757<>();
    private final class_6757<class_3611> fluidTicks = new class_6757<>();
    private final class_3215 chunkManager;
    private final List<class_3765> raids = new ArrayList<>();

    private final Map<class_9209, class_22> maps = new java.util.HashMap<>();
    /** Stand-in: structure starts placed in this world, by position, with their structure id. */
    public final Map<class_2338, class_2960> standInStructures = new java.util.LinkedHashMap<>();

    public class_3218(MinecraftServer server, class_5321<class_1937> key) {
        super(key, false, server);
        this.chunkManager = new class_3215(this);
    }

    public MinecraftServer method_8503() { return super.method_8503(); }
    public class_3215 method_14178() { return chunkManager; }
    /**
     * This stub takes the id from the number of stored maps, not from the game's persistent
     * counter, so the same id comes back until a map is stored under it.
     */
    public class_9209 method_17889() { return new class_9209(maps.size()); }
    public void method_17890(class_9209 id, class_22 state) { maps.put(id, state); }
    public class_22 method_17891(class_9209 id) { return maps.get(id); }
    /** locateStructure: the nearest placed start, within radius chunks, whose structure is in the tag; else null. */
    public class_2338 method_8487(class_6862<class_3195> tag, class_2338 pos, int radius, boolean skipReferenced) {
        class_2378<class_3195> registry = method_30349().method_30530(class_7924.field_41246);
        class_2338 best = null;
        for (Map.Entry<class_2338, class_2960> e : standInStructures.entrySet()) {
            double d = e.getKey().method_10262(pos);
            if (d <= radius * 16.0 * radius * 16.0 && (best == null || d < best.method_10262(pos))
                    && registry.method_55841(e.getValue()).map(entry -> entry.method_40220(tag)).orElse(false)) best = e.getKey();
        }
        return best;
    }
    public class_6757<class_2248> method_14196() { return blockTicks; }
    @Override public long method_8412() { return standInSeed(); }

    @Override public void method_39279(class_2338 pos, class_2248 block, int delay) {
        blockTicks.standInSchedule(pos, block, method_8510() + delay);
    }

    @Override public void method_39281(class_2338 pos, class_3611 fluid, int delay) {
        fluidTicks.standInSchedule(pos, fluid, method_8510() + delay);
    }

    public void method_18765(BooleanSupplier shouldKeepTicking) {
        long now = method_8510();
        List<class_3222> players = method_18456();
        // Every player must be asleep here, and weather stays as it is, unlike the game, which
        // follows the sleeping-percentage and daylight-cycle rules and also clears the weather.
        if (!players.isEmpty() && players.stream().allMatch(class_1657::method_7276)) {
            method_29338(method_8532() + 24000L - Math.floorMod(method_8532(), 24000L));
            for (class_3222 p : players) p.method_7358(false, false);
        }
        blockTicks.standInRun(now, (pos, block) -> {
            class_2680 state = method_8320(pos);
            if (state.method_27852(block)) state.method_26202(this, pos, field_9229);
        });
        fluidTicks.standInRun(now, (pos, fluid) -> {});
        int speed = method_8450().method_8356(class_1928.field_19399);
        if (speed > 0) {
            for (Map.Entry<class_2338, class_2680> e : new ArrayList<>(standInBlockStates().entrySet())) {
                class_2680 state = e.getValue();
                if (!state.method_26229()) continue;
                for (int i = 0; i < speed; i++) {
                    if (field_9229.method_43048(4096) == 0 && method_8320(e.getKey()) == state) {
                        state.method_26199(this, e.getKey(), field_9229);
                        break;
                    }
                }
            }
        }
        standInTickBlockEntities();
        List<class_1297> entities = standInEntities();
        for (class_1297 entity : new ArrayList<>(entities)) {
            if (entity.method_31481()) { entities.remove(entity); continue; }
            if (entity.method_5854() == null) tickWithPassengers(entity);
        }
        entities.removeIf(class_1297::method_31481);
        standInSetTime(now + 1, method_8532() + 1);
    }

    /** Ticks a root entity, then its passengers (riding entities are ticked by their vehicle, as vanilla does). */
    private void tickWithPassengers(class_1297 entity) {
        if (entity.method_5854() == null) entity.method_5773(); else entity.method_5842();
        for (class_1297 passenger : entity.method_5685()) {
            if (!passenger.method_31481() && passenger.method_5854() == entity) tickWithPassengers(passenger);
        }
    }

    @Override public List<class_3222> method_18456() {
        List<class_3222> players = new ArrayList<>();
        for (class_1297 e : standInEntities()) if (e instanceof class_3222 p && !p.method_31481()) players.add(p);
        return players;
    }

    public Iterable<class_1297> method_27909() { return List.copyOf(standInEntities()); }

    public class_1297 method_14190(UUID uuid) {
        for (class_1297 e : standInEntities()) if (e.method_5667().equals(uuid) && !e.method_31481()) return e;
        return null;
    }

    /**
     * This stub checks only the root's UUID, while the game refuses the whole stack when any
     * passenger's UUID is taken.
     */
    public boolean method_30736(class_1297 entity) {
        for (class_1297 e : standInEntities()) if (e.method_5667().equals(entity.method_5667())) return false;
        method_8649(entity);
        for (class_1297 passenger : entity.method_5685()) method_30736(passenger);
        return true;
    }

    public <T extends class_2394> int method_14199(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        recorded.add(new Recorded("particle", particle, x, y, z, null, count));
        // This stub counts every player in the world, while the game counts only players close
        // enough to receive the particles.
        return method_18456().size();
    }

    public <T extends class_2394> boolean method_14166(class_3222 viewer, T particle, boolean force, double x, double y, double z,
                                                      int count, double dx, double dy, double dz, double speed) {
        recorded.add(new Recorded("particle", particle, x, y, z, viewer, count));
        // This always gives true here, where the game gives false for a viewer in another world or
        // out of range.
        return true;
    }

    /** Stand-in: adds a raid so that getRaidAt finds it. */
    public void standInAddRaid(class_3765 raid) { raids.add(raid); }

    public class_3765 method_19502(class_2338 pos) {
        class_3765 best = null;
        double bestDistance = 9216.0;
        // Raids that are no longer active are not skipped here, unlike in the game.
        for (class_3765 raid : raids) {
            double d = raid.method_16495().method_10262(pos);
            if (d < bestDistance) { best = raid; bestDistance = d; }
        }
        return best;
    }
}
