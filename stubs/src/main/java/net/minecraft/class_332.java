// Stand-in for Minecraft 1.21.1's DrawContext (class_332), for the mods in this repository.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Draws nothing: keeps each call (method name and arguments) for whoever reads {@link #drawn}. */
public class class_332 {
    public record Drawn(String method, List<Object> args) {}

    public final List<Drawn> drawn = new ArrayList<>();
    private final class_4587 matrices = new class_4587();
    private final int width, height;

    public class_332(int scaledWidth, int scaledHeight) { width = scaledWidth; height = scaledHeight; }

    private void record(String method, Object... args) { drawn.add(new Drawn(method, java.util.Arrays.asList(args))); }

    /**
     * Here the width and height are fixed when the context is built, whereas DrawContext reads the
     * scaled size from the game window on each call.
     */
    public int method_51421() { return width; }

    public int method_51443() { return height; }

    public class_4587 method_51448() { return matrices; }

    public void method_25294(int x1, int y1, int x2, int y2, int color) { record("fill", x1, y1, x2, y2, color); }

    public void method_52706(class_2960 texture, int x, int y, int width, int height) { record("drawGuiTexture", texture, x, y, width, height); }

    public void method_25302(class_2960 texture, int x, int y, int u, int v, int width, int height) { record("drawTexture", texture, x, y, u, v, width, height); }

    public void method_25290(class_2960 texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        record("drawTexture", texture, x, y, u, v, width, height, textureWidth, textureHeight);
    }

    public int method_27535(class_327 renderer, class_2561 text, int x, int y, int color) {
        record("drawTextWithShadow", text.getString(), x, y, color);
        return x + renderer.method_27525(text);
    }

    public void standInRecord(String method, Object... args) { record(method, args); }
}
