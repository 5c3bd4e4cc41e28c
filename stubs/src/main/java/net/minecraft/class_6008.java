// Stand-in for Minecraft 1.21.1's Weighted (class_6008), for the mods in this repository.
package net.minecraft;

public interface class_6008 {
    class_6007 method_34979();

    record class_6010<T>(T comp_2542, class_6007 comp_2543) implements class_6008 {
        @Override public class_6007 method_34979() { return comp_2543; }
    }
}
