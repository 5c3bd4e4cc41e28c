// Stand-in for Minecraft 1.21.1's Screen (class_437), for the mods in this repository.
package net.minecraft;

public class class_437 implements class_4068 {
    protected final class_2561 field_22785;
    protected class_310 field_22787;
    public int field_22789, field_22790;

    protected class_437(class_2561 title) { field_22785 = title; }

    /** Sizes the screen and runs its init. */
    public final void method_25423(class_310 client, int width, int height) {
        field_22787 = client;
        field_22789 = width;
        field_22790 = height;
        method_25426();
    }

    protected void method_25426() {}

    /**
     * This draws nothing; the game's Screen draws its background and widgets here.
     */
    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {}

}
