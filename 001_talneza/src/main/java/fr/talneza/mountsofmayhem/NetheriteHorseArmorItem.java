/*
 * Defines a horse armor item whose material copies an existing armor material, with one defense
 * entry set to 19, toughness 3 and knockback resistance 0.1. The new material is registered as
 * 'netherite_mount'.
 */
package fr.talneza.mountsofmayhem;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.class_1738;
import net.minecraft.class_1740;
import net.minecraft.class_1741;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4059;
import net.minecraft.class_6880;
import net.minecraft.class_7923;

public final class NetheriteHorseArmorItem extends class_4059 {
    private static class_6880<class_1741> material() {
        class_1741 base = class_1740.field_21977.comp_349();
        // Copying into an EnumMap lets one entry be replaced while the base material's own defense
        // map stays as it is.
        Map<class_1738.class_8051, Integer> defense = new EnumMap<>(class_1738.class_8051.class);
        defense.putAll(base.comp_2298());
        defense.put(class_1738.class_8051.field_48838, 19);
        // Registers the new material and returns its registry entry. The other base fields carry
        // over unchanged.
        return class_2378.method_47985(class_7923.field_48976, Mountsofmayhem.id("netherite_mount"), new class_1741(defense, base.comp_2299(),
                base.comp_2300(), base.comp_2301(), base.comp_2302(), 3f, 0.1f));
    }

    public NetheriteHorseArmorItem() {
        // Stacks hold at most one item.
        super(material(), class_4059.class_9076.field_47825, false, new class_1792.class_1793().method_7889(1).method_24359());
    }

    @Override
    public class_2960 method_18454() {
        // The texture drawn when a horse wears this armor.
        return Mountsofmayhem.id("textures/entity/horse/armor/horse_armor_netherite.png");
    }
}
