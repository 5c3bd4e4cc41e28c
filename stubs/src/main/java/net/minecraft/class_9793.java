// Stand-in for Minecraft 1.21.1's JukeboxPlayableComponent (class_9793), for the mods in this repository.
package net.minecraft;

public record class_9793(class_5321<?> song, boolean comp_2834) { }
