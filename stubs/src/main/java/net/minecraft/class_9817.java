// Stand-in for Minecraft 1.21.1's Leashable (class_9817), for the mods in this repository.
package net.minecraft;

import com.mojang.datafixers.util.Either;
import java.util.UUID;

public interface class_9817 {
    class_9818 method_60955();
    void method_60954(class_9818 leashData);

    default boolean method_60953() { class_9818 d = method_60955(); return d != null && d.field_52217 != null; }
    default boolean method_5931() { return this instanceof class_1297; }
    default boolean method_60969() { return method_5931() && !method_60953(); }
    default boolean method_60956(class_1297 leashHolder, float distance) { return true; }
    default void method_60963(class_1297 leashHolder) {}
    default void method_60962() {}
    default void method_60958() {}
    default class_1297 method_60952() { class_9818 d = method_60955(); return d == null ? null : d.field_52217; }

    /**
     * sendPacket is ignored here, while vanilla sends an attach packet from a server world when it
     * is true.
     */
    default void method_60964(class_1297 leashHolder, boolean sendPacket) {
        class_9818 data = method_60955();
        if (data == null) method_60954(new class_9818(leashHolder));
        else { data.field_52217 = leashHolder; data.field_52218 = null; }
    }

    default void method_5932(boolean sendPacket, boolean dropItem) {
        class_9818 data = method_60955();
        if (data == null || data.field_52217 == null && data.field_52218 == null) return;
        method_60954(null);
        method_60958();
        if (dropItem && this instanceof class_1297 e && e.method_37908() != null && !e.method_37908().field_9236) e.method_5706(class_1802.field_8719);
    }

    /** Runs once per tick for a leashed entity (MobEntity and boats call it from their tick, as vanilla does). */
    static <E extends class_1297 & class_9817> void method_60965(E entity) {
        class_9818 data = entity.method_60955();
        if (data != null && data.field_52218 != null && entity.method_37908() instanceof class_3218 world) {
            // Only a stored UUID is resolved here, while vanilla also attaches a leash knot found
            // or created at a stored block position.
            data.field_52218.ifLeft(uuid -> {
                class_1297 holder = world.method_14190(uuid);
                if (holder != null) entity.method_60964(holder, true);
            });
            if (data.field_52217 == null && entity.field_6012 > 100) { entity.method_5706(class_1802.field_8719); entity.method_60954(null); }
        }
        class_1297 holder = entity.method_60952();
        if (holder == null) return;
        if (!entity.method_5805() || !holder.method_5805()) {
            entity.method_5932(true, true);
            return;
        }
        if (holder.method_37908() != entity.method_37908()) return;
        float distance = entity.method_5739(holder);
        if (!entity.method_60956(holder, distance)) return;
        if (distance > 10.0f) {
            entity.method_60962();
            entity.method_5932(true, true);
        } else if (distance > 6.0f) {
            double dx = (holder.method_23317() - entity.method_23317()) / distance;
            double dy = (holder.method_23318() - entity.method_23318()) / distance;
            double dz = (holder.method_23321() - entity.method_23321()) / distance;
            entity.method_18799(entity.method_18798().method_1031(Math.copySign(dx * dx * 0.4, dx), Math.copySign(dy * dy * 0.4, dy), Math.copySign(dz * dz * 0.4, dz)));
            entity.method_45318();
        } else {
            entity.method_60963(holder);
        }
    }

    static void stand$write(class_9818 data, class_2487 nbt) {
        if (data == null) return;
        if (data.field_52217 != null) {
            class_2487 leash = new class_2487();
            leash.method_25927("UUID", data.field_52217.method_5667());
            nbt.method_10566("leash", leash);
        }
    }
    static class_9818 stand$read(class_2487 nbt) {
        if (!nbt.method_10545("leash")) return null;
        class_2487 leash = nbt.method_10562("leash");
        return leash.method_25928("UUID") ? new class_9818(Either.left(leash.method_25926("UUID"))) : null;
    }

    final class class_9818 {
        int field_52216;
        public class_1297 field_52217;
        public Either<UUID, class_2338> field_52218;

        public class_9818(Either<UUID, class_2338> unresolvedLeashData) { this.field_52218 = unresolvedLeashData; }
        public class_9818(class_1297 leashHolder) { this.field_52217 = leashHolder; }
    }
}
