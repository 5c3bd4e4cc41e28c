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

    public boolean method_26483() { return dataTracker.method_12789(saddled); }
    public void method_26310(boolean saddled) { dataTracker.method_12778(this.saddled, saddled); }
    public int method_26311() { return dataTracker.method_12789(boostTime); }
    public void method_26309() {
        if (field_23216 && field_23217++ > method_26311()) field_23216 = false;
    }
    public void method_26312(class_2487 nbt) { nbt.method_10556("Saddle", method_26483()); }
}
