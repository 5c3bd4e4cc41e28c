// Stand-in for Minecraft 1.21.1's EntityDimensions (class_4048), for the mods in this repository.
package net.minecraft;

public record class_4048(float comp_2185, float comp_2186, float comp_2187, class_9066 comp_2188, boolean comp_2189) {
    public static class_4048 method_18384(float width, float height) { return new class_4048(width, height, height * 0.85f, class_9066.method_55674(width, height), false); }
    public static class_4048 method_18385(float width, float height) { return new class_4048(width, height, height * 0.85f, class_9066.method_55674(width, height), true); }
    public class_4048 method_18383(float ratio) {
        if (comp_2189 || ratio == 1f) return this;
        return new class_4048(comp_2185 * ratio, comp_2186 * ratio, comp_2187 * ratio, comp_2188.method_55675(ratio, ratio, ratio), false);
    }
    public class_4048 method_55684(class_9066.class_9067 attachments) { return new class_4048(comp_2185, comp_2186, comp_2187, attachments.method_55681(comp_2185, comp_2186), comp_2189); }
    public class_4048 method_55685(float eyeHeight) { return new class_4048(comp_2185, comp_2186, eyeHeight, comp_2188, comp_2189); }
}
