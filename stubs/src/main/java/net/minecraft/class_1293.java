// Stand-in for Minecraft 1.21.1's StatusEffectInstance (class_1293), for the mods in this repository.
package net.minecraft;

public class class_1293 {
    private final class_6880<class_1291> type;
    private int duration, amplifier;
    private boolean ambient, showParticles, showIcon;

    public class_1293(class_6880<class_1291> type) { this(type, 0, 0); }
    public class_1293(class_6880<class_1291> type, int duration) { this(type, duration, 0); }
    public class_1293(class_6880<class_1291> type, int duration, int amplifier) { this(type, duration, amplifier, false, true); }
    public class_1293(class_6880<class_1291> type, int duration, int amplifier, boolean ambient, boolean visible) { this(type, duration, amplifier, ambient, visible, visible); }
    public class_1293(class_6880<class_1291> type, int duration, int amplifier, boolean ambient, boolean showParticles, boolean showIcon) {
        this.type = type; this.duration = duration; this.amplifier = amplifier; this.ambient = ambient; this.showParticles = showParticles; this.showIcon = showIcon;
    }
    public class_1293(class_1293 other) { this(other.type, other.duration, other.amplifier, other.ambient, other.showParticles, other.showIcon); }

    public class_6880<class_1291> method_5579() { return type; }
    public int method_5584() { return duration; }
    public int method_5578() { return amplifier; }

    /** Stronger or longer effect replaces the values; returns whether anything changed. */
    public boolean method_5590(class_1293 that) {
        boolean changed = false;
        // This stub keeps no hidden effects, so a weaker but longer effect is simply dropped; the
        // game keeps it hidden and lets it take over when this one runs out.
        if (that.amplifier > amplifier) { amplifier = that.amplifier; duration = that.duration; changed = true; }
        else if (that.amplifier == amplifier && (that.duration > duration || that.duration == -1) && duration != -1) { duration = that.duration; changed = true; }
        if (that.ambient != ambient) { ambient = that.ambient; changed = true; }
        if (that.showParticles != showParticles) { showParticles = that.showParticles; changed = true; }
        if (that.showIcon != showIcon) { showIcon = that.showIcon; changed = true; }
        return changed;
    }

    /** One tick of the effect on the entity; false once it has run out. */
    public boolean method_5585(class_1309 entity, Runnable onUpdate) {
        // The onUpdate callback is never run here; the game runs it when a hidden effect takes
        // over.
        if (duration == 0) return false;
        class_1291 effect = type.comp_349();
        if (effect.method_5552(duration, amplifier) && !effect.method_5572(entity, amplifier)) return false;
        if (duration > 0) duration--;
        return duration != 0;
    }

    public void method_5580(class_1309 entity) { type.comp_349().method_5555(entity, amplifier); }

    @Override public String toString() { return type + " x " + (amplifier + 1) + ", Duration: " + duration; }
}
