// Stand-in for Minecraft 1.21.1's SkullBlock (class_2484), for the mods in this repository.
package net.minecraft;

public class class_2484 extends class_2190 {
    public class_2484(class_2485 type, class_4970.class_2251 settings) { super(type, settings); }

    public interface class_2485 extends class_3542 { }

    public enum class_2486 implements class_2485 {
        field_11512("skeleton"), field_11513("wither_skeleton"), field_11510("player"), field_11508("zombie"), field_11511("creeper"), field_46625("piglin"), field_11507("dragon");
        private final String name;
        class_2486(String name) { this.name = name; }
        @Override public String method_15434() { return name; }
    }
}
