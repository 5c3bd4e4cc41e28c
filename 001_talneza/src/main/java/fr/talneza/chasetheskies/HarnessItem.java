package fr.talneza.chasetheskies;

import net.minecraft.class_1767;
import net.minecraft.class_1792;

/**
 * A dyed harness. Used on an adult happy ghast (see
 * {@link HappyGhastEntity}) or dispensed at one, it equips the ghast with
 * the harness of its {@link #color}.
 */
public class HarnessItem extends class_1792 {
    final class_1767 color;

    public HarnessItem(class_1767 color, class_1792.class_1793 settings) {
        super(settings);
        this.color = color;
    }
}
