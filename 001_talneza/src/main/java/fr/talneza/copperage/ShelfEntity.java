/*
 * Holds a three-slot item store for a shelf block, together with an alignItemsToBottom flag, and
 * keeps both saved and synced. Every mutating inventory method except swapStack marks the entity
 * dirty, and on the server that also sends a block update so clients get the new contents. Items
 * travel both in the saved tag and in the container data component; the copied component data
 * drops the duplicate "Items" entry.
 */
package fr.talneza.copperage;

import net.minecraft.class_1262;
import net.minecraft.class_1263;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2371;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2596;
import net.minecraft.class_2622;
import net.minecraft.class_2680;
import net.minecraft.class_7225;
import net.minecraft.class_9288;
import net.minecraft.class_9323;
import net.minecraft.class_9334;

public final class ShelfEntity extends class_2586 implements class_1263 {
    /**
     * Fixed at three entries, each starting as the empty stack; slot indices 0 to 2 map directly
     * to entries.
     */
    private final class_2371<class_1799> stacks = class_2371.method_10213(3, class_1799.field_8037);
    /**
     * Read by the renderer to choose bottom alignment, and saved under "align_items_to_bottom".
     */
    public boolean alignItemsToBottom;

    public ShelfEntity(class_2338 pos, class_2680 state) {
        super(Copperage.SHELF_ENTITY, pos, state);
    }

    @Override
    public int method_5439() {
        return 3;
    }

    @Override
    public boolean method_5442() {
        return stacks.stream().allMatch(class_1799::method_7960);
    }

    @Override
    public class_1799 method_5438(int slot) {
        return stacks.get(slot);
    }

    @Override
    public class_1799 method_5434(int slot, int amount) {
        class_1799 result = class_1262.method_5430(stacks, slot, amount);
        method_5431();
        return result;
    }

    @Override
    public class_1799 method_5441(int slot) {
        class_1799 result = class_1262.method_5428(stacks, slot);
        method_5431();
        return result;
    }

    /**
     * Replaces the slot and returns the previous stack without marking dirty, so a caller using it
     * directly must mark dirty itself for the change to be saved and synced.
     */
    public class_1799 swapStack(int slot, class_1799 stack) {
        return stacks.set(slot, stack);
    }

    @Override
    public void method_5447(int slot, class_1799 stack) {
        swapStack(slot, stack);
        method_5431();
    }

    @Override
    public void method_5448() {
        stacks.clear();
        method_5431();
    }

    @Override
    public boolean method_5443(class_1657 player) {
        return class_1263.method_49105(this, player);
    }

    @Override
    protected void method_11007(class_2487 tag, class_7225.class_7874 registries) {
        super.method_11007(tag, registries);
        class_1262.method_5426(tag, stacks, registries);
        tag.method_10556("align_items_to_bottom", alignItemsToBottom);
    }

    @Override
    protected void method_11014(class_2487 tag, class_7225.class_7874 registries) {
        super.method_11014(tag, registries);
        // Clearing first means slots absent from the tag end up empty rather than keeping stale
        // stacks.
        stacks.clear();
        class_1262.method_5429(tag, stacks, registries);
        // A missing key reads as false.
        alignItemsToBottom = tag.method_10577("align_items_to_bottom");
    }

    @Override
    public void method_5431() {
        super.method_5431();
        // Only on the server: pushes a block update with the unchanged state so clients receive
        // the new contents.
        if (field_11863 != null && !field_11863.field_9236) field_11863.method_8413(field_11867, method_11010(), method_11010(), 3);
    }

    @Override
    protected void method_57568(class_2586.class_9473 input) {
        super.method_57568(input);
        // Fills the slots from the container component, using an empty container when the
        // component is absent.
        input.method_58695(class_9334.field_49622, class_9288.field_49334).method_57492(stacks);
    }

    @Override
    protected void method_57567(class_9323.class_9324 builder) {
        super.method_57567(builder);
        builder.method_57840(class_9334.field_49622, class_9288.method_57493(stacks));
    }

    @Override
    public void method_57569(class_2487 tag) {
        super.method_57569(tag);
        // The items are carried by the container component instead.
        tag.method_10551("Items");
    }

    @Override
    public class_2487 method_16887(class_7225.class_7874 registries) {
        // The initial chunk data carries the full saved tag, items and flag included.
        return method_38244(registries);
    }

    public class_2622 toUpdatePacket() {
        return class_2622.method_38585(this);
    }

    @Override
    public class_2596 method_38235() {
        return toUpdatePacket();
    }
}
