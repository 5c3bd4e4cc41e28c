// Stand-in for Minecraft 1.21.1's Weight (class_6007), for the mods in this repository.
package net.minecraft;

public final class class_6007 {
    private final int value;

    private class_6007(int value) { this.value = value; }

    public static class_6007 method_34977(int value) { return new class_6007(value); }
    public int method_34976() { return value; }
    @Override public boolean equals(Object o) { return o instanceof class_6007 w && w.value == value; }
    @Override public int hashCode() { return value; }
    @Override public String toString() { return Integer.toString(value); }
}
