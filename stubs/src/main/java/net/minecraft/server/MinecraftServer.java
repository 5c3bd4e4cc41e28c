// Stand-in for Minecraft 1.21.1's MinecraftServer, for the mods in this repository.
package net.minecraft.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.serialization.Codec;
import com.mojang.serialization.JsonOps;
import java.io.Reader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Function;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.fabricmc.fabric.api.loot.v3.LootTableSource;
import net.minecraft.*;

/**
 * The stand-in server. Building it reads the program's data files from the class path: dynamic registries
 * (data/<ns>/<kind>/**.json), advancements and loot tables (MODIFY fires per table), creates the overworld,
 * the player list and the command manager (CommandRegistrationCallback fires). A tick ticks every world.
 */
public class MinecraftServer {
    /** Dynamic registry directories, in loading order, with the class that decodes their entries. */
    private static final Map<String, String> DYNAMIC = new LinkedHashMap<>();
    static {
        // Thirteen kinds load here from the class path, while vanilla's dynamic registries also
        // include others, such as chat types, trim materials and dimension types.
        DYNAMIC.put("damage_type", "class_8110");
        DYNAMIC.put("jukebox_song", "class_9793");
        DYNAMIC.put("painting_variant", "class_1535");
        DYNAMIC.put("banner_pattern", "class_2582");
        DYNAMIC.put("enchantment", "class_1887");
        DYNAMIC.put("worldgen/biome", "class_1959");
        DYNAMIC.put("worldgen/configured_carver", "class_2922");
        DYNAMIC.put("worldgen/configured_feature", "class_2975");
        DYNAMIC.put("worldgen/placed_feature", "class_6796");
        DYNAMIC.put("worldgen/structure", "class_3195");
        DYNAMIC.put("worldgen/structure_set", "class_7059");
        DYNAMIC.put("worldgen/template_pool", "class_3785");
        DYNAMIC.put("worldgen/processor_list", "class_5497");
    }

    /** Decoders other stand-in parts may add per registry key (JSON of one entry -> its value). */
    public static final Map<class_5321<?>, Function<JsonElement, Object>> standInDecoders = new HashMap<>();

    private final class_5455.StandIn registryManager = new class_5455.StandIn();
    private final Map<class_5321<class_1937>, class_3218> worlds = new LinkedHashMap<>();
    private final class_3324 playerManager;
    private final class_2989 advancementLoader = new class_2989();
    private final Map<class_2960, class_52> lootTables = new LinkedHashMap<>();
    private final class_3485 structureTemplateManager = new class_3485();
    private final class_2170 commandManager;
    private final class_1845 brewingRecipeRegistry = class_1845.method_8076(class_7701.field_40183);
    private int ticks;
    private boolean monsterSpawning = true;

    public MinecraftServer() {
        class_3300 data = class_3300.standInData();
        loadDynamicRegistries(data);
        advancementLoader.standInLoad(data);
        loadLootTables(data);
        // Only the overworld is created, while vanilla also creates the nether and the end.
        worlds.put(class_1937.field_25179, new class_3218(this, class_1937.field_25179));
        playerManager = new class_3324(this);
        commandManager = new class_2170(class_2170.class_5364.field_25421, new class_7157(registryManager));
    }

    private void loadDynamicRegistries(class_3300 data) {
        for (Map.Entry<String, String> kind : DYNAMIC.entrySet()) {
            class_5321<class_2378<Object>> key = class_5321.method_29180(class_2960.method_60656(kind.getKey()));
            class_2378<Object> registry = registryManager.standInAdd(new class_2378<>(key));
            Function<JsonElement, Object> decoder = decoder(key, "net.minecraft." + kind.getValue());
            String dir = kind.getKey();
            for (Map.Entry<class_2960, class_3298> e : data.method_14488(dir, id -> id.method_12832().endsWith(".json")).entrySet()) {
                String path = e.getKey().method_12832();
                class_2960 id = class_2960.method_60655(e.getKey().method_12836(), path.substring(dir.length() + 1, path.length() - 5));
                try (Reader reader = e.getValue().method_43039()) {
                    JsonElement json = JsonParser.parseReader(reader);
                    class_2378.method_10230(registry, id, decoder.apply(json));
                } catch (Exception ex) {
                    throw new IllegalStateException("Couldn't load " + dir + " " + id, ex);
                }
            }
        }
    }

