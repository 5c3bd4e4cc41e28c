/*
 * Sets up the mod's content: static fields register two particle types, seven small plant blocks
 * with their block items and two egg items as soon as the class loads. onInitialize then starts
 * the world generation and loot hooks, builds a creative tab and sets composting, burning and fuel
 * values. Blocks go through add, which also records them in BLOCKS. The tab and the composting and
 * flammability loops read that map, so anything registered another way is left out of them.
 */
package fr.talneza.sringtolife;

import java.util.LinkedHashMap;
import java.util.Map;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.fabricmc.fabric.api.particle.v1.FabricParticleTypes;
import net.fabricmc.fabric.api.registry.CompostingChanceRegistry;
import net.fabricmc.fabric.api.registry.FlammableBlockRegistry;
import net.fabricmc.fabric.api.registry.FuelRegistry;
import net.minecraft.class_1747;
import net.minecraft.class_1771;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2400;
import net.minecraft.class_2498;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3417;
import net.minecraft.class_4970;
import net.minecraft.class_7923;
import net.minecraft.class_8169;

public final class Spring implements ModInitializer {
    public static final String NS = "mcport-sringtolife";
    /**
     * Every registration in this document builds its id here, so all of them share the NS
     * namespace; id("bush") pairs NS with the path "bush".
     */
    public static class_2960 id(String name) { return class_2960.method_60655(NS, name); }

    /**
     * Must stay declared above the block fields: add writes into it during static initialization,
     * which runs in source order, so declaring it lower would leave it null at that point. The
     * LinkedHashMap keeps insertion order, so the creative tab lists blocks in the order they are
     * declared below.
     */
    public static final Map<String, class_2248> BLOCKS = new LinkedHashMap<>();

    public static final class_2400 FIREFLY = class_2378.method_10230(class_7923.field_41180, id("firefly"), FabricParticleTypes.simple());
    public static final class_2400 LEAF = class_2378.method_10230(class_7923.field_41180, id("leaf"), FabricParticleTypes.simple());

    // Shared base settings for the small plant blocks
    private static class_4970.class_2251 plant() {
        // Each block calls plant() itself and chains its own extras onto the result; LEAF_LITTER,
        // for example, adds method_51371 and a sound group.
        return class_4970.class_2251.method_9637().method_9634().method_9618().method_9626(class_2498.field_11535).method_50013();
    }

    // Registers the block and its block item, and records it for the creative tab
    private static class_2248 add(String name, class_2248 block) {
        // The block, its item and the map entry all use the same name, so the item id matches the
        // block id; a repeated name would replace the earlier map entry.
        class_2378.method_10230(class_7923.field_41175, id(name), block);
        class_2378.method_10230(class_7923.field_41178, id(name), new class_1747(block, new class_1792.class_1793()));
        BLOCKS.put(name, block);
        return block;
    }

    public static final class_2248 BUSH        = add("bush",         new SpreadPlant(plant().method_51371(), 13, false));
    /**
     * The lambda ignores its state argument, so every state of this bush gets the value 2.
     */
    public static final class_2248 FIREFLY_BUSH= add("firefly_bush", new SpreadPlant(plant().method_9631(state -> 2), 16, true));
    public static final class_2248 WILDFLOWERS = add("wildflowers",  new class_8169(plant().method_9626(class_2498.field_42772)));
    /**
     * The first call into SpringSounds runs its static block, so the leaf litter sounds are
     * registered before this group is built from them.
     */
    public static final class_2248 LEAF_LITTER = add("leaf_litter",  new LeafLitterBlock(plant().method_51371().method_9626(SpringSounds.group("block.leaf_litter"))));
    /**
     * Break and place use the mod's own sounds, in the same slots group would fill, while the
     * step, hit and fall slots take class_3417 fields directly.
     */
    public static final class_2248 CACTUS_FLOWER = add("cactus_flower",
        new CactusFlower(plant().method_9626(new class_2498(1.0F, 1.0F,
            SpringSounds.get("block.cactus_flower.break"), class_3417.field_42592,
            SpringSounds.get("block.cactus_flower.place"), class_3417.field_42590, class_3417.field_42589))));
    public static final class_2248 SHORT_DRY_GRASS = add("short_dry_grass", new DryGrass(plant().method_51371(), false));
    public static final class_2248 TALL_DRY_GRASS  = add("tall_dry_grass",  new DryGrass(plant().method_51371(), true));

    /**
     * The eggs skip add, so they are not in BLOCKS, get no composting or flammability values, and
     * must be added to the tab by hand.
     */
    public static final class_1792 BLUE_EGG  = class_2378.method_10230(class_7923.field_41178, id("blue_egg"),
        new class_1771(new class_1792.class_1793().method_7889(16)));
    public static final class_1792 BROWN_EGG = class_2378.method_10230(class_7923.field_41178, id("brown_egg"),
        new class_1771(new class_1792.class_1793().method_7889(16)));

    @Override public void onInitialize() {
        SpringWorldgen.initialize();
        SpringLoot.initialize();

        class_2378.method_10230(class_7923.field_44687, id("spring"), FabricItemGroup.builder()
            .method_47321(class_2561.method_43471("itemGroup.mcport-sringtolife"))
            .method_47320(() -> new class_1799(WILDFLOWERS))
            .method_47317((context, entries) -> {
                // Tab order is every BLOCKS value in insertion order, then the two eggs.
                BLOCKS.values().forEach(entries::method_45421);
                entries.method_45421(BLUE_EGG);
                entries.method_45421(BROWN_EGG);
            })
            .method_47324());

        for (class_2248 block : BLOCKS.values()) {
            // WILDFLOWERS and CACTUS_FLOWER get 0.65 and the other five blocks 0.3. Both branches
            // of the flammability call yield 60 and 100, so every block, leaf litter included,
            // gets those values.
            CompostingChanceRegistry.INSTANCE.add(block, block == WILDFLOWERS || block == CACTUS_FLOWER ? 0.65F : 0.3F);
            FlammableBlockRegistry.getDefaultInstance().add(block, block == LEAF_LITTER ? 60 : 60, block == LEAF_LITTER ? 100 : 100);
        }
        // Only these three blocks get a fuel value, each 100.
        FuelRegistry.INSTANCE.add(LEAF_LITTER, 100);
        FuelRegistry.INSTANCE.add(SHORT_DRY_GRASS, 100);
        FuelRegistry.INSTANCE.add(TALL_DRY_GRASS, 100);

    }
}
