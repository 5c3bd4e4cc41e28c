// Stand-in for Minecraft 1.21.1's Heightmap (class_2902), for the mods in this repository.
package net.minecraft;

import com.mojang.serialization.Codec;
import java.util.function.Predicate;

public class class_2902 {
    private static boolean blocksMotion(class_2680 state) {
        return state.method_51366() || !state.method_26227().method_15769();
    }

    public enum class_2903 implements class_3542 {
        field_13194("WORLD_SURFACE_WG", state -> !state.method_26215()),
        field_13202("WORLD_SURFACE", state -> !state.method_26215()),
        field_13195("OCEAN_FLOOR_WG", state -> state.method_51366()),
        field_13200("OCEAN_FLOOR", state -> state.method_51366()),
        field_13197("MOTION_BLOCKING", class_2902::blocksMotion),
        field_13203("MOTION_BLOCKING_NO_LEAVES", state -> blocksMotion(state) && !(state.method_26204() instanceof class_2397));

        public static final Codec<class_2903> field_24772 = Codec.STRING.xmap(class_2903::standInByName, class_2903::method_15434);
        private final String name;
        private final Predicate<class_2680> predicate;

        class_2903(String name, Predicate<class_2680> predicate) {
            this.name = name;
            this.predicate = predicate;
        }

        public Predicate<class_2680> method_16402() { return predicate; }

        @Override
        public String method_15434() { return name; }

        static class_2903 standInByName(String name) {
            // Matches names ignoring case, where the game's codec accepts only the exact names.
            for (class_2903 type : values()) if (type.name.equalsIgnoreCase(name)) return type;
            throw new IllegalArgumentException("Unknown heightmap type " + name);
        }
    }
}
