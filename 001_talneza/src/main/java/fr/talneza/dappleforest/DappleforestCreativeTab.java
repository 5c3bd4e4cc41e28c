/*
 * Builds and registers the pack's creative tab, with the poplar sapling as its icon and contents
 * filled by a lambda that runs when the tab is populated. The lambda copies the BLOCKS names into
 * an ordered set, emits a fixed list of names first and removes each from the set. It then adds
 * the sign, boat, cushion and map items, and finally walks what is left in the set in registration
 * order, skipping potted_ names.
 */
package fr.talneza.dappleforest;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_7923;

/**
 * The pack's own creative tab: a curated list of blocks first, then the pack's other items,
 * then the remaining blocks in registration order.
 */
public final class DappleforestCreativeTab {
    private DappleforestCreativeTab() {}

    public static class_1761 register() {
        return class_2378.method_10230(class_7923.field_44687, Dappleforest.id("main"),
                FabricItemGroup.builder()
                        .method_47321(class_2561.method_43471("itemGroup.mcport-dappleforest"))
                        .method_47320(() -> new class_1799(Dappleforest.BLOCKS.get("poplar_sapling")))
                        .method_47317((parameters, entries) -> {
                            // Curated leaders are emitted first, then the leftovers fall through.
                            java.util.LinkedHashSet<String> remaining =
                                    new java.util.LinkedHashSet<>(Dappleforest.BLOCKS.keySet());
                            // Each name here is looked up in BLOCKS when the tab fills, so it has
                            // to match a name given to add. Removing it from remaining stops the
                            // final loop from emitting it a second time.
                            for (String name : java.util.List.of(
                                    "poplar_sapling",
                                    "red_poplar_leaves", "orange_poplar_leaves", "yellow_poplar_leaves",
                                    "red_shrub", "shelf_mushroom",
                                    "poplar_log", "poplar_wood",
                                    "stripped_poplar_log", "stripped_poplar_wood",
                                    "poplar_planks", "poplar_stairs", "poplar_slab",
                                    "poplar_fence", "poplar_fence_gate",
                                    "poplar_door", "poplar_trapdoor",
                                    "poplar_button", "poplar_pressure_plate",
                                    "straw_bed", "white_wool_stairs")) {
                                entries.method_45421(Dappleforest.BLOCKS.get(name));
                                remaining.remove(name);
                            }

                            // Non-block items: signs, boats, cushions and camp maps.
                            entries.method_45421(PoplarSigns.SIGN_ITEM);
                            entries.method_45421(PoplarSigns.HANGING_SIGN_ITEM);
                            entries.method_45421(PoplarBoats.BOAT);
                            entries.method_45421(PoplarBoats.CHEST_BOAT);
                            // The cushion and map items come out in whatever iteration order those
                            // maps give.
                            Cushions.ITEMS.values().forEach(entries::method_45421);
                            CampMaps.ITEMS.values().forEach(entries::method_45421);

                            // Everything else in registration order; potted blocks have no item.
                            for (String name : remaining) {
                                // potted_poplar_sapling is not in the curated list, so it reaches
                                // this loop and is dropped here, since add registered no item for
                                // it.
                                if (!name.startsWith("potted_")) {
                                    entries.method_45421(Dappleforest.BLOCKS.get(name));
                                }
                            }
                        })
                        .method_47324());
    }
}
