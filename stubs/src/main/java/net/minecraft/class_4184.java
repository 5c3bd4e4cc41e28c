// Stand-in for Minecraft 1.21.1's Camera (class_4184), for the mods in this repository.
package net.minecraft;

public class class_4184 {
    private class_1297 field_18711;
    private boolean thirdPerson;
    private float distance;

    /** Follows the entity; in third person it backs off by the clipped distance (no walls in the stand-in). */
    public void standInUpdate(class_1297 focusedEntity, boolean thirdPerson) {
        field_18711 = focusedEntity;
        this.thirdPerson = thirdPerson;
        distance = thirdPerson ? method_19318(4.0F) : 0.0F;
    }

    private float method_19318(float desiredCameraDistance) { return desiredCameraDistance; }

    public float standInDistance() { return distance; }
}
