// Stand-in for Minecraft 1.21.1's LimbAnimator (class_8080), for the mods in this repository.
package net.minecraft;

public class class_8080 {
    private float field_42109;
    private float field_42110;
    private float field_42111;

    public void method_48568(float speed, float multiplier) {
        field_42109 = field_42110;
        field_42110 += (speed - field_42110) * multiplier;
        field_42111 += field_42110;
    }

    public float method_48570(float tickDelta) { return class_3532.method_16439(tickDelta, field_42109, field_42110); }

    public float method_48572(float tickDelta) { return field_42111 - field_42110 * (1.0F - tickDelta); }
}
