// Stand-in for Minecraft 1.21.1's LocalDifficulty (class_1266), for the mods in this repository.
package net.minecraft;

public class class_1266 {
    private final class_1267 difficulty;
    private final float localDifficulty;

    public class_1266(class_1267 difficulty, long timeOfDay, long inhabitedTime, float moonSize) {
        this.difficulty = difficulty;
        float age = Math.min(Math.max(timeOfDay / 1440000.0F, 0.0F), 1.0F);
        this.localDifficulty = difficulty.method_5461() * (0.75F + 0.25F * age) + Math.max(0.0F, moonSize) * 0.25F * difficulty.method_5461();
    }

}
