// Stand-in for Minecraft 1.21.1's EntityPredicate (class_2048), for the mods in this repository.
package net.minecraft;

import java.util.Optional;

/** Entity type, flags and vehicle conditions. */
public record class_2048(Optional<class_1299<?>> type, Optional<class_2040> flags, Optional<class_2048> vehicle) {
    public boolean method_8914(class_3218 world, class_243 pos, class_1297 entity) {
        if (entity == null) return false;
        // Type matches one entity type by identity; Minecraft's type predicate can match a set of
        // types, such as a tag.
        if (type.isPresent() && entity.method_5864() != type.get()) return false;
        if (flags.isPresent() && !flags.get().method_8892(entity)) return false;
        if (vehicle.isPresent() && !vehicle.get().method_8914(world, pos, entity.method_5854())) return false;
        return true;
    }

    public static class class_2049 {
        private Optional<class_1299<?>> type = Optional.empty();
        private Optional<class_2040> flags = Optional.empty();
        private Optional<class_2048> vehicle = Optional.empty();

        public static class_2049 method_8916() { return new class_2049(); }
        public class_2049 method_8921(class_1299<?> type) { this.type = Optional.of(type); return this; }
        public class_2049 method_8919(class_2040.class_2041 flags) { this.flags = Optional.of(flags.method_8906()); return this; }
        public class_2049 method_27971(class_2049 vehicle) { this.vehicle = Optional.of(vehicle.method_8920()); return this; }
        public class_2048 method_8920() { return new class_2048(type, flags, vehicle); }
    }
}
