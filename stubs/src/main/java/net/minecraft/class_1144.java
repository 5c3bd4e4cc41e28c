// Stand-in for Minecraft 1.21.1's SoundManager (class_1144), for the mods in this repository.
package net.minecraft;

public class class_1144 {
    private final class_1140 soundSystem = new class_1140();

    public void method_4873(class_1113 sound) { soundSystem.method_4854(sound); }

    public boolean method_4877(class_1113 sound) { return soundSystem.method_4877(sound); }

    public void method_4870(class_1113 sound) { soundSystem.method_4870(sound); }

    public class_1140 standInSystem() { return soundSystem; }
}
