// Stand-in for Minecraft 1.21.1's ThrownItemEntity (class_3857), for the mods in this repository.
package net.minecraft;

public abstract class class_3857 extends class_1676 implements class_3856 {
    private class_1799 item = class_1799.field_8037;

    public class_3857(class_1299<? extends class_3857> type, class_1937 world) { super(type, world); }
    public class_3857(class_1299<? extends class_3857> type, double x, double y, double z, class_1937 world) {
        this(type, world);
        this.method_5814(x, y, z);
    }
    public class_3857(class_1299<? extends class_3857> type, class_1309 owner, class_1937 world) {
        // The throw starts at 0.85 of the owner's height, minus 0.1. Minecraft uses the owner's
        // actual eye height instead.
        this(type, owner.method_23317(), owner.method_23318() + owner.method_17682() * 0.85 - 0.1, owner.method_23321(), world);
        this.method_7432(owner);
    }

    /** getDefaultItem: the item shown when no stack was set. */
    protected abstract class_1792 method_16942();
    public void method_16940(class_1799 stack) { this.item = stack.method_46651(1); }
    @Override public class_1799 method_7495() { return item.method_7960() ? new class_1799(this.method_16942()) : item; }
    @Override protected double method_7490() { return 0.03; }

    @Override protected void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        if (!item.method_7960()) nbt.method_10566("Item", item.method_57358(this.method_56673()));
    }
    @Override protected void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        if (nbt.method_10545("Item")) this.item = class_1799.method_57359(this.method_56673(), nbt.method_10562("Item"));
    }
}
