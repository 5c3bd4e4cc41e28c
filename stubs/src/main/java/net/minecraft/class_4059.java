// Stand-in for Minecraft 1.21.1's AnimalArmorItem (class_4059), for the mods in this repository.
package net.minecraft;

public class class_4059 extends class_1738 {
    private final class_9076 type;
    private final class_2960 texture;
    private final boolean hasOverlay;

    public class_4059(class_6880<class_1741> material, class_9076 type, boolean hasOverlay, class_1792.class_1793 settings) {
        super(material, class_1738.class_8051.field_48838, settings);
        this.type = type;
        this.hasOverlay = hasOverlay;
        // A material with no registry key gets a fallback id here, where the game throws instead.
        class_2960 base = material.method_40230().map(k -> k.method_29177()).orElse(class_2960.method_60656("unknown"));
        this.texture = class_2960.method_60655(base.method_12836(), "textures/entity/" + type.textureDir + "/armor/" + type.textureDir + "_armor_" + base.method_12832() + ".png");
    }

    public class_2960 method_18454() { return texture; }
    public class_9076 method_55756() { return type; }
    public boolean hasOverlay() { return hasOverlay; }

    public enum class_9076 {
        field_47825("horse"), field_47826("wolf");
        final String textureDir;
        class_9076(String textureDir) { this.textureDir = textureDir; }
    }
}
