// Stand-in for Minecraft 1.21.1's HeightProvider (class_6122), for the mods in this repository.
package net.minecraft;

/** A y chosen per use; uniform between two absolute heights. */
public abstract class class_6122 {
    public abstract int method_35391(class_5819 random, class_5868 context);

    public static class_6122 standInUniform(int minY, int maxY) {
        return new class_6122() {
            @Override public int method_35391(class_5819 random, class_5868 context) { return random.method_39332(minY, maxY); }
        };
    }

    public static class_6122 standInConstant(int y) { return standInUniform(y, y); }
}
