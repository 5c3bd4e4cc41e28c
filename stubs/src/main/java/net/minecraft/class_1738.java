// Stand-in for Minecraft 1.21.1's ArmorItem (class_1738), for the mods in this repository.
package net.minecraft;

public class class_1738 extends class_1792 implements class_5151 {
    protected final class_8051 field_7880;
    protected final class_6880<class_1741> field_7881;

    /**
     * Only the material and type are kept here; Minecraft's constructor also registers a dispenser
     * behaviour and builds the armor, toughness and knockback attribute modifiers.
     */
    public class_1738(class_6880<class_1741> material, class_8051 type, class_1792.class_1793 settings) {
        super(settings);
        this.field_7881 = material;
        this.field_7880 = type;
    }

    public class_6880<class_1741> method_7686() { return field_7881; }
    public int method_7687() { return field_7881.comp_349().method_48403(field_7880); }
    @Override public class_1304 method_7685() { return field_7880.method_48399(); }

    public enum class_8051 implements class_3542 {
        field_41934(class_1304.field_6169, 11, "helmet"),
        field_41935(class_1304.field_6174, 16, "chestplate"),
        field_41936(class_1304.field_6172, 15, "leggings"),
        field_41937(class_1304.field_6166, 13, "boots"),
        field_48838(class_1304.field_48824, 16, "body");

        private final class_1304 slot;
        private final int baseDurability;
        private final String name;

        class_8051(class_1304 slot, int baseDurability, String name) { this.slot = slot; this.baseDurability = baseDurability; this.name = name; }

        public int method_56690(int multiplier) { return baseDurability * multiplier; }
        public class_1304 method_48399() { return slot; }
        @Override public String method_15434() { return name; }
    }
}
