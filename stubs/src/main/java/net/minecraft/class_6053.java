// Stand-in for Minecraft 1.21.1's GoatEntity (class_6053), for the mods in this repository.
package net.minecraft;

public class class_6053 extends class_1429 {
    public class_6053(class_1299<? extends class_6053> type, class_1937 world) { super(type, world); }
    private boolean leftHorn = true, rightHorn = true;
    public boolean method_43538() { return leftHorn; }
    public boolean method_43539() { return rightHorn; }
    @Override public boolean method_6481(class_1799 stack) { return stand$isItem(stack, "wheat"); }
    @Override public class_1296 method_5613(class_3218 world, class_1296 entity) { return (class_6053) this.method_5864().method_5883(world); }
    @Override public void method_5652(class_2487 nbt) { super.method_5652(nbt); nbt.method_10556("HasLeftHorn", leftHorn); nbt.method_10556("HasRightHorn", rightHorn); }
    /**
     * A missing horn key keeps the old value here, where Minecraft reads it as false.
     */
    @Override public void method_5749(class_2487 nbt) { super.method_5749(nbt); if (nbt.method_10545("HasLeftHorn")) leftHorn = nbt.method_10577("HasLeftHorn"); if (nbt.method_10545("HasRightHorn")) rightHorn = nbt.method_10577("HasRightHorn"); }
}
