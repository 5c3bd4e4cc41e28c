// Stand-in for Minecraft 1.21.1's AbstractDonkeyEntity (class_1492), for the mods in this repository.
package net.minecraft;

public class class_1492 extends class_1496 {
    private boolean chest;
    protected class_1492(class_1299<? extends class_1492> type, class_1937 world) { super(type, world); }
    public boolean method_6703() { return chest; }
    /**
     * Saves only the chest flag; Minecraft also saves the chest's items.
     */
    @Override public void method_5652(class_2487 nbt) { super.method_5652(nbt); nbt.method_10556("ChestedHorse", chest); }
    @Override public void method_5749(class_2487 nbt) { super.method_5749(nbt); this.chest = nbt.method_10577("ChestedHorse"); }
}
