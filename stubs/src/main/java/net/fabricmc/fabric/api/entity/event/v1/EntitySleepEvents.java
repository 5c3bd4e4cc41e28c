// Stand-in for Fabric API's EntitySleepEvents, for the mods in this repository.
package net.fabricmc.fabric.api.entity.event.v1;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_2338;
import net.minecraft.class_2680;

public final class EntitySleepEvents {
    private EntitySleepEvents() {}

    /** The spawn point is set only if every listener allows it. */
    public static final Event<AllowSettingSpawn> ALLOW_SETTING_SPAWN = EventFactory.createArrayBacked(AllowSettingSpawn.class, listeners -> (player, pos) -> {
        for (AllowSettingSpawn l : listeners) if (!l.allowSettingSpawn(player, pos)) return false;
        return true;
    });

    /** Whether the block at a sleeper's position counts as a bed: the first non-PASS result, else vanilla's answer. */
    public static final Event<AllowBed> ALLOW_BED = EventFactory.createArrayBacked(AllowBed.class, listeners -> (entity, pos, state, vanilla) -> {
        for (AllowBed l : listeners) {
            class_1269 r = l.allowBed(entity, pos, state, vanilla);
            if (r != class_1269.field_5811) return r;
        }
        return class_1269.field_5811;
    });

    @FunctionalInterface
    public interface AllowBed { class_1269 allowBed(class_1309 entity, class_2338 sleepingPos, class_2680 state, boolean vanillaResult); }

    @FunctionalInterface
    public interface AllowSettingSpawn { boolean allowSettingSpawn(class_1657 player, class_2338 sleepingPos); }
}
