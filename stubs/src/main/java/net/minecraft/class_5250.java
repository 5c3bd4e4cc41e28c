// Stand-in for Minecraft 1.21.1's MutableText (class_5250), for the mods in this repository.
package net.minecraft;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/** A literal or translatable text with siblings; translations come from the class path's assets/<ns>/lang/en_us.json. */
public class class_5250 implements class_2561 {
    private static Map<String, String> language;
    final String literal;
    final String key;
    final Object[] args;
    private final List<class_2561> siblings = new ArrayList<>();
    class_124 color;
    private final List<class_124> formats = new ArrayList<>();

    class_5250(String literal, String key, Object[] args) {
        this.literal = literal;
        this.key = key;
        this.args = args;
    }

    public class_5250 method_10852(class_2561 text) { siblings.add(text); return this; }
    /**
     * RESET is stored as one more format here; Minecraft's withFormatting(RESET) clears the whole
     * style instead.
     */
    public class_5250 method_27692(class_124 formatting) {
        if (formatting != null) {
            if (formatting.method_543()) color = formatting; else formats.add(formatting);
        }
        return this;
    }
    public class_124 standInColor() { return color; }
    public List<class_124> standInFormats() { return formats; }
    public String standInKey() { return key; }
    public Object[] standInArgs() { return args; }

    @Override public List<class_2561> method_10855() { return siblings; }

    @Override public class_5250 method_27661() {
        class_5250 copy = new class_5250(literal, key, args);
        copy.siblings.addAll(siblings);
        copy.color = color;
        copy.formats.addAll(formats);
        return copy;
    }

    @Override public String getString() {
        StringBuilder sb = new StringBuilder(key == null ? literal : translate());
        for (class_2561 s : siblings) sb.append(s.getString());
        return sb.toString();
    }

    private String translate() {
        String pattern = language().getOrDefault(key, key);
        Object[] values = Arrays.stream(args).map(a -> a instanceof class_2561 t ? t.getString() : String.valueOf(a)).toArray();
        try {
            // String.format also accepts conversions like %d, which Minecraft's translation parser
            // rejects, taking only %s, numbered %s and %%.
            return values.length == 0 && !pattern.contains("%") ? pattern : String.format(pattern, values);
        } catch (java.util.IllegalFormatException e) {
            return pattern;
        }
    }

    private static synchronized Map<String, String> language() {
        if (language == null) {
            language = new HashMap<>();
            class_3300 assets = class_3300.standInAssets();
            assets.method_41265("lang", id -> id.method_12832().equals("lang/en_us.json")).values().forEach(list -> list.forEach(resource -> {
                try (Reader reader = resource.method_43039()) {
                    JsonObject o = JsonParser.parseReader(reader).getAsJsonObject();
                    o.entrySet().forEach(e -> language.put(e.getKey(), e.getValue().getAsString()));
                } catch (Exception ignored) {
                }
            }));
        }
        return language;
    }

    @Override public boolean equals(Object o) {
        // Formats other than colour are not compared, unlike Minecraft, where texts with different
        // styles are never equal.
        return o instanceof class_5250 t && Objects.equals(t.literal, literal) && Objects.equals(t.key, key)
                && Arrays.equals(t.args, args) && t.siblings.equals(siblings) && t.color == color;
    }
    @Override public int hashCode() { return Objects.hash(literal, key, siblings); }
    @Override public String toString() { return getString(); }
}
