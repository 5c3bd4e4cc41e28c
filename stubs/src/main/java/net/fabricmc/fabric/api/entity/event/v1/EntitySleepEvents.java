// Stand-in for Fabric API's EntitySleepEvents, for the mods in this repository.
package net.fabricmc.fabric.api.entity.event.v1;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_1657;
import net.minecraft.class_2338;

public final class EntitySleepEvents {
    private EntitySleepEvents() {}

    /** The spawn point is set only if every listener allows it. */
    public static final Event<AllowSettingSpawn> ALLOW_SETTING_SPAWN = EventFactory.createArrayBacked(AllowSettingSpawn.class, listeners -> (player, pos) -> {
        for (AllowSettingSpawn l : listeners) if (!l.allowSettingSpawn(player, pos)) return false;
        return true;
    });

    @FunctionalInterface
    public interface AllowSettingSpawn { boolean allowSettingSpawn(class_1657 player, class_2338 sleepingPos); }
}
