// Stand-in for Minecraft 1.21.1's MoveControl (class_1335), for the mods in this repository.
package net.minecraft;

public class class_1335 {
    protected final class_1308 field_6371;
    protected double field_6370, field_6369, field_6367;
    protected double field_6372;
    protected float field_6368, field_6373;
    protected class_1336 field_6374 = class_1336.field_6377;

    public class_1335(class_1308 entity) { this.field_6371 = entity; }

    /**
     * Minecraft always switches to the move-to state here; this stub leaves a mid-jump state
     * unchanged.
     */
    public void method_6239(double x, double y, double z, double speed) {
        field_6370 = x; field_6369 = y; field_6367 = z; field_6372 = speed;
        if (field_6374 != class_1336.field_6379) field_6374 = class_1336.field_6378;
    }

    protected float stand$speed() { return (float) (field_6372 * field_6371.method_45325(class_5134.field_23719)); }

    public void method_6240() {
        if (field_6374 == class_1336.field_6376) {
            float speed = stand$speed();
            field_6371.method_6125(speed);
            field_6371.field_6250 = field_6368 * speed;
            field_6371.field_6212 = field_6373 * speed;
            field_6374 = class_1336.field_6377;
        } else if (field_6374 == class_1336.field_6378) {
            field_6374 = class_1336.field_6377;
            double dx = field_6370 - field_6371.method_23317(), dy = field_6369 - field_6371.method_23318(), dz = field_6367 - field_6371.method_23321();
            if (dx * dx + dy * dy + dz * dz < 2.5E-7) { field_6371.field_6250 = 0f; return; }
            float targetYaw = (float) (Math.atan2(dz, dx) * 57.2957763671875) - 90f;
            field_6371.method_36456(method_6238(field_6371.method_36454(), targetYaw, 90f));
            float speed = stand$speed();
            field_6371.method_6125(speed);
            field_6371.field_6250 = speed;
            // Minecraft also jumps when the block ahead has a collision shape higher than the step
            // height; this stub tests only the height difference and horizontal distance.
            if (dy > field_6371.method_49476() && dx * dx + dz * dz < Math.max(1f, field_6371.method_17681())) {
                field_6371.method_5993().method_6233();
                field_6374 = class_1336.field_6379;
            }
        } else if (field_6374 == class_1336.field_6379) {
            field_6371.method_6125(stand$speed());
            if (field_6371.method_24828()) field_6374 = class_1336.field_6377;
        } else {
            field_6371.field_6250 = 0f;
        }
    }

    protected float method_6238(float from, float to, float max) {
        float d = class_3532.method_15393(to - from);
        if (d > max) d = max;
        if (d < -max) d = -max;
        float r = from + d;
        if (r < 0f) r += 360f; else if (r > 360f) r -= 360f;
        return r;
    }

    public enum class_1336 { field_6377, field_6378, field_6376, field_6379 }
}
