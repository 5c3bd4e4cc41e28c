// Stand-in for Minecraft 1.21.1's ServerAdvancementLoader (class_2989), for the mods in this repository.
package net.minecraft;

import com.google.gson.JsonParser;
import java.io.Reader;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The advancements read from data/<ns>/advancement/**.json. */
public class class_2989 {
    private final Map<class_2960, class_8779> advancements = new LinkedHashMap<>();

    public class_2989() {}

    public void standInLoad(class_3300 manager) {
        advancements.clear();
        for (Map.Entry<class_2960, class_3298> e : manager.method_14488("advancement", id -> id.method_12832().endsWith(".json")).entrySet()) {
            String path = e.getKey().method_12832();
            class_2960 id = class_2960.method_60655(e.getKey().method_12836(), path.substring("advancement/".length(), path.length() - 5));
            try (Reader reader = e.getValue().method_43039()) {
                advancements.put(id, new class_8779(id, class_161.standInFromJson(JsonParser.parseReader(reader).getAsJsonObject())));
            } catch (Exception ex) {
                // One unreadable file aborts the whole load here, while Minecraft logs the error
                // and skips that advancement.
                throw new IllegalStateException("Couldn't read advancement " + id, ex);
            }
        }
    }

    public void standInAdd(class_8779 entry) { advancements.put(entry.comp_1919(), entry); }
    public class_8779 method_12896(class_2960 id) { return advancements.get(id); }
}
