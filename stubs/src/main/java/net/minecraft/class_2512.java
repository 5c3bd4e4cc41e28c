// Stand-in for Minecraft 1.21.1's NbtHelper (class_2512), for the mods in this repository.
package net.minecraft;

import java.util.UUID;

public final class class_2512 {
    private class_2512() {}

    /** {"Name": id, "Properties": {name: value}} to a state of that block (air if the block is unknown). */
    public static class_2680 method_10681(class_7871<class_2248> blocks, class_2487 nbt) {
        if (!nbt.method_10573("Name", 8)) return class_2246.field_10124.method_9564();
        class_2960 id = class_2960.method_60654(nbt.method_10558("Name"));
        var block = blocks.method_46746(class_5321.method_29179(class_7924.field_41254, id));
        if (block.isEmpty()) return class_2246.field_10124.method_9564();
        class_2680 state = block.get().comp_349().method_9564();
        if (nbt.method_10573("Properties", 10)) {
            class_2487 properties = nbt.method_10562("Properties");
            for (class_2769<?> property : state.method_28501()) {
                if (properties.method_10573(property.method_11899(), 8)) state = with(state, property, properties.method_10558(property.method_11899()));
            }
        }
        return state;
    }

    private static <T extends Comparable<T>> class_2680 with(class_2680 state, class_2769<T> property, String value) {
        // A value the property cannot parse leaves the state unchanged silently, unlike the game,
        // which also logs a warning.
        return property.method_11900(value).map(v -> (class_2680) state.method_11657(property, v)).orElse(state);
    }

    public static class_2487 method_10686(class_2680 state) {
        class_2487 nbt = new class_2487();
        nbt.method_10582("Name", class_7923.field_41175.method_10221(state.method_26204()).toString());
        if (!state.method_28501().isEmpty()) {
            class_2487 properties = new class_2487();
            for (class_2769<?> property : state.method_28501()) properties.method_10582(property.method_11899(), property.nameOf(state.method_11654(property)));
            nbt.method_10566("Properties", properties);
        }
        return nbt;
    }

}
