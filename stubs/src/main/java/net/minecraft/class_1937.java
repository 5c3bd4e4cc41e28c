// Stand-in for Minecraft 1.21.1's World (class_1937), for the mods in this repository.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;
import java.util.TreeMap;
import net.minecraft.server.MinecraftServer;

/**
 * The stand-in world: block states in a map (absent = air), block entities, an entity list, time, game rules,
 * a random, and a list of what it was asked to play or announce. ServerWorld (class_3218) adds ticking.
 */
public class class_1937 implements class_1936, AutoCloseable {
    private static final class_5321<class_2378<class_1937>> DIMENSION = class_5321.method_29180(class_2960.method_60656("dimension"));
    public static final class_5321<class_1937> field_25179 = class_5321.method_29179(DIMENSION, class_2960.method_60656("overworld"));
    public static final class_5321<class_1937> field_25180 = class_5321.method_29179(DIMENSION, class_2960.method_60656("the_nether"));
    public static final class_5321<class_1937> field_25181 = class_5321.method_29179(DIMENSION, class_2960.method_60656("the_end"));
    private static final int MAX_UPDATE_DEPTH = 512;

    /** Stand-in record of a call the host would have turned into sound, particles or packets. */
    public record Recorded(String kind, Object what, double x, double y, double z, Object source, int data) {}

    public final class_5819 field_9229;
    public final boolean field_9236;
    public final List<Recorded> recorded = new ArrayList<>();
    private final class_5321<class_1937> registryKey;
    private final MinecraftServer server;
    private final Map<class_2338, class_2680> states = new HashMap<>();
    private final Map<Long, NavigableMap<Integer, class_2680>> columns = new HashMap<>();
    private final Map<class_2338, class_2586> blockEntities = new LinkedHashMap<>();
    private final List<class_1297> entities = new ArrayList<>();
    private final class_1928 gameRules = new class_1928();
    private final class_269 scoreboard = new class_269();
    private class_2874 dimension;
    private class_2784 worldBorder = new class_2784();
    private class_1267 difficulty = class_1267.field_5802;
    private class_8109 damageSources;
    private long time;
    private long timeOfDay;
    private long seed;

    protected class_1937(class_5321<class_1937> key, boolean isClient, MinecraftServer server) {
        this.registryKey = key;
        this.field_9236 = isClient;
        this.server = server;
        // Seeded with a fixed 0, so each world draws the same numbers, unlike Minecraft, whose
        // world random is created unseeded.
        this.field_9229 = class_5819.method_43049(0L);
        this.dimension = key == field_25180 ? new class_2874(false, true, false, -64, 384)
                : key == field_25181 ? new class_2874(false, false, false, -64, 384) : class_2874.standInOverworld();
    }

    protected class_1937(class_5321<class_1937> key, boolean isClient) {
        this(key, isClient, null);
    }

    // ---- identity, properties ----
    public class_5321<class_1937> method_27983() { return registryKey; }
    public class_269 method_8428() { return scoreboard; }

    @Override public MinecraftServer method_8503() { return server; }

    @Override public class_5455 method_30349() { return server == null ? null : server.method_30611(); }

    @Override public boolean method_8608() { return field_9236; }

    @Override public class_5819 method_8409() { return field_9229; }

    @Override public class_2874 method_8597() { return dimension; }

    public void standInSetDimension(class_2874 dimension) { this.dimension = dimension; }

    @Override public int method_31607() { return dimension.comp_651(); }

    @Override public int method_31605() { return dimension.comp_652(); }

    public class_1928 method_8450() { return gameRules; }

    @Override public class_1267 method_8407() { return difficulty; }

    public void standInSetDifficulty(class_1267 difficulty) { this.difficulty = difficulty; }

    @Override public class_5217 method_8401() { return () -> time; }

    public long standInSeed() { return seed; }

    /** The world seed (StructureWorldAccess.getSeed for a ServerWorld). */
    public long method_8412() { return seed; }

    public void standInSetSeed(long seed) { this.seed = seed; }

    @Override public class_2784 method_8621() { return worldBorder; }

