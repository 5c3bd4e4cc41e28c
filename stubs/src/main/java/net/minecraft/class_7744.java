// Stand-in for Minecraft 1.21.1's HangingSignEditScreen (class_7744), for the mods in this repository.
package net.minecraft;

public class class_7744 extends class_7743 {
    public class_7744(class_2680 state) { super(state, class_2561.method_43471("hanging_sign.edit")); }

    /** Draws the sign board behind the text (recorded). */
    @Override
    protected void method_45656(class_332 context, class_2680 state) { context.standInRecord("renderSignBackground", state); }
}
