// Stand-in for Minecraft 1.21.1's MinecraftClient (class_310), for the mods in this repository.
package net.minecraft;

import java.util.concurrent.Executor;

/** The client singleton; made on first use. Its world and player stay null until a test sets them. */
public class class_310 implements Executor {
    private static class_310 instance;
    private static final class_5195 MENU = music("music.menu", 20, 600, true), GAME = music("music.game", 12000, 24000, false);

    public class_638 field_1687;
    public class_746 field_1724;
    public class_437 field_1755;
    public final class_315 field_1690 = new class_315();
    public final class_702 field_1713 = new class_702();
    public final class_761 field_1769 = new class_761();
    public final class_327 field_1772 = new class_327();
    private final class_1144 soundManager = new class_1144();
    private final class_1142 musicTracker = new class_1142(this);
    private final class_918 itemRenderer = new class_918();
    private final class_776 blockRenderManager = new class_776();
    private final class_1092 bakedModelManager = new class_1092();
    private final class_898 entityRenderDispatcher = new class_898(this);
    private boolean paused;

    protected class_310() {}

    public static class_310 method_1551() {
        if (instance == null) instance = new class_310();
        return instance;
    }

    private static class_5195 music(String id, int minDelay, int maxDelay, boolean replace) {
        return new class_5195(class_6880.method_40223(class_3414.method_47908(class_2960.method_60656(id))), minDelay, maxDelay, replace);
    }

    /** Runs the task at once: the stand-in client has one thread. */
    @Override
    public void execute(Runnable task) { task.run(); }

    public class_918 method_1480() { return itemRenderer; }

    public class_1144 method_1483() { return soundManager; }

    public class_1142 method_1538() { return musicTracker; }

    public class_776 method_1541() { return blockRenderManager; }

    public class_1092 method_1554() { return bakedModelManager; }

    public class_898 method_1561() { return entityRenderDispatcher; }

    public boolean method_1493() { return paused; }

    public void standInSetPaused(boolean paused) { this.paused = paused; }

    public class_5195 method_1544() { return field_1724 == null ? MENU : GAME; }

    /** Entities drawn with an outline (the glowing ones a test marks). */
    public final java.util.Set<class_1297> standInOutlined = new java.util.HashSet<>();

    public boolean method_27022(class_1297 entity) { return standInOutlined.contains(entity); }

    /** The attack key: returns whether an attack happened (the stand-in has no crosshair target). */
    private boolean method_1536() {
        if (field_1724 == null) return false;
        field_1724.method_6104(class_1268.field_5808);
        return false;
    }

    public boolean standInAttack() { return method_1536(); }
}
