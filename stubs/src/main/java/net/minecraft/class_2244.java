// Stand-in for Minecraft 1.21.1's BedBlock (class_2244), for the mods in this repository.
package net.minecraft;

/** A bed, facing a horizontal direction: a sleeper stays asleep only on one (or where Fabric's ALLOW_BED allows). */
public class class_2244 extends class_2248 {
    public class_2244(class_1767 color, class_4970.class_2251 settings) { super(settings); }

    @Override protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) { builder.method_11667(class_2741.field_12481); }
}
