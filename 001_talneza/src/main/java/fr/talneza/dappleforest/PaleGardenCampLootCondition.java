/*
 * A loot condition that passes only when the mcport-palegarden mod is loaded, without looking at
 * the loot context.
 */
package fr.talneza.dappleforest;

import com.mojang.serialization.MapCodec;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_47;
import net.minecraft.class_5341;
import net.minecraft.class_5342;

/** Holds when the Pale Garden mod, and so its camp, is there. */
public final class PaleGardenCampLootCondition implements class_5341 {
    public static final PaleGardenCampLootCondition INSTANCE = new PaleGardenCampLootCondition();
    /**
     * A unit codec: the JSON carries no fields, and decoding always yields the shared INSTANCE.
     */
    public static final MapCodec<PaleGardenCampLootCondition> CODEC = MapCodec.unit(() -> INSTANCE);
    public static final class_5342 TYPE = new class_5342(CODEC);

    private PaleGardenCampLootCondition() {}

    @Override
    public class_5342 method_29325() {
        return TYPE;
    }

    @Override
    public boolean test(class_47 context) {
        return FabricLoader.getInstance().isModLoaded("mcport-palegarden");
    }
}
