// Stand-in for Minecraft 1.21.1's KilledByPlayerLootCondition (class_221), for the mods in this repository.
package net.minecraft;

import com.mojang.serialization.MapCodec;

/** Holds when the loot context names a player that killed the entity. */
public class class_221 implements class_5341 {
    private static final class_221 INSTANCE = new class_221();
    public static final MapCodec<class_221> CODEC = MapCodec.unit(INSTANCE);
    public static final class_5342 TYPE = new class_5342(CODEC);

    private class_221() {}

    public static class_5341.class_210 method_939() { return () -> INSTANCE; }

    @Override public boolean test(class_47 context) { return context.standInEntity(class_47.class_50.field_937) instanceof class_1657; }
    @Override public class_5342 method_29325() { return TYPE; }
}
