/*
 * Maps entity type names to model factories, lazily builds and caches one TinyModel per type, and
 * rewrites texture paths to the mod's own variants. The static block registers each factory under
 * one or more type names and reads the bundled texture list once, when the class loads. supported
 * decides whether an entity is handled, get builds or reuses its model, and texture resolves the
 * image to draw. Rabbits are special throughout: they are handled even when method_6109 is false,
 * and then use the separate "rabbit_adult" model.
 */
package fr.talneza.tinytakeover.client;

import fr.talneza.tinytakeover.Tinytakeover;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import net.minecraft.class_1309;
import net.minecraft.class_2960;
import net.minecraft.class_5605;
import net.minecraft.class_5607;
import net.minecraft.class_7923;

public final class TinyModels {
    /**
     * Keyed by the path part of the entity's identifier, with no namespace. Several keys can share
     * one supplier, which runs only when get first needs a key.
     */
    private static final Map<String, Supplier<class_5607>> FACTORIES = new HashMap<>();
    /**
     * Cache filled by get. Keys that share a factory, such as cow and mooshroom, still each build
     * their own TinyModel.
     */
    private static final Map<String, TinyModel> MODELS = new HashMap<>();
    /**
     * Holds every line of tiny-textures.txt. It stays empty if the resource is absent, and then
     * texture returns mod paths only for /baby/ and snifflet entries.
     */
    private static final Set<String> TEXTURES = new HashSet<>();

    static {
        // A shared supplier lets related types reuse one mesh definition.
        put(BabyCowModel::createBodyLayer, "cow", "mooshroom");
        put(() -> BabyPigModel.createBodyLayer(class_5605.field_27715), "pig");
        put(BabyChickenModel::createBodyLayer, "chicken");
        put(BabySheepModel::createBodyLayer, "sheep");
        put(BabyFelineModel::createBabyLayer, "cat", "ocelot");
        put(BabyWolfModel::createBodyLayer, "wolf");
        put(BabyRabbitModel::createBodyLayer, "rabbit");
        // Not an entity type name: get substitutes this key for rabbits whose method_6109 flag is
        // false.
        put(AdultRabbitModel::createBodyLayer, "rabbit_adult");
        put(() -> class_5607.method_32110(BabyHorseModel.createBabyMesh(class_5605.field_27715), 64, 64), "horse", "skeleton_horse", "zombie_horse");
        put(BabyDonkeyModel::createBabyLayer, "donkey", "mule");
        put(BabyCamelModel::createBodyLayer, "camel");
        put(() -> BabyLlamaModel.createBodyLayer(class_5605.field_27715), "llama", "trader_llama");
        put(BabyBeeModel::createBodyLayer, "bee");
        put(BabyFoxModel::createBodyLayer, "fox");
        put(BabyGoatModel::createBodyLayer, "goat");
        put(BabyArmadilloModel::createBodyLayer, "armadillo");
        put(BabyPolarBearModel::createBodyLayer, "polar_bear");
        put(BabyPandaModel::createBodyLayer, "panda");
        put(SniffletModel::createBodyLayer, "sniffer");
        put(BabyDolphinModel::createBodyLayer, "dolphin");
        put(BabySquidModel::createBodyLayer, "squid", "glow_squid");
        put(BabyTurtleModel::createBodyLayer, "turtle");
        put(BabyAxolotlModel::createBodyLayer, "axolotl");
        put(BabyStriderModel::createBodyLayer, "strider");
        put(BabyHoglinModel::createBodyLayer, "hoglin", "zoglin");
        put(() -> BabyZombieModel.createBodyLayer(class_5605.field_27715), "zombie", "husk", "drowned");
        put(BabyPiglinModel::createBodyLayer, "piglin", "zombified_piglin");
        put(() -> class_5607.method_32110(BabyVillagerModel.createBodyModel(), 64, 64), "villager");
        put(BabyZombieVillagerModel::createBodyLayer, "zombie_villager");

        // List of texture paths bundled with the mod, one per line
        try (InputStream stream = TinyModels.class.getResourceAsStream("/tiny-textures.txt")) {
            // Splitting on \R accepts LF, CRLF or CR line endings. A trailing newline adds no
            // empty entry, because split drops trailing empty strings.
            if (stream != null) TEXTURES.addAll(Arrays.asList(new String(stream.readAllBytes(), StandardCharsets.UTF_8).split("\\R")));
        } catch (IOException error) {
            // A read failure aborts class initialisation, so the class is never left with a partly
            // filled texture set.
            throw new IllegalStateException(error);
        }
    }

    private static void put(Supplier<class_5607> factory, String... types) {
        // A later registration of the same type name replaces the earlier supplier.
        for (String type : types) FACTORIES.put(type, factory);
    }

    public static String type(class_1309 entity) {
        // Returns only the path part of the identifier looked up for method_5864, so two
        // namespaces with the same path map to the same key.
        return class_7923.field_41177.method_10221(entity.method_5864()).method_12832();
    }

