// Stand-in for Minecraft 1.21.1's RabbitEntity (class_1463), for the mods in this repository.
package net.minecraft;

public class class_1463 extends class_1429 {
    private int jumpTicks;
    private int jumpDuration;
    public class_1463(class_1299<? extends class_1463> type, class_1937 world) { super(type, world); }
    public float method_6605(float tickDelta) { return jumpDuration == 0 ? 0.0F : (jumpTicks + tickDelta) / jumpDuration; }
    @Override public boolean method_6481(class_1799 stack) { return stand$isItem(stack, "carrot", "golden_carrot", "dandelion"); }
    @Override public void method_6007() {
        super.method_6007();
        if (jumpTicks != jumpDuration) jumpTicks++; else if (jumpDuration != 0) { jumpTicks = 0; jumpDuration = 0; }
        if (!this.method_24828() && jumpDuration == 0) { jumpDuration = 10; jumpTicks = 0; }
    }
    /**
     * The child gets no variant; Minecraft picks one from a parent or the biome.
     */
    @Override public class_1296 method_5613(class_3218 world, class_1296 entity) { return (class_1463) this.method_5864().method_5883(world); }
}
