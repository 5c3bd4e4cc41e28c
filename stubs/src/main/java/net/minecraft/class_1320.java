// Stand-in for Minecraft 1.21.1's EntityAttribute (class_1320), for the mods in this repository.
package net.minecraft;

public class class_1320 {
    private final String translationKey;
    private final double fallback, min, max;
    private boolean tracked;

    public class_1320(String translationKey, double fallback, double min, double max) {
        this.translationKey = translationKey; this.fallback = fallback; this.min = min; this.max = max;
    }

    public double method_6228() { return fallback; }
    /**
     * In Minecraft the base attribute returns the value unchanged, and only clamped attributes
     * apply min, max and the NaN rule, which this stub does for every attribute.
     */
    public double method_6165(double value) { return Double.isNaN(value) ? min : Math.max(min, Math.min(max, value)); }
    @Override public String toString() { return translationKey; }
}
