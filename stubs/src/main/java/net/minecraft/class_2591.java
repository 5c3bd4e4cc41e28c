// Stand-in for Minecraft 1.21.1's BlockEntityType (class_2591), for the mods in this repository.
package net.minecraft;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class class_2591<T extends class_2586> {
    public static final class_2591<class_2619> field_11907 = register("jukebox", class_2619::new, class_2246.field_10223);
    /**
     * Only two blocks are listed for each sign type in this stub, unlike the game's sign and
     * hanging sign types, which list the standing and wall blocks of every wood type.
     */
    public static final class_2591<class_2586> field_11911 = register("sign", (p, s) -> new class_2586(class_2591.field_11911, p, s), class_2246.field_10121, class_2246.field_10187);
    public static final class_2591<class_2586> field_40330 = register("hanging_sign", (p, s) -> new class_2586(class_2591.field_40330, p, s), class_2246.field_40262, class_2246.field_40272);
    public static final class_2591<class_2595> field_11914 = register("chest", class_2595::new, class_2246.field_10034);
    public static final class_2591<class_2595> field_11891 = register("trapped_chest", (p, s) -> new class_2595(class_2591.field_11891, p, s), class_2246.field_10380);

    private final class_5559<? extends T> factory;
    private final Set<class_2248> blocks;

    private static <T extends class_2586> class_2591<T> register(String id, class_5559<? extends T> factory, class_2248... blocks) {
        return class_2378.method_10230(class_7923.field_41181, class_2960.method_60656(id), new class_2591<>(factory, new HashSet<>(Arrays.asList(blocks)), null));
    }

    public class_2591(class_5559<? extends T> factory, Set<class_2248> blocks, com.mojang.datafixers.types.Type<?> type) {
        this.factory = factory;
        this.blocks = new HashSet<>(blocks);
    }

    public boolean method_20526(class_2680 state) { return blocks.contains(state.method_26204()); }

    public Set<class_2248> blocks() { return blocks; }

    /** Fabric's FabricBlockEntityType.addSupportedBlock. */
    public void addSupportedBlock(class_2248 block) { blocks.add(block); }

    @FunctionalInterface
    public interface class_5559<T extends class_2586> {
        T create(class_2338 pos, class_2680 state);
    }
}
