// Stand-in for Minecraft 1.21.1's StructureTemplateManager (class_3485), for the mods in this repository.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/** Templates by id; an unknown id gives a blank template (no template files are read from disk here). */
public class class_3485 {
    private final Map<class_2960, class_3499> templates = new HashMap<>();

    public class_3499 method_15091(class_2960 id) { return templates.computeIfAbsent(id, i -> new class_3499()); }

    public void standInPut(class_2960 id, class_3499 template) { templates.put(id, template); }
}
