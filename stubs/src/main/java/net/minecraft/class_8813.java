// Stand-in for Minecraft 1.21.1's SaplingGenerator (class_8813), for the mods in this repository.
package net.minecraft;

import java.util.Optional;

public final class class_8813 {
    private final String id;
    private final float rareChance;
    private final Optional<class_5321<class_2975<?, ?>>> megaVariant, megaVariantRare, regularVariant, regularVariantRare, beesVariant, beesVariantRare;

    public class_8813(String id, float rareChance,
            Optional<class_5321<class_2975<?, ?>>> megaVariant, Optional<class_5321<class_2975<?, ?>>> megaVariantRare,
            Optional<class_5321<class_2975<?, ?>>> regularVariant, Optional<class_5321<class_2975<?, ?>>> regularVariantRare,
            Optional<class_5321<class_2975<?, ?>>> beesVariant, Optional<class_5321<class_2975<?, ?>>> beesVariantRare) {
        this.id = id; this.rareChance = rareChance;
        this.megaVariant = megaVariant; this.megaVariantRare = megaVariantRare;
        this.regularVariant = regularVariant; this.regularVariantRare = regularVariantRare;
        this.beesVariant = beesVariant; this.beesVariantRare = beesVariantRare;
    }

    public String id() { return id; }
    public Optional<class_5321<class_2975<?, ?>>> regularVariant() { return regularVariant; }
    public Optional<class_5321<class_2975<?, ?>>> megaVariant() { return megaVariant; }
}
