/*
 * Replaces the rolled stack with an item chosen at loot time: the configured Copper Age item if
 * that mod is loaded and the id is registered, otherwise the fallback id.
 */
package fr.talneza.dappleforest;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_120;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_47;
import net.minecraft.class_5339;
import net.minecraft.class_5341;
import net.minecraft.class_7923;

/** A Copper Age item when that mod has it, else a vanilla fallback, same count. */
public final class CopperageLootFunction extends class_120 {
    public static final MapCodec<CopperageLootFunction> CODEC = RecordCodecBuilder.mapCodec((instance) ->
            method_53344(instance)
                    .and(class_2960.field_25139.fieldOf("item").forGetter(function -> function.item))
                    .and(class_2960.field_25139.fieldOf("fallback").forGetter(function -> function.fallback))
                    .apply(instance, CopperageLootFunction::new));
    public static final class_5339<CopperageLootFunction> TYPE = new class_5339<>(CODEC);

    private final class_2960 item;
    private final class_2960 fallback;

    public CopperageLootFunction(List<class_5341> conditions, class_2960 item, class_2960 fallback) {
        super(conditions);
        this.item = item;
        this.fallback = fallback;
    }

    @Override
    public class_5339<CopperageLootFunction> method_29321() {
        return TYPE;
    }

    @Override
    protected class_1799 method_522(class_1799 stack, class_47 context) {
        // Both checks must pass; if the mod is loaded but the item is not registered, the fallback
        // is still used. Example: a stack of 3 with the mod absent becomes 3 of the fallback item.
        class_2960 id = FabricLoader.getInstance().isModLoaded("mcport-copperage")
                && class_7923.field_41178.method_10250(this.item) ? this.item : this.fallback;
        // Only the count carries over from the incoming stack; its other data is not copied.
        return new class_1799(class_7923.field_41178.method_10223(id), stack.method_7947());
    }
}
