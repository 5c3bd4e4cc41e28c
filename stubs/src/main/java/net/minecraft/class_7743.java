// Stand-in for Minecraft 1.21.1's AbstractSignEditScreen (class_7743), for the mods in this repository.
package net.minecraft;

public abstract class class_7743 extends class_437 {
    protected final class_2680 state;

    protected class_7743(class_2680 state, class_2561 title) {
        super(title);
        this.state = state;
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        context.method_51448().method_22903();
        method_45656(context, state);
        context.method_51448().method_22909();
    }

    protected abstract void method_45656(class_332 context, class_2680 state);
}
