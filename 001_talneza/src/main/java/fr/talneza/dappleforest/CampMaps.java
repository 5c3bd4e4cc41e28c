package fr.talneza.dappleforest;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.class_1792;
import net.minecraft.class_1806;
import net.minecraft.class_2378;
import net.minecraft.class_7923;

/** Camp maps, filled by the exploration map loot function. */
public final class CampMaps {
    public static final Map<String, class_1792> ITEMS = new LinkedHashMap<>();

    private CampMaps() {}

    public static void register() {
        for (String camp : new String[] {"forest_camp", "pale_garden_camp"}) {
            ITEMS.put(camp, class_2378.method_10230(class_7923.field_41178, Dappleforest.id(camp + "_map"),
                    new ExplorationMapItem(new class_1792.class_1793().method_7889(1))));
        }
    }

    /** A camp map; stacks of it count as filled maps, and it is drawn like one. */
    public static final class ExplorationMapItem extends class_1806 {
        public ExplorationMapItem(class_1792.class_1793 settings) {
            super(settings);
        }
    }
}
