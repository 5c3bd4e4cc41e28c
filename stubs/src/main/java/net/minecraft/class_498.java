// Stand-in for Minecraft 1.21.1's SignEditScreen (class_498), for the mods in this repository.
package net.minecraft;

public class class_498 extends class_7743 {
    public class_498(class_2680 state) { super(state, class_2561.method_43471("sign.edit")); }

    /** Draws the sign board behind the text (recorded). */
    @Override
    protected void method_45656(class_332 context, class_2680 state) { context.standInRecord("renderSignBackground", state); }
}
