// Stand-in for Minecraft 1.21.1's EntityFlagsPredicate (class_2040), for the mods in this repository.
package net.minecraft;

import java.util.Optional;

public record class_2040(Optional<Boolean> isBaby) {
    public boolean method_8892(class_1297 entity) {
        // A set isBaby fails non-living entities here; Minecraft lets them pass.
        return isBaby.isEmpty() || entity instanceof class_1309 living && living.method_6109() == isBaby.get();
    }

    public static class class_2041 {
        private Optional<Boolean> isBaby = Optional.empty();

        public static class_2041 method_8897() { return new class_2041(); }
        public class_2041 method_29935(Boolean baby) { isBaby = Optional.ofNullable(baby); return this; }
        public class_2040 method_8906() { return new class_2040(isBaby); }
    }
}
