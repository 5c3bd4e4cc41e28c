// Stand-in for Minecraft 1.21.1's WeightedListIntProvider (class_6642), for the mods in this repository.
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.List;

/** weighted_list: an int provider drawn from the distribution by weight, then asked for its value. */
public class class_6642 extends class_6017 {
    record Entry(class_6017 data, int weight) {
        static final Codec<Entry> CODEC = RecordCodecBuilder.create(i -> i.group(class_6017.field_29946.fieldOf("data").forGetter(Entry::data),
                Codec.intRange(1, Integer.MAX_VALUE).fieldOf("weight").forGetter(Entry::weight)).apply(i, Entry::new));
    }

    public static final MapCodec<class_6642> field_35035 = Entry.CODEC.listOf().fieldOf("distribution").xmap(class_6642::new, p -> p.distribution);
    private final List<Entry> distribution;

    private class_6642(List<Entry> distribution) { this.distribution = distribution; }

    @Override
    public int method_35008(class_5819 random) {
        int roll = random.method_43048(distribution.stream().mapToInt(Entry::weight).sum());
        for (Entry entry : distribution) if ((roll -= entry.weight()) < 0) return entry.data().method_35008(random);
        throw new IllegalStateException("Empty weighted list");
    }

    @Override public int method_35009() { return distribution.stream().mapToInt(e -> e.data().method_35009()).min().orElseThrow(); }
    @Override public int method_35011() { return distribution.stream().mapToInt(e -> e.data().method_35011()).max().orElseThrow(); }
    @Override public class_6018<?> method_35012() { return class_6018.WEIGHTED_LIST; }
}
