// Stand-in for Minecraft 1.21.1's DyeColor (class_1767), for the mods in this repository.
package net.minecraft;

public enum class_1767 implements class_3542 {
    /**
     * Only a name and one colour are kept per dye; Minecraft also keeps firework, sign text and
     * map colours.
     */
    field_7952("white", 0xF9FFFE), field_7946("orange", 0xF9801D), field_7958("magenta", 0xC74EBD), field_7951("light_blue", 0x3AB3DA),
    field_7947("yellow", 0xFED83D), field_7961("lime", 0x80C71F), field_7954("pink", 0xF38BAA), field_7944("gray", 0x474F52),
    field_7967("light_gray", 0x9D9D97), field_7955("cyan", 0x169C9C), field_7945("purple", 0x8932B8), field_7966("blue", 0x3C44AA),
    field_7957("brown", 0x835432), field_7942("green", 0x5E7C16), field_7964("red", 0xB02E26), field_7963("black", 0x1D1D21);

    public static final class_3542.class_7292<class_1767> field_41600 = class_3542.method_28140(class_1767::values);
    private final String name;
    private final int color;

    class_1767(String name, int color) { this.name = name; this.color = color; }

    public int method_7789() { return ordinal(); }
    public String method_7792() { return name; }
    @Override public String method_15434() { return name; }
    public int method_7787() { return 0xFF000000 | color; }

    public static class_1767 method_7791(int id) { return id >= 0 && id < values().length ? values()[id] : field_7952; }
    public static class_1767 method_7793(String name, class_1767 fallback) {
        for (class_1767 c : values()) if (c.name.equals(name)) return c;
        return fallback;
    }
    @Override public String toString() { return name; }
}
