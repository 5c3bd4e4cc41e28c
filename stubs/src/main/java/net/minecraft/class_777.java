// Stand-in for Minecraft 1.21.1's BakedQuad (class_777), for the mods in this repository.
package net.minecraft;

public class class_777 {
    protected final int[] vertexData;
    protected final int colorIndex;
    protected final class_2350 face;
    protected final class_1058 sprite;
    private final boolean shade;

    public class_777(int[] vertexData, int colorIndex, class_2350 face, class_1058 sprite, boolean shade) {
        this.vertexData = vertexData; this.colorIndex = colorIndex; this.face = face; this.sprite = sprite; this.shade = shade;
    }

    public int[] method_3357() { return vertexData; }

    public class_2350 method_3358() { return face; }

}
