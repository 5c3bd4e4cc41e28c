// Stand-in for Minecraft 1.21.1's SoundSystem (class_1140), for the mods in this repository.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Keeps the playing sounds and their sources; nothing is heard. */
public class class_1140 {
    private final Map<class_1113, class_4235.class_4236> field_18950 = new HashMap<>();
    private boolean field_5563 = true;
    public final List<class_1113> played = new ArrayList<>();

    public void method_4854(class_1113 sound) {
        played.add(sound);
        field_18950.put(sound, new class_4235.class_4236(new class_4224()));
    }

    /**
     * A sound counts as playing until it is stopped; nothing here ends it when it finishes, unlike
     * the game.
     */
    public boolean method_4877(class_1113 sound) { return field_18950.containsKey(sound); }

    public void method_4870(class_1113 sound) {
        class_4235.class_4236 source = field_18950.remove(sound);
        if (source != null) source.method_19736();
    }

    public void method_19761() {
        if (field_5563) field_18950.values().forEach(source -> source.method_19735(class_4224::method_19653));
    }

    public class_4224 standInSource(class_1113 sound) {
        class_4224[] found = new class_4224[1];
        class_4235.class_4236 source = field_18950.get(sound);
        if (source != null) source.method_19735(s -> found[0] = s);
        return found[0];
    }
}