    public class_8109 method_48963() {
        if (damageSources == null) damageSources = new class_8109(method_30349());
        return damageSources;
    }

    // ---- time ----
    public long method_8510() { return time; }

    public long method_8532() { return timeOfDay; }

    public void method_29338(long timeOfDay) { this.timeOfDay = timeOfDay; }

    public void standInSetTime(long time, long timeOfDay) {
        this.time = time;
        this.timeOfDay = timeOfDay;
    }

    /** Day while the sun is up (ambient darkness below 4), only in a natural dimension. */
    public boolean method_8530() {
        if (!dimension.comp_645()) return false;
        long t = Math.floorMod(timeOfDay, 24000L);
        return t < 12542L || t >= 23460L;
    }

    public boolean method_23886() { return dimension.comp_645() && !method_8530(); }

    // ---- blocks ----
    public Map<class_2338, class_2680> standInBlockStates() { return Collections.unmodifiableMap(states); }

    private static long column(int x, int z) { return ((long) x << 32) ^ (z & 0xffffffffL); }

    @Override
    public class_2680 method_8320(class_2338 pos) {
        class_2680 state = states.get(pos);
        return state != null ? state : class_2246.field_10124.method_9564();
    }

    @Override
    public class_3610 method_8316(class_2338 pos) { return method_8320(pos).method_26227(); }

    @Override
    public class_2586 method_8321(class_2338 pos) { return blockEntities.get(pos); }

    public Map<class_2338, class_2586> standInBlockEntities() { return blockEntities; }

    public void method_8544(class_2338 pos) { blockEntities.remove(pos); }

    private void store(class_2338 pos, class_2680 state) {
        long key = column(pos.method_10263(), pos.method_10260());
        if (state.method_26215()) {
            states.remove(pos);
            NavigableMap<Integer, class_2680> col = columns.get(key);
            if (col != null) {
                col.remove(pos.method_10264());
                if (col.isEmpty()) columns.remove(key);
            }
        } else {
            states.put(pos, state);
            columns.computeIfAbsent(key, k -> new TreeMap<>()).put(pos.method_10264(), state);
        }
    }

    public boolean method_8501(class_2338 pos, class_2680 state) { return method_8652(pos, state, 3); }

