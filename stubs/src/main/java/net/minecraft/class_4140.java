// Stand-in for Minecraft 1.21.1's MemoryModuleType (class_4140), for the mods in this repository.
package net.minecraft;

import com.mojang.serialization.Codec;
import java.util.List;
import java.util.Optional;
import java.util.Set;

public class class_4140<U> {
    public static final class_4140<Void> field_18437 = register("dummy");
    public static final class_4140<List<class_1309>> field_18441 = register("mobs");
    public static final class_4140<class_6670> field_18442 = register("visible_mobs");
    public static final class_4140<List<class_1657>> field_18443 = register("nearest_players");
    public static final class_4140<class_1657> field_18444 = register("nearest_visible_player");
    public static final class_4140<class_4142> field_18445 = register("walk_target");
    public static final class_4140<class_4115> field_18446 = register("look_target");
    public static final class_4140<class_11> field_18449 = register("path");
    public static final class_4140<class_1282> field_18451 = register("hurt_by");
    public static final class_4140<class_1309> field_18452 = register("hurt_by_entity");
    public static final class_4140<Long> field_19293 = register("cant_reach_walk_target_since");
    public static final class_4140<class_1657> field_22354 = register("nearest_visible_targetable_player");
    public static final class_4140<class_1309> field_22355 = register("attack_target");
    public static final class_4140<Boolean> field_22475 = register("attack_cooling_down");
    public static final class_4140<Set<class_4208>> field_26389 = register("doors_to_close");
    public static final class_4140<Boolean> field_39408 = register("is_panicking");

    private final Optional<Codec<U>> codec;

    public class_4140(Optional<Codec<U>> codec) { this.codec = codec; }

    @Override public String toString() { class_2960 id = class_7923.field_41129.method_10221(this); return id == null ? super.toString() : id.toString(); }

    private static <U> class_4140<U> register(String id) {
        return class_2378.method_10230(class_7923.field_41129, class_2960.method_60656(id), new class_4140<U>(Optional.empty()));
    }
}
