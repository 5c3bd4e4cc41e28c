// Stand-in for Minecraft 1.21.1's Stat (class_3445), for the mods in this repository.
package net.minecraft;

public class class_3445<T> {
    private final class_3448<T> type;
    private final T value;

    class_3445(class_3448<T> type, T value) { this.type = type; this.value = value; }

    @Override public String toString() { return "Stat{" + type.standInId() + ":" + value + "}"; }
}
