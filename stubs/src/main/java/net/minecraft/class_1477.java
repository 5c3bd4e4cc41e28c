// Stand-in for Minecraft 1.21.1's SquidEntity (class_1477), for the mods in this repository.
package net.minecraft;

public class class_1477 extends class_1480 {
    public class_1477(class_1299<? extends class_1477> type, class_1937 world) { super(type, world); }
    public float field_6904;
    public float prevTentacleAngle;
    private float tentacleProgress;
    /**
     * Tentacles swing alike in water and out, unlike game squids.
     */
    @Override public void method_6007() {
        super.method_6007();
        prevTentacleAngle = field_6904;
        tentacleProgress += 0.1F;
        if (tentacleProgress > (float) (Math.PI * 2)) tentacleProgress -= (float) (Math.PI * 2);
        field_6904 = (float) Math.abs(Math.sin(tentacleProgress)) * (float) Math.PI * 0.25F;
    }
}
