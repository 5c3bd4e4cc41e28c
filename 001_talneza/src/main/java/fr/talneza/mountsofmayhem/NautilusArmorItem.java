/*
 * Item type holding a material name and protection amount, both set once from the constructor
 * arguments.
 */
package fr.talneza.mountsofmayhem;

import net.minecraft.class_1792;

public final class NautilusArmorItem extends class_1792 { public final String material; public final int protection; public NautilusArmorItem(class_1793 settings, String material, int protection) { super(settings); this.material = material; this.protection = protection; } }
