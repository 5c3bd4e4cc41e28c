/*
 * Keeps two client music settings, a frequency and a toast mode, each held in the range 0 to 2.
 * They are loaded from a JSON file in the config directory, and that file is rewritten whenever
 * either option changes. started records the current sound and opens a five-second window. draw
 * then shows that sound's title in a box at the top left, either on the pause screen or, in mode
 * 2, briefly during play.
 */
package fr.talneza.chasetheskies.client;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.serialization.Codec;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1113;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_7172;

public final class ChaseMusic {
    private static final Path FILE = FabricLoader.getInstance().getConfigDir().resolve("mcport-chasetheskies.json");
    public static int frequency = 0, toastMode = 2;
    public static class_1113 playing;
    private static long toastUntil;

    public static void load() {
        if (Files.exists(FILE)) try {
            JsonObject json = JsonParser.parseString(Files.readString(FILE)).getAsJsonObject();
            // Out-of-range values are clamped, so 5 becomes 2 and -1 becomes 0. A missing key
            // throws, is caught below, and keeps any value already assigned.
            frequency = Math.max(0, Math.min(2, json.get("musicFrequency").getAsInt()));
            toastMode = Math.max(0, Math.min(2, json.get("musicToast").getAsInt()));
        } catch (Exception e) {
            System.err.println("MCPort Chasetheskies: music settings reset to defaults");
        }
    }

    private static void save() {
        try {
            Files.createDirectories(FILE.getParent());
            Files.writeString(FILE, new Gson().toJson(Map.of("musicFrequency", frequency, "musicToast", toastMode)));
        } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    public static class_7172<Integer> frequencyOption() {
        return new class_7172<Integer>("options.music_frequency", class_7172.method_42399(),
                (text, value) -> class_2561.method_43471("options.music_frequency." + (value == 0 ? "default" : value == 1 ? "frequent" : "constant")),
                new class_7172.class_7173<>(List.of(0, 1, 2), Codec.INT), frequency, value -> { frequency = value; save(); });
    }

    public static class_7172<Integer> toastOption() {
        return new class_7172<Integer>("options.musicToast", class_7172.method_42399(),
                (text, value) -> class_2561.method_43471("options.musicToast." + (value == 0 ? "never" : value == 1 ? "pauseMenu" : "pauseMenuAndToast")),
                new class_7172.class_7173<>(List.of(0, 1, 2), Codec.INT), toastMode, value -> { toastMode = value; save(); });
    }

    public static void started(class_1113 sound) {
        playing = sound;
        toastUntil = System.currentTimeMillis() + 5000;
    }

    public static void draw(class_332 graphics, boolean pause) {
        class_310 client = class_310.method_1551();
        // Nothing is drawn when no sound is tracked, toasts are off, or the sound has stopped.
        // Outside the pause screen, drawing also needs mode 2 and an open five-second window.
        if (playing == null || toastMode == 0 || !client.method_1483().method_4877(playing)
                || !pause && (toastMode < 2 || System.currentTimeMillis() > toastUntil)) return;
        // The translation key is built from a path string of the playing sound, with each '/'
        // replaced by '.'.
        String key = playing.method_4776().method_4767().method_12832().replace('/', '.');
        class_2561 text = class_2561.method_43471(key);
        // The box is at least 170 wide and otherwise text width plus 20, so a text width of 200
        // gives 220.
        int width = Math.max(170, client.field_1772.method_27525(text) + 20);
        graphics.method_25294(5, 5, 5 + width, 33, 0xEE24272D);
        graphics.method_27535(client.field_1772, text, 15, 15, 0xFFFFFFFF);
    }
}
