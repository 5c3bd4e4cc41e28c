// Stand-in for Minecraft 1.21.1's WouldSurviveBlockPredicate (class_6681), for the mods in this repository.
package net.minecraft;

import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import com.mojang.serialization.Dynamic;
import com.mojang.serialization.JsonOps;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

/** would_survive: the state could stay at the position plus the offset (its canPlaceAt). */
public class class_6681 implements class_6646 {
    static final Codec<class_2680> STATE = Codec.PASSTHROUGH.xmap(d -> class_4651.standInState(d.convert(JsonOps.INSTANCE).getValue()), state -> {
        JsonObject json = new JsonObject(), properties = new JsonObject();
        json.addProperty("Name", class_7923.field_41175.method_10221(state.method_26204()).toString());
        for (class_2769<?> property : state.method_28501()) properties.addProperty(property.method_11899(), property.nameOf(state.method_11654(property)));
        // Properties is written even for a state with no properties, where Minecraft's block-state
        // codec leaves the field out.
        json.add("Properties", properties);
        return new Dynamic<>(JsonOps.INSTANCE, json);
    });
    public static final MapCodec<class_6681> field_35160 = RecordCodecBuilder.mapCodec(i -> i.group(class_6679.OFFSET.forGetter(p -> p.field_35161),
            STATE.fieldOf("state").forGetter(p -> p.field_35162)).apply(i, class_6681::new));
    private final class_2382 field_35161;
    private final class_2680 field_35162;

    public class_6681(class_2382 offset, class_2680 state) {
        this.field_35161 = offset;
        this.field_35162 = state;
    }

    @Override public boolean test(class_5281 world, class_2338 pos) { return field_35162.method_26184(world, pos.method_10081(field_35161)); }

    @Override public class_6647<?> method_38873() { return class_6647.WOULD_SURVIVE; }
}
