// Stand-in for Minecraft 1.21.1's SheepEntity (class_1472), for the mods in this repository.
package net.minecraft;

public class class_1472 extends class_1429 implements class_5147 {
    private class_1767 color = class_1767.field_7952;
    private boolean sheared;
    /**
     * Nothing here sets this above zero, so grazing never animates; Minecraft sets it to 40 when
     * the sheep eats grass.
     */
    private int eatGrassTimer;

    public class_1472(class_1299<? extends class_1472> type, class_1937 world) { super(type, world); }

    /** getRgbColor: the wool colour of a dye as ARGB. */
    public static int method_6634(class_1767 dyeColor) {
        int c = dyeColor.method_7787();
        // White gives the dye's own colour, fully opaque; Minecraft uses a fixed light grey for
        // white wool.
        if (dyeColor == class_1767.field_7952) return 0xFF000000 | c;
        int r = (int) (((c >> 16) & 0xFF) * 0.75F), g = (int) (((c >> 8) & 0xFF) * 0.75F), b = (int) ((c & 0xFF) * 0.75F);
        return 0xFF000000 | (r << 16) | (g << 8) | b;
    }
    public class_1767 method_6633() { return color; }
    public void method_6631(class_1767 color) { this.color = color; }
    public boolean method_6629() { return sheared; }
    public float method_6628(float tickDelta) {
        if (eatGrassTimer <= 0) return 0.0F;
        if (eatGrassTimer >= 4 && eatGrassTimer <= 36) return 1.0F;
        return eatGrassTimer < 4 ? (eatGrassTimer - tickDelta) / 4.0F : -(eatGrassTimer - 40 - tickDelta) / 4.0F;
    }
    public float method_6641(float tickDelta) {
        if (eatGrassTimer > 4 && eatGrassTimer <= 36) return (float) (Math.PI / 5) + 0.21991149F * (float) Math.sin((eatGrassTimer - 4 - tickDelta) / 32.0F * 28.7F);
        return eatGrassTimer > 0 ? (float) (Math.PI / 5) : this.method_36455() * (float) (Math.PI / 180.0);
    }
    @Override public boolean method_6481(class_1799 stack) { return stand$isItem(stack, "wheat"); }
    @Override public void method_6636(class_3419 category) {
        this.sheared = true;
        int n = 1 + this.method_59922().method_43048(3);
        for (int i = 0; i < n; i++) this.method_5706(stand$item(color.method_7792() + "_wool"));
    }
    @Override public boolean method_27072() { return this.method_5805() && !this.method_6629() && !this.method_6109(); }
    @Override public void method_6007() { super.method_6007(); if (eatGrassTimer > 0) eatGrassTimer--; }
    @Override public class_1296 method_5613(class_3218 world, class_1296 entity) {
        class_1472 child = (class_1472) this.method_5864().method_5883(world);
        // Takes one parent's colour at random; Minecraft first tries mixing both dyes, so red and
        // white parents give pink.
        if (child != null) child.method_6631(this.method_59922().method_43056() || !(entity instanceof class_1472 o) ? color : o.method_6633());
        return child;
    }
    @Override public void method_5652(class_2487 nbt) { super.method_5652(nbt); nbt.method_10556("Sheared", sheared); nbt.method_10569("Color", color.method_7789()); }
    @Override public void method_5749(class_2487 nbt) { super.method_5749(nbt); this.sheared = nbt.method_10577("Sheared"); this.color = class_1767.method_7791(nbt.method_10550("Color")); }
}
