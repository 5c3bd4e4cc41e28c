// Stand-in for Minecraft 1.21.1's ScreenHandlerType (class_3917), for the mods in this repository.
package net.minecraft;

public class class_3917<T extends class_1703> {
    /**
     * Not added to any registry, unlike the game's screen handler types.
     */
    public static final class_3917<class_1707> field_17327 = new class_3917<>(class_1707::method_19248, class_7701.field_40182);
    private final class_3918<T> factory;
    private final class_7699 requiredFeatures;

    public class_3917(class_3918<T> factory, class_7699 requiredFeatures) { this.factory = factory; this.requiredFeatures = requiredFeatures; }

    public T method_17390(int syncId, class_1661 playerInventory) { return factory.create(syncId, playerInventory); }

    public interface class_3918<T extends class_1703> {
        T create(int syncId, class_1661 playerInventory);
    }
}
