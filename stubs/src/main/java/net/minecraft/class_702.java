// Stand-in for Minecraft 1.21.1's ParticleManager (class_702), for the mods in this repository.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Keeps the particles added to it and the block-break bursts asked for; ticks the particles. */
public class class_702 {
    public record BlockBreak(class_2338 pos, class_2680 state) {}

    public final List<class_703> particles = new ArrayList<>();
    public final List<BlockBreak> blockBreaks = new ArrayList<>();

    public void method_3046(class_2338 pos, class_2680 state) { blockBreaks.add(new BlockBreak(pos, state)); }

    public void method_3057() {
        particles.forEach(class_703::method_3070);
        particles.removeIf(p -> !p.method_3086());
    }
}
