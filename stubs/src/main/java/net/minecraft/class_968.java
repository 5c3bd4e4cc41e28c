// Stand-in for Minecraft 1.21.1's ZombieBaseEntityRenderer (class_968), for the mods in this repository.
package net.minecraft;

public abstract class class_968<T extends class_1642, M extends class_623<T>> extends class_927<T, M> {
    protected final M legsArmorModel, bodyArmorModel;

    /**
     * The two armor models are only stored here, whereas the game's renderer also adds an armor
     * feature layer built from them.
     */
    protected class_968(class_5617.class_5618 ctx, M body, M legsArmor, M bodyArmor) {
        super(ctx, body, 0.5F);
        legsArmorModel = legsArmor;
        bodyArmorModel = bodyArmor;
    }

    public class_2960 method_4163(class_1642 entity) { return class_2960.method_60656("textures/entity/zombie/zombie.png"); }

    @Override
    public class_2960 method_3931(T entity) { return method_4163(entity); }
}
