// Stand-in for Minecraft 1.21.1's SoundOptionsScreen (class_443), for the mods in this repository.
package net.minecraft;

public class class_443 extends class_4667 {
    public class_443(class_437 parent, class_315 options) { super(parent, options, class_2561.method_43471("options.sounds.title")); }

    /** The stand-in's options hold no volume sliders; mods add theirs here. */
    @Override
    protected void method_60325() {}
}
