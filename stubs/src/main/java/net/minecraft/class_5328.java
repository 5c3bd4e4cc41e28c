// Stand-in for Minecraft 1.21.1's ItemUsage (class_5328), for the mods in this repository.
package net.minecraft;

public class class_5328 {
    public static class_1799 method_30012(class_1799 inputStack, class_1657 player, class_1799 outputStack) {
        return method_30270(inputStack, player, outputStack, true);
    }

    public static class_1799 method_30270(class_1799 inputStack, class_1657 player, class_1799 outputStack, boolean creativeOverride) {
        boolean creative = player.method_7337();
        if (creativeOverride && creative) {
            // Inserts even when the inventory already holds the output, which Minecraft checks
            // first.
            player.method_31548().method_7394(outputStack);
            return inputStack;
        }
        inputStack.method_57008(1, player);
        if (inputStack.method_7960()) return outputStack;
        if (!player.method_31548().method_7394(outputStack)) player.method_7328(outputStack, false);
        return inputStack;
    }
}
