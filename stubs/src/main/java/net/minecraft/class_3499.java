// Stand-in for Minecraft 1.21.1's StructureTemplate (class_3499), for the mods in this repository.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** A template: a size and a list of blocks (relative position, state, block entity NBT), read from template NBT. */
public class class_3499 {
    /** One stored block of a template. */
    public record StandInBlock(class_2338 pos, class_2680 state, class_2487 nbt) {}

    private final List<StandInBlock> blocks = new ArrayList<>();
    private class_2382 size = new class_2382(0, 0, 0);

    public class_2382 method_15160() { return size; }

    public List<StandInBlock> standInBlocks() { return blocks; }

    /** Reads size, palette (or the first of palettes) and blocks. */
    public void method_15183(class_7871<class_2248> blockLookup, class_2487 nbt) {
        blocks.clear();
        class_2499 sizeList = nbt.method_10554("size", 3);
        size = sizeList.size() >= 3 ? new class_2382(sizeList.method_10600(0), sizeList.method_10600(1), sizeList.method_10600(2)) : new class_2382(0, 0, 0);
        class_2499 palette = nbt.method_10554("palette", 10);
        if (palette.isEmpty()) {
            class_2499 palettes = nbt.method_10554("palettes", 9);
            // Only the first of several palettes is kept, while the game keeps them all and picks
            // one per placement.
            if (!palettes.isEmpty()) palette = palettes.method_10603(0);
        }
        List<class_2680> states = new ArrayList<>();
        for (int i = 0; i < palette.size(); i++) states.add(readState(palette.method_10602(i)));
        // Template entities are not read here, unlike the game's template.
        class_2499 list = nbt.method_10554("blocks", 10);
        for (int i = 0; i < list.size(); i++) {
            class_2487 entry = list.method_10602(i);
            class_2499 p = entry.method_10554("pos", 3);
            int index = entry.method_10550("state");
            if (p.size() < 3 || index < 0 || index >= states.size()) continue;
            class_2487 data = entry.method_10545("nbt") ? entry.method_10562("nbt") : null;
            blocks.add(new StandInBlock(new class_2338(p.method_10600(0), p.method_10600(1), p.method_10600(2)), states.get(index), data));
        }
    }

    private static class_2680 readState(class_2487 entry) {
        // The block lookup argument is ignored here, and states come from the global block
        // registry.
        class_2248 block = class_7923.field_41175.method_10223(class_2960.method_60654(entry.method_10558("Name")));
        class_2680 state = block.method_9564();
        if (entry.method_10545("Properties")) {
            class_2487 properties = entry.method_10562("Properties");
            for (String name : properties.method_10541()) {
                class_2769<?> property = block.method_9595().method_11663(name);
                if (property != null) state = with(state, property, properties.method_10558(name));
            }
        }
        return state;
    }

    private static <T extends Comparable<T>> class_2680 with(class_2680 state, class_2769<T> property, String value) {
        return property.method_11900(value).map(v -> state.method_11657(property, v)).orElse(state);
    }

    static class_2338 rotate(class_2338 rel, class_2470 rotation) {
        int x = rel.method_10263(), y = rel.method_10264(), z = rel.method_10260();
        if (rotation == class_2470.field_11463) return new class_2338(-z, y, x);
        if (rotation == class_2470.field_11464) return new class_2338(-x, y, -z);
        if (rotation == class_2470.field_11465) return new class_2338(z, y, -x);
        return rel;
    }

    /** Places every block, rotated about pos, inside the placement box if one is set. */
    public boolean method_15172(class_5425 world, class_2338 pos, class_2338 pivot, class_3492 placementData, class_5819 random, int flags) {
        if (blocks.isEmpty()) return false;
        class_2470 rotation = placementData.method_15113();
        class_3341 box = placementData.method_15124();
        for (StandInBlock block : blocks) {
            // Blocks are rotated about pos here, ignoring the mirror, the processors and the
            // rotation pivot in the placement data, all of which the game's template applies.
            class_2338 target = rotate(block.pos(), rotation).method_10081(pos);
            if (box != null && !box.method_14662(target)) continue;
            class_2680 state = block.state().method_26186(rotation);
            world.method_8652(target, state, flags);
            if (block.nbt() != null) {
                class_2586 be = world.method_8321(target);
                if (be != null && world.method_30349() instanceof class_7225.class_7874 lookup) be.method_58690(block.nbt(), lookup);
            }
        }
        return true;
    }

    public class_3341 method_16187(class_3492 placementData, class_2338 pos) {
        class_2470 rotation = placementData.method_15113();
        class_2338 far = rotate(new class_2338(Math.max(0, size.method_10263() - 1), Math.max(0, size.method_10264() - 1), Math.max(0, size.method_10260() - 1)), rotation);
        return class_3341.method_34390(pos, far.method_10081(pos));
    }
}
