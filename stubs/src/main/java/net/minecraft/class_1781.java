// Stand-in for Minecraft 1.21.1's FireworkRocketItem (class_1781), for the mods in this repository.
package net.minecraft;

public class class_1781 extends class_1792 {
    public class_1781(class_1792.class_1793 settings) { super(settings); }

    @Override public class_1269 method_7884(class_1838 context) { return class_1269.field_5811; }

    @Override public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        return class_1271.method_22430(user.method_5998(hand));
    }
}
