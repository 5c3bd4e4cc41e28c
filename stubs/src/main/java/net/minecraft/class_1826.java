// Stand-in for Minecraft 1.21.1's SpawnEggItem (class_1826), for the mods in this repository.
package net.minecraft;

import com.google.common.collect.Iterables;
import java.util.LinkedHashMap;
import java.util.Map;

public class class_1826 extends class_1792 {
    /**
     * Eggs come back in registration order here, while Minecraft keys this map by identity, so its
     * order is not fixed.
     */
    private static final Map<class_1299<? extends class_1308>, class_1826> SPAWN_EGGS = new LinkedHashMap<>();
    private final int primaryColor, secondaryColor;
    private final class_1299<?> type;

    public class_1826(class_1299<? extends class_1308> type, int primaryColor, int secondaryColor, class_1792.class_1793 settings) {
        super(settings);
        this.type = type;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        SPAWN_EGGS.put(type, this);
    }

    public static Iterable<class_1826> method_8017() { return Iterables.unmodifiableIterable(SPAWN_EGGS.values()); }

}
