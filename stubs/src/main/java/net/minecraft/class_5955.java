// Stand-in for Minecraft 1.21.1's Oxidizable (class_5955), for the mods in this repository.
package net.minecraft;

public interface class_5955 extends class_5547<class_5955.class_5811> {
    enum class_5811 { field_28704, field_28705, field_28706, field_28707 }

    @Override default float method_33620() { return method_33622() == class_5811.field_28704 ? 0.75F : 1.0F; }
}