    @Override
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) { return method_30092(pos, state, flags, MAX_UPDATE_DEPTH); }

    /**
     * Sets a state: calls the old state's onStateReplaced and the new one's onBlockAdded on every change (blocks check isOf),
     * creates the block entity of a BlockEntityProvider, then (flag 1) neighbour updates and (unless flag 16)
     * neighbour shape updates.
     */
    public boolean method_30092(class_2338 pos, class_2680 state, int flags, int maxUpdateDepth) {
        if (method_31606(pos)) return false;
        pos = pos.method_10062();
        class_2680 old = method_8320(pos);
        if (old == state) return false;
        boolean moved = (flags & 64) != 0;
        store(pos, state);
        boolean blockChanged = old.method_26204() != state.method_26204();
        if (!field_9236) old.method_26178(this, pos, state, moved);
        if (blockChanged && !state.method_31709()) blockEntities.remove(pos);
        if (method_8320(pos) != state) return true;
        if (state.method_31709() && !blockEntities.containsKey(pos) && state.method_26204() instanceof class_2343 provider) {
            class_2586 created = provider.method_10123(pos, state);
            if (created != null) {
                created.method_31662(this);
                blockEntities.put(pos, created);
            }
        }
        else if (state.method_31709() && blockEntities.containsKey(pos)) blockEntities.get(pos).method_31664(state);
        if (!field_9236) state.method_26182(this, pos, old, moved);
        method_8413(pos, old, state, flags);
        if ((flags & 1) != 0) method_8408(pos, old.method_26204());
        if ((flags & 16) == 0 && maxUpdateDepth > 0) {
            int neighbourFlags = flags & ~(1 | 32);
            for (class_2350 direction : standInDirections()) {
                class_2338 neighbourPos = pos.method_10093(direction);
                class_2680 neighbour = method_8320(neighbourPos);
                class_2680 updated = neighbour.method_26191(direction.method_10153(), state, this, neighbourPos, pos);
                if (updated != neighbour) {
                    if (updated.method_26215()) {
                        if (!neighbour.method_26215()) method_8651(neighbourPos, (flags & 32) == 0, null);
                    } else {
                        method_30092(neighbourPos, updated, neighbourFlags, maxUpdateDepth - 1);
                    }
                }
            }
        }
        return true;
    }

    static class_2350[] standInDirections() {
        class_2350 down = class_2350.field_11033, up = class_2350.field_11036;
        class_2350 north = class_2350.field_11043, south = north.method_10153();
        class_2350 west = class_2350.field_11039, east = west.method_10153();
        return new class_2350[]{west, east, down, up, north, south};
    }

    /** Calls neighborUpdate on the six neighbours of pos. */
    @Override
    public void method_8408(class_2338 pos, class_2248 sourceBlock) {
        for (class_2350 direction : standInDirections()) {
            class_2338 neighbourPos = pos.method_10093(direction);
            class_2680 neighbour = method_8320(neighbourPos);
            if (!neighbour.method_26215()) neighbour.method_26181(this, neighbourPos, sourceBlock, pos, false);
        }
    }

    public void method_8455(class_2338 pos, class_2248 block) { method_8408(pos, block); }

    /**
     * Empty here, so nothing is redrawn or sent; in Minecraft this tells listeners such as
     * renderers or the server's chunk tracking that the block changed.
     */
    public void method_8413(class_2338 pos, class_2680 oldState, class_2680 newState, int flags) {}

    @Override
    public boolean method_8650(class_2338 pos, boolean move) {
        return method_8652(pos, class_2246.field_10124.method_9564(), 3 | (move ? 64 : 0));
    }

    @Override
    public boolean method_8651(class_2338 pos, boolean drop, class_1297 breaker) {
        class_2680 state = method_8320(pos);
        if (state.method_26215()) return false;
        // Passes 0 as the event data, whereas Minecraft passes the raw id of the broken state.
        method_20290(2001, pos, 0);
        if (drop) class_2248.method_9511(state, this, pos, method_8321(pos), breaker, class_1799.field_8037);
        return method_8652(pos, class_2246.field_10124.method_9564(), 3);
    }

    public boolean method_8505(class_1657 player, class_2338 pos) { return worldBorder.method_11952(pos); }

    public void method_8427(class_2338 pos, class_2248 block, int type, int data) {
        recorded.add(new Recorded("block_event", block, pos.method_10263(), pos.method_10264(), pos.method_10260(), null, type));
        class_2680 state = method_8320(pos);
        if (state.method_27852(block)) state.method_26177(this, pos, type, data);
    }

    // ---- biomes: one per 4x4x4 cell, set by a test; otherwise the default (plains) ----
    private final Map<Long, class_6880<class_1959>> biomes = new HashMap<>();
    private class_6880<class_1959> defaultBiome;

    private static long cell(class_2338 pos) {
        long x = pos.method_10263() >> 2, y = pos.method_10264() >> 2, z = pos.method_10260() >> 2;
        return (x & 0x3FFFFFL) << 42 | (y & 0xFFFFFL) << 22 | (z & 0x3FFFFFL);
    }

    /** The registered entry of a biome key when the registries have it, else a keyed entry of a default biome. */
    public class_6880<class_1959> standInBiomeEntry(class_5321<class_1959> key) {
        class_5455 registries = method_30349();
        if (registries != null) {
            class_2378<class_1959> registry = registries.method_30530(class_7924.field_41236);
            if (registry != null) {
                java.util.Optional<class_6880.class_6883<class_1959>> entry = registry.method_40264(key);
                if (entry.isPresent()) return entry.get();
            }
        }
        class_1959 biome = new class_1959();
        return new class_6880<>() {
            @Override public class_1959 comp_349() { return biome; }
            @Override public boolean method_40220(class_6862<class_1959> tag) { return false; }
            @Override public java.util.Optional<class_5321<class_1959>> method_40230() { return java.util.Optional.of(key); }
            @Override public String toString() { return "Biome[" + key.method_29177() + "]"; }
        };
    }

    public void standInSetDefaultBiome(class_6880<class_1959> biome) { this.defaultBiome = biome; }

    /** Sets the biome of the 4x4x4 cells covering the box from a to b (inclusive). */
    public void standInSetBiome(class_2338 a, class_2338 b, class_6880<class_1959> biome) {
        for (int x = Math.min(a.method_10263(), b.method_10263()) >> 2; x <= Math.max(a.method_10263(), b.method_10263()) >> 2; x++)
            for (int y = Math.min(a.method_10264(), b.method_10264()) >> 2; y <= Math.max(a.method_10264(), b.method_10264()) >> 2; y++)
                for (int z = Math.min(a.method_10260(), b.method_10260()) >> 2; z <= Math.max(a.method_10260(), b.method_10260()) >> 2; z++)
                    biomes.put(cell(new class_2338(x << 2, y << 2, z << 2)), biome);
    }

    @Override
    public class_6880<class_1959> method_23753(class_2338 pos) {
        class_6880<class_1959> biome = biomes.get(cell(pos));
        if (biome != null) return biome;
        if (defaultBiome == null) defaultBiome = standInBiomeEntry(class_1972.field_9451);
        return defaultBiome;
    }

    @Override
    public int method_23752(class_2338 pos, class_6539 resolver) {
        return resolver.getColor(method_23753(pos).comp_349(), pos.method_10263(), pos.method_10260());
    }

    // ---- redstone: no circuit model; a test marks powered source positions ----
    private final java.util.Set<class_2338> powered = new java.util.HashSet<>();

    public void standInSetPowered(class_2338 pos, boolean on) {
        if (on) powered.add(pos.method_10062()); else powered.remove(pos);
    }

    @Override
    public boolean method_49803(class_2338 pos) {
        if (powered.contains(pos)) return true;
        for (class_2350 direction : standInDirections()) if (powered.contains(pos.method_10093(direction))) return true;
        return false;
    }

    // ---- heightmaps, light, sky ----
    @Override
    public int method_8624(class_2902.class_2903 heightmap, int x, int z) {
        NavigableMap<Integer, class_2680> col = columns.get(column(x, z));
        if (col != null) {
            for (Map.Entry<Integer, class_2680> e : col.descendingMap().entrySet()) {
                if (e.getKey() < method_31600() && heightmap.method_16402().test(e.getValue())) return e.getKey() + 1;
            }
        }
        return method_31607();
    }

    @Override
    public boolean method_8311(class_2338 pos) {
        // Found by scanning the stored blocks above pos in this column, not from a sky light
        // engine as in Minecraft.
        NavigableMap<Integer, class_2680> col = columns.get(column(pos.method_10263(), pos.method_10260()));
        if (col == null) return true;
        for (Map.Entry<Integer, class_2680> e : col.tailMap(pos.method_10264(), false).entrySet()) {
            class_2338 p = new class_2338(pos.method_10263(), e.getKey(), pos.method_10260());
            if (e.getValue().method_26216(this, p) || e.getValue().method_51366() || e.getValue().method_51176()) return false;
        }
        return true;
    }

    @Override
    public int method_8314(class_1944 type, class_2338 pos) {
        if (type == class_1944.field_9284) return method_8597().comp_642() && method_8311(pos) ? 15 : 0;
        // Block light reaches only one block here, as each neighbour's luminance minus 1, where
        // Minecraft spreads light outward until it falls to zero.
        int light = method_8320(pos).method_26213();
        for (class_2350 direction : standInDirections()) {
            light = Math.max(light, method_8320(pos.method_10093(direction)).method_26213() - 1);
        }
        return Math.max(0, light);
    }

    @Override
    public int method_22339(class_2338 pos) {
        int sky = method_8314(class_1944.field_9284, pos);
        // Night takes a flat 11 from sky light, where Minecraft subtracts an ambient darkness that
        // changes through dusk and dawn.
        if (sky > 0 && !method_8530()) sky = Math.max(0, sky - 11);
        return Math.max(sky, method_8314(class_1944.field_9282, pos));
    }

    // ---- entities ----
    public List<class_1297> standInEntities() { return entities; }

    @Override public List<? extends class_1297> standInAllEntities() { return entities; }

    @Override
    public boolean method_8649(class_1297 entity) {
        if (entity == null) return false;
        if (!entities.contains(entity)) entities.add(entity);
        return true;
    }

    public class_1297 method_8469(int id) {
        for (class_1297 e : entities) if (e.method_5628() == id) return e;
        return null;
    }

    public void method_8421(class_1297 entity, byte status) {
        class_243 p = entity.method_19538();
        recorded.add(new Recorded("entity_status", entity, p.field_1352, p.field_1351, p.field_1350, entity, status));
    }

    // ---- block entity tickers ----
    /** Runs the ticker (class_2343.method_31645) of every block entity whose block provides one; queried each time. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void standInTickBlockEntities() {
        for (Map.Entry<class_2338, class_2586> e : new ArrayList<>(blockEntities.entrySet())) {
            class_2586 be = e.getValue();
            if (blockEntities.get(e.getKey()) != be) continue;
            class_2680 state = method_8320(e.getKey());
            if (state.method_26204() instanceof class_2343 provider) {
                class_5558 ticker = provider.method_31645(this, state, be.method_11017());
                if (ticker != null) ticker.tick(this, e.getKey(), state, be);
            }
        }
    }

    // ---- events, sounds, particles: recorded ----
    @Override
    public void method_8444(class_1657 player, int eventId, class_2338 pos, int data) {
        recorded.add(new Recorded("world_event", eventId, pos.method_10263(), pos.method_10264(), pos.method_10260(), player, data));
    }

    @Override
    public void method_8396(class_1657 source, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
        method_43128(source, pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5, sound, category, volume, pitch);
    }

    public void method_43128(class_1657 source, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
        recorded.add(new Recorded("sound", sound, x, y, z, source, 0));
    }

    public void method_8486(double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch, boolean useDistance) {
        recorded.add(new Recorded("sound", sound, x, y, z, null, 0));
    }

    @Override
    public void method_8406(class_2394 particle, double x, double y, double z, double vx, double vy, double vz) {
        recorded.add(new Recorded("particle", particle, x, y, z, null, 0));
    }

    @Override
    public void method_32888(class_6880<class_5712> event, class_243 pos, class_5712.class_7397 emitter) {
        recorded.add(new Recorded("game_event", event, pos.field_1352, pos.field_1351, pos.field_1350, emitter == null ? null : emitter.comp_713(), 0));
    }

    /** Stand-in: recorded entries of the given kind. */
    public List<Recorded> standInRecorded(String kind) {
        List<Recorded> out = new ArrayList<>();
        for (Recorded r : recorded) if (r.kind().equals(kind)) out.add(r);
        return out;
    }

    // ---- explosions ----
    public class_1927 method_8537(class_1297 entity, double x, double y, double z, float power, boolean createFire, class_7867 sourceType) {
        // Block, mob and TNT explosions ignore the drop-decay game rules that Minecraft consults
        // to choose the destruction type.
        class_1927.class_4179 destruction = switch (sourceType) {
            case field_40888 -> class_1927.class_4179.field_18685;
            case field_40890 -> gameRules.method_8355(class_1928.field_19388) ? class_1927.class_4179.field_18686 : class_1927.class_4179.field_18685;
            case field_51782 -> class_1927.class_4179.field_40878;
            default -> class_1927.class_4179.field_18686;
        };
        class_1927 explosion = new class_1927(this, entity, x, y, z, power, createFire, destruction);
        explosion.standInExplode();
        return explosion;
    }

    @Override
    public void close() {}

    public enum class_7867 {
        field_40888, // NONE
        field_40889, // BLOCK
        field_40890, // MOB
        field_40891, // TNT
        field_51782  // TRIGGER
    }
}
