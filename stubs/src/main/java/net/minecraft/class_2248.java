// Stand-in for Minecraft 1.21.1's Block (class_2248), for the mods in this repository.
package net.minecraft;

import com.mojang.serialization.MapCodec;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class class_2248 extends class_4970 implements class_1935 {
    /** Every block state ever created, by raw id. */
    private static final List<class_2680> STATE_IDS = new ArrayList<>();
    private static final Map<class_2680, Integer> STATE_TO_ID = new java.util.IdentityHashMap<>();
    static final class_265 FULL_CUBE = class_259.method_1078(new class_238(0, 0, 0, 1, 1, 1));
    static final class_265 EMPTY = class_259.method_1078(new class_238(0, 0, 0, 0, 0, 0));

    protected final class_2689<class_2248, class_2680> field_10647;
    private class_2680 defaultState;
    private String translationKey;

    public class_2248(class_4970.class_2251 settings) {
        super(settings);
        class_2689.class_2690<class_2248, class_2680> builder = new class_2689.class_2690<>(this);
        this.method_9515(builder);
        this.field_10647 = builder.build(class_2680::new);
        // Numbers the states of every constructed block, registered or not, in creation order; the
        // game numbers only registered blocks' states.
        synchronized (STATE_IDS) {
            for (class_2680 state : field_10647.method_11662()) {
                STATE_TO_ID.put(state, STATE_IDS.size());
                STATE_IDS.add(state);
            }
        }
        this.method_9590(field_10647.method_11664());
    }

    /**
     * Returns null, unlike Minecraft, whose Block returns its codec.
     */
    @Override protected MapCodec<? extends class_2248> method_53969() { return null; }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) { }

    public class_2689<class_2248, class_2680> method_9595() { return field_10647; }

    protected final void method_9590(class_2680 state) { this.defaultState = state; }

    public final class_2680 method_9564() { return defaultState; }

    public class_2680 method_9605(class_1750 context) { return method_9564(); }

    /** Copies every property this block shares with the given state onto this block's default state. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public class_2680 method_34725(class_2680 state) {
        class_2680 result = method_9564();
        for (Map.Entry<class_2769<?>, Comparable<?>> e : state.method_11656().entrySet()) {
            if (result.method_28498(e.getKey())) result = result.method_11657((class_2769) e.getKey(), (Comparable) e.getValue());
        }
        return result;
    }

    public static int method_9507(class_2680 state) {
        if (state == null) return 0;
        Integer id = STATE_TO_ID.get(state);
        return id == null ? 0 : id;
    }

    public static class_2680 method_9531(int id) {
        return id >= 0 && id < STATE_IDS.size() ? STATE_IDS.get(id) : class_2246.field_10124.method_9564();
    }

    public static class_265 method_9541(double x1, double y1, double z1, double x2, double y2, double z2) {
        return class_259.method_1078(new class_238(x1 / 16.0, y1 / 16.0, z1 / 16.0, x2 / 16.0, y2 / 16.0, z2 / 16.0));
    }

    /**
     * Judges only the bounding box, so a notched shape whose box spans the face counts as covering
     * it; Minecraft compares the real face.
     */
    public static boolean method_9501(class_265 shape, class_2350 side) {
        if (shape == null || shape.method_1110()) return false;
        class_238 b = shape.method_1107();
        double e = 1.0E-7;
        boolean fullX = b.field_1323 <= e && b.field_1320 >= 1 - e;
        boolean fullY = b.field_1322 <= e && b.field_1325 >= 1 - e;
        boolean fullZ = b.field_1321 <= e && b.field_1324 >= 1 - e;
        return switch (side.method_10166()) {
            case field_11048 -> fullY && fullZ && (side.method_10148() > 0 ? b.field_1320 >= 1 - e : b.field_1323 <= e);
            case field_11052 -> fullX && fullZ && (side.method_10164() > 0 ? b.field_1325 >= 1 - e : b.field_1322 <= e);
            default -> fullX && fullY && (side.method_10165() > 0 ? b.field_1324 >= 1 - e : b.field_1321 <= e);
        };
    }

    static boolean isFullCube(class_265 shape) {
        if (shape == null || shape.method_1110()) return false;
        class_238 b = shape.method_1107();
        double e = 1.0E-7;
        return b.field_1323 <= e && b.field_1322 <= e && b.field_1321 <= e && b.field_1320 >= 1 - e && b.field_1325 >= 1 - e && b.field_1324 >= 1 - e;
    }

    /** Tag membership through the block registry's entry (tags bound by the registry). */
    boolean isInTag(class_6862<class_2248> tag) {
        class_2960 id = class_7923.field_41175.method_10221(this);
        if (id == null) return false;
        return class_7923.field_41175.method_55841(id).map(entry -> entry.method_40220(tag)).orElse(false);
    }

    public float method_9499() { return field_23162; }

    public String method_9539() {
        if (translationKey == null) {
            class_2960 id = class_7923.field_41175.method_10221(this);
            translationKey = id == null ? "block.unregistered" : "block." + id.method_12836() + "." + id.method_12832().replace('/', '.');
        }
        return translationKey;
    }

    public void method_9496(class_2680 state, class_1937 world, class_2338 pos, class_5819 random) { }

    /**
     * Empty, so landing deals no fall damage, unlike Minecraft.
     */
    public void method_9554(class_1937 world, class_2680 state, class_2338 pos, class_1297 entity, float fallDistance) { }

    public void method_9591(class_1937 world, class_2338 pos, class_2680 state, class_1297 entity) { }

    public void method_9567(class_1937 world, class_2338 pos, class_2680 state, class_1309 placer, class_1799 stack) { }

    public class_1799 method_9574(class_4538 world, class_2338 pos, class_2680 state) { return new class_1799(this); }

    /**
     * Does nothing else; Minecraft also spawns break particles, alerts guarding piglins and emits
     * a destroy game event.
     */
    public class_2680 method_9576(class_1937 world, class_2338 pos, class_2680 state, class_1657 player) { return state; }

    public void method_9556(class_1937 world, class_1657 player, class_2338 pos, class_2680 state, class_2586 blockEntity, class_1799 tool) {
        // Only drops loot; Minecraft first also counts the mined stat and adds exhaustion.
        method_9511(state, world, pos, blockEntity, player, tool);
    }

    /**
     * Empty, so no experience orbs drop, unlike Minecraft.
     */
    protected void method_9583(class_3218 world, class_2338 pos, int size) { }

    /** Drops what the block's loot table gives, rolled with the state, the block entity, the tool and the entity. */
    public static void method_9511(class_2680 state, class_1937 world, class_2338 pos, class_2586 blockEntity, class_1297 entity, class_1799 tool) {
        if (world instanceof class_3218 server) standInDrops(state, server, pos, blockEntity, entity, tool, null).forEach(stack -> method_9577(world, pos, stack));
    }

    /** The state's loot, with an explosion's radius when one destroys the block. */
    static List<class_1799> standInDrops(class_2680 state, class_3218 world, class_2338 pos, class_2586 blockEntity, class_1297 entity, class_1799 tool, Float radius) {
        class_47 context = new class_47(world, world.method_8409()).standInOrigin(class_243.method_24953(pos)).standInPut(class_181.field_1229, tool).standInPut(class_181.field_1228, blockEntity)
                .standInSet(class_47.class_50.field_935, entity).standInPut(class_181.field_1224, state).standInPut(class_181.field_1225, radius);
        return world.method_8503().standInLootTable(state.method_26204().method_26162().method_29177()).standInGenerate(context);
    }

    public static void method_9577(class_1937 world, class_2338 pos, class_1799 stack) {
        // Spawns at the block centre with no tile-drops gamerule check; Minecraft checks that rule
        // and offsets the item randomly.
        if (world.field_9236 || stack.method_7960()) return;
        class_1542 entity = new class_1542(world, pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5, stack);
        world.method_8649(entity);
    }

    @Override public class_1792 method_8389() { return class_1792.field_8003.getOrDefault(this, class_1802.field_8162); }

    @Override public String toString() {
        class_2960 id = class_7923.field_41175.method_10221(this);
        return "Block{" + (id == null ? getClass().getSimpleName() : id) + "}";
    }
}
