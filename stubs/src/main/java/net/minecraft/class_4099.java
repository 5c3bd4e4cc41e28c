// Stand-in for Minecraft 1.21.1's BlockPosLookTarget (class_4099), for the mods in this repository.
package net.minecraft;

public class class_4099 implements class_4115 {
    private final class_2338 blockPos;
    private final class_243 pos;

    public class_4099(class_2338 blockPos) { this.blockPos = blockPos.method_10062(); this.pos = class_243.method_24953(blockPos); }
    public class_4099(class_243 pos) { this.blockPos = class_2338.method_49638(pos); this.pos = pos; }

    @Override public class_243 method_18991() { return pos; }
    @Override public class_2338 method_18989() { return blockPos; }
    @Override public boolean method_18990(class_1309 entity) { return true; }
    @Override public String toString() { return "BlockPosTracker{blockPos=" + blockPos + ", centerPosition=" + pos + "}"; }
}
