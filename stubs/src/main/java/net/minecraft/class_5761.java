// Stand-in for Minecraft 1.21.1's Bucketable (class_5761), for the mods in this repository.
package net.minecraft;

public interface class_5761 {
    boolean method_6453();
    void method_6454(boolean fromBucket);
    void method_6455(class_1799 stack);
    void method_35170(class_2487 nbt);
    class_1799 method_6452();
    class_3414 method_35171();

    static void method_35167(class_1308 entity, class_1799 stack) {
        class_2487 nbt = stack.method_57825(class_9334.field_49610, class_9279.field_49302).method_57461();
        // Glowing is not stored here, unlike Minecraft, which also writes it.
        if (entity.method_5987()) nbt.method_10556("NoAI", true);
        if (entity.method_5701()) nbt.method_10556("Silent", true);
        if (entity.method_5740()) nbt.method_10556("NoGravity", true);
        if (entity.method_5655()) nbt.method_10556("Invulnerable", true);
        nbt.method_10548("Health", entity.method_6032());
        stack.method_57379(class_9334.field_49610, class_9279.method_57456(nbt));
    }

    static void method_35168(class_1308 entity, class_2487 nbt) {
        // NoAI and Glowing are not restored here, although Minecraft reads both back.
        if (nbt.method_10545("Silent")) entity.method_5803(nbt.method_10577("Silent"));
        if (nbt.method_10545("NoGravity")) entity.method_5875(nbt.method_10577("NoGravity"));
        if (nbt.method_10545("Invulnerable")) entity.method_5684(nbt.method_10577("Invulnerable"));
        if (nbt.method_10545("Health")) entity.method_6033(nbt.method_10583("Health"));
    }
}
