/*
 * Loads a bundled JSON table of trades once, when the class loads, and uses it to add offers to a
 * merchant's offer list. fill takes a named group, keeps the entries that allowed accepts for the
 * given entity, reorders them with the entity's random source, and turns each one into an offer
 * through offer until count offers are added. item resolves ids as written, then under this mod's
 * namespace, and returns class_1802.field_8162 when both fail; callers treat that value as
 * "unavailable". cost and offer look potion and decoration ids up through the entity's registries.
 */
package fr.talneza.sringtolife;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.class_1297;
import net.minecraft.class_156;
import net.minecraft.class_1646;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1844;
import net.minecraft.class_1914;
import net.minecraft.class_1916;
import net.minecraft.class_21;
import net.minecraft.class_2960;
import net.minecraft.class_3195;
import net.minecraft.class_3853;
import net.minecraft.class_5819;
import net.minecraft.class_6862;
import net.minecraft.class_6880;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_9306;
import net.minecraft.class_9334;
import net.minecraft.class_9428;

public final class SpringTrades
{
    /**
     * Parsed trades.json, keyed by group name, where each group is an array of trade objects; a
     * read failure makes class initialisation fail.
     */
    static final JsonObject DATA;

    static
    {
        try (InputStream in = SpringTrades.class.getResourceAsStream("/assets/mcport-sringtolife/trades.json"))
        {
            DATA = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        catch (IOException e)
        {
            throw new ExceptionInInitializerError(e);
        }
    }

    /**
     * A present but non-numeric value throws from getAsInt instead of falling back; for example
     * {"count":3} gives 3, and {} with fallback 1 gives 1.
     */
    static int number(JsonObject data, String key, int fallback)
    {
        return data.has(key) ? data.get(key).getAsInt() : fallback;
    }

    /**
     * An id with no ':' gives indexOf of -1, so substring(0) retries the whole id; "minecraft:foo"
     * is retried as Spring.id("foo").
     */
    static class_1792 item(String id)
    {
        class_2960 key = class_2960.method_60654(id);
        if (class_7923.field_41178.method_10250(key)) return class_7923.field_41178.method_10223(key);
        // Fall back to the same path in this mod's namespace
        key = Spring.id(id.substring(id.indexOf(':') + 1));
        return class_7923.field_41178.method_10250(key) ? class_7923.field_41178.method_10223(key) : class_1802.field_8162;
    }

    /**
     * The count defaults to 1; when "components" is present, only the potion id under
     * minecraft:potion_contents is used.
     */
    static class_9306 cost(JsonObject data, class_1297 entity)
    {
        class_1792 costItem = item(data.get("id").getAsString());
        class_9306 itemCost = new class_9306(costItem, number(data, "count", 1));
        if (data.has("components"))
        {
            String potion = data.getAsJsonObject("components").getAsJsonObject("minecraft:potion_contents").get("potion").getAsString();
                    // orElseThrow throws if the potion id is not in the registry, which aborts
                    // building this trade.
                    itemCost = itemCost.method_57554(builder -> builder.method_57872(class_9334.field_49651, new class_1844(entity.method_56673().method_30530(class_7924.field_41215)
                    .method_55841(class_2960.method_60654(potion)).orElseThrow())));
        }
        return itemCost;
    }

    /**
     * Rejects a trade whose wanted item does not resolve; additional_wants is not checked here.
     */
    static boolean allowed(JsonObject data, class_1297 entity)
    {
        if (item(data.getAsJsonObject("wants").get("id").getAsString()) == class_1802.field_8162) return false;
        // The variant rule applies only to class_1646 entities; other entities skip it.
        if (data.has("merchant_predicate") && entity instanceof class_1646 merchant)
        {
            JsonElement rule = data.getAsJsonObject("merchant_predicate").getAsJsonObject("predicate")
                    .getAsJsonObject("minecraft:predicates").get("minecraft:villager/variant");
            JsonArray variants = new JsonArray();
            // A single variant string is wrapped into an array so the loop below handles both
            // forms.
            if (rule.isJsonArray()) variants = rule.getAsJsonArray();
            else variants.add(rule);
            String name = class_7923.field_41194.method_10221(merchant.method_7231().method_16919()).toString();
            boolean found = false;
            for (JsonElement variant : variants) if (variant.getAsString().equals(name)) found = true;
            if (!found) return false;
        }
        String out = data.getAsJsonObject("gives").get("id").getAsString();
        // Output ids ending in "_map" pass without lookup, because offer can build them through
        // the exploration_map modifier.
        return out.endsWith("_map") || item(out) != class_1802.field_8162;
    }

    static class_1914 offer(JsonObject data, class_1297 entity, class_5819 random)
    {
        JsonObject gives = data.getAsJsonObject("gives");
        class_1799 stack = new class_1799(item(gives.get("id").getAsString()), number(gives, "count", 1));
        // Defaults are 4 max uses, 1 xp and a discount of 0 when the keys are absent.
        int maxUses = number(data, "max_uses", 4);
        int xp = number(data, "xp", 1);
        float reputationDiscount = data.has("reputation_discount") ? data.get("reputation_discount").getAsFloat() : 0f;
        JsonElement modifierElement = data.get("given_item_modifier");
        if (modifierElement != null)
        {
            List<JsonObject> modifiers = new ArrayList<>();
            if (modifierElement.isJsonArray()) for (JsonElement modifierJson : modifierElement.getAsJsonArray()) modifiers.add(modifierJson.getAsJsonObject());
            else modifiers.add(modifierElement.getAsJsonObject());
            // Modifiers run in order; set_potion changes the stack and continues, while the other
            // two types return at once, so later modifiers and additional_wants are ignored.
            for (JsonObject modifier : modifiers)
            {
                String type = modifier.get("type").getAsString();
                if (type.equals("minecraft:set_potion"))
                {
                    stack.method_57379(class_9334.field_49651, new class_1844(entity.method_56673().method_30530(class_7924.field_41215)
                            .method_55841(class_2960.method_60654(modifier.get("id").getAsString())).orElseThrow()));
                }
                if (type.equals("minecraft:enchant_with_levels"))
                {
                    // Only the item of the stack is passed on, with the wants count as the price.
                    return new class_3853.class_4163(stack.method_7909(), number(data.getAsJsonObject("wants"), "count", 1), maxUses, xp, reputationDiscount)
                            .method_7246(entity, random);
                }
                if (type.equals("minecraft:exploration_map"))
                {
                    // "#minecraft:abc" becomes "abc", and the tag is then built in this mod's
                    // namespace.
                    String destination = modifier.get("destination").getAsString().replace("#minecraft:", "");
                    class_6862<class_3195> tag = class_6862.method_40092(class_7924.field_41246, Spring.id(destination));
                    String decoration = modifier.get("decoration").getAsString();
                    class_6880<class_9428> icon = entity.method_56673().method_30530(class_7924.field_50082)
                            .method_55841(class_2960.method_60654(decoration)).<class_6880<class_9428>>map(holder -> holder).orElse(class_21.field_110);
                    // "minecraft:abc" gives the key "filled_map.abc".
                    String mapKey = "filled_map." + decoration.substring(decoration.indexOf(':') + 1);
                    return new class_3853.class_1654(number(data.getAsJsonObject("wants"), "count", 1), tag, mapKey, icon, maxUses, xp)
                            .method_7246(entity, random);
                }
            }
        }
        Optional<class_9306> second = data.has("additional_wants")
                ? Optional.of(cost(data.getAsJsonObject("additional_wants"), entity)) : Optional.empty();
        return new class_1914(cost(data.getAsJsonObject("wants"), entity), second, stack, maxUses, xp, reputationDiscount);
    }

    public static void fill(String group, int count, class_1297 entity, class_1916 offers)
    {
        // One random source serves both the shuffle and each offer built from it.
        class_5819 random = entity.method_59922();
        List<JsonObject> pool = new ArrayList<>();
        for (JsonElement element : DATA.getAsJsonArray(group))
            if (allowed(element.getAsJsonObject(), entity)) pool.add(element.getAsJsonObject());
        for (JsonObject data : class_156.method_43252(pool.stream(), random))
        {
            class_1914 offer = offer(data, entity, random);
            // The factory calls can yield null; such entries are skipped and do not use up count.
            if (offer == null) continue;
            offers.add(offer);
            // With count at 3, the loop stops after the third offer is added; a pool with fewer
            // usable entries adds all of them.
            if (--count == 0) break;
        }
    }
}
