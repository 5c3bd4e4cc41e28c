/*
 * A loot function that turns a map stack into a map of the nearest structure in a configurable
 * tag. The codec reads the tag id, the zoom and the search radius. When applied, it searches from
 * the loot origin, allocates and stores a new map state centred on what it finds, and marks that
 * spot with a target icon.
 */
package fr.talneza.dappleforest;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;

import net.minecraft.class_120;
import net.minecraft.class_181;
import net.minecraft.class_1799;
import net.minecraft.class_21;
import net.minecraft.class_22;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_3195;
import net.minecraft.class_3218;
import net.minecraft.class_47;
import net.minecraft.class_5339;
import net.minecraft.class_5341;
import net.minecraft.class_6862;
import net.minecraft.class_7924;
import net.minecraft.class_9209;
import net.minecraft.class_9334;

/** Makes a camp map show the nearest camp of the destination tag; left without a map id if none is found. */
public final class CampExplorationMapFunction extends class_120 {
    public static final MapCodec<CampExplorationMapFunction> CODEC = RecordCodecBuilder.mapCodec((instance) ->
            method_53344(instance)
                    .and(class_2960.field_25139.fieldOf("destination").forGetter(function -> function.destination.comp_327()))
                    .and(Codec.INT.optionalFieldOf("zoom", 2).forGetter(function -> (int) function.zoom))
                    .and(Codec.INT.optionalFieldOf("search_radius", 50).forGetter(function -> function.searchRadius))
                    .apply(instance, CampExplorationMapFunction::new));
    public static final class_5339<CampExplorationMapFunction> TYPE = new class_5339<>(CODEC);

    private final class_6862<class_3195> destination;
    private final byte zoom;
    private final int searchRadius;

    public CampExplorationMapFunction(List<class_5341> conditions, class_2960 destination, int zoom, int searchRadius) {
        super(conditions);
        // The id names a structure tag, not a single structure.
        this.destination = class_6862.method_40092(class_7924.field_41246, destination);
        // Narrowed to a byte for the map state's scale; the codec's getter widens it back to an
        // int.
        this.zoom = (byte) zoom;
        this.searchRadius = searchRadius;
    }

    @Override
    public class_5339<CampExplorationMapFunction> method_29321() {
        return TYPE;
    }

    @Override
    protected class_1799 method_522(class_1799 stack, class_47 context) {
        class_243 origin = context.method_296(class_181.field_24424);
        // When the loot context has no origin, the stack is returned unchanged.
        if (origin == null) return stack;
        class_3218 world = context.method_299();
        // Searches up to searchRadius from the origin's block, skipping structures that have
        // already been located.
        class_2338 camp = world.method_8487(this.destination, class_2338.method_49638(origin), this.searchRadius, true);
        if (camp == null) return stack;
        class_9209 id = world.method_17889();
        // The map is centred on the camp's x and z at the configured zoom, with icons and
        // unlimited tracking, in the current dimension.
        world.method_17890(id, class_22.method_32363(camp.method_10263(), camp.method_10260(), this.zoom, true, true, world.method_27983()));
        stack.method_57379(class_9334.field_49646, id);
        // Adds the target decoration at the camp so the destination shows on the map.
        class_22.method_110(stack, camp, "+", class_21.field_110);
        return stack;
    }
}
