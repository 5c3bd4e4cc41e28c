/*
 * Builds and registers one creative inventory tab with a translated title, an open eyeblossom icon
 * and an entries callback. The callback first resolves each name in ORDER through the item
 * registry. It then sweeps the whole registry for any other item in the "mcport-palegarden"
 * namespace, so items missing from the list still appear, after the listed ones.
 */
package fr.talneza.palegarden;

import java.util.LinkedHashSet;
import java.util.List;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_7923;

/** Registers the garden's own creative tab, listing the known items first and any other mod items after. */
public final class PalegardenCreativeTab {
    /**
     * Path names under the mod's id, in tab order; a name with no registered item is skipped
     * rather than causing an error.
     */
    private static final List<String> ORDER = List.of(
        "pale_oak_log", "pale_oak_wood", "stripped_pale_oak_log", "stripped_pale_oak_wood",
        "pale_oak_planks", "pale_oak_stairs", "pale_oak_slab", "pale_oak_fence",
        "pale_oak_fence_gate", "pale_oak_door", "pale_oak_trapdoor", "pale_oak_pressure_plate",
        "pale_oak_button", "pale_oak_sign", "pale_oak_hanging_sign", "pale_oak_sapling",
        "pale_oak_leaves", "pale_oak_boat", "pale_oak_chest_boat", "pale_moss_block",
        "pale_moss_carpet", "pale_hanging_moss", "closed_eyeblossom", "open_eyeblossom",
        "firefly_bush", "creaking_heart", "creaking_spawn_egg", "resin_clump", "resin_block",
        "resin_brick", "resin_bricks", "resin_brick_stairs", "resin_brick_slab",
        "resin_brick_wall", "chiseled_resin_bricks"
    );

    private PalegardenCreativeTab() {}

    public static void register() {
        class_2378.method_10230(class_7923.field_44687, Palegarden.id("garden"), FabricItemGroup.builder()
            .method_47321(class_2561.method_43471("itemGroup.mcport-palegarden"))
            .method_47320(() -> new class_1799(Palegarden.OPEN_EYEBLOSSOM))
            .method_47317((context, entries) -> {
                // An insertion-ordered set keeps the ORDER sequence and ignores the second copy of
                // each listed item when the namespace sweep reaches it again.
                LinkedHashSet<class_1792> items = new LinkedHashSet<>();
                for (String name : ORDER) {
                    class_1792 item = class_7923.field_41178.method_10223(Palegarden.id(name));
                    // An unregistered name comes back as class_1802.field_8162, so that value is
                    // filtered out instead of being shown in the tab.
                    if (item != class_1802.field_8162) items.add(item);
                }
                for (class_1792 item : class_7923.field_41178) {
                    if (class_7923.field_41178.method_10221(item).method_12836().equals("mcport-palegarden")) items.add(item);
                }
                items.forEach(entries::method_45421);
            })
            .method_47324());
    }
}
