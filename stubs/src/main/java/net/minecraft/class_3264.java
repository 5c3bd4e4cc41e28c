// Stand-in for Minecraft 1.21.1's ResourceType (class_3264), for the mods in this repository.
package net.minecraft;

public enum class_3264 {
    field_14188("assets"), field_14190("data");

    private final String directory;

    class_3264(String directory) { this.directory = directory; }

    /** The class-path resource manager of this type. */
    public class_3300 standInManager() { return this == field_14188 ? class_3300.standInAssets() : class_3300.standInData(); }
}
