package fr.talneza.chasetheskies;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import net.minecraft.class_2378;
import net.minecraft.class_2498;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_7923;

/**
 * Registers the mod's sound events, one per entry of its bundled sounds.json.
 */
public final class ChaseSounds {
    private static final Map<String, class_3414> SOUNDS = new HashMap<>();

    /** Reads sounds.json and registers an event per entry. */
    public static void initialize() {
        try (InputStream in = ChaseSounds.class.getResourceAsStream("/assets/mcport-chasetheskies/sounds.json")) {
            JsonObject json = JsonParser.parseReader(new InputStreamReader(Objects.requireNonNull(in), StandardCharsets.UTF_8)).getAsJsonObject();
            for (String name : json.keySet()) {
                SOUNDS.put(name, class_2378.method_10230(class_7923.field_41172, Chase.id(name), class_3414.method_47908(Chase.id(name))));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** @throws NullPointerException when the sound was not declared in
     * sounds.json. */
    public static class_3414 get(String name) {
        return Objects.requireNonNull(SOUNDS.get(name), name);
    }

    /** The Dried Ghast block's sound group. */
    public static class_2498 dried() {
        return new class_2498(1.0F, 1.0F,
                get("block.dried_ghast.break"),
                get("block.dried_ghast.step"),
                class_3417.field_42593,
                class_3417.field_42593,
                get("block.dried_ghast.fall"));
    }
}
