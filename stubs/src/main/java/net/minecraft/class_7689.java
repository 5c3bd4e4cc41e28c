// Stand-in for Minecraft 1.21.1's CamelEntity (class_7689), for the mods in this repository.
package net.minecraft;

public class class_7689 extends class_1496 {
    public final class_7094 field_40142 = new class_7094();
    public final class_7094 field_40143 = new class_7094();
    public final class_7094 field_40144 = new class_7094();
    public final class_7094 field_40145 = new class_7094();
    public final class_7094 field_40734 = new class_7094();

    public class_7689(class_1299<? extends class_7689> type, class_1937 world) { super(type, world); }
    public static class_5132.class_5133 method_45360() {
        return class_1308.method_26828().method_26868(class_5134.field_23716, 32.0).method_26868(class_5134.field_23719, 0.09F);
    }
    /** createChild for camels: a camel of this entity's type. */
    public class_7689 method_45347(class_3218 world, class_1296 mate) { return (class_7689) this.method_5864().method_5883(world); }
    @Override public class_1296 method_5613(class_3218 world, class_1296 entity) { return this.method_45347(world, entity); }
}
