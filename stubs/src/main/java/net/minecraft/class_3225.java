// Stand-in for Minecraft 1.21.1's ServerPlayerInteractionManager (class_3225), for the mods in this repository.
package net.minecraft;

public class class_3225 {
    private final class_3222 player;

    public class_3225(class_3222 player) { this.player = player; }

    /** The player breaks the block: onBreak, removal, then (not in creative, and if the player can harvest it) afterBreak, which drops the loot. */
    public boolean method_14266(class_2338 pos) {
        class_1937 world = player.method_37908();
        class_2680 state = world.method_8320(pos);
        class_2586 blockEntity = world.method_8321(pos);
        class_2248 block = state.method_26204();
        class_2680 broken = block.method_9576(world, pos, state, player);
        boolean removed = world.method_8650(pos, false);
        if (player.method_7337()) return true;
        class_1799 used = player.method_6047().method_7972();
        if (removed && player.method_7305(broken)) block.method_9556(world, player, pos, broken, blockEntity, used);
        return true;
    }

    /** A player uses the stack in hand: the item's use; the stack it gives back goes into that hand. */
    public class_1269 method_14256(class_3222 player, class_1937 world, class_1799 stack, class_1268 hand) {
        class_1271<class_1799> result = stack.method_7909().method_7836(world, player, hand);
        player.method_6122(hand, result.method_5466());
        return result.method_5467();
    }

    /** A player uses a stack on a block: Fabric's UseBlockCallback, the block with the item, the block, then the item. */
    public class_1269 method_14262(class_3222 player, class_1937 world, class_1799 stack, class_1268 hand, class_3965 hit) {
        class_1269 result = net.fabricmc.fabric.api.event.player.UseBlockCallback.EVENT.invoker().interact(player, world, hand, hit);
        if (result != class_1269.field_5811) return result;
        class_2680 state = world.method_8320(hit.method_17777());
        if (!(player.method_5715() && !stack.method_7960())) {
            class_9062 withItem = state.method_55780(stack, world, player, hand, hit);
            if (withItem.method_55643()) return withItem.method_55644();
            if (withItem == class_9062.field_47731 && hand == class_1268.field_5808) {
                result = state.method_55781(world, player, hit);
                if (result.method_23665()) return result;
            }
        }
        return stack.method_7960() ? class_1269.field_5811 : stack.method_7909().method_7884(new class_1838(player, hand, hit));
    }
}