    public static boolean supported(class_1309 entity) {
        // A rabbit passes the first test whatever method_6109 returns. Every type must also have a
        // registered factory, so a method_6109 entity of an unregistered type gives false.
        return (entity.method_6109() || type(entity).equals("rabbit")) && FACTORIES.containsKey(type(entity));
    }

    public static TinyModel get(class_1309 entity) {
        String type = type(entity);
        if (type.equals("rabbit") && !entity.method_6109()) type = "rabbit_adult";
        // Precondition: the type must have a factory, as supported checks; otherwise FACTORIES.get
        // gives null and the call throws. The factory runs once per key, and later calls return
        // the cached model.
        return MODELS.computeIfAbsent(type, modelType -> new TinyModel(FACTORIES.get(modelType).get().method_32109(), modelType));
    }

    // Maps a vanilla texture path to the mod's baby texture, falling back to the original when none exists
    public static class_2960 texture(class_1309 entity, class_2960 original) {
        // Only method_6109 entities and rabbits are remapped; every other entity keeps its
        // original texture.
        if (!entity.method_6109() && !type(entity).equals("rabbit")) return original;
        String path = original.method_12832();
        if (path.equals("textures/entity/cow/cow.png")) path = "textures/entity/cow/cow_temperate.png";
        if (path.equals("textures/entity/pig/pig.png")) path = "textures/entity/pig/pig_temperate.png";
        if (path.equals("textures/entity/chicken.png")) path = "textures/entity/chicken/chicken_temperate.png";
        // For example, "textures/entity/cat/tabby.png" becomes ".../cat/cat_tabby.png", while
        // names starting with "cat_" or "ocelot" stay unchanged.
        if (path.startsWith("textures/entity/cat/")) {
            String name = path.substring(path.lastIndexOf('/') + 1);
            if (!name.startsWith("cat_") && !name.startsWith("ocelot")) path = "textures/entity/cat/cat_" + name;
        }
        path = path.replace("textures/entity/squid/glow_squid.png", "textures/entity/squid/glow_squid.png");
        path = path.replace("textures/entity/glow_squid/glow_squid.png", "textures/entity/squid/glow_squid.png");
        // For example, ".../cow/red_mooshroom.png" becomes ".../cow/mooshroom_red.png".
        if (path.startsWith("textures/entity/cow/") && path.contains("_mooshroom")) {
            path = path.replace("brown_mooshroom", "mooshroom_brown").replace("red_mooshroom", "mooshroom_red");
        }
        if (path.startsWith("textures/entity/llama/")) {
            String name = path.substring(path.lastIndexOf('/') + 1);
            if (!name.startsWith("llama_")) path = "textures/entity/llama/llama_" + name;
        }
        if (path.startsWith("textures/entity/rabbit/")) {
            String name = path.substring(path.lastIndexOf('/') + 1);
            if (!name.startsWith("rabbit_")) path = "textures/entity/rabbit/rabbit_" + name;
        }
        // The pale wolf base texture maps to plain wolf.png, and the next line strips "pale_" from
        // any other "wolf_pale_" name.
        if (path.equals("textures/entity/wolf/wolf_pale.png")) path = "textures/entity/wolf/wolf.png";
        path = path.replace("wolf_pale_", "wolf_");
        path = path.replace("textures/entity/dolphin.png", "textures/entity/dolphin/dolphin.png");
        path = path.replace("textures/entity/armadillo.png", "textures/entity/armadillo/armadillo.png");
        path = path.replace("/fox/snow_fox", "/fox/fox_snow");
        path = path.replace("textures/entity/turtle/big_sea_turtle.png", "textures/entity/turtle/turtle.png");
        path = path.replace("textures/entity/sniffer/sniffer.png", "textures/entity/sniffer/snifflet.png");
        path = path.replace("textures/entity/zombie/drowned_outer_layer.png", "textures/entity/zombie/drowned_outer_layer.png");
        // For example, ".../villager/type/X.png" becomes ".../villager/baby/X.png".
        if (path.startsWith("textures/entity/villager/type/")) path = path.replace("/type/", "/baby/");
        if (path.startsWith("textures/entity/zombie_villager/type/")) path = path.replace("/type/", "/baby/");
        // For a rabbit with method_6109 false, a rewritten path that is listed in TEXTURES is used
        // as is, with no _baby suffix.
        if (!entity.method_6109() && TEXTURES.contains(path)) return Tinytakeover.id(path);
        // These paths are returned in the mod namespace without checking TEXTURES.
        if (path.contains("/baby/") || path.endsWith("snifflet.png")) return Tinytakeover.id(path);
        // Otherwise it tries a _baby variant, such as cow_temperate.png to cow_temperate_baby.png.
        // If that file is not bundled, it falls back to the untouched original.
        String baby = path.replace(".png", "_baby.png");
        return TEXTURES.contains(baby) ? Tinytakeover.id(baby) : original;
    }

}
