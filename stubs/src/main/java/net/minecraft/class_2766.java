// Stand-in for Minecraft 1.21.1's NoteBlockInstrument (class_2766), for the mods in this repository.
package net.minecraft;

public enum class_2766 implements class_3542 {
    field_12648("harp"),
    field_12653("basedrum"),
    field_12643("snare"),
    field_12645("hat"),
    field_12651("bass"),
    field_12650("flute"),
    field_12644("bell"),
    field_12654("guitar"),
    field_12647("chime"),
    field_12655("xylophone"),
    field_14793("iron_xylophone"),
    field_18284("cow_bell"),
    field_18285("didgeridoo"),
    field_18286("bit"),
    field_18287("banjo"),
    field_18288("pling"),
    field_41325("zombie"),
    field_41326("skeleton"),
    field_41327("creeper"),
    field_41328("dragon"),
    field_41329("wither_skeleton"),
    field_41330("piglin"),
    field_41331("custom_head");

    private final String name;

    class_2766(String name) { this.name = name; }

    @Override public String method_15434() { return name; }

    public boolean method_51372() { return ordinal() >= field_41325.ordinal(); }
}
