/*
 * Registers a listener that runs as loot tables load and appends one extra pool to a few built-in
 * chest tables in the minecraft namespace. Tables from other sources or namespaces pass through
 * untouched, and matching is by exact path.
 */
package fr.talneza.sringtolife;

import java.util.Set;

import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.minecraft.class_141;
import net.minecraft.class_1802;
import net.minecraft.class_44;
import net.minecraft.class_55;
import net.minecraft.class_5662;
import net.minecraft.class_73;
import net.minecraft.class_77;

public final class SpringLoot {
    // Adds extra pools to some vanilla chest loot tables
    public static void initialize() { LootTableEvents.MODIFY.register((key, table, source, registries) -> {
        // A non-builtin table is left as it is, so a table replaced from another source keeps only
        // its own contents.
        if (!source.isBuiltin()) return;
        String path = key.method_29177().method_12832();
        if (!key.method_29177().method_12836().equals("minecraft")) return;

        if (path.equals("chests/ruined_portal")) {
            // One roll picks between an empty entry and the item entry carrying method_437(2),
            // whose stack count comes from the 1 to 2 range.
            table.method_336(class_55.method_347().method_352(class_44.method_32448(1.0F)).method_351(class_73.method_401())
                .method_351(class_77.method_411(class_1802.field_23256).method_437(2).method_438(class_141.method_621(class_5662.method_32462(1.0F, 2.0F)))));
        }

        // The set is rebuilt on every call; a path must equal one of these eight strings exactly.
        if (Set.of("chests/village/village_cartographer","chests/village/village_desert_house","chests/village/village_plains_house",
            "chests/village/village_savanna_house","chests/village/village_snowy_house","chests/village/village_taiga_house",
            "chests/village/village_tannery","chests/village/village_weaponsmith").contains(path)) {
            table.method_336(class_55.method_347().method_352(class_44.method_32448(1.0F)).method_351(class_77.method_411(class_1802.field_27023)).method_351(class_73.method_401().method_437(2)));
        }
    }); }
}
