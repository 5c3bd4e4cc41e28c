// Stand-in for Minecraft 1.21.1's BlockEntityUpdateS2CPacket (class_2622), for the mods in this repository.
package net.minecraft;

public class class_2622 implements class_2596<Object> {
    private final class_2338 pos;
    private final class_2591<?> blockEntityType;
    private final class_2487 nbt;

    private class_2622(class_2338 pos, class_2591<?> blockEntityType, class_2487 nbt) {
        this.pos = pos;
        this.blockEntityType = blockEntityType;
        this.nbt = nbt;
    }

    public static class_2622 method_38585(class_2586 blockEntity) {
        // A block entity with no world gets fixed registries here; Minecraft reads its world's.
        class_7225.class_7874 registries = blockEntity.method_10997() != null ? blockEntity.method_10997().method_30349() : class_5455.field_40585;
        return new class_2622(blockEntity.method_11016(), blockEntity.method_11017(), blockEntity.method_16887(registries));
    }

}
