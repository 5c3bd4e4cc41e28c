// Stand-in for Minecraft 1.21.1's YawAdjustingLookControl (class_1332), for the mods in this repository.
package net.minecraft;

public class class_1332 extends class_1333 {
    private final int yawAdjustThreshold;

    public class_1332(class_1308 entity, int yawAdjustThreshold) { super(entity); this.yawAdjustThreshold = yawAdjustThreshold; }

    @Override
    public void method_6231() {
        super.method_6231();
        float d = class_3532.method_15393(field_6361.field_6241 - field_6361.field_6283);
        if (d < -yawAdjustThreshold) field_6361.field_6283 -= 4f;
        else if (d > yawAdjustThreshold) field_6361.field_6283 += 4f;
    }
}
