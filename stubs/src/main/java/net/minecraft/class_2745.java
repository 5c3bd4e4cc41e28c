// Stand-in for Minecraft 1.21.1's ChestType (class_2745), for the mods in this repository.
package net.minecraft;

public enum class_2745 implements class_3542 {
    field_12569("single"),
    field_12574("left"),
    field_12571("right");

    private final String name;

    class_2745(String name) { this.name = name; }

    @Override public String method_15434() { return name; }

    public class_2745 method_10580() { return this == field_12569 ? this : this == field_12574 ? field_12571 : field_12574; }
}
