/*
 * Defines a camel-based mob whose overrides accept only class_1802.field_8073 in method_6481,
 * refuse every partner in method_6474, return no child from method_45347, and take their ambient,
 * hurt and death sounds from Mountsofmayhem.sound under entity.camel_husk keys.
 */
package fr.talneza.mountsofmayhem;

import net.minecraft.class_1282;
import net.minecraft.class_1296;
import net.minecraft.class_1299;
import net.minecraft.class_1429;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_3218;
import net.minecraft.class_3414;
import net.minecraft.class_7689;

public class CamelHuskEntity extends class_7689 {
    public CamelHuskEntity(class_1299<? extends class_7689> type, class_1937 world) {
        super(type, world);
    }

    @Override
    public boolean method_6481(class_1799 stack) {
        return stack.method_31574(class_1802.field_8073);
    }

    @Override
    public boolean method_6474(class_1429 partner) {
        // Answers false for every partner regardless of its type; method_45347 likewise always
        // yields null, so neither hook ever produces a new class_7689.
        return false;
    }

    @Override
    public class_7689 method_45347(class_3218 world, class_1296 mate) {
        return null;
    }

    @Override
    protected class_3414 method_5994() {
        return Mountsofmayhem.sound("entity.camel_husk.ambient");
    }

    @Override
    protected class_3414 method_6011(class_1282 source) {
        return Mountsofmayhem.sound("entity.camel_husk.hurt");
    }

    @Override
    protected class_3414 method_6002() {
        return Mountsofmayhem.sound("entity.camel_husk.death");
    }
}
