// Stand-in for Minecraft 1.21.1's Advancement (class_161), for the mods in this repository.
package net.minecraft;

import com.google.gson.JsonObject;
import java.util.LinkedHashSet;
import java.util.Optional;
import java.util.Set;

/** An advancement as its data file gives it: parent and criterion names (the criteria's triggers stay unparsed). */
public record class_161(Optional<class_2960> parent, Set<String> criteria) {
    public static class_161 standInFromJson(JsonObject json) {
        Optional<class_2960> parent = json.has("parent") ? Optional.of(class_2960.method_60654(json.get("parent").getAsString())) : Optional.empty();
        Set<String> criteria = new LinkedHashSet<>();
        if (json.has("criteria")) criteria.addAll(json.getAsJsonObject("criteria").keySet());
        return new class_161(parent, Set.copyOf(criteria));
    }

    public Optional<class_2960> comp_2183() { return parent; }
}
