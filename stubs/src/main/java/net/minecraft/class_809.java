// Stand-in for Minecraft 1.21.1's ModelTransformation (class_809), for the mods in this repository.
package net.minecraft;

public class class_809 {
    public static final class_809 field_5614 = new class_809(class_804.field_4284, class_804.field_4284, class_804.field_4284, class_804.field_4284,
            class_804.field_4284, class_804.field_4284, class_804.field_4284, class_804.field_4284);
    private final class_804[] byMode;

    public class_809(class_804 thirdPersonLeftHand, class_804 thirdPersonRightHand, class_804 firstPersonLeftHand, class_804 firstPersonRightHand,
            class_804 head, class_804 gui, class_804 ground, class_804 fixed) {
        byMode = new class_804[] {class_804.field_4284, thirdPersonLeftHand, thirdPersonRightHand, firstPersonLeftHand, firstPersonRightHand, head, gui, ground, fixed};
    }

    /** Modes in class_811's order: none, third-person left/right, first-person left/right, head, gui, ground, fixed. */
    public class_804 method_3503(class_811 mode) { return byMode[mode.ordinal()]; }
}