    /** A registered decoder, else the class's static standInDecode(JsonElement), else a static Codec field, else the JSON itself. */
    private static Function<JsonElement, Object> decoder(class_5321<?> key, String className) {
        Function<JsonElement, Object> registered = standInDecoders.get(key);
        if (registered != null) return registered;
        if (key.method_29177().method_12832().equals("damage_type")) {
            return json -> {
                JsonObject o = json.getAsJsonObject();
                return new class_8110(o.get("message_id").getAsString(), o.has("exhaustion") ? o.get("exhaustion").getAsFloat() : 0.0F);
            };
        }
        try {
            Class<?> type = Class.forName(className, true, MinecraftServer.class.getClassLoader());
            try {
                Method m = type.getMethod("standInDecode", JsonElement.class);
                if (Modifier.isStatic(m.getModifiers())) return json -> invoke(m, json);
            } catch (NoSuchMethodException ignored) {
            }
            for (Field f : type.getFields()) {
                if (Modifier.isStatic(f.getModifiers()) && Codec.class.isAssignableFrom(f.getType())
                        && (f.getName().equals("CODEC") || f.getName().startsWith("STAND_IN"))) {
                    @SuppressWarnings("unchecked") Codec<Object> codec = (Codec<Object>) f.get(null);
                    return json -> codec.parse(JsonOps.INSTANCE, json).getOrThrow();
                }
            }
        } catch (ReflectiveOperationException | LinkageError ignored) {
        }
        // With no decoder, an entry is registered as its parsed JSON, so registry values can be
        // JsonElement instead of the decoded type that vanilla holds.
        return json -> json;
    }

    private static Object invoke(Method m, JsonElement json) {
        try {
            return m.invoke(null, json);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e.getCause() != null ? e.getCause() : e);
        }
    }

    private static final class_5321<class_2378<class_52>> LOOT_TABLE = class_5321.method_29180(class_2960.method_60656("loot_table"));

    private void loadLootTables(class_3300 data) {
        class_5321<class_2378<class_52>> registry = LOOT_TABLE;
        for (Map.Entry<class_2960, class_3298> e : data.method_14488("loot_table", id -> id.method_12832().endsWith(".json")).entrySet()) {
            String path = e.getKey().method_12832();
            class_2960 id = class_2960.method_60655(e.getKey().method_12836(), path.substring("loot_table/".length(), path.length() - 5));
            try (Reader reader = e.getValue().method_43039()) {
                class_52.class_53 builder = class_52.standInFromJson(JsonParser.parseReader(reader).getAsJsonObject());
                LootTableSource source = id.method_12836().equals("minecraft") ? LootTableSource.VANILLA : LootTableSource.DATA_PACK;
                LootTableEvents.MODIFY.invoker().modifyLootTable(class_5321.method_29179(registry, id), builder, source, registryManager);
                lootTables.put(id, builder.method_338());
            } catch (Exception ex) {
                throw new IllegalStateException("Couldn't load loot table " + id, ex);
            }
        }
    }

    public class_5455 method_30611() { return registryManager; }
    public class_3218 method_30002() { return worlds.get(class_1937.field_25179); }

    public Iterable<class_3218> method_3738() { return List.copyOf(worlds.values()); }
    public class_3324 method_3760() { return playerManager; }
    public int method_3780() { return ticks; }
    public boolean method_3783() { return monsterSpawning; }
    public void standInSetMonsterSpawning(boolean enabled) { monsterSpawning = enabled; }
    public class_2989 method_3851() { return advancementLoader; }
    public class_3485 method_27727() { return structureTemplateManager; }
    public class_2170 method_3734() { return commandManager; }
    public class_1845 method_59777() { return brewingRecipeRegistry; }
    /**
     * The loot table of that id. A minecraft table the program does not ship stands for the vanilla one: it starts
     * empty (a block's table, blocks/<id>, gives the block's item, as most of vanilla's do) and MODIFY (VANILLA source) runs
     * on it once, on first lookup. Other unknown ids give the empty table.
     */
    public class_52 standInLootTable(class_2960 id) {
        class_52 table = lootTables.get(id);
        if (table != null) return table;
        if (!id.method_12836().equals("minecraft")) return class_52.field_948;
        class_52.class_53 builder = class_52.method_324();
        class_1792 item = id.method_12832().startsWith("blocks/") ? class_7923.field_41178.method_10223(id.method_45136(id.method_12832().substring(7))) : null;
        if (item != null && item != class_1802.field_8162) builder.method_336(class_55.method_347().method_351(class_77.method_411(item)));
        LootTableEvents.MODIFY.invoker().modifyLootTable(class_5321.method_29179(LOOT_TABLE, id), builder, LootTableSource.VANILLA, registryManager);
        table = builder.method_338();
        lootTables.put(id, table);
        return table;
    }

    /** A command source at the overworld's origin with level 4. */
    public class_2168 method_3739() { return new class_2168(this, method_30002(), null, 4); }

    /** Runs the task now: the stand-in has one thread, which is the server thread (as vanilla does on its own thread). */
    public void execute(Runnable task) { task.run(); }

    /**
     * A tick here only fires the start and end events, ticks each world and counts ticks, while
     * vanilla's tick also handles autosaving, player updates and tick timing.
     */
    public void method_3748(BooleanSupplier shouldKeepTicking) {
        ServerTickEvents.START_SERVER_TICK.invoker().onStartTick(this);
        for (class_3218 world : List.copyOf(worlds.values())) world.method_18765(shouldKeepTicking);
        ticks++;
        ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(this);
    }

}
