// Stand-in for Minecraft 1.21.1's PlayerAbilities (class_1656), for the mods in this repository.
package net.minecraft;

public class class_1656 {
    public boolean field_7480;
    public boolean field_7479;
    public boolean field_7478;
    public boolean field_7477;
    public boolean field_7476 = true;
    private float flySpeed = 0.05f, walkSpeed = 0.1f;

}
