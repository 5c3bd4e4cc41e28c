// Stand-in for Minecraft 1.21.1's EscapeDangerGoal (class_1374), for the mods in this repository.
package net.minecraft;

import java.util.EnumSet;

public class class_1374 extends class_1352 {
    protected final class_1314 field_6549;
    protected final double field_6548;
    protected double field_6550, field_6547, field_6546;
    protected boolean field_6551;

    public class_1374(class_1314 mob, double speed) {
        this.field_6549 = mob; this.field_6548 = speed;
        method_6265(EnumSet.of(class_1352.class_4134.field_18405));
    }

    /**
     * Minecraft also counts escaping powder snow as danger.
     */
    protected boolean method_6301() { return field_6549.method_6065() != null || field_6549.method_5809(); }

    @Override
    public boolean method_6264() {
        // When the mob is burning, Minecraft first looks for nearby water, and otherwise picks a
        // random no-penalty spot; this stub only steps 5 blocks away from the attacker or to a
        // random offset.
        if (!method_6301()) return false;
        class_1309 attacker = field_6549.method_6065();
        class_5819 r = field_6549.method_59922();
        double dx = r.method_43048(11) - 5, dz = r.method_43048(11) - 5;
        if (attacker != null) {
            dx = field_6549.method_23317() - attacker.method_23317();
            dz = field_6549.method_23321() - attacker.method_23321();
            double len = Math.max(1.0E-4, Math.sqrt(dx * dx + dz * dz));
            dx = dx / len * 5; dz = dz / len * 5;
        }
        field_6550 = field_6549.method_23317() + dx; field_6547 = field_6549.method_23318(); field_6546 = field_6549.method_23321() + dz;
        return true;
    }
    @Override public void method_6269() { field_6549.method_5942().method_6337(field_6550, field_6547, field_6546, field_6548); field_6551 = true; }
    @Override public void method_6270() { field_6551 = false; field_6549.method_6015(null); }
    @Override public boolean method_6266() { return !field_6549.method_5942().method_6357(); }
}
