// Stand-in for Minecraft 1.21.1's SwimAroundGoal (class_1378), for the mods in this repository.
package net.minecraft;

public class class_1378 extends class_1379 {
    public class_1378(class_1314 mob, double speed, int chance) { super(mob, speed, chance); }

    @Override
    protected class_243 method_6302() {
        class_5819 r = field_6566.method_59922();
        return new class_243(field_6566.method_23317() + r.method_43048(21) - 10, field_6566.method_23318() + r.method_43048(15) - 7, field_6566.method_23321() + r.method_43048(21) - 10);
    }
}
