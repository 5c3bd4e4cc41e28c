// Stand-in for Minecraft 1.21.1's VillagerData (class_3850), for the mods in this repository.
package net.minecraft;

public class class_3850 {
    private final class_3854 type;
    private final class_3852 profession;
    private final int level;

    public class_3850(class_3854 type, class_3852 profession, int level) {
        this.type = type;
        this.profession = profession;
        this.level = Math.max(1, level);
    }
    public class_3854 method_16919() { return type; }
    public class_3852 method_16924() { return profession; }
    public int method_16925() { return level; }
    public class_3850 method_16922(class_3854 type) { return new class_3850(type, profession, level); }
    public class_3850 method_16921(class_3852 profession) { return new class_3850(type, profession, level); }
    public class_3850 method_16920(int level) { return new class_3850(type, profession, level); }
}
