// Stand-in for Minecraft 1.21.1's LlamaEntity (class_1501), for the mods in this repository.
package net.minecraft;

public class class_1501 extends class_1492 {
    public class_1501(class_1299<? extends class_1501> type, class_1937 world) { super(type, world); }
    /** createChild helper: a llama of the same type. */
    protected class_1501 method_18004() { return (class_1501) this.method_5864().method_5883(this.method_37908()); }
    @Override public class_1296 method_5613(class_3218 world, class_1296 entity) { return method_18004(); }
}
