// Stand-in for Minecraft 1.21.1's RenderLayer (class_1921), for the mods in this repository.
package net.minecraft;

import java.util.Objects;

/** A render layer is its kind and texture; nothing is drawn. */
public class class_1921 {
    private static final class_1921 CUTOUT = new class_1921("cutout", null), CUTOUT_MIPPED = new class_1921("cutout_mipped", null),
            TRANSLUCENT = new class_1921("translucent", null), LEASH = new class_1921("leash", null), ARMOR_ENTITY_GLINT = new class_1921("armor_entity_glint", null);
    public final String name;
    public final class_2960 texture;

    protected class_1921(String name, class_2960 texture) { this.name = name; this.texture = texture; }

    public static class_1921 method_23026(class_2960 texture) { return new class_1921("eyes", texture); }

    public static class_1921 method_23287(class_2960 texture) { return new class_1921("outline", texture); }

    public static class_1921 method_23576(class_2960 texture) { return new class_1921("entity_cutout", texture); }

    public static class_1921 method_23578(class_2960 texture) { return new class_1921("entity_cutout_no_cull", texture); }

    public static class_1921 method_23580(class_2960 texture) { return new class_1921("entity_translucent", texture); }

    public static class_1921 method_23579() { return CUTOUT_MIPPED; }

    public static class_1921 method_23581() { return CUTOUT; }

    public static class_1921 method_23583() { return TRANSLUCENT; }

    public static class_1921 method_23587() { return LEASH; }

    public static class_1921 method_23589() { return new class_1921("water_mask", null); }

    public static class_1921 method_27949() { return ARMOR_ENTITY_GLINT; }

    /**
     * The texture factories above build a new layer on every call, where Minecraft reuses one
     * layer per texture, so compare layers with equals rather than ==.
     */
    @Override
    public boolean equals(Object o) { return o instanceof class_1921 l && l.name.equals(name) && Objects.equals(l.texture, texture); }

    @Override
    public int hashCode() { return Objects.hash(name, texture); }

    @Override
    public String toString() { return texture == null ? name : name + "[" + texture + "]"; }
}
