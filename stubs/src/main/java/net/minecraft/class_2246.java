// Stand-in for Minecraft 1.21.1's Blocks (class_2246), for the mods in this repository.
package net.minecraft;

import java.util.Optional;

/** The vanilla blocks the mods name, each registered under its vanilla id when this class initialises. */
public class class_2246 {
    public static final class_2248 field_10124 = register("air", new class_2248(class_4970.class_2251.method_9637().air()));
    public static final class_2248 field_10543 = register("cave_air", new class_2248(class_4970.class_2251.method_9637().air()));
    public static final class_2248 field_10340 = register("stone", new class_2248(class_4970.class_2251.method_9637().method_9629(1.5F, 6.0F).method_31710(class_3620.field_16023).method_51368(class_2766.field_12653).method_29292()));
    public static final class_2248 field_10474 = register("granite", new class_2248(class_4970.class_2251.method_9637().method_9629(1.5F, 6.0F).method_29292()));
    public static final class_2248 field_10508 = register("diorite", new class_2248(class_4970.class_2251.method_9637().method_9629(1.5F, 6.0F).method_29292()));
    public static final class_2248 field_10115 = register("andesite", new class_2248(class_4970.class_2251.method_9637().method_9629(1.5F, 6.0F).method_29292()));
    public static final class_2248 field_28888 = register("deepslate", new class_2465(class_4970.class_2251.method_9637().method_9629(3.0F, 6.0F).method_29292()));
    public static final class_2248 field_27165 = register("tuff", new class_2248(class_4970.class_2251.method_9637().method_9629(1.5F, 6.0F).method_29292()));
    public static final class_2248 field_27114 = register("calcite", new class_2248(class_4970.class_2251.method_9637().method_9629(0.75F, 0.75F).method_29292()));
    /**
     * Every state gives still water whatever its level; Minecraft's water is a fluid block whose
     * level property picks flowing states.
     */
    public static final class_2248 field_10382 = register("water", new class_2248(class_4970.class_2251.method_9637().liquid().method_9632(100.0F)) { @Override protected class_3610 method_9545(class_2680 state) { return class_3612.field_15910.method_15729(false); } });
    public static final class_2248 field_10164 = register("lava", new class_2248(class_4970.class_2251.method_9637().liquid().method_9632(100.0F).method_9631(s -> 15)) { @Override protected class_3610 method_9545(class_2680 state) { return class_3612.field_15908.method_15729(false); } });
    public static final class_2248 field_10092 = register("magma_block", new class_2248(class_4970.class_2251.method_9637().method_9629(0.5F, 0.5F).method_9631(s -> 3)));
    /**
     * A plain block here, where Minecraft's TNT has its own block class that can be primed.
     */
    public static final class_2248 field_10375 = register("tnt", new class_2248(class_4970.class_2251.method_9637().method_9618()));
    public static final class_2248 field_10102 = register("sand", new class_8812(class_4970.class_2251.method_9637().method_9629(0.5F, 0.5F)));
    public static final class_2248 field_10534 = register("red_sand", new class_8812(class_4970.class_2251.method_9637().method_9629(0.5F, 0.5F)));
    public static final class_2248 field_10255 = register("gravel", new class_8812(class_4970.class_2251.method_9637().method_9629(0.6F, 0.6F)));
    public static final class_2248 field_10295 = register("ice", new class_2386(class_4970.class_2251.method_9637().method_9629(0.5F, 0.5F).method_9628(0.98F).method_9640().method_22488()));
    public static final class_2248 field_10225 = register("packed_ice", new class_2248(class_4970.class_2251.method_9637().method_9629(0.5F, 0.5F).method_9628(0.98F)));
    public static final class_2248 field_10384 = register("blue_ice", new class_2248(class_4970.class_2251.method_9637().method_9629(2.8F, 2.8F).method_9628(0.989F)));
    /**
     * Same class as ice here; Minecraft's frosted ice has its own block class with an age that
     * melts it.
     */
    public static final class_2248 field_10110 = register("frosted_ice", new class_2386(class_4970.class_2251.method_9637().method_9629(0.5F, 0.5F).method_9628(0.98F).method_9640().method_22488()));
    public static final class_2248 field_10029 = register("cactus", new class_2266(class_4970.class_2251.method_9637().method_9629(0.4F, 0.4F).method_9640()));
    /**
     * A plain block here, where Minecraft's slime block bounces entities and cancels fall damage.
     */
    public static final class_2248 field_10030 = register("slime_block", new class_2248(class_4970.class_2251.method_9637().method_9628(0.8F).method_22488()));
    /**
     * Minecraft's honey block also slows walking and jumping, which this plain block does not.
     */
    public static final class_2248 field_21211 = register("honey_block", new class_2248(class_4970.class_2251.method_9637().method_22488()));
    public static final class_2248 field_21212 = register("honeycomb_block", new class_2248(class_4970.class_2251.method_9637().method_9629(0.6F, 0.6F)));
    public static final class_2248 field_10034 = register("chest", new class_2281(class_4970.class_2251.method_9637().method_9629(2.5F, 2.5F), () -> class_2591.field_11914));
    /**
     * Built as a plain chest given the trapped chest's block entity type; Minecraft's trapped
     * chest has its own block class that powers redstone while open.
     */
    public static final class_2248 field_10380 = register("trapped_chest", new class_2281(class_4970.class_2251.method_9637().method_9629(2.5F, 2.5F), () -> class_2591.field_11891));
    public static final class_2248 field_10223 = register("jukebox", new class_2387(class_4970.class_2251.method_9637().method_9629(2.0F, 6.0F)));
    public static final class_2248 field_10179 = register("note_block", new class_2428(class_4970.class_2251.method_9637().method_9629(0.8F, 0.8F)));
    public static final class_2248 field_10200 = register("dispenser", new class_2315(class_4970.class_2251.method_9637().method_9629(3.5F, 3.5F)));
    public static final class_2248 field_10147 = register("carved_pumpkin", new class_2276(class_4970.class_2251.method_9637().method_9629(1.0F, 1.0F)));
    public static final class_2248 field_10042 = register("lapis_block", new class_2248(class_4970.class_2251.method_9637().method_9629(3.0F, 3.0F)));
    public static final class_2248 field_10201 = register("diamond_block", new class_2248(class_4970.class_2251.method_9637().method_9629(5.0F, 6.0F)));
    public static final class_2248 field_10205 = register("gold_block", new class_2248(class_4970.class_2251.method_9637().method_9629(3.0F, 6.0F)));
    public static final class_2248 field_10161 = register("oak_planks", new class_2248(class_4970.class_2251.method_9637().method_9629(2.0F, 3.0F).method_50013()));
    public static final class_2248 field_10431 = register("oak_log", new class_2465(class_4970.class_2251.method_9637().method_9629(2.0F, 2.0F).method_50013()));
    public static final class_2248 field_10037 = register("spruce_log", new class_2465(class_4970.class_2251.method_9637().method_9629(2.0F, 2.0F).method_50013()));
    public static final class_2248 field_10511 = register("birch_log", new class_2465(class_4970.class_2251.method_9637().method_9629(2.0F, 2.0F).method_50013()));
    public static final class_2248 field_10306 = register("jungle_log", new class_2465(class_4970.class_2251.method_9637().method_9629(2.0F, 2.0F).method_50013()));
    public static final class_2248 field_10519 = register("stripped_oak_log", new class_2465(class_4970.class_2251.method_9637().method_9629(2.0F, 2.0F).method_50013()));
    public static final class_2248 field_10126 = register("oak_wood", new class_2465(class_4970.class_2251.method_9637().method_9629(2.0F, 2.0F).method_50013()));
    public static final class_2248 field_10250 = register("stripped_oak_wood", new class_2465(class_4970.class_2251.method_9637().method_9629(2.0F, 2.0F).method_50013()));
    public static final class_2248 field_10503 = register("oak_leaves", new class_2397(class_4970.class_2251.method_9637().method_9629(0.2F, 0.2F).method_9640().method_22488().method_50013()));
    public static final class_2248 field_9988 = register("spruce_leaves", new class_2397(class_4970.class_2251.method_9637().method_9629(0.2F, 0.2F).method_9640().method_22488().method_50013()));
    public static final class_2248 field_10539 = register("birch_leaves", new class_2397(class_4970.class_2251.method_9637().method_9629(0.2F, 0.2F).method_9640().method_22488().method_50013()));
    public static final class_2248 field_42731 = register("cherry_leaves", new class_2397(class_4970.class_2251.method_9637().method_9629(0.2F, 0.2F).method_9640().method_22488().method_50013()));
    /**
     * Every feature key here is empty and the rare chance 0, as for the other saplings, so these
     * generators name no tree; Minecraft's name their tree features.
     */
    public static final class_2248 field_10394 = register("oak_sapling", new class_2473(new class_8813("oak", 0.0F, Optional.empty(), Optional.empty(), Optional.empty(), Optional.empty(), Optional.empty(), Optional.empty()), class_4970.class_2251.method_9637().method_9634().method_9640().method_9618()));
    public static final class_2248 field_10217 = register("spruce_sapling", new class_2473(new class_8813("spruce", 0.0F, Optional.empty(), Optional.empty(), Optional.empty(), Optional.empty(), Optional.empty(), Optional.empty()), class_4970.class_2251.method_9637().method_9634().method_9640().method_9618()));
    public static final class_2248 field_10575 = register("birch_sapling", new class_2473(new class_8813("birch", 0.0F, Optional.empty(), Optional.empty(), Optional.empty(), Optional.empty(), Optional.empty(), Optional.empty()), class_4970.class_2251.method_9637().method_9634().method_9640().method_9618()));
    public static final class_2248 field_10160 = register("dark_oak_sapling", new class_2473(new class_8813("dark_oak", 0.0F, Optional.empty(), Optional.empty(), Optional.empty(), Optional.empty(), Optional.empty(), Optional.empty()), class_4970.class_2251.method_9637().method_9634().method_9640().method_9618()));
    public static final class_2248 field_10119 = register("oak_slab", new class_2482(class_4970.class_2251.method_9637().method_9629(2.0F, 3.0F)));
    public static final class_2248 field_10563 = register("oak_stairs", new class_2510(field_10161.method_9564(), class_4970.class_2251.method_9637().method_9629(2.0F, 3.0F)));
    public static final class_2248 field_10620 = register("oak_fence", new class_2354(class_4970.class_2251.method_9637().method_9629(2.0F, 3.0F)));
    public static final class_2248 field_10188 = register("oak_fence_gate", new class_2349(class_4719.field_21676, class_4970.class_2251.method_9637().method_9629(2.0F, 3.0F)));
    public static final class_2248 field_10149 = register("oak_door", new class_2323(class_8177.field_42823, class_4970.class_2251.method_9637().method_9629(3.0F, 3.0F).method_22488()));
    public static final class_2248 field_10137 = register("oak_trapdoor", new class_2533(class_8177.field_42823, class_4970.class_2251.method_9637().method_9629(3.0F, 3.0F).method_22488()));
    public static final class_2248 field_10057 = register("oak_button", new class_2269(class_8177.field_42823, 30, class_4970.class_2251.method_9637().method_9629(0.5F, 0.5F).method_9634()));
    public static final class_2248 field_10484 = register("oak_pressure_plate", new class_2440(class_8177.field_42823, class_4970.class_2251.method_9637().method_9629(0.5F, 0.5F).method_9634()));
    public static final class_2248 field_10121 = register("oak_sign", new class_2508(class_4719.field_21676, class_4970.class_2251.method_9637().method_9629(1.0F, 1.0F).method_9634()));
    public static final class_2248 field_10187 = register("oak_wall_sign", new class_2551(class_4719.field_21676, class_4970.class_2251.method_9637().method_9629(1.0F, 1.0F).method_9634()));
    public static final class_2248 field_40262 = register("oak_hanging_sign", new class_7713(class_4719.field_21676, class_4970.class_2251.method_9637().method_9629(1.0F, 1.0F).method_9634()));
    public static final class_2248 field_40272 = register("oak_wall_hanging_sign", new class_7715(class_4719.field_21676, class_4970.class_2251.method_9637().method_9629(1.0F, 1.0F).method_9634()));
    public static final class_2248 field_10182 = register("dandelion", new class_2356(class_1294.field_5922, 0.35F, class_4970.class_2251.method_9637().method_9634().method_9618()));
    public static final class_2248 field_10449 = register("poppy", new class_2356(class_1294.field_5919, 5.0F, class_4970.class_2251.method_9637().method_9634().method_9618()));
    public static final class_2248 field_10428 = register("dead_bush", new class_2311(class_4970.class_2251.method_9637().method_9634().method_9618().method_51371()));
    /**
     * A plain block here, where Minecraft's farmland has a moisture property and turns back to
     * dirt.
     */
    public static final class_2248 field_10362 = register("farmland", new class_2248(class_4970.class_2251.method_9637().method_9629(0.6F, 0.6F)));
    public static final class_2248 field_10112 = register("fern", new class_2261(class_4970.class_2251.method_9637().method_9634().method_9618().method_51371()));
    /**
     * Minecraft's brown mushroom is a mushroom plant block that spreads and can grow into a huge
     * mushroom, unlike the plant class used here.
     */
    public static final class_2248 field_10251 = register("brown_mushroom", new class_2261(class_4970.class_2251.method_9637().method_9634().method_9618().method_9640().method_9631(s -> 1)));
    public static final class_2248 field_10354 = register("potted_dandelion", new class_2362(field_10182, class_4970.class_2251.method_9637().method_9618().method_22488()));
    public static final class_2248 field_10151 = register("potted_poppy", new class_2362(field_10449, class_4970.class_2251.method_9637().method_9618().method_22488()));
    public static final class_2248 field_10468 = register("potted_oak_sapling", new class_2362(field_10394, class_4970.class_2251.method_9637().method_9618().method_22488()));
    public static final class_2248 field_10104 = register("bricks", new class_2248(class_4970.class_2251.method_9637().method_9629(2.0F, 6.0F).method_29292()));
    public static final class_2248 field_10089 = register("brick_stairs", new class_2510(field_10104.method_9564(), class_4970.class_2251.method_9637().method_9629(2.0F, 6.0F).method_29292()));
    public static final class_2248 field_10191 = register("brick_slab", new class_2482(class_4970.class_2251.method_9637().method_9629(2.0F, 6.0F).method_29292()));
    public static final class_2248 field_10269 = register("brick_wall", new class_2544(class_4970.class_2251.method_9637().method_9629(2.0F, 6.0F).method_29292()));
    /**
     * Passes no flame particle, where Minecraft's torch uses the flame particle for its display.
     */
    public static final class_2248 field_10336 = register("torch", new class_2527((class_2400) null, class_4970.class_2251.method_9637().method_9634().method_9618().method_9631(s -> 14)));
    public static final class_2248 field_10099 = register("wall_torch", new class_2555((class_2400) null, class_4970.class_2251.method_9637().method_9634().method_9618().method_9631(s -> 14).method_16228(field_10336)));
    public static final class_2248 field_10446 = register("white_wool", new class_2248(class_4970.class_2251.method_9637().method_9629(0.8F, 0.8F).method_50013()));
    public static final class_2248 field_10356 = register("white_bed", new class_2244(class_1767.field_7952, class_4970.class_2251.method_9637().method_9629(0.2F, 0.2F).method_22488()));
    public static final class_2248 field_10477 = register("snow", new class_2488(class_4970.class_2251.method_9637().method_9629(0.1F, 0.1F).method_51371().method_9640()));
    public static final class_2248 field_10580 = register("brown_mushroom_block", new class_2248(class_4970.class_2251.method_9637().method_9629(0.2F, 0.2F).method_50013()));
    /**
     * A plain block here, where Minecraft's vine has a property for each face and spreads on
     * random ticks.
     */
    public static final class_2248 field_10597 = register("vine", new class_2248(class_4970.class_2251.method_9637().method_9629(0.2F, 0.2F).method_9634().method_9640().method_51371().method_50013()));
    /**
     * Unwaxed copper is a plain block here too, where Minecraft's unwaxed copper blocks oxidise on
     * random ticks.
     */
    public static final class_2248 field_27119 = register("copper_block", new class_2248(class_4970.class_2251.method_9637().method_9629(3.0F, 6.0F).method_29292().method_9626(class_2498.field_27204)));
    public static final class_2248 field_27118 = register("exposed_copper", new class_2248(class_4970.class_2251.method_9637().method_9629(3.0F, 6.0F).method_29292().method_9626(class_2498.field_27204)));
    public static final class_2248 field_27117 = register("weathered_copper", new class_2248(class_4970.class_2251.method_9637().method_9629(3.0F, 6.0F).method_29292().method_9626(class_2498.field_27204)));
    public static final class_2248 field_27116 = register("oxidized_copper", new class_2248(class_4970.class_2251.method_9637().method_9629(3.0F, 6.0F).method_29292().method_9626(class_2498.field_27204)));
    public static final class_2248 field_27133 = register("waxed_copper_block", new class_2248(class_4970.class_2251.method_9637().method_9629(3.0F, 6.0F).method_29292().method_9626(class_2498.field_27204)));
    public static final class_2248 field_27135 = register("waxed_exposed_copper", new class_2248(class_4970.class_2251.method_9637().method_9629(3.0F, 6.0F).method_29292().method_9626(class_2498.field_27204)));
    public static final class_2248 field_27134 = register("waxed_weathered_copper", new class_2248(class_4970.class_2251.method_9637().method_9629(3.0F, 6.0F).method_29292().method_9626(class_2498.field_27204)));
    public static final class_2248 field_33407 = register("waxed_oxidized_copper", new class_2248(class_4970.class_2251.method_9637().method_9629(3.0F, 6.0F).method_29292().method_9626(class_2498.field_27204)));
    public static final class_2248 field_27161 = register("amethyst_cluster", new class_5542(7.0F, 3.0F, class_4970.class_2251.method_9637().method_9629(1.5F, 1.5F).method_22488().method_9631(s -> 5)));
    /**
     * Every touching entity is slowed and marked in powder snow; Minecraft slows a living entity
     * only when its own position is in the block, and also puts out burning entities.
     */
    public static final class_2248 field_27879 = register("powder_snow", new class_2248(class_4970.class_2251.method_9637().method_9629(0.25F, 0.25F).method_9634().method_22488()) { @Override protected void method_9548(class_2680 state, class_1937 world, class_2338 pos, class_1297 entity) { entity.method_5844(state, new class_243(0.9, 1.5, 0.9)); entity.field_27857 = true; } });
    public static final class_2248 field_28048 = register("pointed_dripstone", new class_2248(class_4970.class_2251.method_9637().method_9629(1.5F, 3.0F).method_22488().method_9624()));
    public static final class_2248 field_28411 = register("glow_lichen", new class_5778(class_4970.class_2251.method_9637().method_9629(0.2F, 0.2F).method_9634().method_9631(s -> 7).method_51371()) { @Override public class_7118 method_41432() { return new class_7118(this); } });
    public static final class_2248 field_28680 = register("moss_carpet", new class_2248(class_4970.class_2251.method_9637().method_9629(0.1F, 0.1F).method_22488().method_9626(class_2498.field_28697)));
    public static final class_2248 field_10253 = register("coarse_dirt", new class_2248(class_4970.class_2251.method_9637().method_9632(0.5F)));
    public static final class_2248 field_10566 = register("dirt", new class_2248(class_4970.class_2251.method_9637().method_9632(0.5F)));
    public static final class_2248 field_28681 = register("moss_block", new class_2248(class_4970.class_2251.method_9637().method_9629(0.1F, 0.1F).method_9626(class_2498.field_28697)));

    static {
        for (String color : new String[] { "orange", "magenta", "light_blue", "yellow", "lime", "pink", "gray", "light_gray", "cyan", "purple", "blue", "brown", "green", "red", "black" }) {
            // Each colour copies white wool's settings; Minecraft gives each wool its own map
            // colour.
            register(color + "_wool", new class_2248(class_4970.class_2251.method_9630(field_10446)));
        }
        for (String wood : new String[] { "spruce", "birch", "jungle", "acacia", "dark_oak", "mangrove", "cherry", "bamboo", "crimson", "warped" }) {
            // Every wood copies oak planks, so crimson and warped planks are burnable here, unlike
            // Minecraft's.
            register(wood + "_planks", new class_2248(class_4970.class_2251.method_9630(field_10161)));
        }
    }

    private static class_2248 register(String id, class_2248 block) {
        return class_2378.method_10230(class_7923.field_41175, class_2960.method_60656(id), block);
    }

    /** Forces this class's initialisation (every vanilla block above is then registered). */
    public static void bootstrap() { }
}
