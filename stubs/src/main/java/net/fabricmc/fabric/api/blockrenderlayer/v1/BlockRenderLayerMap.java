// Stand-in for Fabric API's BlockRenderLayerMap, for the mods in this repository.
package net.fabricmc.fabric.api.blockrenderlayer.v1;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.class_1921;
import net.minecraft.class_2248;

/** Remembers the render layer given to each block. */
public final class BlockRenderLayerMap {
    public static final BlockRenderLayerMap INSTANCE = new BlockRenderLayerMap();

    private final Map<class_2248, class_1921> layers = new HashMap<>();

    private BlockRenderLayerMap() {}

    /**
     * The layer is only recorded here, whereas Fabric API passes it on to the game's render
     * layers.
     */
    public void putBlock(class_2248 block, class_1921 renderLayer) { layers.put(block, renderLayer); }
    public void putBlocks(class_1921 renderLayer, class_2248... blocks) { for (class_2248 block : blocks) putBlock(block, renderLayer); }
    public class_1921 get(class_2248 block) { return layers.get(block); }
}
