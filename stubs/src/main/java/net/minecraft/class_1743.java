// Stand-in for Minecraft 1.21.1's AxeItem (class_1743), for the mods in this repository.
package net.minecraft;

public class class_1743 extends class_1766 {
    public class_1743(class_1832 material, class_1792.class_1793 settings) { super(material, material.method_58419(), settings); }

    /** Strips the block into what Fabric's StrippableBlockRegistry names, keeping its properties. */
    @Override public class_1269 method_7884(class_1838 context) {
        class_2680 state = context.method_8045().method_8320(context.method_8037());
        class_2248 stripped = net.fabricmc.fabric.api.registry.StrippableBlockRegistry.get(state.method_26204());
        if (stripped == null) return class_1269.field_5811;
        context.method_8045().method_8652(context.method_8037(), stripped.method_34725(state), 11);
        return class_1269.method_29236(context.method_8045().field_9236);
    }
}
