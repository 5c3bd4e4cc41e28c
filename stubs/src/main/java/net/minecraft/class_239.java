// Stand-in for Minecraft 1.21.1's HitResult (class_239), for the mods in this repository.
package net.minecraft;

public abstract class class_239 {
    protected final class_243 field_1329;

    protected class_239(class_243 pos) { this.field_1329 = pos; }

    public class_243 method_17784() { return field_1329; }
    public abstract class_239.class_240 method_17783();

    public double method_24801(class_1297 entity) { return field_1329.method_1025(entity.method_19538()); }

    public enum class_240 { field_1333, field_1332, field_1331 }
}
