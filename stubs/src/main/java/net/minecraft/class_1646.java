// Stand-in for Minecraft 1.21.1's VillagerEntity (class_1646), for the mods in this repository.
package net.minecraft;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;

public class class_1646 extends class_3988 implements class_3851 {
    private class_3850 villagerData = new class_3850(class_3854.field_17073, class_3852.field_17051, 1);
    private int experience;

    public class_1646(class_1299<? extends class_1646> type, class_1937 world) { super(type, world); }

    @Override public class_3850 method_7231() { return villagerData; }
    public void method_7195(class_3850 data) {
        if (this.villagerData.method_16924() != data.method_16924()) this.offers = null;
        this.villagerData = data;
    }

    /** fillRecipes: two offers from this profession's pool at the current level. */
    @Override protected void method_7237() {
        Int2ObjectMap<class_3853.class_1652[]> byLevel = class_3853.field_17067.get(this.villagerData.method_16924());
        if (byLevel == null) return;
        class_3853.class_1652[] pool = byLevel.get(this.villagerData.method_16925());
        if (pool != null) this.method_7238(this.method_8264(), pool, 2);
    }
    @Override protected void method_18008(class_1914 offer) { this.experience += offer.method_19279(); }
    @Override public class_1296 method_5613(class_3218 world, class_1296 entity) {
        class_1646 child = (class_1646) this.method_5864().method_5883(world);
        // Always inherits this villager's type; the game's child may instead take the other
        // parent's or the local biome's.
        if (child != null) child.method_7195(new class_3850(this.villagerData.method_16919(), class_3852.field_17051, 1));
        return child;
    }
    @Override public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        // Stores type, profession and level as separate keys, not the game's single VillagerData
        // compound, so saves from the two do not read each other.
        nbt.method_10582("VillagerType", villagerData.method_16919().toString());
        nbt.method_10582("Profession", villagerData.method_16924().toString());
        nbt.method_10569("Level", villagerData.method_16925());
        nbt.method_10569("Xp", experience);
    }
    @Override public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        class_3854 type = villagerData.method_16919();
        for (class_3854 t : new class_3854[]{class_3854.field_17071, class_3854.field_17072, class_3854.field_17073, class_3854.field_17074, class_3854.field_17075, class_3854.field_17076, class_3854.field_17077})
            if (t.toString().equals(nbt.method_10558("VillagerType"))) type = t;
        class_3852 profession = villagerData.method_16924();
        for (class_3852 p : new class_3852[]{class_3852.field_17051, class_3852.field_17054, class_3852.field_17060, class_3852.FARMER, class_3852.NITWIT})
            if (p.toString().equals(nbt.method_10558("Profession"))) profession = p;
        this.villagerData = new class_3850(type, profession, nbt.method_10545("Level") ? nbt.method_10550("Level") : 1);
        this.experience = nbt.method_10550("Xp");
    }
}
