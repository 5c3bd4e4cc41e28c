/*
 * Implements class_1315 with a single public, mutable int count that starts at zero.
 */
package fr.talneza.tinytakeover;

import net.minecraft.class_1315;

public final class TinyWaterData implements class_1315 {
    public int count;
}
