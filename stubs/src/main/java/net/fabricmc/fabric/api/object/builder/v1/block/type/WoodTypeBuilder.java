// Stand-in for Fabric API's WoodTypeBuilder, for the mods in this repository.
package net.fabricmc.fabric.api.object.builder.v1.block.type;

import net.minecraft.class_2960;
import net.minecraft.class_4719;
import net.minecraft.class_8177;

public final class WoodTypeBuilder {
    private WoodTypeBuilder() {}

    public static WoodTypeBuilder copyOf(class_4719 woodType) { return new WoodTypeBuilder(); }

    /** A wood type named by the id, with the given block set type. */
    public class_4719 register(class_2960 id, class_8177 blockSetType) { return new class_4719(id.toString(), blockSetType); }
}
