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
}
