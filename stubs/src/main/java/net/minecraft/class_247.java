// Stand-in for Minecraft 1.21.1's BooleanBiFunction (class_247), for the mods in this repository.
package net.minecraft;

@FunctionalInterface
public interface class_247 {
    class_247 FALSE = (a, b) -> false;
    class_247 field_16886 = (a, b) -> a && !b;
    class_247 ONLY_SECOND = (a, b) -> !a && b;
    class_247 AND = (a, b) -> a && b;
    class_247 OR = (a, b) -> a || b;
    class_247 NOT_SAME = (a, b) -> a != b;

    boolean apply(boolean a, boolean b);
}
