// Stand-in for Minecraft 1.21.1's AquaticMoveControl (class_5757), for the mods in this repository.
package net.minecraft;

public class class_5757 extends class_1335 {
    private final int pitchChange, yawChange;
    private final float speedInWater, speedInAir;
    private final boolean buoyant;

    public class_5757(class_1308 entity, int pitchChange, int yawChange, float speedInWater, float speedInAir, boolean buoyant) {
        super(entity);
        this.pitchChange = pitchChange; this.yawChange = yawChange; this.speedInWater = speedInWater; this.speedInAir = speedInAir; this.buoyant = buoyant;
    }

    @Override
    public void method_6240() {
        if (buoyant && field_6371.method_5799()) field_6371.method_18799(field_6371.method_18798().method_1031(0, 0.005, 0));
        if (field_6374 == class_1335.class_1336.field_6378 && !field_6371.method_5942().method_6357()) {
            double dx = field_6370 - field_6371.method_23317(), dy = field_6369 - field_6371.method_23318(), dz = field_6367 - field_6371.method_23321();
            double d2 = dx * dx + dy * dy + dz * dz;
            if (d2 < 2.5E-7) { field_6371.field_6250 = 0f; return; }
            float yaw = (float) (Math.atan2(dz, dx) * 57.2957763671875) - 90f;
            field_6371.method_36456(method_6238(field_6371.method_36454(), yaw, yawChange));
            field_6371.field_6283 = field_6371.method_36454();
            field_6371.field_6241 = field_6371.method_36454();
            float speed = (float) (field_6372 * field_6371.method_45325(class_5134.field_23719));
            if (field_6371.method_5799()) {
                field_6371.method_6125(speed * speedInWater);
                double h = Math.sqrt(dx * dx + dz * dz);
                if (Math.abs(dy) > 1.0E-5 || Math.abs(h) > 1.0E-5) {
                    float pitch = -(float) (Math.atan2(dy, h) * 57.2957763671875);
                    pitch = Math.max(-pitchChange, Math.min(pitchChange, pitch));
                    field_6371.method_36457(method_6238(field_6371.method_36455(), pitch, 5f));
                }
                float c = class_3532.method_15362(field_6371.method_36455() * 0.017453292f), s = class_3532.method_15374(field_6371.method_36455() * 0.017453292f);
                field_6371.field_6250 = c * speed;
                field_6371.field_6227 = -s * speed;
            } else {
                // In air this stub always applies speedInAir in full, while Minecraft lowers the
                // air speed as long as the entity is still turning toward its target.
                field_6371.method_6125(speed * speedInAir);
                field_6371.field_6250 = speed * speedInAir;
            }
        } else {
            field_6371.method_6125(0f);
            field_6371.field_6212 = 0f;
            field_6371.field_6227 = 0f;
            field_6371.field_6250 = 0f;
        }
    }
}
