// Stand-in for Minecraft 1.21.1's PathNodeType (class_7), for the mods in this repository.
package net.minecraft;

public enum class_7 {
    field_22(-1f), field_7(0f), field_12(0f), field_18(8f), field_3(16f), field_9(8f), field_5(8f), field_33534(0f), field_36432(0f), field_14(-1f);

    private final float defaultPenalty;
    class_7(float defaultPenalty) { this.defaultPenalty = defaultPenalty; }
}
