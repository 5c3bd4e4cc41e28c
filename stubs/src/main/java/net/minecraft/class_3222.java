// Stand-in for Minecraft 1.21.1's ServerPlayerEntity (class_3222), for the mods in this repository.
package net.minecraft;

import java.util.OptionalInt;
import net.minecraft.server.MinecraftServer;

/**
 * Sleeps, sets its spawn and opens screens entirely on the server side; unlike Minecraft's
 * ServerPlayerEntity, opening a screen here sends the client no open-screen packet.
 */
public class class_3222 extends class_1657 {
    public final MinecraftServer field_13995;
    public final class_3225 field_13974 = new class_3225(this);
    private class_2985 advancementTracker;
    private int screenHandlerSyncId;

    /** Stand-in constructor (see CONVENTIONS host API): the player stands at the world origin. */
    public class_3222(MinecraftServer server, class_3218 world, String name) {
        super(world, class_2338.field_10980, 0f, name);
        this.field_13995 = server;
    }

    public class_3218 method_51469() { return (class_3218) method_37908(); }
    @Override public MinecraftServer method_5682() { return field_13995; }
    public class_2985 method_14236() {
        if (advancementTracker == null) advancementTracker = new class_2985(this);
        return advancementTracker;
    }

    private class_2338 spawnPoint;
    public class_2338 method_26280() { return spawnPoint; }
    public void stand$setSpawnPoint(class_2338 pos) { spawnPoint = pos; }

    /** trySleep: nothing in the way, within reach, in a natural dimension; sets the spawn (ALLOW_SETTING_SPAWN), then only at night. */
    @Override
    public com.mojang.datafixers.util.Either<class_1657.class_1658, com.mojang.datafixers.util.Unit> method_7269(class_2338 pos) {
        class_2680 state = method_37908().method_8320(pos);
        class_2350 facing = state.method_28498(class_2741.field_12481) ? state.method_11654(class_2741.field_12481) : method_5735();
        if (method_6113() || !method_5805()) return com.mojang.datafixers.util.Either.left(class_1657.class_1658.field_7528);
        if (!method_37908().method_8597().comp_645()) return com.mojang.datafixers.util.Either.left(class_1657.class_1658.field_7530);
        if (!method_26287(pos) && !method_26287(pos.method_10093(facing.method_10153()))) return com.mojang.datafixers.util.Either.left(class_1657.class_1658.field_7531);
        if (method_26286(pos, facing)) return com.mojang.datafixers.util.Either.left(class_1657.class_1658.field_7532);
        if (net.fabricmc.fabric.api.entity.event.v1.EntitySleepEvents.ALLOW_SETTING_SPAWN.invoker().allowSettingSpawn(this, pos)) spawnPoint = pos;
        // Minecraft next refuses with NOT_SAFE when hostile monsters are near a player who is not
        // in creative; this stub skips that check.
        if (method_37908().method_8530()) return com.mojang.datafixers.util.Either.left(class_1657.class_1658.field_7529);
        return super.method_7269(pos);
    }

    private boolean method_26287(class_2338 pos) {
        class_243 bed = class_243.method_24955(pos);
        return Math.abs(method_23317() - bed.field_1352) <= 3.0 && Math.abs(method_23318() - bed.field_1351) <= 2.0 && Math.abs(method_23321() - bed.field_1350) <= 3.0;
    }

    private boolean method_26286(class_2338 pos, class_2350 facing) {
        class_2338 above = pos.method_10084(), other = above.method_10093(facing.method_10153());
        return method_37908().method_8320(above).method_26228(method_37908(), above) || method_37908().method_8320(other).method_26228(method_37908(), other);
    }

    @Override
    public OptionalInt method_17355(class_3908 factory) {
        if (factory == null) return OptionalInt.empty();
        if (field_7512 != null) method_7346();
        screenHandlerSyncId = screenHandlerSyncId % 100 + 1;
        class_1703 handler = factory.createMenu(screenHandlerSyncId, method_31548(), this);
        if (handler == null) return OptionalInt.empty();
        this.field_7512 = handler;
        return OptionalInt.of(screenHandlerSyncId);
    }
}
