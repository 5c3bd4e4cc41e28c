// Stand-in for DataFixerUpper's JsonOps, for the mods in this repository.
package com.mojang.serialization;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.mojang.datafixers.util.Pair;
import java.math.BigDecimal;
import java.util.Map;
import java.util.stream.Stream;

/** Gson's JsonElement as the value representation. */
public class JsonOps implements DynamicOps<JsonElement> {
    /**
     * DataFixerUpper's JsonOps also has a COMPRESSED instance. Only this uncompressed one exists
     * in this stub.
     */
    public static final JsonOps INSTANCE = new JsonOps();

    protected JsonOps() {}

    @Override public JsonElement empty() { return JsonNull.INSTANCE; }
    @Override public JsonElement createNumeric(Number value) { return new JsonPrimitive(value); }
    @Override public JsonElement createBoolean(boolean value) { return new JsonPrimitive(value); }
    @Override public JsonElement createString(String value) { return new JsonPrimitive(value); }

    @Override public JsonElement createList(Stream<JsonElement> input) {
        JsonArray array = new JsonArray();
        input.forEach(e -> array.add(e == null ? JsonNull.INSTANCE : e));
        return array;
    }

    @Override public JsonElement createMap(Stream<Pair<JsonElement, JsonElement>> map) {
        JsonObject object = new JsonObject();
        map.forEach(p -> object.add(p.getFirst().getAsString(), p.getSecond() == null ? JsonNull.INSTANCE : p.getSecond()));
        return object;
    }

    @Override public DataResult<Number> getNumberValue(JsonElement input) {
        if (input instanceof JsonPrimitive p) {
            if (p.isNumber()) return DataResult.success(p.getAsNumber());
            if (p.isBoolean()) return DataResult.success(p.getAsBoolean() ? 1 : 0);
        }
        return DataResult.error(() -> "Not a number: " + input);
    }

    @Override public DataResult<Boolean> getBooleanValue(JsonElement input) {
        if (input instanceof JsonPrimitive p) {
            if (p.isBoolean()) return DataResult.success(p.getAsBoolean());
            if (p.isNumber()) return DataResult.success(p.getAsNumber().byteValue() != 0);
        }
        return DataResult.error(() -> "Not a boolean: " + input);
    }

    @Override public DataResult<String> getStringValue(JsonElement input) {
        if (input instanceof JsonPrimitive p && p.isString()) return DataResult.success(p.getAsString());
        return DataResult.error(() -> "Not a string: " + input);
    }

    @Override public DataResult<Stream<JsonElement>> getStream(JsonElement input) {
        if (input instanceof JsonArray array) return DataResult.success(array.asList().stream().map(e -> e instanceof JsonNull ? null : e));
        return DataResult.error(() -> "Not a json array: " + input);
    }

    @Override public DataResult<Stream<Pair<JsonElement, JsonElement>>> getMapValues(JsonElement input) {
        if (input instanceof JsonObject object) {
            return DataResult.success(object.entrySet().stream().map(e -> Pair.of((JsonElement) new JsonPrimitive(e.getKey()), e.getValue() instanceof JsonNull ? null : e.getValue())));
        }
        return DataResult.error(() -> "Not a json object: " + input);
    }

    @Override public <U> U convertTo(DynamicOps<U> out, JsonElement input) {
        if (out == this) { @SuppressWarnings("unchecked") U same = (U) input; return same; }
        if (input == null || input.isJsonNull()) return out.empty();
        if (input instanceof JsonObject object) {
            return out.createMap(object.entrySet().stream().map((Map.Entry<String, JsonElement> e) -> Pair.of(out.createString(e.getKey()), convertTo(out, e.getValue()))));
        }
        if (input instanceof JsonArray array) return out.createList(array.asList().stream().map(e -> convertTo(out, e)));
        JsonPrimitive p = input.getAsJsonPrimitive();
        if (p.isString()) return out.createString(p.getAsString());
        if (p.isBoolean()) return out.createBoolean(p.getAsBoolean());
        BigDecimal d = p.getAsBigDecimal();
        try {
            long l = d.longValueExact();
            // DataFixerUpper's JsonOps tries byte, then short, then int, and tries float before
            // double. Here whole numbers become only int or long and fractions always double, so 5
            // arrives as createInt(5) rather than createByte(5).
            return (int) l == l ? out.createInt((int) l) : out.createLong(l);
        } catch (ArithmeticException notIntegral) {
            return out.createDouble(d.doubleValue());
        }
    }

    @Override public String toString() { return "JSON"; }
}
