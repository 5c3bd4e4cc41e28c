// Stand-in for Minecraft 1.21.1's LookControl (class_1333), for the mods in this repository.
package net.minecraft;

import java.util.Optional;

public class class_1333 {
    protected final class_1308 field_6361;
    protected float field_6359, field_6358;
    protected int field_6360;
    protected double field_6357, field_6356, field_6355;

    public class_1333(class_1308 entity) { this.field_6361 = entity; }

    public void method_35111(class_243 direction) { method_6230(direction.field_1352, direction.field_1351, direction.field_1350); }
    public void method_6226(class_1297 entity, float maxYawChange, float maxPitchChange) {
        method_20248(entity.method_23317(), entity.method_33571().field_1351, entity.method_23321(), maxYawChange, maxPitchChange);
    }
    /**
     * The turn limits here are fixed at 10 and 40, while Minecraft asks the mob for its
     * look-change limits, so overrides on a mob have no effect.
     */
    public void method_6230(double x, double y, double z) { method_20248(x, y, z, 10f, 40f); }
    public void method_20248(double x, double y, double z, float maxYawChange, float maxPitchChange) {
        field_6357 = x; field_6356 = y; field_6355 = z; field_6359 = maxYawChange; field_6358 = maxPitchChange; field_6360 = 2;
    }
    public double method_6224() { return field_6356; }

    /**
     * Minecraft's tick also clamps the head yaw toward the body yaw while navigation is idle, and
     * can force the pitch to zero; this stub does neither.
     */
    public void method_6231() {
        if (field_6360 > 0) {
            field_6360--;
            method_20250().ifPresent(yaw -> field_6361.field_6241 = method_6229(field_6361.field_6241, yaw, field_6359));
            method_20251().ifPresent(pitch -> field_6361.method_36457(method_6229(field_6361.method_36455(), pitch, field_6358)));
        } else {
            field_6361.field_6241 = method_6229(field_6361.field_6241, field_6361.field_6283, 10f);
        }
    }

    protected Optional<Float> method_20251() {
        double dx = field_6357 - field_6361.method_23317(), dy = field_6356 - field_6361.method_33571().field_1351, dz = field_6355 - field_6361.method_23321();
        double h = Math.sqrt(dx * dx + dz * dz);
        return Math.abs(dy) > 1.0E-5 || Math.abs(h) > 1.0E-5 ? Optional.of((float) -(Math.atan2(dy, h) * 57.2957763671875)) : Optional.empty();
    }
    protected Optional<Float> method_20250() {
        double dx = field_6357 - field_6361.method_23317(), dz = field_6355 - field_6361.method_23321();
        return Math.abs(dz) > 1.0E-5 || Math.abs(dx) > 1.0E-5 ? Optional.of((float) (Math.atan2(dz, dx) * 57.2957763671875) - 90f) : Optional.empty();
    }
    protected float method_6229(float from, float to, float max) {
        float d = class_3532.method_15393(to - from);
        return from + Math.max(-max, Math.min(max, d));
    }
}
