// Stand-in for Minecraft 1.21.1's GameOptionsScreen (class_4667), for the mods in this repository.
package net.minecraft;

public class class_4667 extends class_437 {
    protected final class_437 field_21335;
    protected final class_315 field_21336;
    protected class_353 field_51824;

    public class_4667(class_437 parent, class_315 options, class_2561 title) {
        super(title);
        field_21335 = parent;
        field_21336 = options;
    }

    @Override
    protected void method_25426() {
        // Vanilla init also adds a title header and a Done footer.
        field_51824 = new class_353();
        method_60325();
    }

    protected void method_60325() {}

    public class_353 standInBody() { return field_51824; }
}
