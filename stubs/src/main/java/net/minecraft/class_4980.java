// Stand-in for Minecraft 1.21.1's SaddledComponent (class_4980), for the mods in this repository.
package net.minecraft;

public class class_4980 {
    private final class_2945 dataTracker;
    private final class_2940<Integer> boostTime;
    private final class_2940<Boolean> saddled;
    public boolean field_23216;
    public int field_23217;

    public class_4980(class_2945 dataTracker, class_2940<Integer> boostTime, class_2940<Boolean> saddled) {
        this.dataTracker = dataTracker; this.boostTime = boostTime; this.saddled = saddled;
    }

    public void method_26307() { field_23216 = true; field_23217 = 0; }
    public boolean method_26483() { return dataTracker.method_12789(saddled); }
    public void method_26310(boolean saddled) { dataTracker.method_12778(this.saddled, saddled); }
    public int method_26311() { return dataTracker.method_12789(boostTime); }
    public boolean method_26308(class_5819 random) {
        if (field_23216) return false;
        field_23216 = true;
        field_23217 = 0;
        dataTracker.method_12778(boostTime, random.method_43048(841) + 140);
        return true;
    }
    public void method_26309() {
        if (field_23216 && field_23217++ > method_26311()) field_23216 = false;
    }
    public float method_49147() { return field_23216 ? 1f + 1.15f * class_3532.method_15374((float) field_23217 / method_26311() * 3.1415927f) : 1f; }
    public void method_26312(class_2487 nbt) { nbt.method_10556("Saddle", method_26483()); }
    public void method_26313(class_2487 nbt) { method_26310(nbt.method_10577("Saddle")); }
}
